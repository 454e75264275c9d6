/*
 * Runs the location screen. bindContentView pads the action button below the status bar, sets up
 * the system bars, shows a NetworkErrorPopup when no network is available and wires the action
 * button. Every onResume calls loadLocation, which starts a LocationLoader coroutine in the
 * activity's lifecycle scope unless locationLoaded is already true. Back runs the default handling
 * and then asks AdManager for an Extra-place ad.
 */
package com.ixvoro.speed.ui.speed;

import android.os.Bundle;

import ads.BaseAdActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.binding.LocationBinding;
import app.click.ClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import o3.BooleanPreference;
import app.speed.LocationLoader;

import com.ixvoro.speed.popup.NetworkErrorPopup;

import app.network.NetworkState;

import utils.ViewUtils;

public final class LocationActivity extends BaseAdActivity {
    /**
     * Kotlin property reference that the preference delegate takes as its property argument; index
     * 0 is lastShowLocationTime.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Read by loadLocation: while this is false, every resume starts another load.
     */
    public boolean locationLoaded;
    public final BooleanPreference lastShowLocationTime = ViewUtils.longPref("last_show_location_time");

    // Property metadata for the "lastShowLocationTime" preference delegate
    static {
        // The JVM signature "getLastShowLocationTime()J" describes a getter that returns a long,
        // matching the long preference.
        MutablePropertyReference1Impl ref = new MutablePropertyReference1Impl(LocationActivity.class, "lastShowLocationTime", "getLastShowLocationTime()J", 0);
        delegatedProperties = new KProperty[]{ref};
    }

    public LocationActivity() {
        super(com.stablespeed.testapp.R.layout.activity_location);
    }

    public static final LocationBinding bindingOf(LocationActivity locationActivity) {
        return (LocationBinding) locationActivity.getBinding();
    }

    @Override public final void onBackPressed() {
        super.onBackPressed();
        // The ad request is made after the default back handling has already run.
        AdManager.INSTANCE.show(this, AdPlace.Extra, null, null, null, null);
    }

    @Override public final void onResume() {
        handleResume();
        // Every resume tries again, so coming back to the screen reloads whenever locationLoaded
        // is still false.
        loadLocation();
    }

    // Called on resume and by the network error popup's Retry on this screen.
    public final void loadLocation() {
        if (!locationLoaded) {
            // The lifecycle scope cancels the coroutine when the activity is destroyed, and
            // DEFAULT start schedules it at once.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationLoader(this, null));
        }
    }

    @Override public final void bindContentView(Bundle savedInstanceState) {
        super.bindContentView(savedInstanceState);
        ViewUtils.applyStatusBarPadding(((LocationBinding) getBinding()).actionButton);
        ViewUtils.setupSystemBars(this, true);
        // The popup is only shown at bind time and does not block anything; the load is still
        // attempted on resume.
        if (!NetworkState.isAvailable()) {
            new NetworkErrorPopup(this).showPopupWindow();
        }

        LocationBinding binding = (LocationBinding) getBinding();
        binding.actionButton.setOnClickListener(new ClickListener(1, this));
    }
}
