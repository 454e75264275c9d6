package app.startup;

import android.content.Intent;
import android.util.Log;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.i0_2;

public final class VpnStateListener implements i0_2 {
    @Override
    public final void f0(String str, String str2, int i, ConnectionStatus connectionStatus, Intent intent) {
        // Null statuses are ignored before logging and emitting.
        if (connectionStatus == null) {
            return;
        }
        Log.d("vpn_tag", "当前状态:" + connectionStatus);
        // This depends on enum order. Ordinal 0 starts the connect timer only if none is running,
        // and ordinal 5 clears it.
        int ordinal = connectionStatus.ordinal();
        if (ordinal != 0) {
            if (ordinal == 5 && VpnManager.connectStartTime != 0) {
                System.currentTimeMillis();
                VpnManager.connectStartTime = 0L;
            }
        } else if (VpnManager.connectStartTime == 0) {
            VpnManager.connectStartTime = System.currentTimeMillis();
        }
        VpnManager.vpnStateFlow.emit(connectionStatus);
    }

    @Override
    public final void o0(String str) {
    }
}
