// Stand-in for OkHttp's Request.Builder under its short name: f = url(String), a = build() (GET).
package sa;

import h8.b_2;

public final class a0_2 {
    private String url;

    public a0_2 f(String url) {
        this.url = url;
        return this;
    }

    public b_2 a() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new b_2(url, "GET");
    }
}
