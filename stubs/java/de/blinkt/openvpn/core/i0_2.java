// Stand-in for the OpenVPN engine's VpnStatus.StateListener: f0 = updateState, o0 = setConnectedVPN.
package de.blinkt.openvpn.core;

import android.content.Intent;

public interface i0_2 {
    void f0(String state, String logMessage, int localizedResId, ConnectionStatus level, Intent intent);

    void o0(String uuid);
}
