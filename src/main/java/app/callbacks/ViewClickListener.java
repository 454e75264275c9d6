/*
 * Handles view clicks for many screens and widgets through one listener class, choosing a branch
 * from an integer kind fixed at construction. Each branch casts the stored target to that branch's
 * type. Most branches compare the clicked view with fields of the target activity's binding, then
 * go back, launch another screen, log an analytics event or call a popup. Others drive an
 * AlertController, a Toolbar, a MaterialCalendar or a hand-built Snackbar. Several branches read
 * or write static state held by other classes, such as the pending VPN task, the selected node and
 * the VPN state flow.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarManager;
import com.ixvoro.speed.AppApplication;
import com.ixvoro.speed.popup.DisconnectPopup;
import com.ixvoro.speed.popup.NetworkErrorPopup;
import com.ixvoro.speed.popup.UserLimitPopup;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.more.AboutActivity;
import com.ixvoro.speed.ui.more.MoreActivity;
import com.ixvoro.speed.ui.open.PrivacyActivity;
import com.ixvoro.speed.ui.open.SplashActivity;
import com.ixvoro.speed.ui.server.ServerListActivity;
import com.ixvoro.speed.ui.speed.SpeedTestCompleteActivity;
import com.ixvoro.speed.ui.vpn.VpnCompleteActivity;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stablespeed.testapp.R;

import java.util.Objects;

import app.binding.AboutBaseBinding;
import app.binding.CloseBaseBinding;
import app.binding.ListBaseBinding;
import app.binding.MainBinding;
import app.binding.ResultBaseBinding;
import app.binding.ServerListBaseBinding;
import app.binding.SpeedResultBaseBinding;
import app.binding.WebBaseBinding;
import app.home.MainLauncher;
import app.network.NetworkState;
import app.servers.ServerItemAdapter;
import app.servers.ServerListTask;
import app.speedtest.SpeedTestingLauncher;
import app.startup.IpLocationChecker;
import app.startup.NodeSelector;
import app.startup.ServeConfigStore;
import app.startup.VpnManager;
import app.tasks.ConnectTask;
import app.text.SpannableUtils;
import app.threads.MainThreads;
import app.vpn.VpnPermission;

import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.core.ConnectionStatus;

import kotlin.reflect.KProperty;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Cases 0 to 10 exist, and any other value makes every click a
     * no-op.
     */
    public final int kind;
    /**
     * Object the click acts on, cast in onClick to the class that kind expects, so the two must be
     * paired correctly.
     */
    public final Object target;

    /**
     * Stores the pair unchanged. Nothing is checked until a click casts the target.
     */
    public ViewClickListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MenuItemImpl item;
                AlertController controller = (AlertController) this.target;

                // The clicked view is compared by identity with each dialog button. Only a button
                // that also has a message set produces one.
                Button positiveButton = controller.mButtonPositive;
                Button negativeButton = controller.mButtonNegative;
                Button neutralButton = controller.mButtonNeutral;
                Message buttonMessage = null;
                if (view == positiveButton && controller.mButtonPositiveMessage != null) {
                    // Message.obtain copies the stored message, so the original stays unsent and
                    // can serve the next click.
                    buttonMessage = Message.obtain(controller.mButtonPositiveMessage);
                } else if (view == negativeButton && controller.mButtonNegativeMessage != null) {
                    buttonMessage = Message.obtain(controller.mButtonNegativeMessage);
                } else if (view == neutralButton && controller.mButtonNeutralMessage != null) {
                    buttonMessage = Message.obtain(controller.mButtonNeutralMessage);
                }
                if (buttonMessage != null) {
                    // A click on any other view, or on a button without a message, sends nothing
                    // here but still dismisses the dialog below.
                    buttonMessage.sendToTarget();
                }

                // Posts MSG_DISMISS_DIALOG with the dialog to the controller's handler. The handler runs it
                // later on its looper, not inside this click.
                controller.mHandler.obtainMessage(AlertController.MSG_DISMISS_DIALOG, controller.mDialog).sendToTarget();
                return;
            case 1:
                Toolbar toolbar = (Toolbar) this.target;
                Toolbar.ExpandedActionViewMenuPresenter toolbarState = toolbar.mExpandedMenuPresenter;
                // When the presenter or its expanded item is null, the click is ignored. Otherwise
                // the expanded action view collapses.
                if (toolbarState == null) {
                    item = null;
                } else {
                    item = toolbarState.mCurrentExpandedItem;
                }
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;

            case 2:
                MainActivity mainActivity = (MainActivity) this.target;

                // The clicked view is matched against the binding's buttons one at a time, and a
                // view matching none of them does nothing.
                if (Objects.equals(view, MainActivity.bindingOf(mainActivity).menuButton)) {
                    MainThreads.launch(mainActivity, MoreActivity.class);
                } else if (Objects.equals(view, ((MainBinding) mainActivity.getBinding()).speedTestButton)) {
                    SpeedTestingLauncher.start(mainActivity);
                } else if (Objects.equals(view, ((MainBinding) mainActivity.getBinding()).locationTestButton)) {
                    SpannableUtils.startLocationTesting(mainActivity);
                } else if (Objects.equals(view, ((MainBinding) mainActivity.getBinding()).disconnectButton)) {
                    ((DisconnectPopup) mainActivity.disconnectPopup.getValue()).dismissSilently();
                } else if (Objects.equals(view, ((MainBinding) mainActivity.getBinding()).btnConnect)) {
                    Bundle bundle2 = new Bundle();
                    // Each connect click is logged as an analytics event with an empty bundle
                    // before any check runs.
                    FirebaseAnalytics.getInstance(AppApplication.getContext()).a
                            .h(null, "con_74button_click", bundle2, false);

                    // The checks run in order. With no network, a NetworkErrorPopup gets
                    // dismissSilently. If canUseAppPref is false, the user limit popup gets it.
                    // Only when both checks pass is a ConnectTask built.
                    if (!NetworkState.isAvailable()) {
                        new NetworkErrorPopup(view.getContext()).dismissSilently();
                    } else {

                        IpLocationChecker ipLocationChecker = IpLocationChecker.INSTANCE;
                        KProperty[] properties = IpLocationChecker.properties;
                        if (!((Boolean) IpLocationChecker.canUseAppPref.getValue(ipLocationChecker, properties[0])).booleanValue()) {
                            ((UserLimitPopup) mainActivity.userLimitPopup.getValue()).dismissSilently();
                        } else {

                            ConnectTask connectTask = new ConnectTask(mainActivity, 2);
                            try {
                                // ask for the VPN permission first; the task runs once it is granted
                                Intent prepare = VpnService.prepare(mainActivity);
                                // VpnService.prepare returns an intent while the user must still
                                // grant VPN permission. The task is then parked in the static
                                // VpnPermission.pendingTask, and the permission screen starts with
                                // request code 70. A null intent means permission is already held,
                                // so the task runs right away.
                                if (prepare != null) {
                                    VpnPermission.pendingTask = connectTask;

                                    mainActivity.startActivityForResult(prepare, 70);
                                } else {
                                    connectTask.run();
                                }
                            } catch (ActivityNotFoundException e) {
                                // If no activity can handle the permission intent, only an error
                                // is logged and the task is not run.
                                VpnStatus.logError(R.string.no_vpn_support_image);
                            }
                        }
                    }

                } else if (Objects.equals(view, ((MainBinding) mainActivity.getBinding()).serverButton)) {
                    MainThreads.launch(mainActivity, ServerListActivity.class);
                }

                return;
            case 3:

                AboutActivity aboutActivity = (AboutActivity) this.target;
                if (Objects.equals(view, ((AboutBaseBinding) aboutActivity.getBinding()).backImage)) {
                    aboutActivity.onBackPressed();
                } else if (Objects.equals(view, ((AboutBaseBinding) aboutActivity.getBinding()).emailText)) {

                    // The email text calls shareApp, and the website text opens a fixed address
                    // through MainThreads.openUrl.
                    MainThreads.shareApp(aboutActivity);
                } else if (Objects.equals(view, ((AboutBaseBinding) aboutActivity.getBinding()).websiteText)) {

                    MainThreads.openUrl(aboutActivity, "https://app-home.example/");

                }

                return;

            case 4:
                MoreActivity moreActivity = (MoreActivity) this.target;
                // Only the logo image reacts, and it goes back.
                if (Objects.equals(view, ((ListBaseBinding) moreActivity.getBinding()).logoImage)) {
                    moreActivity.onBackPressed();
                }
                return;

            case 5:

                // A click on lineText moves on only after agreement. Clicks on iconView or
                // continueText toggle the agreement instead.
                if (Objects.equals(view, PrivacyActivity.bindingOf((PrivacyActivity) this.target).lineText)) {

                    PrivacyActivity privacyActivity = (PrivacyActivity) this.target;

                    if (!privacyActivity.agreed) { // Block the click event until the privacy policy and terms of service are agreed to

                        // the hint is shown in a snackbar attached to the nearest suitable parent of the root view
                        View root = ((WebBaseBinding) privacyActivity.getBinding()).h;
                        // The walk up the tree stops at the first CoordinatorLayout, or at the
                        // FrameLayout whose id is android.R.id.content. Any other FrameLayout is
                        // kept but replaced by higher ones, so the highest one seen is used once a
                        // parent is not a View. For example, a LinearLayout inside the content
                        // frame yields that frame.
                        ViewGroup group = null;
                        do {
                            if (root instanceof CoordinatorLayout) {
                                group = (ViewGroup) root;
                                break;
                            }
                            if (root instanceof FrameLayout) {
                                if (root.getId() == android.R.id.content) {
                                    group = (ViewGroup) root;
                                    break;
                                }
                                group = (ViewGroup) root;
                            }
                            ViewParent parent = root.getParent();
                            if (parent instanceof View) {
                                root = (View) parent;
                            } else {
                                root = null;
                            }
                        } while (root != null);
                        if (group == null) {
                            // If no CoordinatorLayout or FrameLayout lies above the root, the
                            // click throws instead of showing the hint.
                            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                        }
                        Context context = group.getContext();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        TypedArray array = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
                        // The material layout is used only when both styled attributes resolve. If
                        // either is missing, getResourceId returns -1 and the design layout is
                        // chosen.
                        int resourceId = array.getResourceId(0, -1);
                        int resourceId1 = array.getResourceId(1, -1);
                        // The TypedArray is recycled right after both ids are read, before
                        // inflation.
                        array.recycle();
                        // The group supplies layout parameters only, since attachToRoot is false.
                        SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                                && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include, group, false);
                        Snackbar snackbar = new Snackbar(context, group, layout, layout);
                        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView()
                                .setText("Please allow Privacy Policy and Terms of service.");
                        // The duration is set to -1 before it is read below for the timeout.
                        snackbar.duration = -1;
                        SnackbarManager manager = SnackbarManager.getInstance();
                        int duration = snackbar.duration;
                        // A duration of -2 passes through as the timeout unchanged. Any other
                        // duration, including the -1 set above, becomes the recommended timeout
                        // from API 29 on.
                        int timeout = -2;
                        if (duration != -2) {
                            timeout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? snackbar.accessibilityManager.getRecommendedTimeoutMillis(duration, AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT) : duration;
                        }
                        SnackbarManager.Callback callback = snackbar.managerCallback;
                        // Every queue update happens under manager.lock. When isCurrentSnackbarLocked
                        // holds, only the current record's timeout changes, its pending messages
                        // are removed, and it is rescheduled. No second record is queued.
                        synchronized (manager.lock) {
                            if (manager.isCurrentSnackbarLocked(callback)) {
                                SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                                current.duration = timeout;
                                manager.handler.removeCallbacksAndMessages(current);
                                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                                return;
                            }
                            SnackbarManager.SnackbarRecord next = manager.nextSnackbar;
                            // If a pending record already holds this snackbar's callback, only its
                            // timeout is updated. Any other pending record is replaced by a new
                            // one, so at most one record waits as next.
                            if (next != null && callback != null && next.callback.get() == callback) {
                                manager.nextSnackbar.duration = timeout;
                            } else {
                                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(timeout, callback);
                            }
                            SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                            // If cancelSnackbarLocked(current, 4) returns true, the new record stays waiting
                            // as next. Otherwise current is cleared and the next one is shown.
                            if (current != null && manager.cancelSnackbarLocked(current, 4)) {
                                return;
                            }
                            manager.currentSnackbar = null;
                            manager.showNextSnackbarLocked();
                            return;
                        }

                    } else {
                        // Once agreed, the first-open preference is stored as false, the splash
                        // screen is started and this activity is finished.
                        privacyActivity.firstOpenPreference.setValue(privacyActivity, PrivacyActivity.pageSettings[0], Boolean.FALSE);
                        MainThreads.launch((PrivacyActivity) this.target, SplashActivity.class);
                        ((PrivacyActivity) this.target).finish();
                    }
                } else if (Objects.equals(view, PrivacyActivity.bindingOf((PrivacyActivity) this.target).iconView) || Objects.equals(view, PrivacyActivity.bindingOf((PrivacyActivity) this.target).continueText)) {

                    PrivacyActivity privacyActivity = (PrivacyActivity) this.target;

                    // Each click flips agreed, and the icon is set to match, so two clicks return
                    // it to the start.
                    privacyActivity.agreed = !privacyActivity.agreed;

                    if (privacyActivity.agreed) {
                        ((WebBaseBinding) privacyActivity.getBinding()).iconView.setImageResource(R.mipmap.icon_select);
                    } else {
                        ((WebBaseBinding) privacyActivity.getBinding()).iconView.setImageResource(R.mipmap.icon_unselect);
                    }

                }

                return;

            case 6:
                ServerListActivity serverListActivity = (ServerListActivity) this.target;

                if (Objects.equals(view, ServerListActivity.bindingOf(serverListActivity).backButton)) {
                    serverListActivity.onBackPressed();
                } else if (Objects.equals(view, ((ServerListBaseBinding) serverListActivity.getBinding()).refreshButton)) {

                    // Refresh needs a network. While the VPN is connected, it goes through a
                    // DisconnectPopup whose callback is ServerListTask built with 0. Otherwise
                    // servers are refreshed at once and the list is made visible.
                    if (!NetworkState.isAvailable()) {
                        new NetworkErrorPopup(view.getContext()).dismissSilently();
                    } else {
                        if (VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED) {
                            DisconnectPopup disconnectPopup = new DisconnectPopup(serverListActivity);
                            disconnectPopup.callback = new ServerListTask(serverListActivity, 0);
                            disconnectPopup.dismissSilently();
                        } else {
                            ServeConfigStore.refreshServers();
                            ((ServerListBaseBinding) serverListActivity.getBinding()).serverList.setVisibility(View.VISIBLE);

                        }
                    }
                } else if (Objects.equals(view, ((ServerListBaseBinding) serverListActivity.getBinding()).smartServerButton)) {

                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics.getInstance(AppApplication.getContext()).a
                            .h(null, "serverPage_click", bundle2, false);

                    // The smart server button follows the same connected rule, with ServerListTask
                    // built with 1.
                    if (VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED) {
                        DisconnectPopup disconnectPopup = new DisconnectPopup(serverListActivity);
                        disconnectPopup.callback = new ServerListTask(serverListActivity, 1);
                        disconnectPopup.dismissSilently();
                    } else {

                        // Otherwise the static hasSelectedServer flag is set and pickBestNode's
                        // result becomes the selected node. The icon and list then redraw, and the
                        // main screen starts.
                        ServerListActivity.hasSelectedServer = true;

                        NodeSelector.selectedNode = NodeSelector.pickBestNode();

                        ((ServerListBaseBinding) serverListActivity.getBinding()).selectedIcon.setImageResource(R.mipmap.sever_se);

                        ((ServerItemAdapter) serverListActivity.adapter.getValue()).notifyDataSetChanged();

                        MainLauncher.start(serverListActivity);
                    }

                }

                return;

            case 7:

                // The back button and the share button both call onBackPressed.
                if (Objects.equals(view, SpeedTestCompleteActivity.bindingOf((SpeedTestCompleteActivity) this.target).backButton)) {
                    ((SpeedTestCompleteActivity) this.target).onBackPressed();
                } else if (Objects.equals(view, ((SpeedResultBaseBinding) ((SpeedTestCompleteActivity) this.target).getBinding()).shareButton)) {

                    ((SpeedTestCompleteActivity) this.target).onBackPressed();

                }

                return;

            case 8:

                VpnCompleteActivity vpnCompleteActivity = (VpnCompleteActivity) this.target;
                if (Objects.equals(view, ((ResultBaseBinding) vpnCompleteActivity.getBinding()).closeButton)) {
                    vpnCompleteActivity.onBackPressed();
                } else if (Objects.equals(view, ((ResultBaseBinding) vpnCompleteActivity.getBinding()).testNetworkButton)) {
                    // Each result button logs its own event, finishes this activity and then
                    // starts the next screen. Calling finish does not end the method, so the
                    // launch still runs from this activity.
                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics.getInstance(AppApplication.getContext()).a
                            .h(null, "reportSuccess_network", bundle2, false);
                    vpnCompleteActivity.finish();

                    SpeedTestingLauncher.start(vpnCompleteActivity);
                } else if (Objects.equals(view, ((ResultBaseBinding) vpnCompleteActivity.getBinding()).reconnectButton)) {
                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics.getInstance(AppApplication.getContext()).a
                            .h(null, "reportFail_reconnect", bundle2, false);

                    vpnCompleteActivity.finish();
                    MainLauncher.start(vpnCompleteActivity);
                }


                return;

            case 9:

                VpnConnectingActivity vpnConnectingActivity = (VpnConnectingActivity) this.target;
                if (Objects.equals(view, ((CloseBaseBinding) vpnConnectingActivity.getBinding()).iconView)) {
                    vpnConnectingActivity.onBackPressed();
                }
                return;

            case 10:
                MaterialCalendar picker = (MaterialCalendar) this.target;

                int i = picker.calendarSelector;
                // calendarSelector swaps between DAY and YEAR. Any other value leaves the picker as
                // it is.
                if (i == MaterialCalendar.YEAR) {

                    picker.setSelector(MaterialCalendar.DAY);
                } else if (i == MaterialCalendar.DAY) {
                    picker.setSelector(MaterialCalendar.YEAR);
                }
        }
    }
}
