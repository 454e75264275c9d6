/*
 * Runs the app's startup work and then shows the privacy consent screen, or hands off to
 * SplashActivity when the stored "first_open" flag is false. bindContentView first chains a remote
 * config fetch and activate, with a completion listener tied to this activity through a tagged
 * lifecycle fragment. It then registers a config update listener, refreshes the server list, may
 * send a consent request, and starts a coroutine. Only after all of that does it check the
 * first-open flag. So this startup work runs on every launch, even when the activity redirects at
 * once. On first open it sets up a rounded WebView, a consent line with two link spans, an agree
 * icon driven by agreed, and a shared click listener.
 */
package com.ixvoro.speed.ui.open;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.BaseAdActivity;

import app.binding.WebBaseBinding;
import app.callbacks.ViewClickListener;
import app.startup.AdSdkConfig;
import app.startup.AppConfigStore;
import app.startup.RemoteConfigInitializer;
import app.startup.ServeConfigStore;
import app.startup.StartupTask;

import com.ixvoro.speed.AppApplication;
import com.google.android.gms.internal.ads.ir;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stablespeed.testapp.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import o3.BooleanPreference;
import common.RoundedOutlineProvider;

import consent.ConsentUpdateRunnable;

import continuations.FetchContinuation;

import prefs.SPUtils;

import executors.DirectExecutor;

import fetch.ConfigSettings;
import fetch.ConfigStorage;
import fetch.ConfigUpdateListener;

import firebase.RemoteConfigs;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import lambdas.IndexedContinuation;

import lifecycle.SupportLifecycleFragmentImpl;

import app.threads.MainThreads;

import params.RequestParameters;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfigInstance;

import requests.ConsentRequester;

import screens.PolicyLinkSpan;
import screens.PrivacyStartupJob;

import tasks.CompletionListenerEntry;
import tasks.TaskExecutorHolder;
import tasks.TaskImpl;
import tasks.TaskOnStopCallback;

import k6.v0_2;
import utils.SpannableUtils;
import utils.ViewUtils;

public final class PrivacyActivity extends BaseAdActivity {
    /**
     * Holds the property reference passed to the preference delegate's getValue; index 0 is the
     * isFirstOpen property.
     */
    public static final KProperty[] pageSettings;
    public boolean agreed;
    /**
     * Backed by the "first_open" key with a default of TRUE, so a fresh install with no stored
     * value counts as a first open.
     */
    public final BooleanPreference firstOpenPreference;

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(PrivacyActivity.class, "isFirstOpen", "isFirstOpen()Z", 0);
        KProperty[] properties = {propertyReference};

