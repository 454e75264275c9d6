package com.ixvoro.speed.ui.vpn;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.binding.CloseBaseBinding;
import app.binding.ResultBaseBinding;
import app.startup.AppConfigStore;
import app.startup.NodeSelector;
import app.startup.VpnManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.speed.LocationTestingActivity;
import com.ixvoro.speed.ui.speed.SpeedTestingActivity;
import com.stablespeed.testapp.R;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.core.q_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VpnScreensTest extends AppTestCase {
    final ServeNodeInfo node = new ServeNodeInfo(42, "SG", "Singapore", "sg-1", "sg-key", "Singapore 1", "127.0.0.1", "1194");
    final List<String> started = new ArrayList<>();

    @Before
    public void state() {
        assertTrue(waitFor(5000, () -> VpnManager.vpnConnection != null));
        NodeSelector.selectedNode = node;
        AppConfigStore.appConfig.setMaxWaitTime(60);
        VpnManager.vpnStateFlow.setValue(ConnectionStatus.LEVEL_NOTCONNECTED);
        FirebaseAnalytics.getInstance(null).a.events.clear();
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

    /** The names of the activities and services the app started, oldest first. */
    List<String> started() {
        for (Intent i; (i = nextStartedActivity()) != null; ) started.add(simple(i));
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) started.add(simple(i));
        return started;
    }

    static String simple(Intent i) {
        String name = i.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    static Intent lastReport;

    Intent report() {
        for (Intent i; (i = nextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(VpnCompleteActivity.class.getName())) lastReport = i;
        }
        return lastReport;
    }

    static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    static List<String> events() {
        List<String> out = new ArrayList<>();
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(null).a.events) out.add(e.name);
        return out;
    }

    @Test
    public void connectingGoesOnToReportWhenConnected() {
        lastReport = null;
        connect();
        VpnConnectingActivity a = launch(VpnConnectingActivity.class);
        assertTrue(texts(a.getBinding().getRoot()).contains(a.getString(R.string.connecting)));
        assertTrue(waitFor(6000, () -> report() != null));
        assertTrue(connected());
        assertTrue(lastReport.getBooleanExtra("success", false));
        assertTrue(a.isFinishing());
        assertTrue(events().contains("conCartoon_show"));
    }

    @Test
    public void connectingFailsAfterMaxWaitTime() {
        lastReport = null;
        AppConfigStore.appConfig.setMaxWaitTime(2);
        VpnConnectingActivity a = launch(VpnConnectingActivity.class);
        runMainLooper(2700);
        assertNull(report());
        assertTrue(waitFor(1000, () -> report() != null));
        assertFalse(lastReport.getBooleanExtra("success", true));
        assertTrue(started().contains("DisconnectVPN"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void closingConnectingAsksBeforeCancelling() {
        lastReport = null;
        connect();
        VpnConnectingActivity a = launch(VpnConnectingActivity.class);
        ((CloseBaseBinding) a.getBinding()).iconView.performClick();
        shown().findViewById(R.id.tv_no).performClick();
        assertNull(shown());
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
        VpnManager.connectStartTime = System.currentTimeMillis() - 65_000;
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
        assertTrue(b.durationText.getText().toString().compareTo(shown) > 0);
        assertTrue(waitFor(5000, () -> server.received("/for/server").size() == before + 1));
        JSONObject info = new JSONObject(server.received("/for/server").get(before)).getJSONObject("serverInfo");
        assertEquals(42, info.getInt("pVal"));
        assertEquals("127.0.0.1", info.getString("serversIp"));
        assertEquals("Singapore", info.getString("couServers"));
        assertEquals("sg-1", info.getString("serverAlias"));
        JSONArray notes = info.getJSONArray("knotInfo");
        assertEquals(2, notes.length());
        assertEquals(0, notes.getJSONObject(0).getInt("knotNumber"));
        assertEquals(1, notes.getJSONObject(0).getInt("stateConnect"));
        assertEquals(3, notes.getJSONObject(1).getInt("knotNumber"));
        assertEquals(5, notes.getJSONObject(1).getInt("times"));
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
        VpnCompleteActivity a = report(false);
        ResultBaseBinding b = (ResultBaseBinding) a.getBinding();
        assertTrue(b.failView.isShown());
        assertFalse(b.successView.isShown());
        b.reconnectButton.performClick();
        assertTrue(a.isFinishing());
        assertEquals(List.of("MainActivity"), names(started()));
        a = report(false);
        ((ResultBaseBinding) a.getBinding()).testNetworkButton.performClick();
        assertTrue(a.isFinishing());
        assertEquals(List.of("SpeedTestingActivity"), names(started()));
        a = report(false);
        ((ResultBaseBinding) a.getBinding()).closeButton.performClick();
        assertTrue(a.isFinishing());
        assertNull(shown());
        assertEquals(List.of(), names(started()));
        connect();
        assertTrue(waitFor(5000, VpnScreensTest::connected));
        for (int button : new int[]{R.id.iv_close, R.id.tv_location, R.id.tv_ok}) {
            a = report(true);
            names(started());
            ((ResultBaseBinding) a.getBinding()).closeButton.performClick();
            assertFalse(a.isFinishing());
            shown().findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.isFinishing());
            assertEquals(button == R.id.iv_close ? List.of() : List.of(button == R.id.tv_ok
                    ? SpeedTestingActivity.class.getSimpleName() : LocationTestingActivity.class.getSimpleName()), names(started()));
        }
        assertTrue(events().contains("networktest_pop"));
    }

    /** The screens among them, without the ad screen; the list is emptied. */
    static List<String> names(List<String> classes) {
        List<String> out = new ArrayList<>();
        for (String s : classes) {
            if (s.endsWith("Activity") && !s.equals("AdActivity")) out.add(s);
        }
        classes.clear();
        return out;
    }
}
