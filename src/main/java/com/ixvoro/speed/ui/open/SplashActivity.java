/*
 * Shows a splash screen while a 3-second animator counts from 1 to 100. Its update and end
 * listeners drive progress and what comes next. onResume starts the animator only when
 * animationDone is false and it is not already running. onStop removes every listener and cancels
 * it, so the next resume starts it over from the beginning. navigateNext opens MainActivity unless
 * it is already on the stack, then finishes. Back presses are ignored.
 */
package com.ixvoro.speed.ui.open;

import kotlin.jvm.internal.Intrinsics;

import stack.ActivityStack;

import android.animation.ValueAnimator;
import android.os.Bundle;

import ads.BaseAdActivity;

import app.startup.StateFlowHolder;
import app.startup.VpnManager;
import app.ui.animation.AnimationUpdateListener;

import com.ixvoro.speed.AppApplication;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stablespeed.testapp.R;


import app.threads.MainThreads;

import screens.SplashAnimatorListener;

import utils.ViewUtils;

public final class SplashActivity extends BaseAdActivity {
    public static final int DELAY_PLACEHOLDER_UNUSED = 0;
    public boolean animationDone;
    public final ValueAnimator progressAnimator;

    public SplashActivity() {
        super(R.layout.activity_splash);

        ValueAnimator ofInt = ValueAnimator.ofInt(1, 100);
        Intrinsics.checkNotNullExpressionValue(ofInt, "ofInt(...)");

        this.progressAnimator = ofInt;
    }

    @Override
    public final void bindContentView(Bundle bundle) {
        super.bindContentView(bundle);

        ViewUtils.setupSystemBars(this, true);

        Bundle bundle2 = new Bundle();
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "load_74page_show", bundle2, false);
    }

    public final void navigateNext() {
        // Avoids a second MainActivity when one is already open underneath.
        if (!ActivityStack.contains(MainActivity.class)) {
            MainThreads.launch(this, MainActivity.class);
        }
        // Re-emit the current VPN state once
        if (!VpnConnectingActivity.vpnStateRefreshed) {
            // The static flag is set before the value is written, so this runs once per process
            // across all splash launches.
            VpnConnectingActivity.vpnStateRefreshed = true;
            StateFlowHolder state = VpnManager.vpnStateFlow;
            state.setValue(state.getValue());
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onResume() {
        handleResume();

        // animationDone stops a finished splash from replaying when the activity resumes again.
        if (!this.animationDone && !this.progressAnimator.isStarted()) {
            ValueAnimator valueAnimator = this.progressAnimator;
            valueAnimator.setDuration(3000L);

            valueAnimator.addUpdateListener(new AnimationUpdateListener(1, this));
            valueAnimator.addListener(new SplashAnimatorListener(this));
            valueAnimator.start();
        }
    }

    @Override
    public final void onStop() {
        ValueAnimator valueAnimator = this.progressAnimator;
        // Listeners are removed before cancel, because cancel fires the end callbacks, which would
        // otherwise trigger navigation while the activity is stopping.
        valueAnimator.removeAllListeners();
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.cancel();
        handleStop();
    }
}
