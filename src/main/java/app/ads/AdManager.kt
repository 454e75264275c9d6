/*
 * Loads ads into shared per-format caches and shows the best cached one for a screen placement,
 * while the VPN is connected. preload checks each placement's switch and status against the remote
 * config, then hands its sorted ad list to cacheAd. cacheAd requests the first ad of the list, and
 * the dispatcher built from the rest lets a failed request move on to the next ad. formatCache,
 * placeStatus and pendingReload are shared by all placements, so a load for one placement can fill
 * the cache that another placement shows from. show gathers the top-priority entries, prefers one
 * cached for the requested placement, starts a new preload, then shows the ad and reports the
 * impression.
 */
package app.ads

import adcache.AppOpenLoadCallback
import adcache.AppOpenAds
import adcache.CacheEntry
import adcache.CacheRegistry
import adcache.InterstitialAds
import adcache.InterstitialLoadCallback
import adcache.NativeAdListener
import ads.AdParams
import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.startup.AppConfigStore
import app.startup.VpnManager
import splash.SplashAdCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ixvoro.speed.AppApplication
import com.ixvoro.speed.base.ShowNativeAdViewCallback
import com.ixvoro.speed.data.model.AdInfo
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import comparators.ad_cache_entry_comparator_show
import comparators.ad_cache_entry_comparator_time
import app.binding.NativeAdBaseBinding
import de.blinkt.openvpn.core.ConnectionStatus
import handlers.NativeAdCacheHandler
import prefs.SPUtils
import sorting.ListComparator

object AdManager {
    @JvmField val lock = MutableLiveData<Boolean>()
    @JvmField var enabled = true

    /**
     * Cached ads keyed by format name; the open and int lists are the ones hasCachedAd checks, and
     * show reads the lists named by a placement's formats.
     */
    val formatCache = linkedMapOf(
        "open" to mutableListOf<CacheEntry>(),
        "int" to mutableListOf<CacheEntry>(),
        "nav" to mutableListOf<CacheEntry>(),
        "ban" to mutableListOf<CacheEntry>(),
        "video" to mutableListOf<CacheEntry>()
    )

    /**
     * Per-placement load status: -1 is set when the config switch is off, 1 while a load chain
     * runs, and 0 when idle; preload only starts a chain from 0.
     */
    @JvmField val placeStatus = linkedMapOf(
        AdPlace.Start.placeName to 0,
        AdPlace.Connect.placeName to 0,
        AdPlace.Report.placeName to 0,
        AdPlace.Home.placeName to 0,
        AdPlace.Extra.placeName to 0
    )

    /**
     * Read and cleared in cacheAd: when true, the running chain for that placement stops and
     * preload starts a new one.
     */
    val pendingReload = linkedMapOf(
        AdPlace.Start.placeName to false,
        AdPlace.Connect.placeName to false,
        AdPlace.Report.placeName to false,
        AdPlace.Home.placeName to false,
        AdPlace.Extra.placeName to false
    )

