// Stand-in for the Mobile Ads SDK's AppOpenAd: loads a full-screen app-open ad for an ad unit and
// shows it in AdActivity.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.AdFill;
import com.google.android.gms.internal.ads.ub;

public abstract class AppOpenAd {
    /** The callback is told on the main thread, shortly after the call. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdFill.request(adUnitId, new AdFill.Result() {
            @Override
            public void onFilled() {
                callback.onAdLoaded(new ub(adUnitId));
            }

            @Override
            public void onFailed(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public abstract void show(Activity activity);

    /** Told the loaded ad or why none came. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
