/*
 * Binds each server node from NodeSelector.getOtherNodes to an item_server row, showing a country
 * flag looked up by name, the alias, a colored latency label and a selection mark. Clicks on a row
 * go through ItemClickListener. The node list is taken once, at construction.
 */
package app.servers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.startup.NodeSelector;
import app.startup.VpnManager;

import app.adapter.BaseItemAdapter;
import app.adapter.ItemViewHolder;

import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.stablespeed.testapp.R;

import de.blinkt.openvpn.core.ConnectionStatus;

import app.listeners.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.defaults.DefaultCallbacks;

import app.functions.ClickCallback;

import java.util.Locale;

public final class ServerItemAdapter extends BaseItemAdapter {
    /**
     * Starts as DefaultCallbacks.NONE and is public so the creator can replace it; ServerListTask
     * assigns it.
     */
    public ClickCallback callback;

    public ServerItemAdapter() {
        super(NodeSelector.getOtherNodes(), R.layout.item_server);
        this.callback = DefaultCallbacks.NONE;
    }

    @Override
    public final void bindViewHolder(ItemViewHolder viewHolder, Object item) {
        ServeNodeInfo serveNodeInfo = (ServeNodeInfo) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(serveNodeInfo, "item");
        Context context = viewHolder.itemView.getContext();
        View iconView = viewHolder.itemView.findViewById(R.id.iv_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        ImageView iconImage = (ImageView) iconView;
        View aliasView = viewHolder.itemView.findViewById(R.id.tv_text);
        Intrinsics.checkNotNullExpressionValue(aliasView, "findViewById(...)");
        TextView aliasText = (TextView) aliasView;
        View msView = viewHolder.itemView.findViewById(R.id.tv_min);
        Intrinsics.checkNotNullExpressionValue(msView, "findViewById(...)");
        TextView msText = (TextView) msView;
        View selectView = viewHolder.itemView.findViewById(R.id.iv_select);
        Intrinsics.checkNotNullExpressionValue(selectView, "findViewById(...)");
        ImageView selectImage = (ImageView) selectView;
        Resources resources = context.getResources();
        // Locale.ROOT keeps the lowercasing independent of the device locale, since the result is
        // used as a drawable name; for example "US" looks up drawable "us". getIdentifier returns
        // 0 when no drawable has that name.
        String countryKey = serveNodeInfo.getCountry().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(countryKey, "toLowerCase(...)");
        iconImage.setImageResource(resources.getIdentifier(countryKey, "drawable", context.getPackageName()));
        aliasText.setText(serveNodeInfo.getServerAlias());
        msText.setText(serveNodeInfo.getMs() + "ms");
        int ms = serveNodeInfo.getMs();
        // Latency bands: 1–199 gets the first color and 200–499 the second (199 already matches
        // the first test); 500 and above gets a third color. A value of 0 gets the third color and
        // shows "---ms". For example, 250 gets the second color, and a negative value matches no
        // branch and leaves the color as it was.
        if (1 <= ms && ms < 200) {
            msText.setTextColor(-16729833);
        } else if (199 <= ms && ms < 500) {
            msText.setTextColor(-12539923);
        } else if (500 <= ms && ms <= Integer.MAX_VALUE) {
            msText.setTextColor(-43925);
        } else if (ms == 0) {
            msText.setTextColor(-43925);
            msText.setText("---ms");
        }
        // The row is marked selected only when its ownerPwd equals the selected node's and the VPN
        // state is LEVEL_CONNECTED. A match while not connected gets the alternate image.
        if (Intrinsics.areEqual(NodeSelector.getSelectedNode().getOwnerPwd(), serveNodeInfo.getOwnerPwd()) && VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED) {
            selectImage.setImageResource(R.mipmap.sever_se);
        } else {
            selectImage.setImageResource(R.mipmap.sever_se2);
        }
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, serveNodeInfo, 1));
    }
}
