/*
 * Lets a tapped server row report its node back through the adapter, with one listener made per
 * row that carries that row's node.
 */
package app.listeners;

import android.view.View;

import app.servers.ServerItemAdapter;

import com.ixvoro.speed.data.model.ServeNodeInfo;

/**
 * Hands the row's node to the adapter's current callback.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ServerItemAdapter adapter;
    public final ServeNodeInfo node;
    public final int kind;

    public ItemClickListener(ServerItemAdapter adapter, ServeNodeInfo node, int kind) {
        this.adapter = adapter;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // adapter.callback is read on each click, so a callback swapped in later also receives
        // clicks on rows that were bound earlier.
        adapter.callback.invoke(node);
    }
}
