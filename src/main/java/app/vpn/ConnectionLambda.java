package app.vpn;

import android.content.Intent;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.startup.VpnManager;

import com.ixvoro.speed.popup.DisconnectPopup;
import com.ixvoro.speed.ui.vpn.VpnCompleteActivity;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;

import de.blinkt.openvpn.core.ConnectionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The connecting screen's lazy parts and actions: 0 builds the ConnectionTimer, 1 cancels the
 * attempt (the disconnect popup's confirm), 2 builds that popup, 3 builds the task run one second
 * after the screen opens.
 */
public final class ConnectionLambda implements Function0 {
    public final VpnConnectingActivity activity;
    public final int kind;

    public ConnectionLambda(VpnConnectingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Ends the attempt once: stops the timer (and the VPN on failure), opens the report screen with
     * the outcome and shows the Connect ad over it while the connecting screen is in view.
     */
    public static void showResult(VpnConnectingActivity activity, boolean success) {
        if (activity.handled || activity.isFinishing()) {
            return;
        }
        activity.handled = true;
        ((ConnectionTimer) activity.connectionTimer.getValue()).cancel();
        if (!success) {
            VpnManager.stopVpn(activity);
        }
        Intent intent = new Intent(activity, VpnCompleteActivity.class);
        intent.putExtra("success", success);
        activity.startActivity(intent);
        if (VpnConnectingActivity.isActivityVisible) {
            AdManager.INSTANCE.show(activity, AdPlace.Connect, null, null, null, null);
        }
        activity.finish();
    }

    @Override
    public final Object invoke() {
        final VpnConnectingActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return new ConnectionTimer(activity);
            case 1:
                // Cancelling: no report screen follows, the VPN is stopped and the screen closes.
                activity.handled = true;
                ((ConnectionTimer) activity.connectionTimer.getValue()).cancel();
                VpnManager.stopVpn(activity);
                activity.finish();
                return Unit.INSTANCE;
            case 2:
                DisconnectPopup popup = new DisconnectPopup(activity);
                popup.callback = new ConnectionLambda(activity, 1);
                return popup;
            default:
                // After the first second: a connection made meanwhile goes straight to the report,
                // else the wait for it is timed.
                return (Runnable) () -> {
                    activity.waiting = false;
                    if (activity.handled || activity.isFinishing()) {
                        return;
                    }
                    if (VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED) {
                        showResult(activity, true);
                    } else {
                        ((ConnectionTimer) activity.connectionTimer.getValue()).start();
                    }
                };
        }
    }
}
