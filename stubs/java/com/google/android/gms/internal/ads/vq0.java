// Stand-in for the SDK media player's display-info callback (API 31+): a 4G network that the
// system shows as 5G (NR NSA or NR advanced) is reported as 5G NSA (10), otherwise as 4G (5).
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class vq0 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final zr0 observer;

    public vq0(zr0 observer) {
        this.observer = observer;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        zr0.e(nsa ? 10 : 5, observer);
    }
}
