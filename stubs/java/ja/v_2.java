// Stand-in for a few kotlinx/kotlin top-level functions under their short name: launch with
// default arguments (G), addSuppressed (a), closeFinally (j) and the List<X> type for Moshi (H).
package ja;

import com.squareup.moshi.Types;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class v_2 {
    private v_2() {
    }

    // scope.launch(context, block); mask bit 1 means "default context"
    public static Job G(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    public static void a(Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    }

    // Closes after a use block; a close failure is added to the block's own failure, if any.
    public static void j(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            a(cause, closeFailure);
        }
    }

    public static Type H(Class elementType) {
        return Types.newParameterizedType(List.class, elementType);
    }
}
