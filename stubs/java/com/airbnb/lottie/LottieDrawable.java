// Stand-in for Lottie's animation player: j() plays the animation, advancing its progress from 0
// to 1 over the duration and showing it on the view as the image level (0..10000).
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class LottieDrawable {
    public static final long DEFAULT_DURATION_MS = 1000;
    private static final int MAX_LEVEL = 10000;

    private final ImageView view;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public float progress;

    LottieDrawable(ImageView view) {
        this.view = view;
        animator.setDuration(DEFAULT_DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Float) animation.getAnimatedValue());
            }
        });
    }

    void setProgress(float value) {
        progress = value;
        view.setImageLevel(Math.round(value * MAX_LEVEL));
        view.invalidate();
    }


    public void j() {
        animator.start();
    }
}
