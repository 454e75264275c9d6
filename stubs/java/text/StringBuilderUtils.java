// Stand-in for kotlin's string concatenation helper under the name the tree calls.
package text;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
