// Stand-in for the measurement SDK's ad-exposure tracker: sums how long each ad unit was exposed.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class ExposureTracker {
    private final Map<String, Long> startedAt = new HashMap<>();
    public final Map<String, Long> exposureMillis = new HashMap<>();

    /**
     * A null or empty id throws here; the measurement SDK instead logs this message as an error
     * and returns.
     */
    public synchronized void beginExposure(String adUnitId, long elapsedRealtime) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalArgumentException("Ad unit id must be a non-empty string");
        }
        startedAt.put(adUnitId, elapsedRealtime);
    }

    public synchronized void endExposure(String adUnitId, long elapsedRealtime) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalArgumentException("Ad unit id must be a non-empty string");
        }
        Long start = startedAt.remove(adUnitId);
        if (start != null) {
            exposureMillis.merge(adUnitId, elapsedRealtime - start, Long::sum);
        }
    }
}
