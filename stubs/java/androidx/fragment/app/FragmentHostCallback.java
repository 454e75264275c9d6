// Stand-in for androidx.fragment's FragmentHostCallback, the fragment host of an activity:
// mFragmentManager is its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentHostCallback {
    public final Activity activity;
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(Activity activity) {
        this.activity = activity;
        this.mFragmentManager = new FragmentManager(activity);
    }
}
