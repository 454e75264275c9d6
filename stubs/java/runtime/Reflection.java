// Stand-in for kotlin.jvm.internal.Reflection under the name the tree uses: `factory` is its factory.
package runtime;

public final class Reflection {
    public static final Reflection factory = new Reflection();

    private Reflection() {
    }
}
