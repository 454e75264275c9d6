package screens;

import android.animation.Animator;

import com.ixvoro.speed.ui.open.SplashActivity;

/**
 * When the splash progress has run to the end, the splash goes on to the next screen.
 */
public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final SplashActivity activity;

    public SplashAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.activity.animationDone || this.activity.isFinishing()) {
            return;
        }
        this.activity.animationDone = true;
        this.activity.navigateNext();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
