// Stand-in for androidx.fragment's Fragment: a view-less part of an activity that follows the
// host's lifecycle (create, start, resume and back down to destroy). mRemoving is set once the fragment
// being removed, after which it is no longer handed out.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    public boolean mRemoving;
    int state = INITIALIZING;
    String tag;
    int containerId;
    Activity activity;

    public Fragment() {
    }

    public final Activity getActivity() {
        return activity;
    }

    public final String getTag() {
        return tag;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    final void moveToState(int target) {
        while (state < target) {
            state++;
            if (state == CREATED) {
                onCreate(null);
            } else if (state == STARTED) {
                onStart();
            } else if (state == RESUMED) {
                onResume();
            }
        }
        while (state > target) {
            if (state == RESUMED) {
                onPause();
            } else if (state == STARTED) {
                onStop();
            } else if (state == CREATED) {
                mRemoving = true;
                onDestroy();
            }
            state--;
        }
    }
}
