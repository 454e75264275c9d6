// Stand-in for kotlin.jvm.functions.Function1 under its short name; `g` is its invoke.
package z9;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    default Object g(Object value) {
        return invoke(value);
    }
}
