// Stand-in for the Mobile Ads SDK's app-open ad implementation: a is its client (holds the
// paid-event listener), b the ad unit id, c the holder of the app's full-screen callback, a() the
// response it came from. An ad shows once; showing it again fails with "already shown".
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.client.FullScreenContentCallbackImpl;
import app.ads.client.PaidEventListener;
import app.ads.client.PaidValueParcel;
import app.ads.response.ResponseInfo;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import mobileads.AdFailure;

public final class ub extends AppOpenAd implements AdActivity.FullScreenAd {
    public final AppOpenAdClient a = new AppOpenAdClient();
    public final String b;
    public final FullScreenContentCallbackImpl c = new FullScreenContentCallbackImpl(null);
    private final ResponseInfo responseInfo = ResponseInfo.newResponse();
    private final PaidValueParcel impressionValue;
    private boolean shown;

    public ub(String adUnitId) {
        this.b = adUnitId;
        this.impressionValue = AdFill.impressionValue(adUnitId);
    }

    public final ResponseInfo a() {
        return responseInfo;
    }

    @Override
    public final void show(Activity activity) {
        if (shown) {
            c.onAdFailedToShowFullScreenContent(new AdFailure(1, "The ad has already been shown.", LoadAdError.DOMAIN));
            return;
        }
        shown = true;
        AdActivity.show(activity, this);
    }

    @Override
    public final String getAdLabel() {
        return "App open ad";
    }

    @Override
    public final String getAdUnitId() {
        return b;
    }

    @Override
    public final void onAdShowed() {
        c.onAdShowedFullScreenContent();
        AdFill.reportPaidEvent(a.getOnPaidEventListener(), impressionValue);
    }

    @Override
    public final void onAdDismissed() {
        c.onAdDismissedFullScreenContent();
    }

    /** The client of one app-open ad: keeps its paid-event listener (set through I0). */
    public static final class AppOpenAdClient {
        private PaidEventListener paidEventListener;

        public final synchronized void I0(PaidEventListener listener) throws RemoteException {
            this.paidEventListener = listener;
        }

        public final synchronized PaidEventListener getOnPaidEventListener() {
            return paidEventListener;
        }
    }
}
