// Stand-in for a merged runnable class under this short name. Kind 8: tells every listener of a
// constraint tracker (a snapshot list) the tracker's current state.
package androidx.appcompat.widget;

import androidx.work.impl.constraints.ConstraintListener;

import constraints.ConstraintTracker;

import java.util.List;

public final class j_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object data;

    public j_2(Object target, int kind, Object data) {
        this.target = target;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ConstraintTracker tracker = (ConstraintTracker) target;
                for (Object listener : (List) data) {
                    ((ConstraintListener) listener).onConstraintChanged(tracker.mCurrentState);
                }
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
