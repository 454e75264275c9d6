package adcache;

import splash.SplashAdCallback;

/**
 * Show state of interstitial ads. The class is also the lock for the interstitial cache list.
 */
public final class InterstitialAds {
    /**
     * The splash waiting for the interstitial being shown, or null; released when it closes.
     */
    public static SplashAdCallback interstitialCallback;

    private InterstitialAds() {
    }
}
