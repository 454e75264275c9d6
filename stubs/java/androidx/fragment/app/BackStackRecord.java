// Stand-in for androidx.fragment's BackStackRecord, a fragment transaction: doAddOp(...) records
// an add, commitInternal(allowStateLoss) commits the recorded operations.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    static final int OP_ADD = 1;

    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (fragment.tag != null && tag != null && !tag.equals(fragment.tag)) {
            throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.tag + " now " + tag);
        }
        ops.add(new Object[]{opcmd, fragment, tag, containerViewId});
    }

    public int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Object[] op : ops) {
            if ((Integer) op[0] == OP_ADD) {
                manager.add((Fragment) op[1], (String) op[2], (Integer) op[3]);
            }
        }
        // A count goes up with every commit, and the operations are added at once. In the real
        // record, commit queues the transaction for later, and it returns -1 unless the
        // transaction was added to the back stack.
        return manager.nextCommitId();
    }
}