    /**
     * With forceReload, every format cache is only re-sorted by the time comparator before
     * loading; it does not clear the caches or reset any status.
     */
    fun preload(placeArr: Array<AdPlace>, forceReload: Boolean = false) {
        if (forceReload){
            Log.i("ad_manager", "开始缓存")
            // Any exception while sorting is swallowed, so loading still goes ahead.
            runCatching {
                formatCache.entries.forEach {
                    it.value.sortWith(ad_cache_entry_comparator_time)
                }
            }

        }

        runCatching {
            for (place in placeArr) {
                val placeName = place.placeName

                // Every config entry whose adPlace matches is handled, so a placement listed twice
                // can be processed twice in one call.
                for (item in AppConfigStore.appConfig.adArrays) {
                    if (item.adPlace != placeName) {
                        continue
                    }

                    if (!item.openSwitch) {
                        placeStatus[placeName] = -1
                        continue
                    }

                    // A placement switched back on after being off goes from -1 to 0, so it can
                    // load in this same pass.
                    if (placeStatus[placeName] == -1) {
                        placeStatus[placeName] = 0
                    }

                    // Any status other than 0 skips the entry, so a preload made while a chain is
                    // still running (status 1) starts no second chain.
                    val currentStatus = placeStatus[placeName]
                    if (currentStatus == 2 || (currentStatus == 1) || currentStatus != 0) {
                        continue
                    }

                    if (VpnManager.vpnStateFlow.value != ConnectionStatus.LEVEL_CONNECTED) {
                        continue
                    }

                    val adInfos = item.adInfos
                    if (adInfos.isEmpty()) {
                        Log.d("ad_manager", "当前广告位没有配置广告")
                        continue
                    }

                    // Status becomes 1 before the request, and cacheAd sets it back to 0 or -1
                    // when the chain ends early or runs out. Example: Home at 0 with three ads
                    // becomes 1, and a second preload(Home) is then skipped.
                    placeStatus[placeName] = 1
                    val sortedList = adInfos.sortedWith(ListComparator(1))

                    // The same sorted list is passed as both the list to walk and the listener
                    // list that the load callbacks receive.
                    cacheAd(
                        sortedList,
                        sortedList,
                        place
                    )
                }
            }
        }

    }

    /**
     * True when the app-open or interstitial cache has at least one entry; native caches are not
     * counted.
     */
    fun hasCachedAd() = !formatCache["open"].isNullOrEmpty() || !formatCache["int"].isNullOrEmpty()

    //缓存广告
    fun cacheAd(list: List<AdInfo>, listener: List<AdInfo>, place: AdPlace) {

        // An empty list means every ad of the chain has failed; status goes back to 0 so a later
        // preload can try again.
        if (list.isEmpty()){
            Log.d("ad_manager",
                "缓存失败-> 位置:${place.placeName},原因:${"当前广告位所有广告加载失败"}")
            placeStatus[place.placeName] = 0
            return
        }

        // A VPN drop in the middle of a chain also stops it here and sets the status to 0.
        if (VpnManager.vpnStateFlow.value != ConnectionStatus.LEVEL_CONNECTED) {
            Log.d(
                "ad_manager",
                "缓存失败 -> 位置:${place.placeName},原因:当前未连接VPN,不进行缓存"
            )
            placeStatus[place.placeName] = 0
            return
        }
        val adArray = AppConfigStore.appConfig.adArrays
        val adsId = adArray.firstOrNull {
            it.adPlace == place.placeName
        }
        // A placement missing from the config gives null, which is not false, so its load goes on.
        if (adsId?.openSwitch == false){
            Log.d("ad_manager",
                "缓存失败-> 位置:${place.placeName},原因:${"当前广告位关闭"}")

            placeStatus[place.placeName] = -1
            return
        }

        // The flag is cleared before preload so the nested cacheAd does not take this branch
        // again, and the place is set idle so preload starts the list again. The rest of the
        // current list is then dropped.
        if (pendingReload[place.placeName] == true) {
            pendingReload[place.placeName] = false
            placeStatus[place.placeName] = 0
            preload(arrayOf(place))
            return
        }
        // Only the head ad is requested now; the rest is handed to the dispatcher. Example: list
        // [A, B, C] loads A, with [B, C] kept for a failure.
        val ad = list.first()
        val restList = list.drop(1)
        val listEvent = AdListDispatcher(restList, listener, place)

        runCatching {
            // getOrPut creates a list for any format, but only open, nav and int start a load.
            // Other formats make no request and go on to the next ad of the list.
            val mutableList = formatCache.getOrPut(ad.format) { mutableListOf() }

            when (ad.format) {
                "open" -> loadOpenAd(mutableList, place, ad, listEvent, listener)
                "nav" -> loadNavAd(mutableList, place, ad, listEvent, listener)
                "int" -> loadIntAd(mutableList, place, ad, listEvent, listener)
                else -> listEvent.dispatch(null)
            }
        }
    }

