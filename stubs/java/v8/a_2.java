// Stand-in for kotlin.jvm.internal.Intrinsics under its short name (name or expression first,
// value second, as the tree calls it). The null checks are written here (so a message names the
// caller); the rest hands on to the real one.
package v8;

import java.util.ArrayList;
import java.util.Arrays;

public final class a_2 {
    private a_2() {
    }

    // checkNotNullParameter
    public static void j(String name, Object value) {
        if (value == null) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name);
        }
    }

    // checkNotNullExpressionValue
    public static void i(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    // throwUninitializedPropertyAccessException: always throws
    public static void y(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // areEqual
    public static boolean d(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    // checkNotNull
    public static void g(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    // arrayListOf
    public static ArrayList e(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
