/*
 * Drives the ServerListActivity screen. Mode 0 stops the VPN, refreshes the servers and shows the
 * list. Mode 1 picks the best node as the selection, marks the header icon, redraws the adapter,
 * stops the VPN, shows the list and posts follow-up work to the main thread. Any other mode builds
 * the list adapter and wires its clicks to a ServerItemClickHandler.
 */
package app.servers;

import android.view.View;

import app.tasks.AbstractTask;

import androidx.activity.j_2;

import app.binding.ServerListBaseBinding;
import app.startup.NodeSelector;
import app.startup.ServeConfigStore;
import app.startup.VpnManager;

import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.ixvoro.speed.ui.server.ServerListActivity;
import com.stablespeed.testapp.R;

import app.handlers.ServerItemClickHandler;

import app.threads.MainThreads;

import kotlin.Unit;

/**
 * What this task does depends on mode. Modes 0 and 1 act on the server list screen and return
 * Unit; any other mode returns a new ServerItemAdapter.
 */
public final class ServerListTask extends AbstractTask {
    public final int mode;
    public final ServerListActivity activity;

    public ServerListTask(ServerListActivity serverListActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = serverListActivity;
    }

    /**
     * Any mode other than 0 takes the default branch, but invoke calls this method only for modes
     * 0 and 1.
     */
    public final void applyResult() {
        int mode = this.mode;
        ServerListActivity serverListActivity = this.activity;
        switch (mode) {
            case 0:
                VpnManager.stopVpn(serverListActivity);
                ServeConfigStore.refreshServers();
                boolean hasSelectedServer = ServerListActivity.hasSelectedServer;
                ((ServerListBaseBinding) serverListActivity.getBinding()).serverList.setVisibility(View.VISIBLE);
                return;
            default:
                ServerListActivity.hasSelectedServer = true;
                ServeNodeInfo bestNode = NodeSelector.pickBestNode();
                NodeSelector.selectedNode = bestNode;
                ServerListActivity.bindingOf(serverListActivity).selectedIcon.setImageResource(R.mipmap.sever_se);
                ((ServerItemAdapter) serverListActivity.adapter.getValue()).notifyDataSetChanged();
                VpnManager.stopVpn(serverListActivity);
                ((ServerListBaseBinding) serverListActivity.getBinding()).serverList.setVisibility(View.VISIBLE);
                MainThreads.post(new j_2(11, serverListActivity));
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                applyResult();
                return Unit.INSTANCE;
            case 1:
                applyResult();
                return Unit.INSTANCE;
            default:
                ServerItemAdapter serverItemAdapter = new ServerItemAdapter();
                // The handler needs the adapter as an argument, so the callback can only be
                // assigned after the adapter exists; until then the adapter keeps its default
                // callback.
                serverItemAdapter.callback = new ServerItemClickHandler(this.activity, 1, serverItemAdapter);
                return serverItemAdapter;
        }
    }
}
