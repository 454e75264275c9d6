/*
 * Shared VPN state that the status listeners write: a profile, a connect timer, a state stream and
 * a LiveData for traffic counts.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.activities.DisconnectVPN;

import kotlin.jvm.internal.Intrinsics;

public abstract class VpnManager {
    public static VpnProfile vpnConnection;

    /**
     * 0 means no connection attempt is being timed; VpnStateListener sets it and clears it.
     */
    public static long connectStartTime;
    public static final StateFlowHolder vpnStateFlow = new StateFlowHolder();
    public static final MutableLiveData vpnStateLive = new MutableLiveData();

    public static void stopVpn(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent(context, DisconnectVPN.class);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
