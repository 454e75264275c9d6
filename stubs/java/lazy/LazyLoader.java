// Stand-in for kotlin's `by lazy` value (SynchronizedLazyImpl): the one lazy class of the tree.
// It hands on to the real kotlin.LazyKt.lazy, so the initializer runs once, on first getValue().
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyLoader<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyLoader(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
