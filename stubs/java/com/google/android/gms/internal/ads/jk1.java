// Stand-in for the measurement SDK's worker task that reads user properties: puts the service's
// properties matching origin and name prefix (internal "_" names only when asked for) into the
// reference and wakes the waiter.
package com.google.android.gms.internal.ads;

import app.measurement.MeasurementService;
import app.measurement.UserProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class jk1 implements Runnable {
    private final MeasurementService service;
    private final AtomicReference reference;
    private final String origin;
    private final String name;
    private final boolean includeInternal;

    public jk1(MeasurementService service, AtomicReference reference, String origin, String name, boolean includeInternal) {
        this.service = service;
        this.reference = reference;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        List<UserProperty> found = new ArrayList<>();
        synchronized (service.userProperties) {
            for (UserProperty property : service.userProperties) {
                if ((origin == null || origin.equals(property.origin))
                        && (name == null || property.name.startsWith(name))
                        && (includeInternal || !property.name.startsWith("_"))) {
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
