/*
 * Starts the VPN toward the chosen server. It reads the selected node, stores it as the selected
 * node and rewrites the shared profile to point only at that node. It then launches OpenVPN and
 * shows the connecting screen. It serves both as a Runnable and as a Kotlin () -> Any callback,
 * with invoke simply calling run.
 */
package app.tasks;

import app.startup.NodeSelector;
import app.startup.VpnManager;
import app.threads.MainThreads;

import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.Connection;
import de.blinkt.openvpn.core.VPNLaunchHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Connects the bundled profile to the selected node and opens the connecting screen. Run once the
 * VPN permission is granted.
 */
public final class ConnectTask implements Runnable, Function0 {
    public final MainActivity activity;
    public final int kind;

    public ConnectTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ServeNodeInfo node = NodeSelector.getSelectedNode();
        // The node just read is written back into the static field, fixing the choice for this
        // connection.
        NodeSelector.selectedNode = node;
        VpnProfile profile = VpnManager.vpnConnection;
        // The node's address replaces the profile's remotes; the transport of the first remote is kept.
        if (profile != null) {
            Connection connection = new Connection();
            connection.mServerName = node.getIpWeb();
            // An empty port string leaves the new Connection's default port in place.
            if (node.getOwnerPort().length() > 0) {
                connection.mServerPort = node.getOwnerPort();
            }
            if (profile.mConnections.length > 0) {
                connection.mUseUdp = profile.mConnections[0].mUseUdp;
            }
            // Every earlier remote is dropped, and the profile now holds exactly this one
            // connection.
            profile.mConnections = new Connection[]{connection};
            // Credentials are taken from the node only when the profile uses username and password
            // authentication.
            if (profile.mAuthUserPass) {
                profile.mUsername = node.getServerName();
                profile.mPassword = node.getOwnerPwd();
            }
        }
        VPNLaunchHelper.startOpenVpn(profile, activity);
        // The connecting screen opens right after the start request, without waiting for the
        // tunnel to come up.
        MainThreads.launch(activity, VpnConnectingActivity.class);
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
