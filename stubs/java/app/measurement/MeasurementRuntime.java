// Stand-in for the measurement SDK's runtime: ties the measurement service to its clock, utilities,
// worker and app-id cache.
package app.measurement;

import java.time.Clock;

public final class MeasurementRuntime {
    public final MeasurementService measurementService;
    /**
     * A java.time Clock, not the SDK's gms Clock, so it offers millis() but no elapsedRealtime().
     */
    public final Object clock = Clock.systemUTC();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final TaskExecutor taskExecutor = new TaskExecutor();
    public final AppIdCache appIdCache = new AppIdCache();
    private final ExposureTracker exposureTracker = new ExposureTracker();

    public MeasurementRuntime() {
        this.measurementService = new MeasurementService(this);
    }

    public ExposureTracker getExposureTracker() {
        return exposureTracker;
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireUtilsInitialized(MeasurementUtils utils) {
        requireInitialized(utils);
    }

    public static void requireExecutorInitialized(TaskExecutor executor) {
        requireInitialized(executor);
    }
}
