/*
 * Forwards any ad result to AdManager.cacheAd with the listener list, pending list and place fixed
 * at construction, ignoring the result argument itself.
 */
package app.ads;

import mobileads.AdResult;

import java.util.List;

public final class AdListDispatcher {
    public final AdPlace config;
    public final List listeners;
    public final List pending;

    public AdListDispatcher(List list, List list2, AdPlace adPlace) {
        this.listeners = list;
        this.pending = list2;
        this.config = adPlace;
    }

    public final void dispatch(AdResult adValue) {
        AdManager.INSTANCE.cacheAd(this.listeners, this.pending, this.config);
    }
}
