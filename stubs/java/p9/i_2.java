// Stand-in for kotlin.Unit under the name the tree uses; the field is the real kotlin.Unit.INSTANCE.
package p9;

public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i_2() {
    }
}
