package adcache;

import app.ads.AdPlace;

/**
 * One loaded ad waiting in AdManager's cache: the SDK ad object (interstitial, app-open or native),
 * when it was loaded, its priority from the config value, and the place it was loaded for.
 */
public final class CacheEntry {
    public final Object ad;
    public final long loadTime;
    public final int priority;
    public final AdPlace place;

    public CacheEntry(Object ad, long loadTime, int priority, AdPlace place) {
        this.ad = ad;
        this.loadTime = loadTime;
        this.priority = priority;
        this.place = place;
    }
}
