/*
 * Reacts to events on an ad that has already been loaded and cached. b() reports a show event to
 * Adjust. c() and d(), the latter receiving an AdFailure, both resume a waiting splash owner,
 * remove the ad's entry through the AdCacheUpdater and ask AdManager to cache again. The kind
 * field chooses interstitial handling (0) or app-open handling (any other value); the two differ
 * in which static callback they read and in whether AppOpenAds.isShowingFullscreenContent is
 * reset.
 */
package app.ads;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ixvoro.speed.ui.open.SplashActivity;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.ub;
import com.google.android.gms.internal.measurement.z5_2;

import adcache.AppOpenAds;
import adcache.CacheEntry;
import adcache.InterstitialAds;

import interstitial.LoadedInterstitial;

import kotlin.jvm.internal.Intrinsics;

import mobileads.AdFailure;

import splash.SplashAdCallback;

import java.util.List;

public final class AdShowCallback extends z5_2 {
    // 0: interstitial ads, otherwise app-open ads.
    public final int kind;
    public final CacheEntry ad;
    public final Object callback;
    public final AdPlace config;
    public final List listeners;
    /**
     * The loaded ad object itself; b() casts it back to the type that matches kind.
     */
    public final Object payload;

    public AdShowCallback(AdPlace adPlace, AdCacheUpdater adCacheUpdater, CacheEntry adBundle, List list, Object obj, int id) {
        this.kind = id;
        this.config = adPlace;
        this.callback = adCacheUpdater;
        this.ad = adBundle;
        this.listeners = list;
        this.payload = obj;
    }

    @Override // com.google.android.gms.internal.measurement.z5_2
    public final void b() {
        switch (this.kind) {
            case 0:
                LoadedInterstitial interstitialAd = (LoadedInterstitial) this.payload;
                // The ad unit id comes from field d of the same object cast to pk, the same way
                // AdLoadCallback reads it.
                String adUnitId = ((pk) interstitialAd).d;
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
                String responseId3 = interstitialAd.getResponseInfo().getResponseId();
                // A null response id is sent as "" so the Adjust parameter is never null.
                if (responseId3 == null) {
                    responseId3 = "";
                }
                String site = this.config.placeName;
                Intrinsics.checkNotNullParameter(site, "site");
                // Sends the same three callback parameters as the load event, but under the show
                // token.
                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_AD_SHOW_TOKEN");
                adjustEvent.addCallbackParameter("donerapid", adUnitId);
                adjustEvent.addCallbackParameter("comerapid", responseId3);
                adjustEvent.addCallbackParameter("localrapid", site);
                Adjust.trackEvent(adjustEvent);
                return;
            default:
                ub appOpenAd = (ub) this.payload;
                String adUnitId2 = appOpenAd.b;
                Intrinsics.checkNotNullExpressionValue(adUnitId2, "getAdUnitId(...)");
                String responseId4 = appOpenAd.a().getResponseId();
                if (responseId4 == null) {
                    responseId4 = "";
                }
                String site2 = this.config.placeName;
                Intrinsics.checkNotNullParameter(site2, "site");
                AdjustEvent adjustEvent2 = new AdjustEvent("ADJUST_AD_SHOW_TOKEN");
                adjustEvent2.addCallbackParameter("donerapid", adUnitId2);
                adjustEvent2.addCallbackParameter("comerapid", responseId4);
                adjustEvent2.addCallbackParameter("localrapid", site2);
                Adjust.trackEvent(adjustEvent2);
                return;
        }
    }

    /**
     * Runs the shared cleanup; only the app-open branch clears isShowingFullscreenContent.
     */
    @Override // com.google.android.gms.internal.measurement.z5_2
    public final void c() {
        switch (this.kind) {
            case 0:
                Log.d("ad_manager_interstitial", "广告关闭-> 位置:" + this.config.placeName);
                SplashAdCallback closeCallback = InterstitialAds.interstitialCallback;
                // The static splash callback is optional; when it is null no owner is resumed, but
                // the cleanup below still runs.
                if (closeCallback != null) {
                    int state = SplashActivity.DELAY_PLACEHOLDER_UNUSED;
                    closeCallback.owner.proceed();
                }
                ((AdCacheUpdater) this.callback).removeLoaded(this.ad);
                // Runs after removeLoaded has dropped the entry and set status 1, so the list no
                // longer holds this ad when a new load is requested.
                AdManager.INSTANCE.cacheAd(this.listeners, this.listeners, this.config);
                return;
            default:
                // Cleared before anything else, so the flag is already reset even if a later step
                // throws.
                AppOpenAds.isShowingFullscreenContent = false;
                Log.d("ad_manager_app_open", "广告关闭-> 位置:" + this.config.placeName);
                SplashAdCallback closeCallback2 = AppOpenAds.appOpenAdCallback;
                if (closeCallback2 != null) {
                    int state2 = SplashActivity.DELAY_PLACEHOLDER_UNUSED;
                    closeCallback2.owner.proceed();
                }
                ((AdCacheUpdater) this.callback).removeLoaded(this.ad);
                AdManager.INSTANCE.cacheAd(this.listeners, this.listeners, this.config);
                return;
        }
    }

    /**
     * Failure path with the same cleanup as c(); only the logging differs: the interstitial branch
     * ignores the error, while the app-open branch logs its domain, code and message.
     */
    @Override // com.google.android.gms.internal.measurement.z5_2
    public final void d(AdFailure error) {
        switch (this.kind) {
            case 0:
                Log.d("ad_manager_interstitial", "Ad failed to show fullscreen content.");
                SplashAdCallback closeCallback = InterstitialAds.interstitialCallback;
                if (closeCallback != null) {
                    int state = SplashActivity.DELAY_PLACEHOLDER_UNUSED;
                    closeCallback.owner.proceed();
                }
                ((AdCacheUpdater) this.callback).removeLoaded(this.ad);
                AdManager.INSTANCE.cacheAd(this.listeners, this.listeners, this.config);
                return;
            default:
                AppOpenAds.isShowingFullscreenContent = false;
                // Domain and message are cast to String; the code is appended as it is.
                Log.d("ad_manager_app_open", "domain: " + ((String) error.domain) + ", code: " + error.code + ", message: " + ((String) error.message));
                SplashAdCallback closeCallback2 = AppOpenAds.appOpenAdCallback;
                if (closeCallback2 != null) {
                    int state2 = SplashActivity.DELAY_PLACEHOLDER_UNUSED;
                    closeCallback2.owner.proceed();
                }
                ((AdCacheUpdater) this.callback).removeLoaded(this.ad);
                AdManager.INSTANCE.cacheAd(this.listeners, this.listeners, this.config);
                return;
        }
    }
}
