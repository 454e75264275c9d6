// Stand-in for the Mobile Ads SDK's InterstitialAd: loads a full-screen ad for an ad unit and shows
// it in AdActivity.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.AdFill;
import com.google.android.gms.internal.ads.pk;

import interstitial.LoadedInterstitial;

public abstract class InterstitialAd implements LoadedInterstitial {
    /** The callback is told on the main thread, shortly after the call. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdFill.request(adUnitId, new AdFill.Result() {
            @Override
            public void onFilled() {
                callback.onAdLoaded(new pk(adUnitId));
            }

            @Override
            public void onFailed(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public abstract void show(Activity activity);
}
