/*
 * The kind given at construction is read separately by each interface method, so one number means
 * different things in different methods. As a CompletionListener, it forwards finished
 * remote-config fetches to AppConfigStore. As a StoreFunction, it maps databases, cursors and
 * timeout causes for EventStore. As a ComponentFactory, it builds components from a container. As
 * a FeatureCallback, its applyFlag turns on SDK features such as crash, error and ANR reporting,
 * event filters and cloud bridge settings. Kind 3 in applyFlag creates new instances of kinds 21
 * to 23 to chain further feature checks.
 */
package app.startup;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.b4_2;
import androidx.lifecycle.s0_2;

import anr.AnrReporter;
import anr.AnrWatcher;

import appevents.SettingsListener;
import appevents.TaskRunnable;
import appevents.TimingFeature;

import cloudbridge.CloudBridgeSettings;
import cloudbridge.SettingsCallback;

import collect.CollectorConfig;

import com.ixvoro.speed.ui.main.MainActivity;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.ComponentFactory;
import components.LazyValue;
import components.Qualified;

import concurrent.MainThreadExecutor;

import crash.CrashHandler;

import crashshield.ShieldReport;

import errors.ErrorReport;

import eventstore.CursorMapper;
import eventstore.EventStore;
import eventstore.StoreFunction;

import features.InstrumentStarter;

import app.ads.config.EventParamConfig;
import filters.EventSetConfig;
import app.ads.config.ParamFilterConfig;
import filters.ParamRulesConfig;
import app.ads.config.RestrictedParams;

import internal.AppSettings;
import internal.Feature;
import internal.FeatureCallback;
import internal.FeatureManager;
import internal.JsonUtils;
import internal.LoggerHolder;
import internal.ReportFileFilter;
import internal.SettingsManager;

import kotlin.collections.CollectionsKt;

import matching.RuleMatcher;

import models.ModelFeature;

import platform.LibraryVersion;
import platform.LibraryVersionRegistrar;
import platform.UserAgentPublisher;

import privacy.PrivacyFeature;

import reports.InstrumentUtility;
import reports.ReportCollector;

import sdk.ApiRequest;
import sdk.BatchRequestTask;
import sdk.HttpMethod;
import sdk.LoggingBehavior;
import sdk.RequestBatch;
import sdk.RequestCallback;
import sdk.RequestFactory;
import sdk.Sdk;
import sdk.UserSettings;

import shield.CrashShield;

import sorting.ReportComparator;

import storage.StoreTimeoutException;

import suggestions.SuggestionFeature;

import tasks.CompletionListener;
import tasks.TaskResult;

import transport.EncodingSpec;
import transport.ScheduleCallback;

