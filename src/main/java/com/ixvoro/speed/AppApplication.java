/*
 * Sets up the whole process at startup. onCreate fills the global context and preferences, starts
 * the ad layer and an analytics session, and switches Crashlytics data collection on. It then
 * starts Adjust attribution and an install-referrer connection, binds the OpenVPN status service,
 * and logs the last recorded exits on API 30+. Finally it launches two IO coroutines and registers
 * VPN and lifecycle listeners. It runs once per process on the main thread; the static fields are
 * shared state, with appContext serving getContext callers and splashEnabled read and reset by
 * AppObserver.
 */
package com.ixvoro.speed;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;

import adapter.AdapterHolder;

import analytics.Analytics;
import analytics.ConfigSnapshot;
import analytics.SdkInfo;

import collection.DataCollectionArbiter;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.installreferrer.api.InstallReferrerClient;

import compat.ApiCompat;

import component.CrashlyticsComponent;

import crashlytics.CrashlyticsCore;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.OpenVPNStatusService;
import de.blinkt.openvpn.core.StatusListener;
import de.blinkt.openvpn.core.VpnStatus;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import firebase.FirebaseApp;

import java.util.List;


import prefs.SPUtils;

import referrer.ReferrerListener;

import sdk.AdConfig;
import sdk.CrashlyticsInit;

import shield.CrashShieldHandler;

import startup.AdStarter;
import startup.AppConfig;

import state.ProcessState;

import tasks.DeferredTask;

import app.startup.IpLocationChecker;
import app.startup.IpLocationCoroutine;
import app.startup.LoadOvpnConfigTask;
import app.startup.VpnManager;
import app.startup.VpnStateListener;
import app.startup.VpnTrafficListener;

