// Stand-in for the Mobile Ads SDK's interstitial implementation: c is the client that holds the
// paid-event listener and full-screen callback, d the ad unit id. An ad shows once; showing it
// again fails with "already shown".
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.ads.client.AdManagerClient;
import app.ads.client.FullScreenContentCallbackImpl;
import app.ads.client.PaidValueParcel;
import app.ads.response.ResponseInfo;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import mobileads.AdFailure;

public final class pk extends InterstitialAd implements AdActivity.FullScreenAd {
    public final AdManagerClient c = new AdManagerClient();
    public final String d;
    private final ResponseInfo responseInfo = ResponseInfo.newResponse();
    private final PaidValueParcel impressionValue;
    private boolean shown;

    public pk(String adUnitId) {
        this.d = adUnitId;
        this.impressionValue = AdFill.impressionValue(adUnitId);
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public final void show(Activity activity) {
        if (shown) {
            FullScreenContentCallbackImpl callback = c.getFullScreenContentCallback();
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdFailure(1, "The ad has already been shown.", LoadAdError.DOMAIN));
            }
            return;
        }
        shown = true;
        AdActivity.show(activity, this);
    }

    @Override
    public final String getAdLabel() {
        return "Interstitial ad";
    }

    @Override
    public final String getAdUnitId() {
        return d;
    }

    /**
     * Showing reports only the shown event and the paid event here, unlike the Mobile Ads SDK,
     * whose full-screen callback also gets onAdImpression and onAdClicked; this stub never calls
     * either.
     */
    @Override
    public final void onAdShowed() {
        FullScreenContentCallbackImpl callback = c.getFullScreenContentCallback();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        AdFill.reportPaidEvent(c.getOnPaidEventListener(), impressionValue);
    }

    @Override
    public final void onAdDismissed() {
        FullScreenContentCallbackImpl callback = c.getFullScreenContentCallback();
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
