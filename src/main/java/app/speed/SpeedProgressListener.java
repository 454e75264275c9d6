package app.speed;

import android.animation.Animator;

import app.threads.MainThreads;

import com.ixvoro.speed.ui.speed.SpeedTestCompleteActivity;
import com.ixvoro.speed.ui.speed.SpeedTestingActivity;

/**
 * When the speed test animation has run through, the result screen replaces the test screen; the
 * test itself goes on there until its values arrive.
 */
public final class SpeedProgressListener implements Animator.AnimatorListener {
    public final SpeedTestingActivity activity;

    public SpeedProgressListener(SpeedTestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        MainThreads.launch(this.activity, SpeedTestCompleteActivity.class);
        this.activity.finish();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
