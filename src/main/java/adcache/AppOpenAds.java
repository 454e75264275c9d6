package adcache;

import splash.SplashAdCallback;

/**
 * Show state of app-open ads. The class is also the lock for the app-open cache list.
 */
public final class AppOpenAds {
    /**
     * True from show until the ad is dismissed or fails to show; a second app-open ad is not
     * started meanwhile.
     */
    public static boolean isShowingFullscreenContent;
    /**
     * The splash waiting for the app-open ad being shown, or null; released when it closes.
     */
    public static SplashAdCallback appOpenAdCallback;

    private AppOpenAds() {
    }
}
