// Stand-in for kotlin.jvm.internal.Reflection under its short name: `a` is its factory.
package aa;

public final class r_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }
}
