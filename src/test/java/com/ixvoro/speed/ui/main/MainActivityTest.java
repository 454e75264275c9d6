package com.ixvoro.speed.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;

import app.binding.MainBinding;
import app.startup.AdSdkConfig;
import app.startup.AppConfigStore;
import app.startup.IpLocationChecker;
import app.startup.NodeSelector;
import app.startup.ServeConfigStore;
import app.startup.VpnManager;
import app.vpn.VpnPermission;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.ServeConfig;
import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.ixvoro.speed.popup.DisconnectPopup;
import com.ixvoro.speed.popup.UserLimitPopup;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;
import com.stablespeed.testapp.R;

import de.blinkt.openvpn.activities.DisconnectVPN;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VPNLaunchHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.SPUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {
    final ServeNodeInfo us = new ServeNodeInfo(0, "US", "United States", "us-1", "us-key", "New York", "127.0.0.1", "1194");
    final ServeNodeInfo de = new ServeNodeInfo(0, "DE", "Germany", "de-1", "de-key", "Frankfurt", "127.0.0.1", "1195");
    ActivityController<MainActivity> c;
    MainActivity a;
    MainBinding b;

    @Before
    public void state() {
        assertTrue(waitFor(5000, () -> VpnManager.vpnConnection != null));
        AppConfigStore.appConfig.setPriorityCountries("US");
        ServeConfigStore.serveConfig = new ServeConfig("", 1, Arrays.asList(de, us));
        NodeSelector.selectedNode = null;
        VpnManager.vpnStateFlow.setValue(ConnectionStatus.LEVEL_NOTCONNECTED);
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
        IpLocationChecker.canUseAppPref.setValue(IpLocationChecker.INSTANCE, IpLocationChecker.properties[0], can);
    }

    void open() {
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        b = MainActivity.bindingOf(a);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertShows(String flag, String alias) {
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
            if (i.msg.startsWith("state ")) out.add(i.msg.split(" ")[1]);
        }
        return out;
    }

    static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void showsSelectedNodeRedrawnOnStateNodeAndResume() {
        open();
        assertShows("us", "New York");
        NodeSelector.selectedNode = de;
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
    public void consentFormShownOnlyWhileAdsCannotBeRequested() {
        k6.v0_2 consent = (k6.v0_2) AdSdkConfig.adsSdk.getValue();
        k6.d_2 graph = k6.d_2.a(RuntimeEnvironment.getApplication());
        ((k6.m_2) graph.e.g()).b.set(new k6.n(graph));
        ShadowLog.clear();
        open();
        List<String> log = umpLog();
        assertEquals(2, log.size());
        assertFalse(log.get(1).startsWith("loadAndShowError"));
        c.pause().stop().destroy();
        ((k6.m_2) graph.e.g()).b.set(null);
        ShadowLog.clear();
        open();
        assertTrue(umpLog().get(2).startsWith("loadAndShowError="));
        c.pause().stop().destroy();
        consent.setConsentStatus(k6.v0_2.STATUS_OBTAINED);
        ShadowLog.clear();
        open();
        assertTrue(umpLog().isEmpty());
    }

    static List<String> umpLog() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("UMPManager")) out.add(i.msg);
        return out;
    }

    @Test
    public void notificationPermissionAskedWhileNotificationsOff() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        open();
        assertNull(shadowOf(a).getLastRequestedPermission());
        c.pause().stop().destroy();
        shadowOf(nm).setNotificationsEnabled(false);
        open();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
    }

    @Test
    public void ratePopupOnceADayWhileConnected() {
        open();
        assertNull(shown());
        VpnManager.vpnStateFlow.setValue(ConnectionStatus.LEVEL_CONNECTED);
        c.pause().resume();
        idle();
        Dialog rate = shown();
        assertNotNull(rate.findViewById(R.id.iv_star));
        long stored = SPUtils.sharedPreferences.getLong("last_show_rate_us_time", 0);
        assertTrue(System.currentTimeMillis() - stored < 5000);
        rate.dismiss();
        c.pause().resume();
        idle();
        assertNull(shown());
    }

    @Test
    public void connectGatesNetworkThenRegion() {
        open();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        b.btnConnect.performClick();
        idle();
        assertEquals(a.getString(R.string.network_error_message), texts(shown().findViewById(R.id.tv_message)).get(0));
        shown().dismiss();
        shadowOf(cm).setActiveNetworkInfo(net);
        allowed(false);
        b.btnConnect.performClick();
        idle();
        assertTrue(((UserLimitPopup) a.userLimitPopup.getValue()).isShowing());
        assertEquals(Arrays.asList("home_74page_show", "con_74button_click", "con_74button_click"), events());
        assertNull(nextStartedActivity());
    }

    @Test
    public void connectAsksVpnPermissionThenConnectsSelectedNode() {
        NodeSelector.selectedNode = de;
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        open();
        b.btnConnect.performClick();
        ShadowActivity.IntentForResult ask = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(70, ask.requestCode);
        assertEquals(ask.intent, nextStartedActivity());
        assertNotNull(VpnPermission.pendingTask);
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(states().contains("USER_VPN_PERMISSION_CANCELLED"));
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("OpenVPN").get(ShadowLog.getLogsForTag("OpenVPN").size() - 1).type);
        assertNull(nextStartedActivity());
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertNull(VpnPermission.pendingTask);
        assertEquals(VpnConnectingActivity.class.getName(), nextStartedClass());
        assertEquals("127.0.0.1", VpnManager.vpnConnection.mConnections[0].mServerName);
        assertEquals("1195", VpnManager.vpnConnection.mConnections[0].mServerPort);
        assertEquals("de-1", VpnManager.vpnConnection.mUsername);
        assertTrue(waitFor(5000, () -> VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED));
        assertEquals(Arrays.asList("VPN_GENERATE_CONFIG", "CONNECTING", "WAIT", "GET_CONFIG", "CONNECTED"),
                states().subList(states().indexOf("VPN_GENERATE_CONFIG"), states().size()));
    }

    @Test
    public void newIntentWithConnectTapsConnect() {
        open();
        c.newIntent(new Intent(a, MainActivity.class).putExtra("connect", true));
        idle();
        assertTrue(events().contains("con_74button_click"));
        assertEquals(VpnConnectingActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void disconnectAsksAndStopsOnlyOnConfirm() {
        VPNLaunchHelper.startOpenVpn(VpnManager.vpnConnection, RuntimeEnvironment.getApplication());
        assertTrue(waitFor(5000, () -> VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED));
        assertNotEquals(0, VpnManager.connectStartTime);
        open();
        NodeSelector.selectedNode = de;
        assertShows("us", "New York");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
        for (int button : new int[]{R.id.tv_no, R.id.iv_close, R.id.tv_yes}) {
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
                Robolectric.buildService(DisconnectVPN.class, service).create().startCommand(0, 1);
            }
        }
        assertTrue(waitFor(5000, () -> VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_NOTCONNECTED));
        assertEquals(0, VpnManager.connectStartTime);
        assertShows("de", "Frankfurt");
    }
}
