/*
 * Checks what the application's onCreate leaves behind once the test host has created it: the
 * preferences instance, a bound StatusListener connection, a parsed VPN profile, status relays to
 * VpnManager, lifecycle observers, and a logged IP country.
 */
package com.ixvoro.speed;

import android.app.Application;
import android.content.ServiceConnection;
import android.os.Looper;

import app.ads.AdManager;
import app.startup.VpnManager;

import com.adjust.sdk.Adjust;
import com.ixvoro.speed.ui.open.SplashActivity;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.StatusListener;
import de.blinkt.openvpn.core.VpnStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import prefs.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AppApplication.onCreate under the host, with the SDK stand-ins. */
public class AppApplicationTest extends AppTestCase {

    @Test
    public void onCreateSetsUpPrefsStatusServiceProfileListenersObserverAndIpCheck() {
        Application app = RuntimeEnvironment.getApplication();
        // SPUtils must hold the same instance that getSharedPreferences returns for app_sp in
        // private mode.
        assertSame(app.getSharedPreferences("app_sp", 0), SPUtils.sharedPreferences);
        boolean bound = false;
        for (ServiceConnection c : shadowOf(app).getBoundServiceConnections()) {
            // The binding is found by its connection class being nested inside StatusListener.
            bound |= c.getClass().getEnclosingClass() == StatusListener.class;
        }
        assertTrue(bound);
        // The profile task throws on the main thread, so a parsed profile means it ran off it.
        assertTrue(waitFor(5000, () -> VpnManager.vpnConnection != null));
        // The parsed profile's first connection is expected to print as host:port/protocol.
        assertEquals("127.0.0.1:1194/udp", VpnManager.vpnConnection.mConnections[0].toString());

        VpnStatus.updateStateString("WAIT", "", 0, ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
        VpnStatus.updateByteCount(1000, 500);
        // Byte counts are running totals, and the live pair holds the change: 1500−1000 = 500 and
        // 700−500 = 200.
        VpnStatus.updateByteCount(1500, 700);
        // Updates reach the flow and the live value only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED, VpnManager.vpnStateFlow.getValue());
        assertEquals("(500, 200)", String.valueOf(VpnManager.vpnStateLive.getValue()));

        // The activity callbacks reach Adjust, the process lifecycle reaches the ads switch.
        Adjust.resumed = false;
        AdManager.enabled = false;
        // Both flags were cleared just before, so setting up one activity must be what turns them
        // on.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Adjust.resumed);
        assertTrue(AdManager.enabled);

        // The lookup runs off the main thread, so the test waits for its log line with the shared
        // server's country.
        assertTrue(waitFor(5000, () -> ShadowLog.getLogsForTag("ip_location").stream()
                .anyMatch(l -> l.msg.equals("countryCode:US"))));
    }
}
