package handlers;

import android.view.View;

import app.servers.ServerItemAdapter;
import app.startup.NodeSelector;

import com.ixvoro.speed.ui.server.ServerListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the node selection on the server list: once the nodes are pinged (true), hides the
 * loading view and hands the rows the nodes of the current list; then redraws the header and rows.
 */
public final class ServerChangeHandler implements Function1 {
    public final int kind;
    public final ServerListActivity activity;

    public ServerChangeHandler(int kind, ServerListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ServerItemAdapter adapter = (ServerItemAdapter) this.activity.adapter.getValue();
        if (Boolean.TRUE.equals(value)) {
            ServerListActivity.bindingOf(this.activity).serverList.setVisibility(View.GONE);
            adapter.items = NodeSelector.getOtherNodes();
        }
        this.activity.updateServerInfo();
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
