/*
 * Feeds OpenVPN status changes into VpnManager: it times a connection attempt through
 * connectStartTime and forwards every non-null status to vpnStateFlow.
 */
package app.startup;

import android.content.Intent;
import android.util.Log;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

public final class VpnStateListener implements VpnStatus.StateListener {
    @Override
    public final void updateState(String state, String logMessage, int localizedResId, ConnectionStatus connectionStatus, Intent intent) {
        if (connectionStatus == null) {
            return;
        }
        Log.d("vpn_tag", "当前状态:" + connectionStatus);
        int ordinal = connectionStatus.ordinal();
        if (ordinal != 0) {
            // connectStartTime is set only by the first ordinal-0 status, so repeats keep the
            // earliest time; an ordinal-5 status resets it to 0.
            if (ordinal == 5 && VpnManager.connectStartTime != 0) {
                System.currentTimeMillis();
                VpnManager.connectStartTime = 0L;
            }
        } else if (VpnManager.connectStartTime == 0) {
            VpnManager.connectStartTime = System.currentTimeMillis();
        }
        VpnManager.vpnStateFlow.emit(connectionStatus);
    }

    /**
     * The uuid of the connected VPN is ignored.
     */
    @Override
    public final void setConnectedVPN(String uuid) {
    }
}
