// Stand-in for the measurement SDK's service: keeps every event, consent and property it is given in
// memory, instead of uploading them, so they can be read back.
package app.measurement;

import android.os.Bundle;

import app.common.Dependencies;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementService {
    public final Object runtime;
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    public final List<Bundle> consents = Collections.synchronizedList(new ArrayList<>());
    /** Conditional user properties, one Bundle each, with "origin" and "name" entries. */
    public final List<Bundle> conditionalUserProperties = Collections.synchronizedList(new ArrayList<>());
    public final List<UserProperty> userProperties = Collections.synchronizedList(new ArrayList<>());
    private final Logger logger = new Logger();
    private final Dependencies dependencies = new Dependencies();

    public MeasurementService(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public TaskExecutor getScheduler() {
        return ((MeasurementRuntime) runtime).taskExecutor;
    }

    public Logger getLogger() {
        return logger;
    }

    public Dependencies getDependencies() {
        return dependencies;
    }

    /**
     * adReportable and checkNames are ignored, so names and parameters are stored unchecked,
     * whereas the SDK, asked to check, validates event names and parameters before logging.
     */
    public void logEventInternal(String origin, String name, Bundle params, boolean adReportable, boolean checkNames, long timestampMillis) {
        events.add(new Event(origin, name, params == null ? new Bundle() : new Bundle(params), timestampMillis, false));
    }

    public void logEventDirectInternal(String name, String origin, Bundle params) {
        events.add(new Event(origin, name, params == null ? new Bundle() : new Bundle(params), System.currentTimeMillis(), true));
    }

    public void setConsentInternal(Bundle consent, long timestampMillis) {
        Bundle copy = new Bundle(consent);
        copy.putLong("timestamp", timestampMillis);
        consents.add(copy);
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMillis;
        public final boolean direct;

        Event(String origin, String name, Bundle params, long timestampMillis, boolean direct) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestampMillis = timestampMillis;
            this.direct = direct;
        }
    }
}
