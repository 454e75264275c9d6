// Stand-in for WorkManager's ConstraintListener: told each new state of a constraint tracker.
package androidx.work.impl.constraints;

public interface ConstraintListener<T> {
    void onConstraintChanged(T newValue);
}
