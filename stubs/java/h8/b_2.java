// Stand-in for OkHttp's Request under its short name.
package h8;

public final class b_2 {
    public final String url;
    public final String method;

    public b_2(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
