// Stand-in for the fragment host of an activity (FragmentActivity's host callbacks): M is its
// fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class u_2 {
    public final Activity activity;
    public final l0_2 M;

    public u_2(Activity activity) {
        this.activity = activity;
        this.M = new l0_2(activity);
    }
}
