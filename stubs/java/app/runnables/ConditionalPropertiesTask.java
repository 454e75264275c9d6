// Stand-in for the measurement SDK's worker task that reads conditional user properties: puts the
// service's properties matching origin and name prefix into the reference and wakes the waiter.
package app.runnables;

import android.os.Bundle;

import app.measurement.MeasurementService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    private final MeasurementService service;
    private final AtomicReference reference;
    private final String origin;
    private final String name;

    public ConditionalPropertiesTask(MeasurementService service, AtomicReference reference, String origin, String name) {
        this.service = service;
        this.reference = reference;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public void run() {
        List<Bundle> found = new ArrayList<>();
        synchronized (service.conditionalUserProperties) {
            for (Bundle property : service.conditionalUserProperties) {
                String propertyName = property.getString("name", "");
                if ((origin == null || origin.equals(property.getString("origin")))
                        && (name == null || propertyName.startsWith(name))) {
                    found.add(property);
                }
            }
        }
        synchronized (reference) {
            reference.set(found);
            reference.notifyAll();
        }
    }
}