        pageSettings = properties;
    }

    public PrivacyActivity() {
        super(R.layout.activity_privacy);

        // SPUtils.sharedPreferences must be set before this activity is constructed; otherwise
        // construction fails with an uninitialized property exception.
        SharedPreferences sharedPreferences = SPUtils.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }

        firstOpenPreference = new BooleanPreference(sharedPreferences, "first_open", Boolean.TRUE, 0);
        // Starts as agreed, so the first bind shows the selected icon.
        this.agreed = true;
    }

    /**
     * Static accessor that casts the generic binding, for code outside this class that needs the
     * views.
     */
    public static final WebBaseBinding bindingOf(PrivacyActivity activity) {
        return (WebBaseBinding) activity.getBinding();
    }

    @Override
    public final void bindContentView(Bundle bundle) {
        super.bindContentView(bundle);

        RemoteConfigInstance remoteConfig = RemoteConfigs.getRemoteConfig();
        ConfigSettings configSettings = remoteConfig.fetchHandler;
        ConfigStorage configStorage = configSettings.storage;
        configStorage.getClass();
        // Used when no minimum fetch interval was saved, so the stored value wins whenever one
        // exists.
        long defaultInterval = ConfigSettings.defaultMinimumFetchInterval;

        long minimumFetchInterval = configStorage.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);

        // Copies the custom headers into a new map, so adding the fetch-type header does not
        // change configSettings.customHeaders.
        HashMap hashMap = new HashMap(configSettings.customHeaders);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // Runs in order: the fetched configs, then FetchContinuation on the config executor, then
        // IndexedContinuation(24) inline, then ActivateContinuation on the remote config executor.
        TaskImpl fetchAndActivate = configSettings.fetchedConfigs.get().continueWithTask(configSettings.executor, new FetchContinuation(configSettings, minimumFetchInterval, hashMap)).onSuccessTask(DirectExecutor.INSTANCE, new IndexedContinuation(24)).onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig));
        StartupTask completeListener = new StartupTask(0);
        CompletionListenerEntry listenerEntry = new CompletionListenerEntry(TaskExecutorHolder.mainThread, completeListener);
        // Queues a completion listener that runs StartupTask(0) on the main-thread executor.
        fetchAndActivate.listenerQueue.add(listenerEntry);

        // Bind the completion listener to this activity's lifecycle fragment
        WeakHashMap weakHashMap = SupportLifecycleFragmentImpl.fragmentsByActivity;
        // The cached fragment is held through a weak map keyed by activity. That keeps the
        // fragment lookup from holding either object alive, but a cleared reference forces a fresh
        // lookup.
        Reference weakReference = (WeakReference) weakHashMap.get(this);
        SupportLifecycleFragmentImpl fragmentWithCallbacks;
        if (weakReference == null || (fragmentWithCallbacks = (SupportLifecycleFragmentImpl) weakReference.get()) == null) {
            try {
                // After recreation the cache can be empty while the fragment manager still holds
                // the tagged fragment, so it is looked up by tag before a new one is made.
                fragmentWithCallbacks = (SupportLifecycleFragmentImpl) mFragments.mHost.mFragmentManager.findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
            }

            // A missing fragment, or one being removed, is replaced by a new one added under the same
            // tag.
            if (fragmentWithCallbacks == null || fragmentWithCallbacks.mRemoving) {
                fragmentWithCallbacks = new SupportLifecycleFragmentImpl();
                FragmentManager fragmentManager = mFragments.mHost.mFragmentManager;
                fragmentManager.getClass();

                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.doAddOp(0, fragmentWithCallbacks, "SupportLifecycleFragmentImpl", 1);
                // commitInternal(true) commits while allowing state loss, so adding the fragment
                // does not throw if state is already saved.
                transaction.commitInternal(true);
            }
            weakHashMap.put(this, new WeakReference<>(fragmentWithCallbacks));
        }

        // Reuses the stop callback already registered on the fragment, so repeated binds do not
        // create a second one.
        TaskOnStopCallback stopCallback = (TaskOnStopCallback) fragmentWithCallbacks.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskOnStopCallback(fragmentWithCallbacks);
        }

        // The listener list is shared with the fragment's callbacks, so it is changed under its
        // lock. The entry is stored weakly, so the list does not keep it alive.
        synchronized (stopCallback.listeners) {
            stopCallback.listeners.add(new WeakReference(listenerEntry));
        }

        // If the task finished before the listener was queued, this delivers the result now
        // instead of losing it.
        fetchAndActivate.flushIfComplete();

        RemoteConfigInstance updatesConfig = RemoteConfigs.getRemoteConfig();
        RemoteConfigInitializer configInitializer = new RemoteConfigInitializer();
        ir updateHandler = updatesConfig.updateHandler;
        synchronized (updateHandler) {
            ((Set) updateHandler.a).add(configInitializer);
            synchronized (updateHandler) {
                if (!((Set) updateHandler.a).isEmpty()) {
                    ((ConfigUpdateListener) updateHandler.b).startAfter(0L);
                }
            }
        }

        // Refreshes the server list on every bind, before the first-open check.
        ServeConfigStore.refreshServers();

        Lazy consentInfoLoader = AdSdkConfig.adsSdk;
        if (!((v0_2) consentInfoLoader.getValue()).a()) {
            RequestParameters builder = new RequestParameters();
            RequestParameters parameters = new RequestParameters(builder);
            v0_2 consentInfo = (v0_2) consentInfoLoader.getValue();

            // StartupTask variants 0 and 1 serve as the success and failure listeners for the
            // consent request.
            StartupTask successListener = new StartupTask(0);
            StartupTask failureListener = new StartupTask(1);

            // The in-progress flag is set under the consent object's lock before the runnable goes
            // to the requester's executor. This way the flag is already set when the request runs.
            synchronized (consentInfo.lock) {
                consentInfo.requestInProgress = true;
            }

            ConsentRequester requester = consentInfo.requester;
            ((Executor) requester.executor).execute(new ConsentUpdateRunnable(requester, this, parameters, successListener, failureListener, 3));
        }

        // Launched in the lifecycle scope, so the job is cancelled when this activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacyStartupJob(null));

        // Returning users skip the policy page: SplashActivity opens and this activity finishes,
        // after all the startup work above has already run.
        if (!((Boolean) this.firstOpenPreference.getValue(this, pageSettings[0])).booleanValue()) {
            MainThreads.launch(this, SplashActivity.class);
            finish();
            return;
        }

        WebView webView = ((WebBaseBinding) getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webview");
        // Converts 36dp to pixels. Outline clipping is needed for the rounded outline to actually
        // cut the web content's corners.
        int cornerRadius = ViewUtils.dpToPx(36.0f);
        webView.setClipToOutline(true);
        webView.setOutlineProvider(new RoundedOutlineProvider(cornerRadius));

        WebView webView2 = ((WebBaseBinding) getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView2, "webview");
        WebSettings settings = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");

        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setNeedInitialFocus(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 100 keeps text at its normal size regardless of the system font scale.
        settings.setTextZoom(100);
        settings.setDefaultFontSize(16);
        settings.setMinimumFontSize(12);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(false);
        // 0 is MIXED_CONTENT_ALWAYS_ALLOW. 2 on the next line is LAYER_TYPE_HARDWARE.
        settings.setMixedContentMode(0);
        webView2.setLayerType(2, null);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        ((WebBaseBinding) getBinding()).webView.loadUrl("https://vendor-site.example/privacy");

        // Builds "Please allow Privacy Policy and Terms of service". The plain parts use color -1
        // (opaque white), and the two titles use PolicyLinkSpan variants 0 and 1.
        // LinkMovementMethod is set afterward because clickable spans get no taps without it.
        SpannableStringBuilder sb = new SpannableStringBuilder();

        SpannableUtils.append(sb, "Please allow ", new Object[]{new ForegroundColorSpan(-1)});

        SpannableUtils.append(sb, "Privacy Policy", new Object[]{new PolicyLinkSpan(this, 0)});
        SpannableUtils.append(sb, " and ", new Object[]{new ForegroundColorSpan(-1)});

        SpannableUtils.append(sb, "Terms of service", new Object[]{new PolicyLinkSpan(this, 1)});
        ((WebBaseBinding) getBinding()).continueText.setText(sb);

        ((WebBaseBinding) getBinding()).continueText.setMovementMethod(LinkMovementMethod.getInstance());

        // The icon only mirrors agreed at bind time; any later toggling must reset the image
        // itself.
        if (this.agreed) {
            ((WebBaseBinding) getBinding()).iconView.setImageResource(R.mipmap.icon_select);
        } else {
            ((WebBaseBinding) getBinding()).iconView.setImageResource(R.mipmap.icon_unselect);
        }

        // One ViewClickListener (variant 5) serves the line text, consent text and icon. The null
        // check skips any view the layout lacks.
        View[] clickableViews = new View[]{((WebBaseBinding) getBinding()).lineText, ((WebBaseBinding) getBinding()).continueText, ((WebBaseBinding) getBinding()).iconView};
        ViewClickListener layout = new ViewClickListener(5, this);

        for (int i = 0; i < 3; i++) {
            View clickableView = clickableViews[i];
            if (clickableView != null) {
                clickableView.setOnClickListener(layout);
            }
        }

        // Logged with an empty bundle, and only when the policy page is shown, not on the redirect
        // path.
        Bundle bundle2 = new Bundle();
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "pri_74page_show", bundle2, false);
    }
}
