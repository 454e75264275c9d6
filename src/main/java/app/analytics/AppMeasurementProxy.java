/*
 * Adapts a MeasurementRuntime, and the MeasurementService taken from it, to the AnalyticsProxy
 * calls. Logging, consent and app-id reads go directly to the service or to its runtime's caches.
 * Ad-unit exposure goes to the runtime's ExposureTracker, stamped with elapsed realtime. The two
 * property reads give a task to the runtime's TaskExecutor and wait for it to fill an
 * AtomicReference. They refuse to wait on the analytics worker thread or when a1_2.a() is true,
 * and they answer with an empty collection on refusal or timeout.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import app.common.Dependencies;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.jk1;

import app.runnables.ConditionalPropertiesTask;

import app.collection.ArrayBackedMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.AppIdCache;
import app.measurement.AppIdInfo;
import app.measurement.ExposureTracker;
import app.measurement.Logger;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;
import app.measurement.TaskExecutor;
import app.measurement.UserProperty;

import app.validation.ArgumentChecks;

public final class AppMeasurementProxy extends AbstractAnalyticsProxy {
    /**
     * Used for ad exposure, event ids and logEventDirect; the other calls use measurementService.
     */
    public final MeasurementRuntime appMeasurement;
    /**
     * Cached at construction, so later calls see this service even if the runtime's field changes;
     * only logEventDirect rereads it from the runtime.
     */
    public final MeasurementService measurementService;

    public AppMeasurementProxy(MeasurementRuntime appMeasurement) {
        // The null check must come first because the next step dereferences appMeasurement.
        ArgumentChecks.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        MeasurementService service = appMeasurement.measurementService;
        // The service goes through requireInitialized once, before it is cached for every later
        // call.
        MeasurementRuntime.requireInitialized(service);
        this.measurementService = service;
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        MeasurementRuntime measurementRuntime = this.appMeasurement;
        ExposureTracker exposureTracker = measurementRuntime.getExposureTracker();
        // getClass() here only dereferences clock, so a null clock fails before exposure begins.
        // The timestamp comes from SystemClock.elapsedRealtime, which counts from boot and is
        // unaffected by wall-clock changes.
        measurementRuntime.clock.getClass();
        exposureTracker.beginExposure(adUnitId, SystemClock.elapsedRealtime());
    }

    @Override
    public final long getEventId() {
        MeasurementUtils utils = this.appMeasurement.utils;
        // utils is checked on every call because it is read fresh from the runtime each time.
        MeasurementRuntime.requireUtilsInitialized(utils);
        return utils.getCount();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        MeasurementService service = this.measurementService;
        ArrayList list;
        // Each refused case logs its own error and returns an empty list without scheduling any
        // task.
        if (service.getScheduler().isWorkerThread()) {
            service.getLogger().errors.log("Cannot get conditional user properties from analytics worker thread");
            list = new ArrayList<>(0);
        } else if (a1_2.a()) {
            service.getLogger().errors.log("Cannot get conditional user properties from main thread");
            list = new ArrayList<>(0);
        } else {
            AtomicReference reference = new AtomicReference<>();
            TaskExecutor taskExecutor = ((MeasurementRuntime) service.runtime).taskExecutor;
            MeasurementRuntime.requireExecutorInitialized(taskExecutor);
            // awaitResult gets a limit of 5000 and the reference that the task fills. A fresh
            // AtomicReference holds null, so it stays null if the task stores nothing in time.
            taskExecutor.awaitResult(reference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(service, reference, origin, name));
            List result = (List) reference.get();
            // A null result is treated as a timeout: it is logged and the caller gets an empty
            // list.
            if (result == null) {
                service.getLogger().errors.logWithValue("Timed out waiting for get conditional user properties", null);
                list = new ArrayList<>();
            } else {
                list = MeasurementUtils.convertProperties(result);
            }
        }
        return list;
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        MeasurementService service = this.measurementService;
        Map map;
        if (service.getScheduler().isWorkerThread()) {
            service.getLogger().errors.log("Cannot get user properties from analytics worker thread");
            map = Collections.emptyMap();
        } else if (a1_2.a()) {
            service.getLogger().errors.log("Cannot get user properties from main thread");
            map = Collections.emptyMap();
        } else {
            AtomicReference reference = new AtomicReference<>();
            TaskExecutor taskExecutor = ((MeasurementRuntime) service.runtime).taskExecutor;
            MeasurementRuntime.requireExecutorInitialized(taskExecutor);
            // This is the same bounded wait used for conditional properties, with includeInternal
            // passed into the task.
            taskExecutor.awaitResult(reference, 5000L, "get user properties", new jk1(service, reference, origin, name, includeInternal));
            List result = (List) reference.get();
            if (result == null) {
                Logger logger = service.getLogger();
                // The flag is boxed so it can be logged alongside the timeout message.
                Boolean includeInternalValue = includeInternal;
                logger.errors.logWithValue("Timed out waiting for handle get user properties, includeInternal", includeInternalValue);
                map = Collections.emptyMap();
            } else {
                // The map is sized to the result count, but properties whose getValue() is null
                // are left out. For example, three properties with one null value give a two-entry
                // map keyed by name.
                ArrayBackedMap properties = new ArrayBackedMap(result.size());
                for (UserProperty property : (List<UserProperty>) result) {
                    Object value = property.getValue();
                    if (value != null) {
                        properties.put(property.name, value);
                    }
                }
                map = properties;
            }
        }
        return map;
    }

    @Override
    public final String getGmpAppId() {
        // Both app-id getters read the same cached AppIdInfo and return null while it is null.
        AppIdCache appIdCache = ((MeasurementRuntime) this.measurementService.runtime).appIdCache;
        MeasurementRuntime.requireInitialized(appIdCache);
        AppIdInfo info = appIdCache.info;
        return info != null ? info.gmpAppId : null;
    }

    @Override
    public final String getAppInstanceId() {
        // This getter and getCachedAppInstanceId read the same appInstanceId reference, so both
        // return the same value.
        return (String) this.measurementService.appInstanceId.get();
    }

    @Override
    public final String getCachedAppInstanceId() {
        return (String) this.measurementService.appInstanceId.get();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        MeasurementService service = this.measurementService;
        ((Dependencies) service.getDependencies()).getClass();
        service.logEventInternal(origin, name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void logEventDirect(String name, String origin, Bundle bundle) {
        // Parameters arrive as name then origin, the reverse of logEvent. The service is reread
        // from appMeasurement and checked on each call.
        MeasurementService service = this.appMeasurement.measurementService;
        MeasurementRuntime.requireInitialized(service);
        service.logEventDirectInternal(name, origin, bundle);
    }

    @Override
    public final String getAppId() {
        AppIdCache appIdCache = ((MeasurementRuntime) this.measurementService.runtime).appIdCache;
        MeasurementRuntime.requireInitialized(appIdCache);
        AppIdInfo info = appIdCache.info;
        return info != null ? info.appId : null;
    }

    @Override
    public final void setConsentParameters(Bundle bundle) {
        MeasurementService service = this.measurementService;
        ((Dependencies) service.getDependencies()).getClass();
        service.setConsentInternal(bundle, System.currentTimeMillis());
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        // origin must be non-empty but does not change the result: every origin gets the fixed
        // limit of 25.
        ArgumentChecks.checkNotEmpty(origin);
        return 25;
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        MeasurementRuntime measurementRuntime = this.appMeasurement;
        // Pairs with beginAdUnitExposure by using the same tracker and the same elapsed-realtime
        // clock, so the two timestamps can be compared.
        ExposureTracker exposureTracker = measurementRuntime.getExposureTracker();
        measurementRuntime.clock.getClass();
        exposureTracker.endExposure(adUnitId, SystemClock.elapsedRealtime());
    }
}