    //加载原生广告
    fun loadNavAd(
        list: MutableList<CacheEntry>,
        place: AdPlace,
        ad: AdInfo,
        listEvent: AdListDispatcher,
        listener: List<AdInfo>,
    ) {

        // The handler gets the cache list, placement, listener list and the number 12.
        val r = NativeAdCacheHandler(list, place, listener, 12)
        val adCacheCallback = AdCacheCallback(ad, place, r)
        // Keyed by the enum name, not placeName; show looks up the same key from the entry's place
        // to call this handler when a native ad is shown. A later native load for the placement
        // replaces it.
        CacheRegistry.registry[place.name] = { entry: CacheEntry -> r.invoke(entry) }
        val placeName = place.placeName
        val adid = ad.id
        Log.d("ad_manager_app_open", "开始缓存-> 位置:${placeName},id:${adid}")

        val placeId = ad.id
        val builder = AdLoader.Builder(AppApplication.getContext(), placeId)

        // A filled native ad goes to the cache callback, and the ad listener receives the
        // dispatcher, so a load failure can move on to the next ad.
        builder.forNativeAd { adCacheCallback.onSuccess(it) }
        builder.withAdListener(NativeAdListener(listEvent))
        builder.withNativeAdOptions(
            NativeAdOptions.Builder().build()
        )
        val google_adfactory = builder.build()
        google_adfactory.loadAd(AdRequest.Builder().build())

        // The Adjust event carries the ad id and placement name and is sent as soon as the request
        // starts, before any result.
        val event = AdjustEvent("xrht6w")
        event.addCallbackParameter("donerapid", ad.id)
        event.addCallbackParameter("localrapid", placeName)
        Adjust.trackEvent(event)
    }

    //加载插屏
    fun loadIntAd(
        list: MutableList<CacheEntry>,
        place: AdPlace,
        ad: AdInfo,
        listEvent: AdListDispatcher,
        listener: List<AdInfo>,
    ) {
        // The interstitial loader passes 0 to both AdCacheUpdater and AdLoadCallback, where the
        // app-open loader passes 1; the two loaders are otherwise the same.
        val callback = AdLoadCallback(place, ad, AdCacheUpdater(list, place, 0), listener, 0)
        val adId = ad.id
        Log.d("ad_manager_app_open", "开始缓存-> 位置:${place.placeName},id:${adId}")

        // The load callback receives the dispatcher for the failure path and the cache callback
        // for success.
        InterstitialAd.load(
            AppApplication.getContext(),
            adId,
            AdRequest.Builder().build(),
            InterstitialLoadCallback(listEvent, callback)
        )

        val event = AdjustEvent("xrht6w")
        event.addCallbackParameter("donerapid", ad.id)
        event.addCallbackParameter("localrapid", place.placeName)
        Adjust.trackEvent(event)
    }

    //加载开屏
    fun loadOpenAd(
        list: MutableList<CacheEntry>,
        place: AdPlace,
        ad: AdInfo,
        listEvent: AdListDispatcher,
        listener: List<AdInfo>,
    ) {
        val callback = AdLoadCallback(place, ad, AdCacheUpdater(list, place, 1), listener, 1)
        val adId = ad.id
        Log.d("ad_manager_app_open", "开始缓存-> 位置:${place.placeName},id:${adId}")

        AppOpenAd.load(
            AppApplication.getContext(),
            adId,
            AdRequest.Builder().build(),
            AppOpenLoadCallback(listEvent, callback)
        )

        val event = AdjustEvent("xrht6w")
        event.addCallbackParameter("donerapid", ad.id)
        event.addCallbackParameter("localrapid", place.placeName)
        Adjust.trackEvent(event)
    }

