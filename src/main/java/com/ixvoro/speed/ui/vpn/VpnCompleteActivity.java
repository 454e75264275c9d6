/*
 * Shows the VPN result screen for the selected node. bindContentView sets the server alias, shows
 * the success or fail view according to the lazy success flag, wires the close, reconnect and
 * test-network buttons to one listener and starts the ReportTimer. Unless reportSent is true, it
 * also sends a ForServerRequest describing the node and its notes from a coroutine on
 * Dispatchers.IO. Back while connected opens a VpnCompletePopup; in any other state it runs the
 * default back handling and an Extra ad. onDestroy cancels the timer.
 */
package com.ixvoro.speed.ui.vpn;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ads.BaseAdActivity;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdSourceProvider;
import adconfig.AdSource;
import app.ads.event.AdEventType;
import app.binding.ResultBaseBinding;
import app.lambda.DismissLambda;
import app.startup.NodeSelector;
import app.startup.SendServerRequestTask;
import app.startup.VpnManager;
import app.vpn.ActivityLambda;
import app.vpn.ReportTimer;

import com.ixvoro.speed.AppApplication;
import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.ixvoro.speed.network.request.ForServerRequest;
import com.ixvoro.speed.network.request.NoteInfo;
import com.ixvoro.speed.network.request.ServerInfo;
import com.ixvoro.speed.popup.VpnCompletePopup;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.core.q_2;

import errors.ErrorHandler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import utils.ViewUtils;

public final class VpnCompleteActivity extends BaseAdActivity implements AdSourceProvider {
    public static final int $stable = 0;
    /**
     * These three values are each computed once, on first getValue, from ActivityLambda indexes 4,
     * 1 and 0.
     */
    public final Lazy success = LazyKt.lazy(new ActivityLambda(this, 4));
    public final Lazy reportSent = LazyKt.lazy(new ActivityLambda(this, 1));
    /**
     * First built in bindContentView; if that never ran, the getValue in onDestroy creates it
     * there just to cancel it.
     */
    public final Lazy reportTimer = LazyKt.lazy(new ActivityLambda(this, 0));

    public VpnCompleteActivity() {
        super(com.stablespeed.testapp.R.layout.activity_vpn_complete);
    }

    // Runs the default back handling without the popup check
    public static final void callSuperOnBackPressed(VpnCompleteActivity vpnCompleteActivity) {
        vpnCompleteActivity.superOnBackPressed();
    }

    @Override public final AdSource getAdSource() {
        return new AdSource(AdEventType.VPN_COMPLETE, AdPlace.Report);
    }

    @Override
    public final void onBackPressed() {
        // The state is held as Object and compared by identity with the enum constant; any other
        // state, including null, takes the plain back path.
        Object currentState = VpnManager.vpnStateFlow.getValue();
        if (currentState != ConnectionStatus.LEVEL_CONNECTED) {
            super.onBackPressed();
            AdManager.INSTANCE.show(this, AdPlace.Extra, null, null, null, null);
            return;
        }

        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "networktest_pop", bundle, false);

        VpnCompletePopup popup = new VpnCompletePopup(this);
        popup.negativeCallback = new ActivityLambda(this, 2);
        popup.positiveCallback = new ActivityLambda(this, 3);
        popup.dismissListener = new DismissLambda(4, this);
        // Back is consumed here; whether the screen closes depends on ActivityLambda 2 and 3 and
        // on DismissLambda 4.
        popup.showPopupWindow();
    }

    @Override
    public final void onDestroy() {
        handleDestroy();
        ((ReportTimer) reportTimer.getValue()).cancel();
    }

    @Override public final void bindContentView(Bundle bundle) {
        super.bindContentView(bundle);
        ViewUtils.applyStatusBarPadding(((ResultBaseBinding) getBinding()).closeButton);
        TextView serverNameView = ((ResultBaseBinding) getBinding()).serverNameView;
        serverNameView.setText(NodeSelector.getSelectedNode().getServerAlias());

        Bundle event;
        // The lazy flag is fixed after its first read, so every bind shows the same view.
        if (((Boolean) success.getValue()).booleanValue()) {
            event = new Bundle();
            FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "reportSuccess_74show", event, false);
            ((ResultBaseBinding) getBinding()).successView.setVisibility(View.VISIBLE);
            ((ResultBaseBinding) getBinding()).failView.setVisibility(View.INVISIBLE);
        } else {
            event = new Bundle();
            FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "reportFail_74show", event, false);
            ((ResultBaseBinding) getBinding()).successView.setVisibility(View.INVISIBLE);
            ((ResultBaseBinding) getBinding()).failView.setVisibility(View.VISIBLE);
        }

        View closeButton = ((ResultBaseBinding) getBinding()).closeButton;
        View retryButton = ((ResultBaseBinding) getBinding()).reconnectButton;
        View shareButton = ((ResultBaseBinding) getBinding()).testNetworkButton;
        // Null entries are skipped, so the listener is still set on whichever of the three views
        // exist.
        View[] views = {closeButton, retryButton, shareButton};
        app.callbacks.ViewClickListener clickListener = new app.callbacks.ViewClickListener(8, this);
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }

        ((ReportTimer) reportTimer.getValue()).start();

        Boolean sentFlag = (Boolean) reportSent.getValue();
        // The report is built and sent only when reportSent is false; this method only reads the
        // flag.
        if (!sentFlag.booleanValue()) {
            VpnProfile profile = VpnManager.vpnConnection;
            try {
                List<NoteInfo> notes = new ArrayList<>();
                // Tracks the a values already taken. For example, entries whose a values are x, y,
                // x give two NoteInfo objects, built from the first and second entries.
                Set noteIds = new LinkedHashSet();

                // One entry per note id, first occurrence wins
                for (q_2 note : VpnStatus.noteInfoList) {
                    if (!noteIds.contains(note.a)) {
                        noteIds.add(note.a);
                        notes.add(new NoteInfo(note.a, note.b, note.c, note.d));
                    }
                }

                ServeNodeInfo node = NodeSelector.getSelectedNode();
                int ms = node.getMs();
                String ipWeb = node.getIpWeb();
                // Null node fields become empty strings, so ServerInfo never gets null for ipWeb,
                // country or name; ms is a primitive int and needs no default.
                String safeIpWeb = ipWeb != null ? ipWeb : "";
                String country = node.getCountryName();
                String safeCountry = country != null ? country : "";
                String name = node.getServerName();
                ServerInfo serverInfo = new ServerInfo(0, ms, safeIpWeb, safeCountry, name != null ? name : "", notes);

                ForServerRequest request = new ForServerRequest("", serverInfo);
                // The new IO scope is not tied to the activity, so the send can outlive the
                // screen. The lambda ignores its scope and hands the continuation to
                // SendServerRequestTask.invoke.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendServerRequestTask(request).invoke((kotlin.coroutines.Continuation) continuation));
            } catch (Throwable e) {
                // Throwables raised while building or launching the request are logged and binding
                // goes on. Errors inside the launched coroutine surface later and are not caught
                // here.
                ErrorHandler.logError(e);
            }
        }

        event = new Bundle();
        // Sent on every bind, whether or not a report was sent.
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "report_74show", event, false);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
