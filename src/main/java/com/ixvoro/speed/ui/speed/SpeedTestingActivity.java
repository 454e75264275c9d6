/*
 * Runs the two-second network test animation. It resets the speed state, gives an int
 * ValueAnimator running from 1 to 100 an update listener and a lazily built SpeedProgressListener,
 * starts it and sends a "networktestPage_show" event. onDestroy removes that listener and then
 * cancels the animator.
 */
package com.ixvoro.speed.ui.speed;

import android.animation.ValueAnimator;
import android.os.Bundle;

import ads.BaseAdActivity;

import app.binding.BaseIconTextBinding;
import app.click.ClickListener;
import app.lambda.ActionLambda;
import app.speed.SpeedProgressListener;
import app.startup.SpeedTestState;
import app.ui.animation.AnimationUpdateListener;

import com.ixvoro.speed.AppApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.ViewUtils;

public final class SpeedTestingActivity extends BaseAdActivity {
    public static final int $stable = 0;
    public final ValueAnimator animator = ValueAnimator.ofInt(1, 100);
    /**
     * Lazy keeps one SpeedProgressListener, so removeListener finds the very instance that
     * addListener registered.
     */
    public final Lazy progressListener = LazyKt.lazy(new ActionLambda(6, this));

    public SpeedTestingActivity() {
        super(com.stablespeed.testapp.R.layout.activity_speed_testing);
    }

    @Override public final void onDestroy() {
        handleDestroy();
        // Removing first keeps the cancel below from reaching this listener, since
        // ValueAnimator.cancel notifies registered listeners of cancel and end.
        animator.removeListener((SpeedProgressListener) progressListener.getValue());
        animator.cancel();
    }

    @Override public final void bindContentView(Bundle bundle) {
        super.bindContentView(bundle);
        ViewUtils.applyStatusBarPadding(((BaseIconTextBinding) getBinding()).iconView);
        // Clears the shared speed state before the animation starts.
        SpeedTestState.resetSpeedState();
        ((BaseIconTextBinding) getBinding()).iconView.setOnClickListener(new ClickListener(3, this));

        // The animated int moves from 1 to 100 over 2000 ms.
        animator.setDuration(2000);
        animator.addUpdateListener(new AnimationUpdateListener(3, this));
        animator.addListener((SpeedProgressListener) progressListener.getValue());
        animator.start();
        Bundle event = new Bundle();
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "networktestPage_show", event, false);
    }
}
