// Stand-in for LiveData's observer wrapper: holds one Observer, whether it is active and the last
// version it saw; f(owner) tells whether it is bound to that lifecycle owner.
package androidx.lifecycle;

public abstract class z_2 {
    public final LiveData<?> liveData;
    public final Observer observer;
    public boolean active;
    public int lastVersion = LiveData.START_VERSION;

    public z_2(LiveData<?> liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean f(LifecycleOwner owner) {
        return false;
    }

    public void detachObserver() {
    }

    public final void activeStateChanged(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        liveData.changeActiveCounter(newActive ? 1 : -1);
        if (active) {
            liveData.dispatchingValue(this);
        }
    }
}
