package app.startup;

import de.blinkt.openvpn.core.f0_2;
import kotlin.Pair;

public final class VpnTrafficListener implements f0_2 {
    @Override
    public final void e0(long j, long j2, long j3, long j4) {
        // Only the third and fourth values are published; the first two are dropped.
        VpnManager.vpnStateLive.postValue(new Pair(j3, j4));
    }
}
