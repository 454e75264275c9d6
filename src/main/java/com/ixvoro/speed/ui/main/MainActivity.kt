/*
 * Home screen activity that shows the selected node's flag and alias, keeping them current as VPN
 * and node state change. It sends six buttons to one shared click listener. When content is bound,
 * it asks for notification permission, may run a consent-form flow gated on the ads SDK state, and
 * logs an analytics event. Results of the VPN permission request either run and clear a pending
 * task or record a cancelled state. Resuming the activity may start an IP location check and a
 * once-a-day rate prompt while connected, then refreshes the flag and server display.
 */
package com.ixvoro.speed.ui.main

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.b4_2
import ads.BaseAdActivity
import app.adconfig.AdEventType
import adconfig.AdSource
import app.ads.AdPlace
import app.ads.AdSourceProvider
import app.callbacks.ViewClickListener
import app.network.location.IpLocationCheck
import app.startup.IpLocationChecker
import app.startup.NodeSelector
import app.startup.AdSdkConfig
import app.startup.UmpConsentHelper
import app.startup.VpnManager
import app.threads.MainThreads
import com.ixvoro.speed.AppApplication
import com.ixvoro.speed.popup.DisconnectPopup
import com.ixvoro.speed.popup.RateUsPopup
import com.ixvoro.speed.popup.UserLimitPopup
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.stablespeed.testapp.R
import app.binding.MainBinding
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import java.util.Locale
import utils.ViewUtils
import k6.b0_2
import k6.d_2
import k6.k_2
import k6.m_2
import k6.r0_2
import k6.u0_2
import k6.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.vpn.VpnPermission

class MainActivity : BaseAdActivity(R.layout.activity_main), AdSourceProvider {

    /**
     * Lazy, so each popup is built only on first access; JvmField exposes the Lazy holder itself
     * to Java callers.
     */
    @JvmField val disconnectPopup = lazy { DisconnectPopup(this) }
    @JvmField val userLimitPopup = lazy { UserLimitPopup(this) }
    @get:JvmName("getMainBinding") private val binding: MainBinding get() = getBinding() as MainBinding
    /**
     * Each read and write goes through the preference stored under this key, so the value survives
     * restarts.
     */
    private var lastShowRatePopupTime: Long by ViewUtils.longPref("last_show_rate_us_time")

    fun updateFlagAndServer() {
        // The country code is lowercased with Locale.ROOT so that, for example, "US" always maps
        // to the drawable "us" whatever the device locale; getIdentifier returns 0 when no such
        // drawable exists.
        val resId = resources.getIdentifier(
            NodeSelector.getSelectedNode().country.lowercase(Locale.ROOT), "drawable", packageName
        )
        binding.ivCountryFlag.setImageResource(resId)
        binding.tvServerAlias.text = NodeSelector.getSelectedNode().serverAlias
    }

    override fun getAdSource(): AdSource
        = AdSource(AdEventType.D, AdPlace.Home)

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. The
     * empty callback ignores whether the permission was granted.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun bindContentView(savedInstanceState: Bundle?) {
        super.bindContentView(savedInstanceState)
        ViewUtils.applyStatusBarPadding(binding.menuButton)
        // Both observers call the same refresh, so a change in either VPN state or selected node
        // redraws the flag and alias.
        VpnManager.vpnStateFlow.observe(this) { updateFlagAndServer() }
        NodeSelector.nodeState.observe(this) { updateFlagAndServer() }
        // One listener instance serves all six views; the safe call skips any binding view that is
        // null.
        val clickListener = ViewClickListener(2, this)
        arrayOf<View?>(
            binding.menuButton,
            binding.speedTestButton,
            binding.serverButton,
            binding.btnConnect,
            binding.disconnectButton,
            binding.locationTestButton
        ).forEach {
            it?.setOnClickListener(clickListener)
        }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (!notificationManager.areNotificationsEnabled()) {
            activityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Load and show the consent form when ads cannot be requested yet
        if (!(AdSdkConfig.adsSdk.value as v0_2).a()) {
            val dismissListener = UmpConsentHelper()
            // When this check passes, the listener is called with null right away and no form is
            // loaded.
            if ((d_2.a(this).h.g() as v0_2).a()) {
                dismissListener.a(null)
            } else {
                val formLoader = d_2.a(this).e.g() as m_2
                b0_2.a()
                val loadCallback = k_2(this, dismissListener)
                val errorCallback = y8.c_2(17, dismissListener)
                b0_2.a()
                val form = formLoader.b.get() as k6.n?
                if (form == null) {
                    // With no form available, only the error callback runs, carrying this message.
                    errorCallback.h(u0_2(3, "No available form can be built.").a())
                } else {
                    val formBuilder = formLoader.a.g() as k_2
                    formBuilder.b = form
                    ((b4_2(formBuilder.a as d_2, form).z as r0_2).g() as k6.j_2).a(loadCallback, errorCallback)
                }
            }
        }

        val bundle = Bundle()
        // Logged with an empty bundle each time content is bound.
        FirebaseAnalytics.getInstance(AppApplication.getContext()).a.h(null, "home_74page_show", bundle, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 70: VPN permission request
        if (requestCode == 70) when (resultCode) {
            Activity.RESULT_OK -> {
                // The task is cleared after running so a later result cannot run it again; if run
                // throws, it stays set.
                VpnPermission.pendingTask?.run()
                VpnPermission.pendingTask = null
            }

            Activity.RESULT_CANCELED -> {
                VpnStatus.updateStateString(
                    "USER_VPN_PERMISSION_CANCELLED", "", R.string.state_user_vpn_permission_cancelled, ConnectionStatus.LEVEL_NOTCONNECTED
                )
                VpnStatus.logError(R.string.nought_alwayson_warning)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        handleNewIntent(intent)
        // A "connect" extra replays a tap on the connect button, so it takes the same click path
        // as a user tap.
        if (intent?.getBooleanExtra("connect", false) == true) {
            binding.btnConnect.callOnClick()
        }
    }

    override fun onResume() {
        handleResume()
        // runCatching swallows any failure from reading the preference or launching the check, so
        // onResume keeps going.
        runCatching {
            if (!(IpLocationChecker.canUseAppPref.getValue(IpLocationChecker.INSTANCE, IpLocationChecker.properties[0]) as Boolean)) CoroutineScope(Dispatchers.IO).launch {
                IpLocationCheck(this@MainActivity).check()
            }
        }
        if (VpnManager.vpnStateFlow.value == ConnectionStatus.LEVEL_CONNECTED) {
            // With the preference holding the last prompt time, the prompt happens at most once
            // per day while connected; the time is saved before the popup is built.
            if (!MainThreads.isToday(lastShowRatePopupTime.toLong())) {
                lastShowRatePopupTime = System.currentTimeMillis()
                val showRatePopupDialog = RateUsPopup(this)
                showRatePopupDialog.dismissSilently()
            }
        }
        if (!VpnConnectingActivity.isActivityVisible) {
            VpnConnectingActivity.isActivityVisible = true
        }
        // Refreshing here picks up a node change made while this screen was in the background.
        updateFlagAndServer()
    }

    /**
     * Gives static access to the private binding.
     */
    companion object { @JvmStatic fun bindingOf(activity: MainActivity): MainBinding = activity.binding }
}
