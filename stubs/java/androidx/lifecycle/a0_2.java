// Stand-in for LiveData under its short name: d() reads the value, e(owner, observer) observes.
package androidx.lifecycle;

public abstract class a0_2<T> extends LiveData<T> {
    public a0_2() {
        super();
    }

    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
