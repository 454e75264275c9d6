package app.handlers;

import app.functions.ClickCallback;
import app.home.MainLauncher;
import app.servers.ServerItemAdapter;
import app.startup.NodeSelector;
import app.startup.VpnManager;

import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.ixvoro.speed.popup.DisconnectPopup;
import com.ixvoro.speed.ui.server.ServerListActivity;

import de.blinkt.openvpn.core.ConnectionStatus;

import kotlin.Unit;

/**
 * Row tap on the server list. While connected the disconnect popup asks first and its confirm
 * stops the VPN before the node is taken; otherwise the node is taken at once. Taking a node
 * selects it, redraws the rows and returns to the main screen.
 */
public final class ServerItemClickHandler implements ClickCallback {
    public final ServerListActivity activity;
    public final int kind;
    public final ServerItemAdapter adapter;

    public ServerItemClickHandler(ServerListActivity activity, int kind, ServerItemAdapter adapter) {
        this.activity = activity;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object item) {
        ServeNodeInfo node = (ServeNodeInfo) item;
        if (VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED) {
            DisconnectPopup disconnectPopup = new DisconnectPopup(activity);
            disconnectPopup.callback = () -> {
                VpnManager.stopVpn(activity);
                select(node);
                return Unit.INSTANCE;
            };
            disconnectPopup.dismissSilently();
        } else {
            select(node);
        }
        return Unit.INSTANCE;
    }

    private void select(ServeNodeInfo node) {
        ServerListActivity.hasSelectedServer = false;
        NodeSelector.selectedNode = node;
        adapter.notifyDataSetChanged();
        MainLauncher.start(activity);
    }
}
