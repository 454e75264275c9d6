// Stand-in for kotlinx's CoroutineScope(context) factory under its short name (adds a Job when the
// context has none, as the real one does).
package e4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import oa.d_2;

public final class y_2 {
    private y_2() {
    }

    public static d_2 a(CoroutineContext context) {
        return new d_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
