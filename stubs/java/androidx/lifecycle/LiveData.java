// Stand-in for androidx.lifecycle's LiveData: a value holder whose observers are called on the
// main thread; lifecycle-bound observers are active while their owner is at least STARTED and are
// removed when it is DESTROYED. postValue hands the value to the main looper.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import collections.SafeIterator;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    static final int START_VERSION = -1;
    static final Object NOT_SET = new Object();
    private static Handler mainHandler;

    private final LinkedHashMap<Observer, z_2> observers = new LinkedHashMap<>();
    /**
     * The observer map, iterated as Map.Entry(Observer, z_2); its iterator tolerates removal.
     */
    private final Iterable<Map.Entry> mObservers = new Iterable<Map.Entry>() {
        @Override
        public Iterator<Map.Entry> iterator() {
            return new SafeIterator(observers);
        }
    };
    private int activeCount;
    private volatile Object data;
    private int version;
    private boolean dispatching;
    private boolean dispatchInvalidated;

    public LiveData() {
        this.data = NOT_SET;
        this.version = START_VERSION;
    }

    public LiveData(T value) {
        this.data = value;
        this.version = START_VERSION + 1;
    }

    public static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private void considerNotify(z_2 wrapper) {
        if (!wrapper.active) {
            return;
        }
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(data);
    }

    void dispatchingValue(z_2 initiator) {
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                Iterator<Map.Entry> iterator = mObservers.iterator();
                while (iterator.hasNext()) {
                    considerNotify((z_2) iterator.next().getValue());
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatching = false;
    }

    /**
     * There is no reentrancy guard. A count change made from inside onActive or onInactive runs as
     * its own nested call. The real LiveData loops in the outer call until the count settles.
     */
    void changeActiveCounter(int change) {
        int previous = activeCount;
        activeCount += change;
        if (previous == 0 && activeCount > 0) {
            onActive();
        } else if (previous > 0 && activeCount == 0) {
            onInactive();
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        z_2 existing = observers.get(observer);
        if (existing != null && !existing.f(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        assertMainThread("observeForever");
        z_2 existing = observers.get(observer);
        if (existing instanceof LiveData.LifecycleBoundObserver) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
        observers.put(observer, wrapper);
        wrapper.activeStateChanged(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        z_2 removed = observers.remove(observer);
        if (removed == null) {
            return;
        }
        removed.detachObserver();
        removed.activeStateChanged(false);
    }

    public void removeObservers(LifecycleOwner owner) {
        assertMainThread("removeObservers");
        Iterator<Map.Entry> iterator = mObservers.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            if (((z_2) entry.getValue()).f(owner)) {
                removeObserver((Observer) entry.getKey());
            }
        }
    }

    protected void postValue(T value) {
        // Each post is queued on its own, so every posted value is set and dispatched in order.
        // The real LiveData keeps only the latest pending value, so posts made before the main
        // thread runs collapse into one.
        mainHandler().post(() -> setValue(value));
    }

    protected void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        dispatchingValue(null);
    }

    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    final class LifecycleBoundObserver extends z_2 implements LifecycleEventObserver {
        final LifecycleOwner owner;

        LifecycleBoundObserver(LifecycleOwner owner, Observer observer) {
            super(LiveData.this, observer);
            this.owner = owner;
        }

        @Override
        public boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
            if (currentState == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            Lifecycle.State previousState = null;
            while (previousState != currentState) {
                previousState = currentState;
                activeStateChanged(shouldBeActive());
                currentState = owner.getLifecycle().getCurrentState();
            }
        }

        @Override
        public boolean f(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        public void detachObserver() {
            owner.getLifecycle().removeObserver(this);
        }
    }

    final class AlwaysActiveObserver extends z_2 {
        AlwaysActiveObserver(Observer observer) {
            super(LiveData.this, observer);
        }

        @Override
        public boolean shouldBeActive() {
            return true;
        }
    }
}
