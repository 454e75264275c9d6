/*
 * Handles a successful load for one ad place. It reports the load to Adjust, logs it, wraps the ad
 * in a CacheEntry, attaches paid-event and show callbacks, and then hands the entry to an
 * AdCacheUpdater. The kind field selects interstitial handling (0) or app-open handling (any other
 * value). Both branches take the same steps but reach the ad unit id, response info and listener
 * hooks through different fields. The AdShowCallback built here carries the same updater, entry
 * and listener list, so later show events can remove this entry and start another load.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ixvoro.speed.data.model.AdInfo;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.ub;
import com.google.android.gms.internal.measurement.p0_2;

import app.ads.client.AdManagerClient;
import app.ads.client.FullScreenContentCallbackImpl;
import app.ads.client.OnPaidEventListenerImpl;

import adcache.CacheEntry;

import adlog.AdLogger;

import ads.AdEventParams;
import admodel.AdListener;

import interstitial.LoadedInterstitial;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback implements AdListener {
    // 0: interstitial ads, otherwise app-open ads.
    public final int kind;
    public final AdPlace config;
    /**
     * Declared as Object but only ever set from an AdCacheUpdater constructor argument, so the
     * later casts to AdCacheUpdater cannot fail.
     */
    public final Object callback;
    public final AdInfo info;
    public final List listeners;

    public AdLoadCallback(AdPlace adPlace, AdInfo adInfo, AdCacheUpdater adCacheUpdater, List list, int id) {
        this.kind = id;
        this.config = adPlace;
        this.info = adInfo;
        this.callback = adCacheUpdater;
        this.listeners = list;
    }

    @Override // admodel.AdListener
    public final void onAdLoaded(Object loaded) {
        switch (this.kind) {
            case 0:
                // The loaded object must be a LoadedInterstitial that is also a pk; any other type
                // throws ClassCastException.
                LoadedInterstitial interstitialAd = (LoadedInterstitial) loaded;
                pk interstitialImpl = (pk) interstitialAd;
                AdManagerClient client = interstitialImpl.c;
                String adUnitId = interstitialImpl.d;
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
                String responseId = interstitialAd.getResponseInfo().getResponseId();
                // A missing response id becomes an empty string, so a null id is sent to Adjust
                // and the log as "".
                if (responseId == null) {
                    responseId = "";
                }
                String site = this.config.placeName;
                Intrinsics.checkNotNullParameter(site, "site");
                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_AD_LOAD_TOKEN");
                adjustEvent.addCallbackParameter("donerapid", adUnitId);
                adjustEvent.addCallbackParameter("comerapid", responseId);
                adjustEvent.addCallbackParameter("localrapid", site);
                // Reports the load with the ad unit id, response id and place name as callback
                // parameters.
                Adjust.trackEvent(adjustEvent);
                String id = this.info.getId();
                int value = this.info.getValue();
                StringBuilder builder = new StringBuilder("缓存成功-> 位置:");
                String placeSite = this.config.placeName;
                p0_2.u(builder, placeSite, ",id:", id, ",value:");
                Log.e("ad_manager_interstitial", builder.append(value).toString());
                // The entry records the load time from System.currentTimeMillis() and the value
                // from info, alongside the ad and its place.
                CacheEntry entry = new CacheEntry(interstitialAd, System.currentTimeMillis(), this.info.getValue(), this.config);
                String paidResponseId = interstitialAd.getResponseInfo().getResponseId();
                // Paid events are tagged "int" here and "open" in the app-open branch; the
                // response id is read again, with null mapped to "".
                AdEventParams params = new AdEventParams(placeSite, this.info.getId(), paidResponseId == null ? "" : paidResponseId, "int");
                // With a null client neither listener is attached, but the entry is still cached
                // below.
                if (client != null) {
                    try {
                        client.setOnPaidEventListener(new OnPaidEventListenerImpl(params));
                    } catch (RemoteException e) {
                        // A RemoteException is only logged, so a failed registration does not stop
                        // the ad from being cached.
                        AdLogger.log("#007 Could not call remote method.", e);
                    }
                }
                AdCacheUpdater updater = (AdCacheUpdater) this.callback;
                AdShowCallback showCallback = new AdShowCallback(this.config, updater, entry, this.listeners, interstitialAd, 0);
                if (client != null) {
                    try {
                        client.setFullScreenContentCallback(new FullScreenContentCallbackImpl(showCallback));
                    } catch (RemoteException e) {
                        AdLogger.log("#007 Could not call remote method.", e);
                    }
                }
                // Added last, so the entry enters the shared list with its paid and show callbacks
                // already set; addLoaded also sets the place status to 2.
                updater.addLoaded(entry);
                return;
            default:
                // Any non-zero kind treats the loaded object as ub; a different type throws
                // ClassCastException.
                ub appOpenAd = (ub) loaded;
                String adUnitId2 = appOpenAd.b;
                Intrinsics.checkNotNullExpressionValue(adUnitId2, "getAdUnitId(...)");
                String responseId2 = appOpenAd.a().getResponseId();
                if (responseId2 == null) {
                    responseId2 = "";
                }
                String site2 = this.config.placeName;
                Intrinsics.checkNotNullParameter(site2, "site");
                AdjustEvent adjustEvent2 = new AdjustEvent("ADJUST_AD_LOAD_TOKEN");
                adjustEvent2.addCallbackParameter("donerapid", adUnitId2);
                adjustEvent2.addCallbackParameter("comerapid", responseId2);
                adjustEvent2.addCallbackParameter("localrapid", site2);
                Adjust.trackEvent(adjustEvent2);
                String id2 = this.info.getId();
                int value2 = this.info.getValue();
                StringBuilder builder2 = new StringBuilder("缓存成功-> 位置:");
                String placeSite2 = this.config.placeName;
                p0_2.u(builder2, placeSite2, ",id:", id2, ",value:");
                Log.e("ad_manager_app_open", builder2.append(value2).toString());
                CacheEntry entry2 = new CacheEntry(appOpenAd, System.currentTimeMillis(), this.info.getValue(), this.config);
                String paidResponseId2 = appOpenAd.a().getResponseId();
                AdEventParams params2 = new AdEventParams(placeSite2, this.info.getId(), paidResponseId2 == null ? "" : paidResponseId2, "open");
                try {
                    // The paid-event listener is registered through field a; a RemoteException is
                    // logged and the load handling carries on.
                    appOpenAd.a.I0(new OnPaidEventListenerImpl(params2));
                } catch (RemoteException e) {
                    AdLogger.log("#007 Could not call remote method.", e);
                }
                AdCacheUpdater updater2 = (AdCacheUpdater) this.callback;
                AdShowCallback showCallback2 = new AdShowCallback(this.config, updater2, entry2, this.listeners, appOpenAd, 1);
                // The show callback is stored by a plain field assignment, so no RemoteException
                // can arise at this step.
                appOpenAd.c.a = showCallback2;
                updater2.addLoaded(entry2);
                return;
        }
    }
}
