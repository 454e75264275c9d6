/*
 * Drives the app's startup singletons and checks what they end up holding. The asynchronous calls
 * are polled with waitFor until their result appears or the limit passes.
 */
package replacement;

import app.startup.AppConfigStore;
import app.startup.IpLocationChecker;
import app.startup.ServeConfigStore;
import app.startup.SpeedTestState;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.ixvoro.speed.network.response.IPAddressResponse;
import com.ixvoro.speed.ui.open.PrivacyActivity;

import o3.SpeedValue;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The app's own calls, answered by the replacement server from its data files. */
public class ReplacementServerTest extends AppTestCase {

    @Test
    public void serverListRefreshLoadsTheDataFileNodes() {
        ServeConfigStore.refreshServers();
        // The refresh finishes later, so the test polls until the list holds the four data-file
        // nodes.
        assertTrue(waitFor(10000, () -> ServeConfigStore.serveConfig.getNodeList().size() == 4));
        ServeNodeInfo first = ServeConfigStore.serveConfig.getNodeList().get(0);
        assertEquals("US", first.getCountry());
        assertEquals("United States - New York", first.getServerAlias());
    }

    @Test
    public void ipLookupAnswersTheCallersRow() {
        IPAddressResponse info = IpLocationChecker.fetchIpInfo();
        assertEquals("127.0.0.1", info.getQuery());
        assertEquals("US", info.getCountryCode());
        assertEquals("New York", info.getCity());
    }

    @Test
    public void speedTestReadsBytesFromTheDownload() {
        SpeedTestState.resetSpeedState();
        // The test treats "-1" as the average before any measurement, so this waits for a finished
        // run.
        assertTrue(waitFor(15000, () -> !"-1".equals(((SpeedValue) SpeedTestState.avgSpeed.getValue()).value)));
        // A nonzero maximum shows that bytes were actually read.
        assertNotEquals("0", ((SpeedValue) SpeedTestState.maxSpeed.getValue()).value);
    }

    @Test
    public void remoteConfigReplacesTheBundledAppConfig() {
        // The bundled config starts at 60, and launching PrivacyActivity is what leads to the
        // remote value of 30.
        assertEquals(60, AppConfigStore.appConfig.getMaxWaitTime());
        launch(PrivacyActivity.class);
        assertTrue(waitFor(10000, () -> AppConfigStore.appConfig.getMaxWaitTime() == 30));
    }
}
