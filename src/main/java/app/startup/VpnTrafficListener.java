package app.startup;

import de.blinkt.openvpn.core.VpnStatus;
import kotlin.Pair;

public final class VpnTrafficListener implements VpnStatus.ByteCountListener {
    @Override
    public final void updateByteCount(long in, long out, long diffIn, long diffOut) {
        // Only diffIn and diffOut are published; the totals in and out are dropped.
        VpnManager.vpnStateLive.postValue(new Pair(diffIn, diffOut));
    }
}
