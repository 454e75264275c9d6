/*
 * Plays a two-second progress animation from 1 to 100 on the location test screen after clearing
 * earlier speed state through SpeedTestState.resetSpeedState. The animator drives an
 * AnimationUpdateListener and a lazily built LocationProgressListener, and onDestroy detaches that
 * same listener. Binding also sends a "locationPage_show" analytics event.
 */
package com.ixvoro.speed.ui.speed;

import android.animation.ValueAnimator;
import android.os.Bundle;

import ads.BaseAdActivity;

import app.binding.ProgressBaseBinding;
import app.click.ClickListener;
import app.lambda.ActionLambda;
import app.speed.LocationProgressListener;
import app.startup.SpeedTestState;
import app.ui.animation.AnimationUpdateListener;

import com.ixvoro.speed.AppApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.ViewUtils;

public final class LocationTestingActivity extends BaseAdActivity {
    public static final int $stable = 0;
    public final ValueAnimator animator = ValueAnimator.ofInt(1, 100);
    /**
     * Lazy so that addListener and removeListener get the same object; a new instance would not
     * match the registered one.
     */
    public final Lazy progressListener = LazyKt.lazy(new ActionLambda(4, this));

    public LocationTestingActivity() {
        super(com.stablespeed.testapp.R.layout.activity_location_testing);
    }

    @Override public final void onDestroy() {
        handleDestroy();
        animator.removeListener((LocationProgressListener) progressListener.getValue());
    }

    @Override public final void bindContentView(Bundle savedInstanceState) {
        super.bindContentView(savedInstanceState);
        ViewUtils.applyStatusBarPadding(((ProgressBaseBinding) getBinding()).imageView);
        // Runs before the animator starts, so the run begins from a cleared state.
        SpeedTestState.resetSpeedState();
        ((ProgressBaseBinding) getBinding()).imageView.setOnClickListener(new ClickListener(2, this));

        // Over 2000 ms the animated int moves from 1 to 100.
        animator.setDuration(2000);
        animator.addUpdateListener(new AnimationUpdateListener(2, this));
        animator.addListener((LocationProgressListener) progressListener.getValue());
        animator.start();
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "locationPage_show", bundle, false);
    }
}
