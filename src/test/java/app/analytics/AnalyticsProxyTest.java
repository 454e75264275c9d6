/*
 * Checks that the proxy chain forwards calls to the runtime's measurement service. The chain is a
 * delegating proxy wrapped around one built over a measurement runtime. The calls cover events,
 * consent, app id lookup, ad exposure and user property reads.
 */
package app.analytics;

import android.os.Bundle;

import app.measurement.AnalyticsProxy;
import app.measurement.AppIdInfo;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.measurement.UserProperty;
import com.ixvoro.speed.AppTestCase;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import static org.junit.Assert.*;

public class AnalyticsProxyTest extends AppTestCase {
    private final MeasurementRuntime runtime = new MeasurementRuntime();
    private final MeasurementService service = runtime.measurementService;
    private final AnalyticsProxy proxy = new DelegatingAnalyticsProxy(new AppMeasurementProxy(runtime));

    @Test
    public void callsReachTheMeasurementService() {
        Bundle params = new Bundle();
        params.putString("value", "0.1");
        proxy.logEvent("app", "ad_impression", params);
        proxy.logEventDirect("purchase", "auto", params);
        proxy.setConsentParameters(params);
        assertEquals("0.1", service.events.get(0).params.getString("value"));
        assertEquals("auto", service.events.get(1).origin);
        assertEquals("0.1", service.consents.get(0).getString("value"));
        // The app id stays null until the runtime's app id cache holds info, and is then that
        // info's id.
        assertNull(proxy.getGmpAppId());
        runtime.appIdCache.info = new AppIdInfo("1:123:android:abc", "com.example");
        assertEquals("1:123:android:abc", proxy.getGmpAppId());
        proxy.beginAdUnitExposure("unit");
        proxy.endAdUnitExposure("unit");
        // Begin followed by end records exposure time under the unit name.
        assertTrue(runtime.getExposureTracker().exposureMillis.containsKey("unit"));
    }

    @Test
    public void userPropertiesAreReadOffTheMainThreadOnly() throws Exception {
        service.userProperties.add(new UserProperty("app", "tier", "gold"));
        service.userProperties.add(new UserProperty("app", "tier_empty", null));
        service.userProperties.add(new UserProperty("app", "_internal", 1));
        // Called on the test's main thread the read returns nothing, so the futures below run it
        // on a pool thread.
        assertTrue(proxy.getUserProperties("app", null, true).isEmpty());
        // With the flag false only tier comes back: the null-valued and underscore-prefixed
        // properties are both left out.
        assertEquals(Map.of("tier", "gold"), CompletableFuture.supplyAsync(() -> proxy.getUserProperties("app", null, false)).get());
        // With the flag true, two of the three properties come back.
        assertEquals(2, CompletableFuture.supplyAsync(() -> proxy.getUserProperties("app", null, true)).get().size());
        try {
            // An empty origin is rejected with IllegalArgumentException.
            proxy.getMaxUserProperties("");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