public final class AppApplication extends Application {
    /**
     * Null until onCreate runs; after that it holds the Application itself, so it lives as long as
     * the process.
     */
    public static Context appContext;
    /**
     * When false, AppObserver skips the splash on the next return to the foreground and sets this
     * back to true, so a skip lasts for one return only.
     */
    public static boolean splashEnabled = true;
    public static final ProcessState processState = new ProcessState();

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getContext() {
        return appContext;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppApplication appApplication = this;
        // Assigned before any other setup, so code reached from the later steps can already use
        // getContext.
        appContext = appApplication;
        SharedPreferences sharedPreferences = getSharedPreferences("app_sp", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // SPUtils reads and writes through this static field; it is filled before any later step
        // in this method runs.
        SPUtils.sharedPreferences = sharedPreferences;
        ConfigSnapshot config = AppConfig.config;
        AdStarter.instance.start(appApplication, null);
        Analytics analytics = Analytics.instance;
        // Start the analytics session unless the crash shield has disabled the class
        if (!CrashShieldHandler.isObjectCrashing(Analytics.class)) {
            try {
                Analytics.session.active = Boolean.TRUE;
                Analytics.session.startTime = System.currentTimeMillis();
                // The enabled flag picks the branch: true sends the session just started, false
                // clears it.
                boolean z = Analytics.enabled.get();
                analytics = Analytics.instance;
                if (z) {
                    analytics.sendSession(Analytics.session);
                } else {
                    analytics.clearSession();
                }
            } catch (Throwable th) {
                // Errors from the session start are handed to the crash shield rather than
                // rethrown by this catch.
                CrashShieldHandler.handleThrowable(Analytics.class, th);
            }
        }
        CrashlyticsInit.initialize((Application) SdkInfo.getContext(), SdkInfo.getVersion());
        CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) FirebaseApp.getInstance().getComponent(CrashlyticsComponent.class);
        // A missing component throws and ends onCreate before the Adjust, VPN and lifecycle setup
        // runs.
        if (crashlyticsComponent == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashlyticsCore crashlyticsCore = crashlyticsComponent.core;
        // bool is TRUE, so each null check below takes the non-null path: the explicit-set flag is
        // cleared, collection is marked enabled and the preference key is stored as true.
        Boolean bool = Boolean.TRUE;
        DataCollectionArbiter dataCollectionArbiter = crashlyticsCore.dataArbiter;
        synchronized (dataCollectionArbiter) {
            if (bool != null) {
                dataCollectionArbiter.isAutomaticDataCollectionEnabledExplicitlySet = false;
            }
            if (bool != null) {
                dataCollectionArbiter.isAutomaticDataCollectionEnabled = bool;
            } else {
                FirebaseApp firebaseApp = (FirebaseApp) dataCollectionArbiter.firebaseApp;
                firebaseApp.ensureInit();
                dataCollectionArbiter.isAutomaticDataCollectionEnabled = dataCollectionArbiter.readAutoDataCollectedFromManifest(firebaseApp.options);
            }
            // apply writes the preference to disk asynchronously; it does not block the main
            // thread.
            SharedPreferences.Editor edit = ((SharedPreferences) dataCollectionArbiter.dataCollectionPreferences).edit();
            if (bool != null) {
                edit.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                edit.remove("firebase_crashlytics_collection_enabled");
            }
            edit.apply();
            // A second, nested lock guards the permission task separately from the arbiter fields.
            synchronized (dataCollectionArbiter.dataCollectionTasksLock) {
                // Enabled and not yet resolved: complete the pending task once. Disabled after
                // being resolved: swap in a fresh DeferredTask so new waiters block again. Any
                // other case leaves the task as it is.
                if (dataCollectionArbiter.evaluateCollectionEnabled()) {
                    if (!dataCollectionArbiter.areDataCollectionTasksResolved) {
                        dataCollectionArbiter.dataCollectionPermissionGranted.trySetResult(null);
                        dataCollectionArbiter.areDataCollectionTasksResolved = true;
                    }
                } else if (dataCollectionArbiter.areDataCollectionTasksResolved) {
                    dataCollectionArbiter.dataCollectionPermissionGranted = new DeferredTask();
                    dataCollectionArbiter.areDataCollectionTasksResolved = false;
                }
            }
        }
        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(adjustConfig);
        InstallReferrerClient build = InstallReferrerClient.newBuilder(this).build();
        build.startConnection(new ReferrerListener(build));
        VpnProfile ovpnProfile = VpnManager.vpnConnection;
        AdapterHolder adapterHolder = new AdapterHolder();
        StatusListener statusListener = new StatusListener();
        // ServiceConnection callbacks arrive on the main thread only after onCreate returns, so
        // mContext, set after bindService, is already in place when the connection comes up.
        statusListener.pkgName = getPackageName();
        Intent intent = new Intent(appApplication, OpenVPNStatusService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        statusListener.mCacheDir = getCacheDir();
        // BIND_AUTO_CREATE starts the status service if it is not running.
        bindService(intent, statusListener.mConnection, BIND_AUTO_CREATE);
        statusListener.mContext = appApplication;
        // ApplicationExitInfo exists from API 30 (R) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            List<ApplicationExitInfo> historicalExitInfo = (List<ApplicationExitInfo>) ApiCompat.getHistoricalExitInfo((ActivityManager) getSystemService(ACTIVITY_SERVICE));
            // Latest exit of the VPN service process and of the UI process
            ApplicationExitInfo applicationExitInfo = null;
            ApplicationExitInfo applicationExitInfo2 = null;
            // Splits the exits by whether the process name ends in ":openvpn" and keeps the newest
            // of each group; e.g. :openvpn exits at 100 and 300 and a UI exit at 200 give 300 for
            // the service and 200 for the UI.
            for (ApplicationExitInfo applicationExitInfo3 : historicalExitInfo) {
                if (applicationExitInfo3.getProcessName().endsWith(":openvpn")) {
                    if (applicationExitInfo == null || applicationExitInfo3.getTimestamp() > applicationExitInfo.getTimestamp()) {
                        applicationExitInfo = applicationExitInfo3;
                    }
                } else if (applicationExitInfo2 == null || applicationExitInfo3.getTimestamp() > applicationExitInfo2.getTimestamp()) {
                    applicationExitInfo2 = applicationExitInfo3;
                }
            }
            // Either argument is null when no exit of that kind is in the history.
            StatusListener.logExitReason(applicationExitInfo, "Last exit reason reported by Android for Service Process: ");
            StatusListener.logExitReason(applicationExitInfo2, "Last exit reason reported by Android for UI Process: ");
        }
        AdConfig.adapter = adapterHolder;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Runs in a new IO scope that no lifecycle owns, so closing an activity does not cancel
        // it; onCreate does not wait for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadOvpnConfigTask(this).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation));
        // From here on, VPN state and byte-count updates from VpnStatus reach these listeners.
        VpnStatus.addStateListener(new VpnStateListener());
        VpnStatus.addByteCountListener(new VpnTrafficListener());
        // One AppObserver serves both roles: activity callbacks for Adjust pause and resume, and
        // the process lifecycle for foreground and background events.
        AppObserver appObserver = new AppObserver();
        registerActivityLifecycleCallbacks(appObserver);
        // ActivityStack follows activities through these callbacks; AppObserver reads its list
        // when the app returns to the foreground.
        registerActivityLifecycleCallbacks(stack.ActivityStack.instance);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appObserver);
        IpLocationChecker.INSTANCE.getClass();
        // A second fire-and-forget IO job, on the same dispatcher but in its own scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IpLocationCoroutine(null));
    }
}
