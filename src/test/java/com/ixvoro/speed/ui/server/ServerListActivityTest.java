/*
 * Robolectric tests for the server list screen: the header's best node and its ping colours, the
 * order of the rows, choosing a node by tapping a row or the smart-server button, refreshing the
 * list from the network, and back. Setup puts four fixed nodes into ServeConfigStore with US as
 * the only priority country, clears the selection and the recorded analytics events, and sets the
 * VPN to not connected. When the VPN is connected, each selection or refresh waits for the
 * disconnect popup's yes button, which starts DisconnectVPN. Tests change the shared node objects
 * and then set NodeSelector.nodeState to true so the screen redraws from them. Helpers open the
 * screen, read its row views, check the popup text and drain started services.
 */
package com.ixvoro.speed.ui.server;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ServerListBaseBinding;
import app.startup.AppConfigStore;
import app.startup.NodeSelector;
import app.startup.ServeConfigStore;
import app.startup.VpnManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.ServeConfig;
import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.ixvoro.speed.ui.main.MainActivity;
import com.stablespeed.testapp.R;

import de.blinkt.openvpn.activities.DisconnectVPN;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import prefs.SPUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ServerListActivityTest extends AppTestCase {
    /**
     * The text colours the ping labels are expected to have; they are compared exactly with
     * getCurrentTextColor.
     */
    static final int GREEN = -16729833, BLUE = -12539923, RED = -43925;
    ServeNodeInfo us, de, sg, jp;
    ServerListActivity a;
    org.robolectric.android.controller.ActivityController<ServerListActivity> c;
    ServerListBaseBinding b;

    /**
     * The country code fills four fields and the key is country + "-key" (e.g. "US-key"); every
     * node points at loopback port 1194, and ms is its ping, where 0 is shown as "---ms".
     */
    static ServeNodeInfo node(String country, String alias, int ms) {
        return new ServeNodeInfo(ms, country, country, country, country + "-key", alias, "127.0.0.1", "1194");
    }

    @Before
    public void nodes() {
        AppConfigStore.appConfig.setPriorityCountries("US");
        AppConfigStore.appConfig.setOpenExtra(true);
        us = node("US", "New York", 150);
        de = node("DE", "Frankfurt", 30);
        sg = node("SG", "Singapore", 600);
        jp = node("JP", "Tokyo", 0);
        // The nodes are listed out of order (sg, us, jp, de), so the order of the rows has to come
        // from the screen rather than from the list.
        ServeConfigStore.serveConfig = new ServeConfig("", 1, Arrays.asList(sg, us, jp, de));
        NodeSelector.selectedNode = null;
        NodeSelector.nodeState.setValue(false);
        ServerListActivity.hasSelectedServer = false;
        vpn(ConnectionStatus.LEVEL_NOTCONNECTED);
        // Clears the recorded events so each test's event checks see only what that test logged.
        FirebaseAnalytics.getInstance(null).a.events.clear();
    }

    /**
     * Sets both the OpenVPN status and VpnManager's flow, then idles the main looper so observers
     * have run before the test goes on.
     */
    static void vpn(ConnectionStatus status) {
        VpnStatus.updateStateString(status.name(), "", 0, status);
        VpnManager.vpnStateFlow.setValue(status);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        // c stays null in a test that never opened the screen.
        if (c != null) c.close();
    }

    void open() {
        c = org.robolectric.Robolectric.buildActivity(ServerListActivity.class).setup();
        a = c.get();
        b = ServerListActivity.bindingOf(a);
    }

    static int res(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    List<View> rows() {
        // The first child of b.recyclerView holds the rows, in display order.
        ViewGroup list = (ViewGroup) b.recyclerView.getChildAt(0);
        View[] out = new View[list.getChildCount()];
        for (int i = 0; i < out.length; i++) out[i] = list.getChildAt(i);
        return Arrays.asList(out);
    }

    static void assertPing(TextView v, String text, int colour) {
        assertEquals(text, v.getText().toString());
        assertEquals(colour, v.getCurrentTextColor());
    }

    /**
     * Fails unless the latest dialog is showing and its tv_message text equals the given string
     * resource; returns the dialog so the caller can click one of its buttons.
     */
    static Dialog popup(int message) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(message),
                ((TextView) d.findViewById(R.id.tv_message)).getText().toString());
        return d;
    }

    /**
     * Drains the started-service queue and returns true once a DisconnectVPN start is found; the
     * starts it reads are consumed, so a later call sees only newer ones.
     */
    static boolean stopped() {
        for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(DisconnectVPN.class.getName())) return true;
        }
        return false;
    }

    /**
     * True once the list came from the server: its first node's key is "us-1-key", and no setup
     * node has that key.
     */
    static boolean fromServer() {
        return ServeConfigStore.serveConfig.getNodeList().get(0).getOwnerPwd().equals("us-1-key");
    }

    @Test
    public void headerShowsBestNodeWithPingBandsAndConnectedMarker() {
        open();
        assertEquals(R.drawable.us, res(b.flagImage));
        assertEquals("New York", b.serverNameText.getText().toString());
        assertPing(b.pingText, "150ms", GREEN);
        assertEquals(R.mipmap.sever_se2, res(b.selectedIcon));
        assertTrue(FirebaseAnalytics.getInstance(null).a.events.toString().contains("serverPage_show"));

        // Pairs of ping and expected colour: below 200 green, 200 to 499 blue, 500 and above red;
        // 199/200 and 499/500 test both edges of the blue band.
        int[][] bands = {{199, GREEN}, {200, BLUE}, {499, BLUE}, {500, RED}, {5000, RED}};
        for (int[] band : bands) {
            us.setMs(band[0]);
            NodeSelector.nodeState.setValue(true);
            assertPing(b.pingText, band[0] + "ms", band[1]);
        }
        // With US unmeasured (0) and the VPN connected, the header still shows US, but with
        // "---ms" in red.
        us.setMs(0);
        vpn(ConnectionStatus.LEVEL_CONNECTED);
        NodeSelector.nodeState.setValue(true);
        // US is the only priority node, so it stays best while unmeasured.
        assertPing(b.pingText, "---ms", RED);
        // Connected with no selected node, the header shows sever_se; once DE is selected it shows
        // sever_se2 again.
        assertEquals(R.mipmap.sever_se, res(b.selectedIcon));
        NodeSelector.selectedNode = de;
        NodeSelector.nodeState.setValue(true);
        assertEquals(R.mipmap.sever_se2, res(b.selectedIcon));
    }

    @Test
    public void listRowsSortedWithMarkerAndTapWhileConnectedAsksFirst() {
        NodeSelector.selectedNode = sg;
        vpn(ConnectionStatus.LEVEL_CONNECTED);
        open();
        List<View> rows = rows();
        // Only three rows: US, the node shown in the header, is not among them; the rest go by
        // ping with the unmeasured node last: DE 30, SG 600, JP "---".
        assertEquals(3, rows.size());
        assertEquals(Arrays.asList("Frankfurt", "30ms"), texts(rows.get(0)));
        assertEquals(Arrays.asList("Singapore", "600ms"), texts(rows.get(1)));
        assertEquals(Arrays.asList("Tokyo", "---ms"), texts(rows.get(2)));
        assertPing(rows.get(0).findViewById(R.id.tv_min), "30ms", GREEN);
        assertPing(rows.get(1).findViewById(R.id.tv_min), "600ms", RED);
        assertPing(rows.get(2).findViewById(R.id.tv_min), "---ms", RED);
        assertEquals(R.drawable.de, res(rows.get(0).findViewById(R.id.iv_icon)));
        // DE is not the selected node and shows sever_se2; SG, selected while connected, shows
        // sever_se.
        assertEquals(R.mipmap.sever_se2, res(rows.get(0).findViewById(R.id.iv_select)));
        assertEquals(R.mipmap.sever_se, res(rows.get(1).findViewById(R.id.iv_select)));

        // Tapping JP while connected leaves SG selected until the popup's yes is clicked; then
        // DisconnectVPN starts, JP is selected and MainActivity opens.
        rows.get(2).performClick();
        assertSame(sg, NodeSelector.selectedNode);
        popup(R.string.disconnect_message).findViewById(R.id.tv_yes).performClick();
        assertTrue(stopped());
        assertSame(jp, NodeSelector.selectedNode);
        assertEquals(MainActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void tappingRowWhileNotConnectedSelectsItAtOnce() {
        open();
        rows().get(1).performClick();
        assertSame(sg, NodeSelector.selectedNode);
        assertEquals(MainActivity.class.getName(), nextStartedClass());
        // While not connected, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void smartServerRowSelectsBestNode() {
        NodeSelector.selectedNode = de;
        open();
        // The smart-server button picks the best node, US, over the earlier DE selection, sets
        // hasSelectedServer and logs serverPage_click.
        b.smartServerButton.performClick();
        assertSame(us, NodeSelector.selectedNode);
        assertTrue(ServerListActivity.hasSelectedServer);
        assertEquals(R.mipmap.sever_se, res(b.selectedIcon));
        assertEquals(MainActivity.class.getName(), nextStartedClass());
        assertTrue(FirebaseAnalytics.getInstance(null).a.events.toString().contains("serverPage_click"));
    }

    @Test
    public void smartServerRowWhileConnectedStopsOnConfirm() {
        NodeSelector.selectedNode = de;
        vpn(ConnectionStatus.LEVEL_CONNECTED);
        open();
        b.smartServerButton.performClick();
        assertSame(de, NodeSelector.selectedNode);
        // While connected, nothing changes and no screen starts until the disconnect popup is
        // confirmed.
        assertNull(nextStartedClass());
        popup(R.string.disconnect_message).findViewById(R.id.tv_yes).performClick();
        assertTrue(stopped());
        assertSame(us, NodeSelector.selectedNode);
        assertEquals(R.mipmap.sever_se, res(b.selectedIcon));
        assertTrue(ServerListActivity.hasSelectedServer);
        // After confirming, MainActivity is started only once 40 ms of looper time have run.
        runMainLooper(40);
        assertEquals(MainActivity.class.getName(), nextStartedClass());
    }

    List<String> rowAliases() {
        List<String> out = new java.util.ArrayList<>();
        for (View row : rows()) out.add(((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        // Sorted, so the comparison does not depend on the order of the rows.
        java.util.Collections.sort(out);
        return out;
    }

    @Test
    public void refreshLoadsPingsAndRedraws() {
        open();
        // Refresh shows the loading view; waitFor polls until the server's list is installed and
        // nodeState has become true again.
        b.refreshButton.performClick();
        assertEquals(View.VISIBLE, b.serverList.getVisibility());
        assertTrue(waitFor(10000, () -> fromServer() && Boolean.TRUE.equals(NodeSelector.nodeState.getValue())));
        List<ServeNodeInfo> nodes = ServeConfigStore.serveConfig.getNodeList();
        // The fetched list is also stored under "local_server" in SPUtils.
        assertTrue(SPUtils.getString("local_server").contains("us-1-key"));
        // Each ping of a loopback node logs a line under ping_tag; at least four such lines are
        // expected.
        assertTrue(ShadowLog.getLogsForTag("ping_tag").stream().filter(l -> l.msg.startsWith("ip: 127.0.0.1, ms: ")).count() >= 4);
        for (ServeNodeInfo n : nodes) assertTrue(n.getMs() >= 0 && n.getMs() < 1000);
        // Once pinged, the loading view goes and the header and rows show the new list.
        assertEquals(View.GONE, b.serverList.getVisibility());
        assertEquals("United States - New York", b.serverNameText.getText().toString());
        assertEquals(Arrays.asList("Germany - Frankfurt", "Japan - Tokyo", "Singapore"), rowAliases());
    }

    @Test
    public void refreshWithoutNetworkOrWhileConnectedAsksFirst() {
        open();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, refresh shows the network error popup and the loading view stays
        // hidden.
        shadowOf(cm).setActiveNetworkInfo(null);
        b.refreshButton.performClick();
        popup(R.string.network_error_message).dismiss();
        assertEquals(View.GONE, b.serverList.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        vpn(ConnectionStatus.LEVEL_CONNECTED);
        // While connected, refresh waits for confirmation: the loading view appears only after yes
        // has stopped the VPN.
        b.refreshButton.performClick();
        assertEquals(View.GONE, b.serverList.getVisibility());
        popup(R.string.disconnect_message).findViewById(R.id.tv_yes).performClick();
        assertTrue(stopped());
        assertEquals(View.VISIBLE, b.serverList.getVisibility());
        assertTrue(waitFor(10000, () -> fromServer() && Boolean.TRUE.equals(NodeSelector.nodeState.getValue())));
        assertEquals(View.GONE, b.serverList.getVisibility());
        assertEquals(Arrays.asList("Germany - Frankfurt", "Japan - Tokyo", "Singapore"), rowAliases());
    }

    @Test
    public void backClosesScreenAndAsksForExtraAd() {
        open();
        // Back finishes the screen and logs addition_74show, with the Extra ad switched on in
        // setup by setOpenExtra(true).
        b.backButton.performClick();
        assertTrue(a.isFinishing());
        assertTrue(FirebaseAnalytics.getInstance(null).a.events.toString().contains("addition_74show"));
    }
}
