// Stand-in for CoroutineContext.plus under its short name.
package jb;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {
    }

    public static CoroutineContext u(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
