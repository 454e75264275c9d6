// Stand-in for androidx.fragment's FragmentManager: holds the fragments added to one activity and
// moves them along with the activity's state; findFragmentByTag(tag) finds an added fragment by its tag.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public final class FragmentManager {
    final Activity host;
    final ArrayList<Fragment> added = new ArrayList<>();
    int hostState = Fragment.INITIALIZING;
    private int nextCommitId;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        // Only added fragments are searched, newest first. The real manager then also searches
        // fragments that are active but not added.
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    void add(Fragment fragment, String tag, int containerId) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.tag = tag;
        fragment.containerId = containerId;
        fragment.activity = host;
        fragment.mRemoving = false;
        added.add(fragment);
        fragment.moveToState(hostState);
    }

    int nextCommitId() {
        return nextCommitId++;
    }

    void moveToState(int state) {
        hostState = state;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveToState(state);
        }
        if (state == Fragment.INITIALIZING) {
            added.clear();
        }
    }
}
