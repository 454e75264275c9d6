/*
 * Handles a successful ad load. It reports an Adjust event carrying the ad id, the response id and
 * the place name, and wraps the ad in a timestamped CacheEntry. It then passes a paid-event
 * listener built from the same identifiers, adds the entry to the holder's shared queue under a
 * lock, and records a pending PaidEventTask in CacheRegistry. The three final fields are set once
 * by the constructor and read on every success call.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import adcache.CacheEntry;
import adcache.CacheRegistry;
import ads.AdEventParams;
import app.ads.callback.AdListener;
import app.ads.client.OnPaidEventListenerImpl;
import app.callbacks.EventQueueHolder;
import app.ads.response.ResponseInfo;
import app.ads.result.AdResult;
import app.ads.util.Logger;
import kotlin.collections.CollectionsKt;

import sorting.ListComparator;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ixvoro.speed.data.model.AdInfo;
import com.google.android.gms.internal.ads.wn;

import java.util.HashMap;
import java.util.List;

// ── 广告缓存回调 ─────────────────────────────────────────────────────────────
//
// 广告加载成功后：上报事件、放入缓存队列并登记付费事件监听。
//
// ─────────────────────────────────────────────────────────────────────────────

public final class AdCacheCallback implements AdListener {

    public final AdInfo adInfo;
    public final AdPlace adSlot;
    public final EventQueueHolder queueHolder;

    public AdCacheCallback(AdInfo adInfo, AdPlace adSlot, EventQueueHolder queueHolder) {
        this.adInfo = adInfo;
        this.adSlot = adSlot;
        this.queueHolder = queueHolder;
    }

    // -------------------------------------------------------------------------
    // AdListener —— 广告加载成功
    // -------------------------------------------------------------------------

    @Override
    public final void onSuccess(Object obj) {
        // The result must be an AdResult, and the same object is cast to wn further down, so any
        // other type ends in a ClassCastException.
        AdResult ad = (AdResult) obj;
        AdManager.lock.setValue(Boolean.TRUE);

        String id = this.adInfo.getId();
        ResponseInfo responseInfo = ad.getResponseInfo();
        // A missing response info or a missing id becomes an empty string, so this event parameter
        // is never null.
        String responseId = responseInfo != null ? responseInfo.getResponseId() : null;
        if (responseId == null) {
            responseId = "";
        }

        String slotValue = this.adSlot.placeName;
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
        event.addCallbackParameter("donerapid", id);
        event.addCallbackParameter("comerapid", responseId);
        event.addCallbackParameter("localrapid", slotValue);
        Adjust.trackEvent(event);
        Log.e("ad_manager_nav", "缓存成功-> 位置:" + slotValue + ",id:" + this.adInfo.getId() + ",value:" + this.adInfo.getValue());

        // The load time is stamped on the entry together with the ad's value and slot.
        long ts = System.currentTimeMillis();
        CacheEntry entry = new CacheEntry(ad, ts, this.adInfo.getValue(), this.adSlot);

        String uid = this.adSlot.placeName;
        String unitId = this.adInfo.getId();
        ResponseInfo ri = ad.getResponseInfo();
        String ctx = ri != null ? ri.getResponseId() : null;
        if (ctx == null) {
            ctx = "";
        }
        AdEventParams params = new AdEventParams(uid, unitId, ctx, "nav");

        wn res = (wn) ad;
        // A RemoteException while handing over the listener is only logged, so the entry is still
        // queued below.
        try {
            res.a.B3(new OnPaidEventListenerImpl(params));
        } catch (RemoteException e2) {
            Logger.error("Failed to setOnPaidEventListener", e2);
        }

        EventQueueHolder holder = this.queueHolder;
        List queue = (List) holder.queue;
        AdPlace registry = (AdPlace) holder.registry;
        // Adding, sorting and the status update all happen under the CacheRegistry class lock, so
        // other code locking the same class never sees the new entry unsorted or without its
        // status. A queue holding one entry is left unsorted.
        synchronized (CacheRegistry.class) {
            queue.add(entry);
            if (queue.size() > 1) {
                CollectionsKt.sortWith(queue, new ListComparator(3));
            }

            AdManager.placeStatus.put(registry.placeName, 2);
        }
        HashMap entries = CacheRegistry.registry;
        // Each success replaces any earlier pending task.
        CacheRegistry.pendingTask = new PaidEventTask(this.adInfo, ad, this.adSlot, 0);
    }

}
