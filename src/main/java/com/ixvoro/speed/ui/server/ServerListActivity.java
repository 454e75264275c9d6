/*
 * Shows the server list screen. The header shows the node that NodeSelector.pickBestNode returns:
 * flag, alias, ping colored by range, and a highlight when that node is the connected one. The
 * item adapter is built lazily by ServerListTask variant 2 and attached in bindContentView. The
 * header is filled once there, and ServerChangeHandler is registered on NodeSelector.nodeState
 * with this activity as owner. Back, smart server and refresh share one click listener. Going back
 * shows the Extra ad placement after the default back handling.
 */
package com.ixvoro.speed.ui.server;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.BaseAdActivity;
import ads.ObserverWrapper;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.binding.ServerListBaseBinding;
import app.callbacks.ViewClickListener;
import app.servers.ServerItemAdapter;
import app.servers.ServerListTask;
import app.startup.NodeSelector;
import app.startup.VpnManager;

import com.ixvoro.speed.AppApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stablespeed.testapp.R;

import de.blinkt.openvpn.core.ConnectionStatus;

import handlers.ServerChangeHandler;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


import utils.ViewUtils;

public final class ServerListActivity extends BaseAdActivity {
    public final Lazy adapter;
    public static boolean hasSelectedServer = false;

    public ServerListActivity() {
        super(R.layout.activity_server_list);

        ServerListTask adapterFactory = new ServerListTask(this, 2);
        // The adapter is created on the first getValue call, which happens in bindContentView.
        this.adapter = LazyKt.lazy(adapterFactory);
    }

    public static final ServerListBaseBinding bindingOf(ServerListActivity activity) {
        return (ServerListBaseBinding) activity.getBinding();
    }

    public final void updateServerInfo() {
        Resources resources = getResources();

        // Locale.ROOT makes case mapping independent of the device language, so a country such as
        // "US" becomes "us" to match a drawable name. getIdentifier returns 0 when no drawable has
        // that name.
        String lowerCase = NodeSelector.pickBestNode().getCountry().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        String packageName = getPackageName();
        int bg = resources.getIdentifier(lowerCase, "drawable", packageName);
        ((ServerListBaseBinding) getBinding()).flagImage.setImageResource(bg);

        ((ServerListBaseBinding) getBinding()).serverNameText.setText(NodeSelector.pickBestNode().getServerAlias());
        ((ServerListBaseBinding) getBinding()).pingText.setText(NodeSelector.pickBestNode().getMs() + "ms");

        int ping = NodeSelector.pickBestNode().getMs();
        boolean inHighRange = true;
        // Ping ranges: 1 to 199 use the first color, 200 to 499 the second, and 500 and above the
        // third. The 199 case is caught by the first branch before the second range is tested. For
        // example, 150 gets the first color and 320 the second. A ping of 0 gets the third color
        // and its text becomes "---ms".
        if (1 <= ping && ping < 200) {
            ((ServerListBaseBinding) getBinding()).pingText.setTextColor(-16729833);
        } else {
            if (199 <= ping && ping < 500) {
                ((ServerListBaseBinding) getBinding()).pingText.setTextColor(-12539923);
            } else {
                inHighRange = 500 <= ping && ping <= Integer.MAX_VALUE;
                if (inHighRange) {
                    ((ServerListBaseBinding) getBinding()).pingText.setTextColor(-43925);
                } else if (ping == 0) {
                    ((ServerListBaseBinding) getBinding()).pingText.setTextColor(-43925);
                    ((ServerListBaseBinding) getBinding()).pingText.setText("---ms");
                }
            }
        }

        // Highlighted only when the shown server is the connected one
        if (Intrinsics.areEqual(NodeSelector.pickBestNode().getOwnerPwd(), NodeSelector.getSelectedNode().getOwnerPwd()) && VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED) {
            ((ServerListBaseBinding) getBinding()).selectedIcon.setImageResource(R.mipmap.sever_se);
        } else {
            ((ServerListBaseBinding) getBinding()).selectedIcon.setImageResource(R.mipmap.sever_se2);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AdManager adManager = AdManager.INSTANCE;
        AdManager.INSTANCE.show(this, AdPlace.Extra, null, null, null, null);
    }

    @Override
    public final void bindContentView(Bundle bundle) {
        super.bindContentView(bundle);

        ServerListBaseBinding serverListBinding = (ServerListBaseBinding) getBinding();
        ViewUtils.applyStatusBarPadding(serverListBinding.backButton);

        RecyclerView recyclerView = serverListBinding.recyclerView;
        ServerItemAdapter adapterInstance = (ServerItemAdapter) this.adapter.getValue();
        recyclerView.setAdapter(adapterInstance);
        // With no item animator, adapter changes redraw rows directly without change animations.
        recyclerView.setItemAnimator(null);

        // Fills the header before observing, so it is populated even before nodeState delivers
        // anything.
        updateServerInfo();

        // Registered with this activity as owner, so the handler is tied to its lifecycle.
        NodeSelector.nodeState.observe(this, new ObserverWrapper(2, new ServerChangeHandler(3, this)));

        View[] clickableViews = new View[]{((ServerListBaseBinding) getBinding()).backButton, ((ServerListBaseBinding) getBinding()).smartServerButton, ((ServerListBaseBinding) getBinding()).refreshButton};
        // Variant 6 of ViewClickListener handles the back, smart server and refresh buttons.
        ViewClickListener clickListener = new ViewClickListener(6, this);
        for (int i = 0; i < 3; i++) {
            View clickableView = clickableViews[i];
            if (clickableView != null) {
                clickableView.setOnClickListener(clickListener);
            }
        }

        Bundle bundle2 = new Bundle();
        // Logged with an empty bundle on every bind of this screen.
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "serverPage_show", bundle2, false);
    }
}
