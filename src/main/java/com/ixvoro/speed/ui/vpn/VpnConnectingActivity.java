/*
 * Shows the VPN connecting screen. bindContentView posts the lazy delayedTask on a lazily built
 * Handler to run 1000 ms later, observes VpnManager.vpnStateFlow through DismissLambda 5, wires
 * the icon to ViewClickListener 9 and sends "conCartoon_show". Back opens a DisconnectPopup
 * instead of leaving. onStop clears the static isActivityVisible, and onDestroy cancels the
 * ConnectionTimer.
 */
package com.ixvoro.speed.ui.vpn;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import ads.BaseAdActivity;
import ads.ObserverWrapper;

import app.ads.event.AdEventType;
import app.binding.CloseBaseBinding;
import app.callbacks.ViewClickListener;
import app.lambda.DismissLambda;
import app.startup.StateFlowHolder;
import app.startup.VpnManager;
import app.vpn.ConnectionLambda;
import app.vpn.ConnectionTimer;

import com.ixvoro.speed.AppApplication;
import com.ixvoro.speed.popup.DisconnectPopup;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.ViewUtils;

public final class VpnConnectingActivity extends BaseAdActivity {
    /**
     * Static, so it is shared by every instance; it starts true when the class loads, and in this
     * class only onStop sets it to false.
     */
    public static boolean isActivityVisible = true;
    public static boolean vpnStateRefreshed;
    public boolean handled;
    /**
     * The Handler comes from AdEventType.HANDLER_FACTORY and is first built by the postDelayed
     * call in bindContentView.
     */
    public final Lazy handler = LazyKt.lazy(AdEventType.HANDLER_FACTORY);
    public boolean waiting = true;
    public final Lazy connectionTimer = LazyKt.lazy(new ConnectionLambda(this, 0));
    public final Lazy delayedTask = LazyKt.lazy(new ConnectionLambda(this, 3));
    /**
     * One DisconnectPopup is built on first use and reused on every later back press.
     */
    public final Lazy disconnectPopup = LazyKt.lazy(new ConnectionLambda(this, 2));

    public VpnConnectingActivity() {
        super(com.stablespeed.testapp.R.layout.activity_vpn_connecting);
    }

    @Override
    public final void onBackPressed() {
        ((DisconnectPopup) disconnectPopup.getValue()).showPopupWindow();
    }

    @Override
    public final void onDestroy() {
        handleDestroy();
        ((ConnectionTimer) connectionTimer.getValue()).cancel();
    }

    @Override
    public final void onStop() {
        handleStop();
        isActivityVisible = false;
    }

    @Override
    public final void bindContentView(Bundle savedInstanceState) {
        super.bindContentView(savedInstanceState);
        ((Handler) handler.getValue()).postDelayed((Runnable) delayedTask.getValue(), 1000L);
        ViewUtils.applyStatusBarPadding(((CloseBaseBinding) getBinding()).iconView);
        StateFlowHolder vpnStateFlow = VpnManager.vpnStateFlow;
        // The observer is bound to this activity's lifecycle, so state changes reach DismissLambda
        // 5 only while the screen is active.
        vpnStateFlow.observe(this, new ObserverWrapper(4, new DismissLambda(5, this)));
        View iconView = ((CloseBaseBinding) getBinding()).iconView;
        if (iconView != null) {
            iconView.setOnClickListener(new ViewClickListener(9, this));
        }
        Bundle event = new Bundle();
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "conCartoon_show", event, false);
    }
}
