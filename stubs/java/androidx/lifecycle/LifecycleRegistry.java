// Stand-in for androidx.lifecycle's LifecycleRegistry: keeps the owner's state and moves every
// added observer through the events between its state and the owner's, in order of addition
// when going up and in reverse order when going down.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private boolean syncing;
    private boolean syncAgain;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State newState) {
        moveTo(newState);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    /**
     * There is no thread check here. The real registry throws when its state is changed, or an
     * observer is added, off the main thread.
     */
    private void moveTo(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner.get());
        }
        state = next;
        if (syncing) {
            syncAgain = true;
            return;
        }
        syncing = true;
        sync();
        syncing = false;
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        // A collected owner ends the sync silently here. The real registry throws
        // IllegalStateException.
        if (lifecycleOwner == null) {
            return;
        }
        do {
            syncAgain = false;
            List<ObserverWithState> snapshot = new ArrayList<>(observers.values());
            // Down first, newest observers first; then up, oldest observers first.
            for (int i = snapshot.size() - 1; i >= 0 && !syncAgain; i--) {
                ObserverWithState observer = snapshot.get(i);
                while (observer.state.compareTo(state) > 0 && !syncAgain && observers.containsValue(observer)) {
                    Event event = Event.downFrom(observer.state);
                    // Where no event leads down, the observer is just set to the target state. The
                    // real registry throws IllegalStateException here.
                    if (event == null) {
                        observer.state = state;
                        break;
                    }
                    observer.dispatchEvent(lifecycleOwner, event);
                }
            }
            for (int i = 0; i < snapshot.size() && !syncAgain; i++) {
                ObserverWithState observer = snapshot.get(i);
                while (observer.state.compareTo(state) < 0 && !syncAgain && observers.containsValue(observer)) {
                    observer.dispatchEvent(lifecycleOwner, Event.upFrom(observer.state));
                }
            }
        } while (syncAgain);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initialState = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState statefulObserver = new ObserverWithState(observer, initialState);
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, statefulObserver);
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        while (statefulObserver.state.compareTo(state) < 0 && observers.get(observer) == statefulObserver) {
            statefulObserver.dispatchEvent(lifecycleOwner, Event.upFrom(statefulObserver.state));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    static final class ObserverWithState {
        State state;
        final LifecycleEventObserver lifecycleObserver;

        ObserverWithState(LifecycleObserver observer, State initialState) {
            this.lifecycleObserver = Lifecycling.lifecycleEventObserver(observer);
            this.state = initialState;
        }

        void dispatchEvent(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            lifecycleObserver.onStateChanged(owner, event);
        }
    }
}
