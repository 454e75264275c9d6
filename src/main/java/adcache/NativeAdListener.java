package adcache;

import app.ads.AdListDispatcher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of one native ad request: a failure moves on to the next ad of the place's list
 * (the loaded ad itself arrives through forNativeAd).
 */
public final class NativeAdListener extends AdListener {
    public final AdListDispatcher listEvent;

    public NativeAdListener(AdListDispatcher listEvent) {
        this.listEvent = listEvent;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.listEvent.dispatch(error);
    }
}
