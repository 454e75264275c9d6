// Stand-in for the measurement SDK's utilities: event ids and conditional-property conversion.
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementUtils {
    private final AtomicLong count = new AtomicLong();

    /** The next event id. */
    public long getCount() {
        return count.incrementAndGet();
    }

    /** Copies of the given property Bundles, so callers cannot change the stored ones. */
    public static ArrayList convertProperties(List properties) {
        ArrayList<Bundle> out = new ArrayList<>(properties.size());
        for (Object property : properties) {
            out.add(new Bundle((Bundle) property));
        }
        return out;
    }
}
