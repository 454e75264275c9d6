/*
 * Keeps one ad place's list of loaded ads in step with AdManager.placeStatus. addLoaded appends an
 * entry and re-sorts the list, and removeLoaded drops it; each then records a new status under the
 * place name. The kind field picks between two branches that differ only in the class object they
 * lock on and the ListComparator they sort with. The list change and the status write sit inside
 * the same lock, so other code holding that monitor never sees one without the other.
 */
package app.ads;

import adcache.AppOpenAds;
import adcache.CacheEntry;
import adcache.InterstitialAds;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import sorting.ListComparator;

import java.util.List;

public final class AdCacheUpdater {
    // 0: interstitial ads, otherwise app-open ads.
    public final int kind;
    public final AdPlace config;
    /**
     * Shared list passed in by the caller; in this class it is changed only under the class lock
     * that matches kind.
     */
    public final List pending;

    public AdCacheUpdater(List list, AdPlace adPlace, int id) {
        this.kind = id;
        this.pending = list;
        this.config = adPlace;
    }

    public final void addLoaded(CacheEntry adBundle) {
        Integer num = 2;
        switch (this.kind) {
            case 0:
                List list = this.pending;
                AdPlace adPlace = this.config;
                synchronized (InterstitialAds.class) {
                    list.add(adBundle);
                    // A single entry is already in order, so sorting is skipped until a second
                    // entry arrives.
                    if (list.size() > 1) {
                        CollectionsKt.sortWith(list, new ListComparator(2));
                    }
                    // Status 2 is written after every add, whatever the list size.
                    AdManager.placeStatus.put(adPlace.placeName, num);
                }
                return;
            default:
                List list2 = this.pending;
                AdPlace adPlace2 = this.config;
                synchronized (AppOpenAds.class) {
                    list2.add(adBundle);
                    if (list2.size() > 1) {
                        CollectionsKt.sortWith(list2, new ListComparator(4));
                    }
                    AdManager.placeStatus.put(adPlace2.placeName, num);
                }
                return;
        }
    }

    public final void removeLoaded(CacheEntry adBundle) {
        Integer num = 1;
        switch (this.kind) {
            case 0:
                // Null entries are rejected before the lock is taken.
                Intrinsics.checkNotNullParameter(adBundle, "adBundle");
                List list = this.pending;
                AdPlace adPlace = this.config;
                synchronized (InterstitialAds.class) {
                    list.remove(adBundle);
                    // Status 1 is written even if the entry was not in the list, because the
                    // result of remove is not checked.
                    AdManager.placeStatus.put(adPlace.placeName, num);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adBundle, "adBundle");
                List list2 = this.pending;
                AdPlace adPlace2 = this.config;
                synchronized (AppOpenAds.class) {
                    list2.remove(adBundle);
                    AdManager.placeStatus.put(adPlace2.placeName, num);
                }
                return;
        }
    }
}
