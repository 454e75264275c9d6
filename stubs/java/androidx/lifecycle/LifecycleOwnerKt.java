// Stand-in for androidx.lifecycle's lifecycleScope (LifecycleOwnerKt): an owner's scope, a
// SupervisorJob on Dispatchers.Main.immediate, cancelled when the owner reaches ON_DESTROY.
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleOwnerKt {
    private static final Map<Lifecycle, CoroutineScope> lifecycleScopes = new WeakHashMap<>();

    private LifecycleOwnerKt() {
    }

    // One scope per lifecycle, made on first use; call on the main thread, like the real one.
    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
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
