/*
 * Shows the speed test result screen. bindContentView starts the Lottie animation and makes the
 * share button unclickable with a fixed tint. It then observes the average, maximum and minimum
 * speed LiveData in SpeedTestState, each through its own ActivityCallback index. Back presses are
 * rate-limited by the lastShowLocationTime preference. Inside the cooldown, back runs the default
 * handling and an Extra ad. Otherwise the time is stored, a "location_pop" event is sent and a
 * LocationTipPopup opens, with ActivityCallback index 3 as its dismiss listener.
 * callSuperOnBackPressed reaches the default back handling without the tip check.
 */
package com.ixvoro.speed.ui.speed;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import ads.BaseAdActivity;
import ads.ObserverWrapper;

import androidx.lifecycle.LiveData;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdSourceProvider;
import adconfig.AdSource;
import app.ads.event.AdEventType;
import app.binding.SpeedResultBaseBinding;
import app.callbacks.ViewClickListener;
import app.lambda.ActionLambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import o3.BooleanPreference;
import app.speed.ActivityCallback;
import app.startup.SpeedTestState;
import app.threads.MainThreads;
import app.ui.animation.UserAction;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoro.speed.AppApplication;
import com.ixvoro.speed.popup.LocationTipPopup;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.ViewUtils;

public final class SpeedTestCompleteActivity extends BaseAdActivity implements AdSourceProvider {
    public static final KProperty[] delegatedProperties;
    /**
     * Uses the same "last_show_location_time" key as LocationActivity, so both screens share one
     * stored millisecond timestamp.
     */
    public final BooleanPreference lastShowLocationTime = ViewUtils.longPref("last_show_location_time");

    // Property metadata for the "lastShowLocationTime" preference delegate
    static {
        MutablePropertyReference1Impl ref = new MutablePropertyReference1Impl(SpeedTestCompleteActivity.class, "lastShowLocationTime", "getLastShowLocationTime()J", 0);
        delegatedProperties = new KProperty[]{ref};
    }

    public SpeedTestCompleteActivity() {
        super(com.stablespeed.testapp.R.layout.activity_test_speed_complete);
    }

    public static final SpeedResultBaseBinding bindingOf(SpeedTestCompleteActivity speedTestCompleteActivity) {
        return (SpeedResultBaseBinding) speedTestCompleteActivity.getBinding();
    }

    // Runs the default back handling without the location tip check
    public static final void callSuperOnBackPressed(SpeedTestCompleteActivity speedTestCompleteActivity) {
        // Static bridge, because superOnBackPressed is private and code outside the class needs
        // the plain back behaviour.
        speedTestCompleteActivity.superOnBackPressed();
    }

    @Override
    public final AdSource getAdSource() {
        // A new AdSource is built on each call, pairing the SPEED_TEST_COMPLETE event type with
        // the Report place.
        return new AdSource(AdEventType.SPEED_TEST_COMPLETE, AdPlace.Report);
    }

    @Override
    public final void onBackPressed() {
        KProperty property = delegatedProperties[0];
        // The delegate is read with this activity and the property reference; the value comes back
        // boxed, so it is unwrapped with Number.longValue().
        long lastTime = ((Number) this.lastShowLocationTime.getValue((Object) this, property)).longValue();
        // When the stored time counts as recent, the tip is skipped and the stored time stays
        // unchanged, so the cooldown does not restart.
        if (MainThreads.isWithinCooldown(lastTime)) {
            super.onBackPressed();
            AdManager.INSTANCE.show(this, AdPlace.Extra, null, null, null, null);
            return;
        }

        KProperty[] propertyArray = delegatedProperties;
        KProperty prop = propertyArray[0];
        long currentTime = System.currentTimeMillis();
        // Stored before the popup appears, so even if this popup is dismissed, the next back press
        // inside the cooldown leaves directly.
        this.lastShowLocationTime.setValue(this, prop, currentTime);

        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "location_pop", bundle, false);

        // In this branch the default back handling does not run; leaving the screen depends on the
        // popup's callback and dismiss listener.
        LocationTipPopup popup = new LocationTipPopup(this);
        // The callback is built around the popup itself, while the dismiss listener refers to this
        // activity.
        popup.callback = new ActionLambda(5, popup);
        popup.dismissListener = new ActivityCallback(this, 3);
        popup.showPopupWindow();
    }

    @Override
    public final void bindContentView(Bundle savedInstanceState) {
        super.bindContentView(savedInstanceState);
        ViewUtils.applyStatusBarPadding(((SpeedResultBaseBinding) getBinding()).backButton);

        LottieAnimationView animationView = ((SpeedResultBaseBinding) getBinding()).animationView;
        animationView.I.add(UserAction.PLAY_OPTION);
        animationView.C.j();

        ((SpeedResultBaseBinding) getBinding()).shareButton.setClickable(false);
        SpeedResultBaseBinding binding = (SpeedResultBaseBinding) getBinding();
        binding.shareButton.setBackgroundTintList(ColorStateList.valueOf(-3355444));

        LiveData avgLiveData = SpeedTestState.avgSpeed;
        // Each observer is bound to this activity's lifecycle, so LiveData delivers only while the
        // activity is started and drops the observer on destroy. Indexes 0, 1 and 2 tell the three
        // ActivityCallback handlers apart.
        avgLiveData.observe(this, new ObserverWrapper(3, new ActivityCallback(this, 0)));
        LiveData maxLiveData = SpeedTestState.maxSpeed;
        maxLiveData.observe(this, new ObserverWrapper(3, new ActivityCallback(this, 1)));
        LiveData minLiveData = SpeedTestState.minSpeed;
        minLiveData.observe(this, new ObserverWrapper(3, new ActivityCallback(this, 2)));

        View backButton = ((SpeedResultBaseBinding) getBinding()).backButton;
        View shareButton = ((SpeedResultBaseBinding) getBinding()).shareButton;
        View[] views = {backButton, shareButton};
        // One listener of type 7 serves both buttons; null views are skipped.
        ViewClickListener clickListener = new ViewClickListener(7, this);
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
