package handlers;

import app.servers.ServerItemAdapter;

import com.ixvoro.speed.ui.server.ServerListActivity;

import kotlin.Unit;

/**
 * Observer of the node selection on the server list: redraws the header and the rows.
 */
public final class ServerChangeHandler implements functions.Function1 {
    public final int kind;
    public final ServerListActivity activity;

    public ServerChangeHandler(int kind, ServerListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        this.activity.updateServerInfo();
        ((ServerItemAdapter) this.activity.adapter.getValue()).notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
