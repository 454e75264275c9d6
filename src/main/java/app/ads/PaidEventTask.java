package app.ads;

import com.ixvoro.speed.data.model.AdInfo;

/**
 * The latest native ad that finished loading, with its config entry and place; kept in
 * CacheRegistry.pendingTask.
 */
public final class PaidEventTask {
    public final AdInfo adInfo;
    public final Object ad;
    public final AdPlace adPlace;
    public final int kind;

    public PaidEventTask(AdInfo adInfo, Object ad, AdPlace adPlace, int kind) {
        this.adInfo = adInfo;
        this.ad = ad;
        this.adPlace = adPlace;
        this.kind = kind;
    }
}
