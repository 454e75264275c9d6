package adcache;

import app.ads.AdListDispatcher;
import app.ads.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load result of one app-open ad: a loaded ad goes to the cache, a failure moves on to the next ad
 * of the place's list.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdListDispatcher listEvent;
    public final AdLoadCallback callback;

    public AppOpenLoadCallback(AdListDispatcher listEvent, AdLoadCallback callback) {
        this.listEvent = listEvent;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.callback.onAdLoaded(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.listEvent.dispatch(error);
    }
}
