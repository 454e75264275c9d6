// Stand-in for the ad network behind the Mobile Ads SDK: answers each ad request on the main thread
// after a network round trip (LOAD_MS), and prices each impression. An ad unit id that is empty (or null)
// is an invalid request and one that starts with "fail" gets no fill; every other id fills.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adapi.PaidValue;
import adlog.AdLogger;

import app.ads.client.PaidEventListener;
import app.ads.client.PaidValueParcel;

import com.google.android.gms.ads.LoadAdError;

public final class AdFill {
    /** What a request ends in: an ad, or the error that says why there is none. */
    public interface Result {
        void onFilled();

        void onFailed(LoadAdError error);
    }

    static final long LOAD_MS = 300;

    private AdFill() {
    }

    public static void request(String adUnitId, Result result) {
        ss.b.postDelayed(() -> {
            LoadAdError error = errorFor(adUnitId);
            if (error == null) {
                result.onFilled();
            } else {
                result.onFailed(error);
            }
        }, LOAD_MS);
    }

    private static LoadAdError errorFor(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty.", LoadAdError.DOMAIN);
        }
        if (adUnitId.startsWith("fail")) {
            return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", LoadAdError.DOMAIN);
        }
        return null;
    }

    /** The estimated value of one impression of the ad unit: 0.001 to 0.050 USD, fixed per unit. */
    public static PaidValueParcel impressionValue(String adUnitId) {
        long valueMicros = 1000L * (1 + Math.floorMod(adUnitId.hashCode(), 50));
        return new PaidValueParcel(PaidValue.PRECISION_ESTIMATED, valueMicros, "USD");
    }

    /** Tells the listener (if any) about one paid impression. */
    public static void reportPaidEvent(PaidEventListener listener, PaidValueParcel value) {
        if (listener == null) {
            return;
        }
        try {
            listener.onPaidEvent(value);
        } catch (RemoteException e) {
            AdLogger.log("#007 Could not call remote method.", e);
        }
    }
}
