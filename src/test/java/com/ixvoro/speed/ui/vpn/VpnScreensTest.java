/*
 * Robolectric tests for the VPN connecting screen and the connection report screen, starting and
 * stopping OpenVPN through VPNLaunchHelper against a fixed Singapore node on loopback. Before each
 * test the VPN connection object must exist, the node is selected, the wait limit is 60, the
 * OpenVPN state is reset to not connected, and the recorded events and started-intent records are
 * cleared; after each test the VPN is stopped. started() drains started activities and services
 * into simple class names, keeps the last VpnCompleteActivity intent in report and adds every name
 * to all. screens() narrows that to activities other than the ad screen, and report() drains and
 * returns the report intent.
 */
package com.ixvoro.speed.ui.vpn;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.binding.*;
import app.startup.*;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.stablespeed.testapp.R;

import de.blinkt.openvpn.core.*;
import de.blinkt.openvpn.core.q_2;

import org.json.*;
import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VpnScreensTest extends AppTestCase {
    /**
     * The report's checks below expect these fields: 42 as pVal, the loopback address,
     * "Singapore", "sg-1" and "Singapore 1".
     */
    final ServeNodeInfo node = new ServeNodeInfo(42, "SG", "Singapore", "sg-1", "sg-key", "Singapore 1", "127.0.0.1", "1194");

    @Before
    public void state() {
        // connect() hands this object to startOpenVpn, so each test waits until it is set.
        assertTrue(waitFor(5000, () -> VpnManager.vpnConnection != null));
        NodeSelector.selectedNode = node;
        // A limit of 60 keeps the timeout out of tests that don't check it;
        // connectingFailsAfterMaxWaitTime lowers it to 2.
        AppConfigStore.appConfig.setMaxWaitTime(60);
        // the last test's stop may not have reached the engine yet, so its state is cleared here
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseAnalytics.getInstance(null).a.events.clear();
        // report and all are static, so they are cleared to keep names and intents from an earlier
        // test out.
        report = null;
        all.clear();
    }

    @After
    public void stop() {
        VPNLaunchHelper.stopOpenVpn();
    }

    static void connect() {
        VPNLaunchHelper.startOpenVpn(VpnManager.vpnConnection, RuntimeEnvironment.getApplication());
    }

    static boolean connected() {
        return VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED;
    }

    /** Simple names of the activities and services started since the last call; keeps the report's intent. */
    static List<String> started() {
        List<String> out = new ArrayList<>();
        // Takes started activities first and then started services once none are left; each class
        // name is cut after its last dot, e.g. "a.b.DisconnectVPN" becomes "DisconnectVPN".
        for (Intent i; (i = nextStartedActivity()) != null || (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            out.add(i.getComponent().getClassName().replaceAll(".*\\.", ""));
            if (out.get(out.size() - 1).equals("VpnCompleteActivity")) report = i;
        }
        // all keeps every name seen during the test, so a start that an earlier call consumed
        // still shows there.
        all.addAll(out);
        return out;
    }

    static Intent report;
    static final List<String> all = new ArrayList<>();

    static Intent report() {
        started();
        return report;
    }

    static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one was dismissed.
        return d != null && d.isShowing() ? d : null;
    }

    static List<String> events() {
        List<String> out = new ArrayList<>();
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(null).a.events) out.add(e.name);
        return out;
    }

    @Test
    public void connectingGoesOnToReportWhenConnected() {
        connect();
        VpnConnectingActivity a = launch(VpnConnectingActivity.class);
        assertTrue(texts(a.getBinding().getRoot()).contains(a.getString(R.string.connecting)));
        assertTrue(waitFor(6000, () -> report() != null));
        assertTrue(connected());
        assertTrue(report.getBooleanExtra("success", false));
        assertTrue(a.isFinishing());
        assertTrue(events().contains("conCartoon_show"));
    }

    @Test
    public void connectingFailsAfterMaxWaitTime() {
        AppConfigStore.appConfig.setMaxWaitTime(2);
        VpnConnectingActivity a = launch(VpnConnectingActivity.class);
        // With a 2 s limit, no report has started after 2700 ms of looper time; it appears within
        // the next second, with success false, and DisconnectVPN has been started.
        runMainLooper(2700);
        assertNull(report());
        assertTrue(waitFor(1000, () -> report() != null));
        assertFalse(report.getBooleanExtra("success", true));
        assertTrue(all.contains("DisconnectVPN"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void closingConnectingAsksBeforeCancelling() {
        connect();
        VpnConnectingActivity a = launch(VpnConnectingActivity.class);
        ((CloseBaseBinding) a.getBinding()).iconView.performClick();
        // No keeps the connection: the dialog closes and no DisconnectVPN starts; back shows the
        // dialog again, and yes finishes the screen, stops the VPN and starts no report within 3
        // s.
        shown().findViewById(R.id.tv_no).performClick();
        assertNull(shown());
        assertFalse(started().contains("DisconnectVPN"));
        a.onBackPressed();
        shown().findViewById(R.id.tv_yes).performClick();
        assertTrue(a.isFinishing());
        assertTrue(started().contains("DisconnectVPN"));
        runMainLooper(3000);
        assertNull(report());
    }

    @Test
    public void reportShowsConnectionAndIsSentOnce() throws Exception {
        connect();
        assertTrue(waitFor(5000, VpnScreensTest::connected));
        VpnStatus.noteInfoList.add(new q_2(3, 0, 5L, 1));
        VpnStatus.noteInfoList.add(new q_2(0, 0, 9L, 1));
        VpnStatus.noteInfoList.add(new q_2(3, 1, 6L, 0));
        // A start time 65 s in the past makes the duration read from 00:01:05 to 00:01:09, which
        // allows for delay.
        VpnManager.connectStartTime = System.currentTimeMillis() - 65_000;
        // Counts earlier posts so only this report's post is checked.
        int before = server.received("/for/server").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VpnCompleteActivity.class).putExtra("success", true);
        ActivityController<VpnCompleteActivity> c = Robolectric.buildActivity(VpnCompleteActivity.class, intent).setup();
        ResultBaseBinding b = (ResultBaseBinding) c.get().getBinding();
        assertEquals("Singapore 1", b.serverNameView.getText().toString());
        assertTrue(b.successView.isShown());
        assertFalse(b.failView.isShown());
        String shown = b.durationText.getText().toString();
        assertTrue(shown, shown.matches("00:01:0[5-9]"));
        runMainLooper(1100);
        // The fixed "HH:MM:SS" text sorts like the time it shows, so a string compare proves the
        // timer moved on after 1100 ms.
        assertTrue(b.durationText.getText().toString().compareTo(shown) > 0);
        assertTrue(waitFor(5000, () -> server.received("/for/server").size() == before + 1));
        JSONObject info = new JSONObject(server.received("/for/server").get(before)).getJSONObject("serverInfo");
        // The five serverInfo fields are joined with spaces so one assertion checks them all.
        assertEquals("0 42 127.0.0.1 Singapore sg-1", info.get("connect") + " " + info.get("pVal") + " "
                + info.get("serversIp") + " " + info.get("couServers") + " " + info.get("serverAlias"));
        JSONArray notes = info.getJSONArray("knotInfo");
        // Three note entries were added, but the sent knotInfo holds two.
        assertEquals(2, notes.length());
        JSONObject first = notes.getJSONObject(0), second = notes.getJSONObject(1);
        assertEquals("0 1 3 0 5 1", first.get("knotNumber") + " " + first.get("stateConnect") + " " + second.get("knotNumber")
                + " " + second.get("stateConnect") + " " + second.get("times") + " " + second.get("conType"));
        // Recreating the screen must not send the report again.
        c.recreate();
        runMainLooper(1000);
        assertEquals(before + 1, server.received("/for/server").size());
        assertTrue(events().containsAll(List.of("reportSuccess_74show", "report_74show")));
    }

    VpnCompleteActivity report(boolean success) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VpnCompleteActivity.class).putExtra("success", success);
        return Robolectric.buildActivity(VpnCompleteActivity.class, intent).setup().get();
    }

    @Test
    public void reportButtonsAndBack() {
        VpnCompleteActivity a;
        // The screen each fail-report button must start: reconnect opens MainActivity, test
        // network opens SpeedTestingActivity, and close opens nothing.
        String[] next = {"MainActivity", "SpeedTestingActivity", null};
        for (int i = 0; i < 3; i++) {
            ResultBaseBinding b = (ResultBaseBinding) (a = report(false)).getBinding();
            assertTrue(b.failView.isShown() && !b.successView.isShown());
            new View[]{b.reconnectButton, b.testNetworkButton, b.closeButton}[i].performClick();
            assertTrue(a.isFinishing());
            assertNull(shown());
            assertEquals(next[i] == null ? List.of() : List.of(next[i]), screens());
        }
        connect();
        assertTrue(waitFor(5000, VpnScreensTest::connected));
        AppConfigStore.appConfig.setOpenExtra(true);
        // On a success report, close shows a dialog instead of finishing; each pass clicks one of
        // its buttons: close, location or OK.
        for (int button : new int[]{R.id.iv_close, R.id.tv_location, R.id.tv_ok}) {
            a = report(true);
            // Drains earlier starts so the check below sees only what this click starts.
            screens();
            ((ResultBaseBinding) a.getBinding()).closeButton.performClick();
            assertFalse(a.isFinishing());
            int extraAds = Collections.frequency(events(), "addition_74show");
            shown().findViewById(button).performClick();
            // Runs posted work so the finish and any screen start have happened.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.isFinishing());
            // only the close button goes back with the Extra ad; a chosen test just closes the report
            assertEquals(button == R.id.iv_close ? 1 : 0, Collections.frequency(events(), "addition_74show") - extraAds);
            assertEquals(button == R.id.iv_close ? List.of() : List.of(button == R.id.tv_ok
                    ? "SpeedTestingActivity" : "LocationTestingActivity"), screens());
        }
        assertTrue(events().contains("networktest_pop"));
    }

    /** The screens started since the last call, without the ad screen. */
    static List<String> screens() {
        List<String> out = started();
        // Keeps only names ending in "Activity" and drops AdActivity, so services and the ad
        // screen don't affect the checks.
        out.removeIf(s -> !s.endsWith("Activity") || s.equals("AdActivity"));
        return out;
    }
}
