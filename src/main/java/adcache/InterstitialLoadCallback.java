package adcache;

import app.ads.AdListDispatcher;
import app.ads.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load result of one interstitial: a loaded ad goes to the cache, a failure moves on to the next
 * ad of the place's list.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdListDispatcher listEvent;
    public final AdLoadCallback callback;

    public InterstitialLoadCallback(AdListDispatcher listEvent, AdLoadCallback callback) {
        this.listEvent = listEvent;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.callback.onAdLoaded(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.listEvent.dispatch(error);
    }
}
