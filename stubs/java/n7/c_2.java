// Stand-in for the UMP consent SDK's FormError: an error code (a) and its message (c).
package n7;

public final class c_2 {
    public final int a;
    public final String c;

    public c_2(int errorCode, String message) {
        this.a = errorCode;
        this.c = message;
    }
}
