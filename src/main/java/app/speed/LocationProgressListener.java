/*
 * Animator listener for the location testing screen. Only the end event acts; the start, cancel
 * and repeat callbacks are empty.
 */
package app.speed;

import android.animation.Animator;

import app.threads.MainThreads;

import com.ixvoro.speed.ui.speed.LocationActivity;
import com.ixvoro.speed.ui.speed.LocationTestingActivity;

/**
 * When the location test animation has run through, the location result screen replaces the test
 * screen.
 */
public final class LocationProgressListener implements Animator.AnimatorListener {
    public final LocationTestingActivity activity;

    public LocationProgressListener(LocationTestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A screen that is already closing or destroyed is skipped, so no result screen opens
        // after the user has left.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        MainThreads.launch(this.activity, LocationActivity.class);
        // The testing screen finishes after the new one starts, so going back from the result does
        // not return to it.
        this.activity.finish();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
