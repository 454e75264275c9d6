// Stand-in for the kotlinx coroutine helpers the tree calls by readable names: launch with default
// arguments, CoroutineScope(context), Dispatchers.IO, an error log, and an owner's lifecycleScope
// (SupervisorJob + Dispatchers.Main.immediate, cancelled when the owner reaches ON_DESTROY).
package coroutines;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineUtils {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private static final Map<Lifecycle, CoroutineScope> lifecycleScopes = new WeakHashMap<>();

    private CoroutineUtils() {
    }

    // scope.launch(context, block); a null context or mask bit 1 means "default context"
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return ja.v_2.G(scope, context, block, mask);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void logError(Throwable error) {
        Log.e("CoroutineUtils", String.valueOf(error), error);
    }

    // One scope per lifecycle, made on first use; call on the main thread, like the real one.
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        synchronized (lifecycleScopes) {
            CoroutineScope scope = lifecycleScopes.get(lifecycle);
            if (scope != null) {
                return scope;
            }
            Job job = SupervisorKt.SupervisorJob(null);
            scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
            lifecycleScopes.put(lifecycle, scope);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                job.cancel(null);
            } else {
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            job.cancel(null);
                        }
                    }
                });
            }
            return scope;
        }
    }
}