import validation.Checks;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One class serves as many different callbacks; kind selects which one.
public final class StartupTask implements CompletionListener, ActivityResultCallback, FeatureCallback, ScheduleCallback, StoreFunction, ComponentFactory {
    /**
     * Never changes after construction. For example, kind 3 makes create return a
     * ScheduledExecutorService, but makes applyFlag start the reporting-feature chain.
     */
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast means a result of any other type throws ClassCastException; null passes the
        // cast.
        Boolean resultValue = (Boolean) result;
        MainActivity.Companion companion = MainActivity.Companion;
    }

    @Override
    public Object apply(Object value) {
        // Kind 26 lists transport contexts and kind 28 reads a count. Kind 27, and every other
        // kind not listed, turns a cause into a StoreTimeoutException.
        switch (kind) {
            case 26:
                {
                    SQLiteDatabase database = (SQLiteDatabase) value;
                    EncodingSpec encoding = EventStore.encoding;
                    // The join with events keeps only contexts referenced by at least one event.
                    // distinct removes repeats when a context has many events. tryWithCursor maps
                    // the rows with CursorMapper(0).
                    return (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new CursorMapper(0));
                }
            case 27:
                {
                    Throwable cause = (Throwable) value;
                    EncodingSpec encoding = EventStore.encoding;
                    throw new StoreTimeoutException("Timed out while trying to open db.", cause);
                }
            case 28:
                {
                    Cursor cursor = (Cursor) value;
                    EncodingSpec encoding = EventStore.encoding;
                    // Returns the first column of the next row, or 0 when no row remains; an empty
                    // result set yields 0L.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                }
            default:
                {
                    Throwable cause = (Throwable) value;
                    EncodingSpec encoding = EventStore.encoding;
                    // StoreTimeoutException must be unchecked, since apply declares no throws. So
                    // an instance of an unlisted kind always throws from apply rather than
                    // returning.
                    throw new StoreTimeoutException("Timed out while trying to acquire the lock.", cause);
                }
        }
    }

    @Override
    public void onComplete(TaskResult task) {
        // Every kind forwards the finished task; applyRemoteConfig itself ignores tasks that did
        // not succeed.
        if (kind == 0) {
            AppConfigStore.applyRemoteConfig(task);
        } else {
            AppConfigStore.applyRemoteConfig(task);
        }
    }

    @Override
    public void onFailure(Exception exception) {}

    @Override
    public Object create(b4_2 container) {
        // Kinds 0, 5, 6 and 8 to 12 delegate to registrar factory methods. Kinds 1 to 3 cast the
        // registrar's held values to ScheduledExecutorService. Kind 4 returns the main-thread
        // executor and kind 7 builds a UserAgentPublisher. Any other kind falls through to
        // FirebaseSessionsRegistrar.a.
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                {
                    LazyValue bgExecutor = ExecutorsRegistrar.a;
                    return MainThreadExecutor.INSTANCE;
                }
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                {
                    Set set = container.e(Qualified.unqualified(LibraryVersion.class));
                    LibraryVersionRegistrar registrar = LibraryVersionRegistrar.instance;
                    // Lazily creates the shared LibraryVersionRegistrar with double-checked
                    // locking. The first read skips the lock once an instance exists. The re-read
                    // under the class lock stops two threads from each creating one.
                    if (registrar == null) {
                        synchronized (LibraryVersionRegistrar.class) {
                            registrar = LibraryVersionRegistrar.instance;
                            if (registrar == null) {
                                registrar = new LibraryVersionRegistrar(0);
                                LibraryVersionRegistrar.instance = registrar;
                            }
                        }
                    }
                    // The publisher receives every LibraryVersion collected from the container,
                    // plus the shared registrar.
                    return new UserAgentPublisher(set, registrar);
                }
            case 8:
                return FirebaseSessionsRegistrar.e(container);
            case 9:
                return FirebaseSessionsRegistrar.b(container);
            case 10:
                return FirebaseSessionsRegistrar.d(container);
            case 11:
                return FirebaseSessionsRegistrar.f(container);
            case 12:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public void applyFlag(boolean enabled) {
        // Every kind except 20 does nothing when enabled is false. Many branches wrap their work
        // in CrashShield, so a throwing feature is reported against its class instead of escaping
        // this callback.
        switch (kind) {
            case 3:
                {
                    Sdk sdk = Sdk.instance;
                    // Only when auto-logging is also on are the crash (21), error (22) and ANR
                    // (23) checks registered. Each is passed to FeatureManager.checkFeature with
                    // its Feature. Kind 23 has no case of its own and runs the default branch.
                    if (enabled && UserSettings.isAutoLoggingEnabled()) {
                        FeatureManager featureManager = FeatureManager.instance;
                        Feature crashReport = Feature.CrashReport;
                        FeatureManager.checkFeature(new StartupTask(21), crashReport);
                        Feature errorReport = Feature.ErrorReport;
                        FeatureManager.checkFeature(new StartupTask(22), errorReport);
                        Feature anrReport = Feature.AnrReport;
                        FeatureManager.checkFeature(new StartupTask(23), anrReport);
                    }
                    return;
                }
            case 4:
                {
                    Sdk sdk = Sdk.instance;
                    if (enabled && !CrashShield.isDisabled(TimingFeature.class)) {
                        try {
                            // The listener is added before loadAsync starts, so it is already
                            // registered for the load that call begins.
                            SettingsListener listener = new SettingsListener();
                            SettingsManager.listeners.add(listener);
                            SettingsManager.loadAsync();
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(TimingFeature.class, e);
                        }
                    }
                    return;
                }
            case 5:
                {
                    Sdk sdk = Sdk.instance;
                    return;
                }
            case 6:
                {
                    Sdk sdk = Sdk.instance;
                    return;
                }
            case 7:
                {
                    Sdk sdk = Sdk.instance;
                    return;
                }
            case 9:
                {
                    if (enabled) {
                        InstrumentStarter starter = InstrumentStarter.instance;
                        if (!CrashShield.isDisabled(InstrumentStarter.class)) {
                            try {
                                try {
                                    // The work runs on the SDK executor as TaskRunnable(4). The
                                    // inner catch absorbs exceptions from submitting it, so only
                                    // Errors reach the outer CrashShield handler.
                                    Sdk.getExecutor().execute(new TaskRunnable(4));
                                } catch (Exception e) {
                                    Sdk sdk = Sdk.instance;
                                }
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(InstrumentStarter.class, e);
                            }
                        }
                    }
                    return;
                }
            case 10:
                {
                    if (enabled) {
                        boolean cloudBridgeEnabled = CloudBridgeSettings.enabled;
                        LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
                        try {
                            // Lets the compiler accept the JSONException handler below
                            if (false) {
                                throw (JSONException) null;
                            }
                            SettingsCallback callback = new SettingsCallback(0);
                            // Builds a GET for the app's cloud bridge settings, with the response
                            // delivered to SettingsCallback(0). For example, application id 123
                            // gives the path "123/cloudbridge_settings".
                            ApiRequest request = new ApiRequest(null, Sdk.getApplicationId() + "/cloudbridge_settings", null, HttpMethod.GET, callback);
                            RequestFactory requestFactory = LoggerHolder.requestFactory;
                            Sdk.isLoggingBehaviorEnabled(behavior);
                            request.executeAsync();
                        } catch (JSONException e) {
                            RequestFactory requestFactory = LoggerHolder.requestFactory;
                            Log.e("CloudBridge", String.valueOf(e), e);
                            Sdk.isLoggingBehaviorEnabled(behavior);
                        }
                    }
                    return;
                }
            case 11:
                {
                    if (enabled) {
                        ModelFeature feature = ModelFeature.instance;
                        if (!CrashShield.isDisabled(ModelFeature.class)) {
                            try {
                                // The flag is set before start(), so the feature stays marked on
                                // even if start throws.
                                ModelFeature.enabled = true;
                                ModelFeature.instance.start();
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(ModelFeature.class, e);
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    if (enabled) {
                        RuleMatcher matcher = RuleMatcher.instance;
                        if (!CrashShield.isDisabled(RuleMatcher.class)) {
                            try {
                                // Same pattern as kind 9: TaskRunnable(10) is submitted to the SDK
                                // executor, and a failed submit is silently dropped.
                                TaskRunnable runnable = new TaskRunnable(10);
                                try {
                                    Sdk.getExecutor().execute(runnable);
                                } catch (Exception e) {}
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(RuleMatcher.class, e);
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    if (enabled) {
                        PrivacyFeature feature = PrivacyFeature.instance;
                        if (!CrashShield.isDisabled(PrivacyFeature.class)) {
                            try {
                                PrivacyFeature.enabled = true;
                                PrivacyFeature.instance.start();
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(PrivacyFeature.class, e);
                            }
                        }
                    }
                    return;
                }
            case 14:
                {
                    if (enabled) {
                        SuggestionFeature feature = SuggestionFeature.instance;
                        if (!CrashShield.isDisabled(SuggestionFeature.class)) {
                            try {
                                // enabled is an atomic flag here; it is set before initialize()
                                // runs.
                                SuggestionFeature.enabled.set(true);
                                SuggestionFeature.initialize();
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(SuggestionFeature.class, e);
                            }
                        }
                    }
                    return;
                }
            case 15:
                {
                    if (enabled) {
                        RestrictedParams restrictedParams = RestrictedParams.instance;
                        if (!CrashShield.isDisabled(RestrictedParams.class)) {
                            try {
                                RestrictedParams.enabled = true;
                                // The allowed-parameter load happens only after enabled is set
                                // true, and any throwable is routed to CrashShield.
                                RestrictedParams.instance.loadAllowedParams();
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(RestrictedParams.class, e);
                            }
                        }
                    }
                    return;
                }
            case 16:
                {
                    // CrashShield is consulted twice: once for the class and once for the
                    // instance, each with its own handler. A failure while loading settings is
                    // handled inside, so the rules check below still runs.
                    if (enabled && !CrashShield.isDisabled(ParamRulesConfig.class)) {
                        try {
                            ParamRulesConfig config = ParamRulesConfig.instance;
                            if (!CrashShield.isDisabled(config)) {
                                try {
                                    SettingsManager settingsManager = SettingsManager.instance;
                                    // Null settings leave ParamRulesConfig.rules as it was,
                                    // possibly from an earlier call.
                                    AppSettings settings = SettingsManager.getAppSettings(Sdk.getApplicationId(), false);
                                    if (settings != null) {
                                        ParamRulesConfig.rules = settings.paramRules;
                                    }
                                } catch (Throwable e) {
                                    CrashShield.handleThrowable(config, e);
                                }
                            }
                            // The feature turns on only if rules exist, whether just loaded or
                            // already present.
                            if (ParamRulesConfig.rules != null) {
                                ParamRulesConfig.enabled = true;
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(ParamRulesConfig.class, e);
                        }
                    }
                    return;
                }
            case 17:
                {
                    if (enabled) {
                        EventSetConfig eventSetConfig = EventSetConfig.instance;
                        if (!CrashShield.isDisabled(EventSetConfig.class)) {
                            try {
                                EventSetConfig config = EventSetConfig.instance;
                                if (!CrashShield.isDisabled(config)) {
                                    try {
                                        SettingsManager settingsManager = SettingsManager.instance;
                                        AppSettings settings = SettingsManager.getAppSettings(Sdk.getApplicationId(), false);
                                        if (settings != null) {
                                            // Event names come from JSON text in the settings. A
                                            // null set from toHashSet keeps the previous names.
                                            HashSet set = JsonUtils.toHashSet(settings.eventNamesJson);
                                            if (set != null) {
                                                EventSetConfig.eventNames = set;
                                            }
                                        }
                                    } catch (Throwable e) {
                                        CrashShield.handleThrowable(config, e);
                                    }
                                }
                                HashSet eventNames = EventSetConfig.eventNames;
                                // An empty set keeps the feature off, exactly like having no names
                                // at all.
                                if (!(eventNames == null || eventNames.isEmpty())) {
                                    EventSetConfig.enabled = true;
                                }
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(EventSetConfig.class, e);
                            }
                        }
                    }
                    return;
                }
            case 18:
                {
                    if (enabled) {
                        EventParamConfig eventParamConfig = EventParamConfig.instance;
                        if (!CrashShield.isDisabled(EventParamConfig.class)) {
                            try {
                                EventParamConfig.instance.loadEventParams();
                                // Enabled only when loading produced at least one keyed param
                                // entry; otherwise the flag is left as it was.
                                if (!EventParamConfig.paramsByKey.isEmpty()) {
                                    EventParamConfig.enabled = true;
                                }
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(EventParamConfig.class, e);
                            }
                        }
                    }
                    return;
                }
            case 19:
                {
                    if (enabled) {
                        ParamFilterConfig paramFilterConfig = ParamFilterConfig.instance;
                        if (!CrashShield.isDisabled(ParamFilterConfig.class)) {
                            try {
                                ParamFilterConfig.instance.loadParamFilters();
                                HashSet defaultParams = ParamFilterConfig.defaultParams;
                                // Enabled if either the default params or the keyed params are
                                // non-empty. For example, empty defaults with one keyed entry
                                // still enable it. With both null or empty, the flag is set false
                                // and the method returns early.
                                if (defaultParams == null || defaultParams.isEmpty()) {
                                    HashMap paramsByKey = ParamFilterConfig.paramsByKey;
                                    if (paramsByKey == null || paramsByKey.isEmpty()) {
                                        ParamFilterConfig.enabled = false;
                                        return;
                                    }
                                }
                                ParamFilterConfig.enabled = true;
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(ParamFilterConfig.class, e);
                            }
                        }
                    }
                    return;
                }
            case 20:
                {
                    String tag = CollectorConfig.TAG;
                    // The only kind that also acts on false: it turns the collector off, so the
                    // atomic flag follows the setting both ways.
                    if (enabled) {
                        ReportCollector collector = ReportCollector.instance;
                        if (!CrashShield.isDisabled(ReportCollector.class)) {
                            try {
                                ReportCollector.enabled.set(true);
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(ReportCollector.class, e);
                            }
                        }
                    } else {
                        ReportCollector collector = ReportCollector.instance;
                        if (!CrashShield.isDisabled(ReportCollector.class)) {
                            try {
                                ReportCollector.enabled.set(false);
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(ReportCollector.class, e);
                            }
                        }
                    }
                    return;
                }
            case 21:
                {
                    if (enabled) {
                        // The lock makes the check-and-install atomic. The first enabled call
                        // passes the current default uncaught-exception handler to a new
                        // CrashHandler and installs that. Later calls only log a warning, so
                        // CrashHandler is never installed twice.
                        synchronized (CrashHandler.LOCK) {
                            Sdk sdk = Sdk.instance;
                            if (UserSettings.isAutoLoggingEnabled()) {
                                s0_2.y();
                            }
                            if (CrashHandler.instance != null) {
                                Log.w("i4.a", "Already enabled!");
                            } else {
                                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                                Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(defaultUncaughtExceptionHandler));
                            }
                        }
                        FeatureManager featureManager = FeatureManager.instance;
                        // With CrashShield on, saved shield reports are uploaded, but only if
                        // auto-logging is on and JsonUtils.isRestricted() is false.
                        // CrashShield.enabled is set afterwards, whether or not an upload
                        // happened.
                        if (FeatureManager.isEnabled(Feature.CrashShield)) {
                            CloudBridgeSettings.crashShieldActive = true;
                            if (UserSettings.isAutoLoggingEnabled() && !JsonUtils.isRestricted()) {
                                File reportDir = InstrumentUtility.getReportDir();
                                File[] files;
                                // A missing directory, or listFiles returning null, becomes an
                                // empty array, so the loop below simply does nothing.
                                if (reportDir == null) {
                                    files = new File[0];
                                } else {
                                    files = reportDir.listFiles(new ReportFileFilter(2));
                                    if (files == null) {
                                        files = new File[0];
                                    }
                                }
                                ArrayList list = new ArrayList<>();
                                int length = files.length;
                                int index = 0;
                                while (index < length) {
                                    File file = files[index];
                                    index++;
                                    ShieldReport report = new ShieldReport(file);
                                    // Invalid reports are skipped. Each valid one becomes a POST
                                    // carrying its text under crash_shield; for example, app id
                                    // 123 posts to "123/instruments".
                                    if (report.isValid()) {
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("crash_shield", report.toString());
                                            String path = String.format("%s/instruments",
                                                    Arrays.copyOf(new Object[]{Sdk.getApplicationId()}, 1));
                                            // A JSONException drops only this report; the loop
                                            // goes on with the next file.
                                            list.add(RequestFactory.newPostRequest(null, path, object, new RequestCallback(3, report)));
                                        } catch (JSONException e) {}
                                    }
                                }
                                // All requests go out in one batch on the SDK executor after
                                // Checks.validate. With no valid reports, nothing is sent.
                                if (!list.isEmpty()) {
                                    RequestBatch batch = new RequestBatch(list);
                                    Checks.validate(batch);
                                    new BatchRequestTask(batch).executeOnExecutor(Sdk.getExecutor(), new Void[0]);
                                }
                            }
                            CrashShield.enabled = true;
                        }
                        FeatureManager threadCheckManager = FeatureManager.instance;
                        FeatureManager.isEnabled(Feature.ThreadCheck);
                    }
                    return;
                }
            case 22:
                {
                    if (enabled) {
                        Sdk sdk = Sdk.instance;
                        // Error reports are uploaded only when auto-logging is on and
                        // JsonUtils.isRestricted() is false. The same null-to-empty handling as
                        // kind 21 applies to the directory listing.
                        if (UserSettings.isAutoLoggingEnabled() && !JsonUtils.isRestricted()) {
                            File reportDir = InstrumentUtility.getReportDir();
                            File[] files;
                            if (reportDir == null) {
                                files = new File[0];
                            } else {
                                files = reportDir.listFiles(new ReportFileFilter(4));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList list = new ArrayList<>();
                            int length = files.length;
                            int index = 0;
                            while (index < length) {
                                File file = files[index];
                                index++;
                                ErrorReport report = new ErrorReport(file);
                                // Reports missing a message or a timestamp are dropped before
                                // sorting.
                                if (report.message != null && report.timestamp != null) {
                                    list.add(report);
                                }
                            }
                            // The list is ordered by ReportComparator(3), and at most the first
                            // 1000 go into the array. For example, 1500 valid reports send entries
                            // 0 to 999, while the callback still receives the full list.
                            CollectionsKt.sortWith(list, new ReportComparator(3));
                            JSONArray array = new JSONArray();
                            for (int i = 0; i < list.size() && i < 1000; i++) {
                                array.put(list.get(i));
                            }
                            InstrumentUtility.sendReports("error_reports", array, new RequestCallback(4, list));
                        }
                    }
                    return;
                }
            default:
                {
                    // Any kind without its own case lands here, including 23 from kind 3 and 0, 1,
                    // 2 and 8.
                    if (enabled) {
                        AtomicBoolean started = AnrReporter.started;
                        Class<AnrReporter> reporterClass = AnrReporter.class;
                        synchronized (reporterClass) {
                            if (!CrashShield.isDisabled(reporterClass)) {
                                try {
                                    // getAndSet makes the start happen only once per process, even
                                    // if several callbacks fire. The class lock also serializes
                                    // the CrashShield checks.
                                    if (!AnrReporter.started.getAndSet(true)) {
                                        Sdk sdk = Sdk.instance;
                                        if (UserSettings.isAutoLoggingEnabled()) {
                                            // Stored ANR reports are sent only with auto-logging
                                            // on, but the watcher below is scheduled either way.
                                            AnrReporter.sendReports();
                                        }
                                        int state = AnrWatcher.state;
                                        if (!CrashShield.isDisabled(AnrWatcher.class)) {
                                            try {
                                                // Runs the check immediately, then 500 ms after each
                                                // previous run finishes. Because the delay is fixed
                                                // rather than the rate, slow checks never overlap.
                                                AnrWatcher.executor.scheduleWithFixedDelay(AnrWatcher.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
                                            } catch (Throwable e) {
                                                CrashShield.handleThrowable(AnrWatcher.class, e);
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashShield.handleThrowable(reporterClass, e);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
