// Stand-in for androidx.fragment's fragment transaction (back stack record): e(...) records an
// add, d(allowStateLoss) commits the recorded operations.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    static final int OP_ADD = 1;

    private final l0_2 manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private boolean committed;

    public a_2(l0_2 manager) {
        this.manager = manager;
    }

    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (fragment.tag != null && tag != null && !tag.equals(fragment.tag)) {
            throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.tag + " now " + tag);
        }
        ops.add(new Object[]{opcmd, fragment, tag, containerViewId});
    }

    public int d(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Object[] op : ops) {
            if ((Integer) op[0] == OP_ADD) {
                manager.add((Fragment) op[1], (String) op[2], (Integer) op[3]);
            }
        }
        return manager.nextCommitId();
    }
}
