// Stand-in for kotlin's lazy value under its short name, where `a()` reads the value; it is the
// tree's lazy.LazyLoader.
package p9;

import kotlin.jvm.functions.Function0;

import lazy.LazyLoader;

public final class g_2 extends LazyLoader {
    public g_2(Function0 initializer) {
        super(initializer);
    }

    public final Object a() {
        return getValue();
    }
}
