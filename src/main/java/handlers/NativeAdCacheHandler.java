package handlers;

import adcache.CacheEntry;
import adcache.CacheRegistry;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.callbacks.EventQueueHolder;

import java.util.List;

/**
 * Owns the native cache list of one place. AdCacheCallback adds loaded ads to queue; when one of
 * them is shown, invoke takes it out and sets the place idle, so the next show of the place
 * loads a new one.
 */
public final class NativeAdCacheHandler extends EventQueueHolder {

    public NativeAdCacheHandler(List list, AdPlace adPlace, List fullList, int kind) {
        super(list, adPlace, null);
    }

    public final void invoke(CacheEntry entry) {
        List list = (List) this.queue;
        AdPlace adPlace = (AdPlace) this.registry;
        // Same lock as the add in AdCacheCallback, so the list and the status change together.
        // No load starts here: a load ending while a screen's retry observer is still on
        // AdManager.lock would show again at once, and that show would load again, without end.
        synchronized (CacheRegistry.class) {
            list.remove(entry);
            AdManager.placeStatus.put(adPlace.placeName, 0);
        }
    }
}
