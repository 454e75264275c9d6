/*
 * Tests the main screen against static app state that the tests share: the node list, the selected
 * node, the VPN state and the analytics events. state resets that state before each test once
 * VpnManager's connection exists, and stop halts the OpenVPN engine and destroys any activity that
 * open built, so tests don't see each other's connection. Most tests call open, which rebuilds
 * MainActivity and idles the looper, and then drive its binding. They check the country flag and
 * alias, the latest dialog, started intents, the logged events, or the engine states read back
 * from the OpenVPN log tag.
 */
package com.ixvoro.speed.ui.main;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.os.Looper;
import android.util.Log;

import app.binding.MainBinding;
import app.startup.*;
import app.vpn.VpnPermission;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.*;
import com.ixvoro.speed.popup.*;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;
import com.stablespeed.testapp.R;

import de.blinkt.openvpn.activities.DisconnectVPN;
import de.blinkt.openvpn.core.*;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

import prefs.SPUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {
    /**
     * Both nodes share an address and differ in port and username, so the connect test can tell
     * which one was used from those fields.
     */
    final ServeNodeInfo us = new ServeNodeInfo(0, "US", "United States", "us-1", "us-key", "New York", "127.0.0.1", "1194");
    final ServeNodeInfo de = new ServeNodeInfo(0, "DE", "Germany", "de-1", "de-key", "Frankfurt", "127.0.0.1", "1195");
    ActivityController<MainActivity> c;
    MainActivity a;
    MainBinding b;

    @Before
    public void state() {
        // The connection may not exist yet when a test starts, so each test waits up to 5 s for it
        // before any step reads it.
        assertTrue(waitFor(5000, () -> VpnManager.vpnConnection != null));
        AppConfigStore.appConfig.setPriorityCountries("US");
        // With US as the priority country and the list ordered DE then US, a test that selects no
        // node still sees the US node, as the first assert of the redraw test expects.
        ServeConfigStore.serveConfig = new ServeConfig("", 1, Arrays.asList(de, us));
        NodeSelector.selectedNode = null;
        // the last test's stop may not have reached the engine yet, so its state is cleared here
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        idle();
        // The region check passes by default; the region-limit test turns it off.
        allowed(true);
        VpnPermission.pendingTask = null;
        FirebaseAnalytics.getInstance(null).a.events.clear();
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void stop() {
        VPNLaunchHelper.stopOpenVpn();
        if (c != null) c.pause().stop().destroy();
    }

    static void allowed(boolean can) {
        // Writes the preference through its delegate's setValue, which takes the checker, its
        // first property and the new flag.
        IpLocationChecker.canUseAppPref.setValue(IpLocationChecker.INSTANCE, IpLocationChecker.properties[0], can);
    }

    void open() {
        // Any earlier controller is torn down first, so a test may open the screen several times,
        // as consentLog and the notification test do.
        if (c != null) c.pause().stop().destroy();
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        b = MainActivity.bindingOf(a);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertShows(String flag, String alias) {
        // The flag drawable is looked up by name, so assertShows("de", ...) expects the drawable
        // named de.
        int id = a.getResources().getIdentifier(flag, "drawable", a.getPackageName());
        assertEquals(id, shadowOf(b.ivCountryFlag.getDrawable()).getCreatedFromResId());
        assertEquals(alias, b.tvServerAlias.getText().toString());
    }

    static List<String> events() {
        List<String> out = new ArrayList<>();
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(null).a.events) out.add(e.name);
        return out;
    }

    /** The engine's states since the test began. */
    static List<String> states() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("OpenVPN")) {
            // Keeps the second word of each message that starts with "state ", so a message "state
            // CONNECTED" adds CONNECTED.
            if (i.msg.startsWith("state ")) out.add(i.msg.split(" ")[1]);
        }
        return out;
    }

    static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when nothing is showing, even if an earlier dialog exists.
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void showsSelectedNodeRedrawnOnStateNodeAndResume() {
        open();
        assertShows("us", "New York");
        NodeSelector.selectedNode = de;
        // Each of the three redraw triggers (node state, VPN state and resume) is tried with a
        // node that differs from the one shown, so a missed redraw would leave the previous flag.
        NodeSelector.nodeState.setValue(true);
        idle();
        assertShows("de", "Frankfurt");
        NodeSelector.selectedNode = us;
        VpnManager.vpnStateFlow.setValue(ConnectionStatus.LEVEL_START);
        idle();
        assertShows("us", "New York");
        NodeSelector.selectedNode = de;
        c.pause().resume();
        assertShows("de", "Frankfurt");
    }

    @Test
    public void consentFormShownWhileAdsCannotBeRequested() {
        k6.d_2 graph = k6.d_2.a(RuntimeEnvironment.getApplication());
        ((k6.m_2) graph.e.g()).b.set(new k6.n(graph));
        // The first open logs two entries under UMPManager; after the set(null) step the next open
        // adds a third starting with loadAndShowError=, and once consent is obtained an open logs
        // nothing.
        assertEquals(2, consentLog().size());
        ((k6.m_2) graph.e.g()).b.set(null);
        assertTrue(consentLog().get(2).startsWith("loadAndShowError="));
        ((k6.v0_2) AdSdkConfig.adsSdk.getValue()).setConsentStatus(k6.v0_2.STATUS_OBTAINED);
        assertTrue(consentLog().isEmpty());
    }

    /** Opens the main screen and returns what the consent dismiss listener logged. */
    List<String> consentLog() {
        // Logs are cleared first so only this open's UMPManager messages are counted.
        ShadowLog.clear();
        open();
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("UMPManager")) out.add(i.msg);
        return out;
    }

    @Test
    public void notificationPermissionAskedWhileNotificationsOff() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        open();
        // While notifications are on, opening asks for no permission; with them off, the next open
        // requests POST_NOTIFICATIONS alone.
        assertNull(shadowOf(a).getLastRequestedPermission());
        shadowOf(nm).setNotificationsEnabled(false);
        open();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void ratePopupOnceADayWhileConnected() {
        open();
        assertNull(shown());
        VpnManager.vpnStateFlow.setValue(ConnectionStatus.LEVEL_CONNECTED);
        // The rate popup is decided on resume, so pausing and resuming while connected is what
        // makes it appear.
        c.pause().resume();
        idle();
        Dialog rate = shown();
        assertNotNull(rate.findViewById(R.id.iv_star));
        // The show time is stored in preferences; the second resume finds it recent and shows
        // nothing.
        long stored = SPUtils.sharedPreferences.getLong("last_show_rate_us_time", 0);
        assertTrue(System.currentTimeMillis() - stored < 5000);
        rate.dismiss();
        c.pause().resume();
        idle();
        assertNull(shown());
    }

    @Test
    public void connectLoggedAndStoppedWhereRegionNotAllowed() {
        open();
        allowed(false);
        b.btnConnect.performClick();
        idle();
        assertTrue(((UserLimitPopup) a.userLimitPopup.getValue()).isShowing());
        // Only the page-show and button-click events are logged; the connect stops at the limit
        // popup with nothing started and no permission task pending.
        assertEquals(Arrays.asList("home_74page_show", "con_74button_click"), events());
        assertNull(nextStartedActivity());
        assertNull(VpnPermission.pendingTask);
    }

    @Test
    public void connectAsksVpnPermissionThenConnectsSelectedNode() {
        NodeSelector.selectedNode = de;
        // A non-null prepare intent makes VpnService.prepare report that permission is needed, so
        // connect asks for it with request code 70.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        open();
        b.btnConnect.performClick();
        ShadowActivity.IntentForResult ask = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(70, ask.requestCode);
        assertEquals(ask.intent, nextStartedActivity());
        assertNotNull(VpnPermission.pendingTask);
        // A cancelled result logs USER_VPN_PERMISSION_CANCELLED as the last OpenVPN entry, at
        // error level, and starts nothing; the pending task stays for the OK result that follows.
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(states().contains("USER_VPN_PERMISSION_CANCELLED"));
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("OpenVPN").get(ShadowLog.getLogsForTag("OpenVPN").size() - 1).type);
        assertNull(nextStartedActivity());
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertNull(VpnPermission.pendingTask);
        assertEquals(VpnConnectingActivity.class.getName(), nextStartedClass());
        // The DE node's port and username show that the selected node was used and not the
        // priority country.
        assertEquals("127.0.0.1", VpnManager.vpnConnection.mConnections[0].mServerName);
        assertEquals("1195", VpnManager.vpnConnection.mConnections[0].mServerPort);
        assertEquals("de-1", VpnManager.vpnConnection.mUsername);
        assertTrue(waitFor(5000, () -> VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED));
        // The list is compared from VPN_GENERATE_CONFIG on, since earlier states in the log come
        // from start-up and from the cancelled attempt.
        assertEquals(Arrays.asList("VPN_GENERATE_CONFIG", "CONNECTING", "WAIT", "GET_CONFIG", "CONNECTED"),
                states().subList(states().indexOf("VPN_GENERATE_CONFIG"), states().size()));
    }

    @Test
    public void newIntentWithConnectTapsConnect() {
        open();
        // The connect extra makes the activity take the connect button's path: it logs the
        // button's click event and starts the connecting screen.
        c.newIntent(new Intent(a, MainActivity.class).putExtra("connect", true));
        idle();
        assertTrue(events().contains("con_74button_click"));
        assertEquals(VpnConnectingActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void backWhenNotConnectedLeavesTheScreen() {
        open();
        // When not connected, back finishes the activity without showing the disconnect popup.
        a.onBackPressed();
        idle();
        assertFalse(((DisconnectPopup) a.disconnectPopup.getValue()).isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void disconnectAsksAndStopsOnlyOnConfirm() {
        // The engine is started before the screen opens, so the activity starts already connected
        // with a non-zero start time.
        VPNLaunchHelper.startOpenVpn(VpnManager.vpnConnection, RuntimeEnvironment.getApplication());
        assertTrue(waitFor(5000, () -> VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED));
        assertNotEquals(0, VpnManager.connectStartTime);
        open();
        NodeSelector.selectedNode = de;
        // Selecting DE while connected still shows US; the change appears only after the
        // disconnect, as the last assert checks.
        assertShows("us", "New York");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
        for (int button : new int[]{R.id.tv_no, R.id.tv_yes}) {
            b.disconnectButton.performClick();
            idle();
            assertTrue(((DisconnectPopup) a.disconnectPopup.getValue()).isShowing());
            shown().findViewById(button).performClick();
            idle();
            assertNull(shown());
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(button == R.id.tv_yes, service != null);
            if (service != null) {
                assertEquals(DisconnectVPN.class.getName(), service.getComponent().getClassName());
                // Robolectric does not run started services by itself, so the DisconnectVPN
                // command is run here to make the engine stop.
                Robolectric.buildService(DisconnectVPN.class, service).create().startCommand(0, 1);
            }
        }
        assertTrue(waitFor(5000, () -> VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_NOTCONNECTED));
        // Disconnecting resets connectStartTime to 0, and the screen redraws with the node
        // selected in the meantime.
        assertEquals(0, VpnManager.connectStartTime);
        assertShows("de", "Frankfurt");
    }
}