    fun show(
        activity: Activity?,
        adPlace: AdPlace,
        navType: Int? = null,
        interCallback: SplashAdCallback? = null,
        appOpenInitCallback: SplashAdCallback? = null,
        showNavCallback: AdParams? = null,
    ): Boolean {

        // Without an activity nothing is shown and no preload is started.
        if (activity == null) {
            Log.d("ad_manager", "Activity错误")
            return false
        }

        // The Extra placement is shown only when openExtra is on in the config, and its Firebase
        // event is logged only in that case.
        if (adPlace == AdPlace.Extra && !AppConfigStore.appConfig.openExtra) {
            return false
        }

        if (adPlace == AdPlace.Extra) {
            FirebaseAnalytics.getInstance(AppApplication.getContext())
                .logEvent("addition_74show", Bundle())
        }

        // A switched-off placement returns false before any preload is made.
        if (placeStatus[adPlace.placeName] == -1) {
            return false
        }
        val adsList = mutableListOf<CacheEntry>()
        // Each of the placement's formats adds all of its entries that share the highest priority.
        // Sorting happens in place, so the shared cache keeps this show order.
        adPlace.formats.forEach {
            val ads = formatCache[it]
            ads?.sortWith(ad_cache_entry_comparator_show)
            // 找出优先级最高的所有广告（保证顺序）
            val highestPriorityAds = ads?.let {
                // Starting at Int.MIN_VALUE means the first entry always opens the result.
                // Example: priorities 5, 5, 3 keep both 5s; a later 7 would clear them and keep
                // only the 7.
                var maxPriority = Int.MIN_VALUE
                val result = mutableListOf<CacheEntry>()

                for (ad in it) {
                    when {
                        ad.priority > maxPriority -> {
                            result.clear()
                            result.add(ad)
                            maxPriority = ad.priority
                        }

                        ad.priority == maxPriority -> {
                            result.add(ad)
                        }
                    }
                }
                return@let result
            }
            if (highestPriorityAds != null) {
                adsList.addAll(highestPriorityAds)
            }
        }

        if (adsList.size > 1) {
            // Entries from different formats are ordered together, and the first becomes the
            // default choice.
            adsList.sortWith(ListComparator(5))
        }
        var maxAd = adsList.getOrNull(0)
        val placeName = adPlace.placeName

        // 同优先级时优先使用本位置缓存的广告
        val samePlaceAd = adsList.firstOrNull { it.place.placeName == placeName }
        // A same-placement entry wins when its priority is at least the default's. Example:
        // default priority 5 cached by Home, same-placement entry priority 5 cached by Connect
        // when showing Connect, so Connect's entry is used. With an empty list both sides are -1
        // and maxAd stays null.
        if ((samePlaceAd?.priority ?: -1) >= (maxAd?.priority ?: -1)) {
            maxAd = samePlaceAd
        }

        //对应点位发出请求预加载广告
        preload(arrayOf(adPlace))

        val isShow = maxAd?.let {
            val bundle = Bundle()
            val ad = it.ad
            val shown = when (ad) {
                is InterstitialAd -> {
                    // The counter is kept in shared preferences across launches and grows by one
                    // for each interstitial shown. The Adjust event fires only when it reaches
                    // exactly 2, so on the second interstitial and never again.
                    val targetCount = 2
                    val key = "show_int_ad_count"
                    val prefs = SPUtils.sharedPreferences
                    val current = prefs.getInt(key, 0) + 1
                    prefs.edit().putInt(key, current).apply()

                    if (current == targetCount) {
                        Adjust.trackEvent(AdjustEvent("a9sbj2"))
                        Log.d("adjust_report", "a9sbj2")
                    }

                    // The callback is stored before show so that the interstitial's full-screen
                    // callbacks can reach it.
                    InterstitialAds.interstitialCallback = interCallback
                    ad.show(activity)
                    bundle.putString("ad_type","int")
                    true
                }

                is AppOpenAd -> {
                    Adjust.trackEvent(AdjustEvent("8veuwm"))
                    Log.d("adjust_report", "8veuwm")

                    // When another app-open ad is already full screen, this one is not shown, but
                    // the branch still yields true, so the impression events below are still
                    // logged.
                    if (AppOpenAds.isShowingFullscreenContent) {
                        Log.d("ad_manager_app_open", "已经在展示广告了，请先关掉其他广告")
                    } else {
                        AppOpenAds.appOpenAdCallback = appOpenInitCallback
                        // The flag is set before show, so a second show call made at once takes
                        // the branch above.
                        AppOpenAds.isShowingFullscreenContent = true
                        ad.show(activity)
                    }
                    bundle.putString("ad_type","open")
                    true
                }

                is NativeAd -> {
                    // A native ad needs both the fill callback and a navType; if either is
                    // missing, the result is false and nothing is logged.
                    if (showNavCallback == null) {
                        Log.d("ad_manager_nav", "需要设置原生广告填充回调")
                        false
                    } else if (navType != null) {
                        // Type 1 inflates the base binding and links its views to the ad; 0 and
                        // every other value use the registry's view builder.
                        val layout = when (navType) {
                            1 -> {
                                val layout = NativeAdBaseBinding.inflate(
                                    activity.layoutInflater
                                )
                                val adView = layout.root as NativeAdView

                                adView.run {
                                    headlineView = layout.buttonText
                                    iconView = layout.iconView
                                    callToActionView = layout.bottomText
                                    bodyView = layout.topText
                                    setNativeAd(ad)
                                }
                                layout.iconView.setImageDrawable(ad.icon?.drawable)
                                layout.buttonText.text = ad.headline
                                layout.topText.text = ad.body
                                layout.bottomText.text = ad.callToAction
                                adView

                            }

                            0 -> {
                                CacheRegistry.createNativeAdView(activity, it)
                            }

                            else -> CacheRegistry.createNativeAdView(activity, it)
                        }

                        // The handler is looked up from the placement the entry was cached for,
                        // which can differ from the requested one.
                        CacheRegistry.registry[it.place.name]?.invoke(it)

                        // The host layout's old views are removed before the ad view is added, and
                        // the lifecycle observer is given the new view.
                        showNavCallback.run {
                            this.activity.nativeAdShown = true
                            this.layout.removeAllViews()
                            this.layout.addView(layout)
                            this.activity.lifecycle.addObserver(ShowNativeAdViewCallback(layout))
                            onShowAd.invoke()
                        }
                        true
                    } else {
                        Log.d("ad_manager_nav", "请设置原生广告样式类型")
                        false
                    }
                }

                else -> false
            }
            // Nothing is logged when no ad was shown, for example a native ad with no fill callback.
            if (!shown) return@let false

            // A Facebook AdImpression event is logged for every shown ad, whatever its type.
            AppEventsLogger.newLogger(AppApplication.getContext()).logEvent("AdImpression")

            Log.d("ad_manager", "展示成功-> 位置:${placeName},使用位置:${it.place}")
            // Per-placement Adjust and Firebase events follow the requested placement, not the one
            // the ad was cached for; Extra logs none here.
            when (adPlace) {
                AdPlace.Connect -> {
                    Adjust.trackEvent(AdjustEvent("g9vvjo"))
                    Log.d("adjust_report", "g9vvjo")
                    FirebaseAnalytics.getInstance(AppApplication.getContext()).logEvent("connect74_ad_display", Bundle())
                }
                AdPlace.Home -> {
                    Adjust.trackEvent(AdjustEvent("usnro8"))
                    Log.d("adjust_report", "usnro8")
                    FirebaseAnalytics.getInstance(AppApplication.getContext()).logEvent("home74_ad_display", Bundle())
                }
                AdPlace.Report -> {
                    Adjust.trackEvent(AdjustEvent("esbnjl"))
                    Log.d("adjust_report", "esbnjl")
                    FirebaseAnalytics.getInstance(AppApplication.getContext()).logEvent("report74_ad_display", Bundle())
                }
                AdPlace.Start -> {
                    Adjust.trackEvent(AdjustEvent("a7lzdo"))
                    Log.d("adjust_report", "a7lzdo")
                    FirebaseAnalytics.getInstance(AppApplication.getContext()).logEvent("start74_ad_display", Bundle())
                }

                else -> {}
            }
            shown
        } ?: false

        return isShow
    }
}
