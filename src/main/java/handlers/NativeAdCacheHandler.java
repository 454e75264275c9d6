package handlers;

import adcache.CacheEntry;
import adcache.CacheRegistry;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.callbacks.EventQueueHolder;

import java.util.List;

/**
 * Owns the native cache list of one place. AdCacheCallback adds loaded ads to queue; when one of
 * them is shown, invoke takes it out and starts loading a new one for the place.
 */
public final class NativeAdCacheHandler extends EventQueueHolder {
    public final List fullList;
    public final int kind;

    public NativeAdCacheHandler(List list, AdPlace adPlace, List fullList, int kind) {
        super(list, adPlace, null);
        this.fullList = fullList;
        this.kind = kind;
    }

    public final void invoke(CacheEntry entry) {
        List list = (List) this.queue;
        AdPlace adPlace = (AdPlace) this.registry;
        // Same lock as the add in AdCacheCallback, so the list and the status change together.
        synchronized (CacheRegistry.class) {
            list.remove(entry);
            AdManager.placeStatus.put(adPlace.placeName, 1);
        }
        AdManager.INSTANCE.cacheAd(this.fullList, this.fullList, adPlace);
    }
}
