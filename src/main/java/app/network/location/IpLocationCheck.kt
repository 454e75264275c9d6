/*
 * Decides whether the app may be used by combining the network operator's MCC with the country
 * code from an IP lookup. When allowed it stores a true flag, then posts a MainUiRunnable to the
 * UI thread with 0 for blocked or 1 for allowed.
 */
package app.network.location

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import app.startup.IpLocationChecker
import com.ixvoro.speed.AppApplication
import com.ixvoro.speed.ui.main.MainActivity
import java.util.Locale

/**
 * 网络位置检测
 *
 * 根据 MCC 与 IP 国家码判断是否可用，可用时写入标记，并在主线程回调 MainActivity。
 */
class IpLocationCheck(private val activity: MainActivity) {

    suspend fun check() {
        val tm = AppApplication.getContext()
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simOperator: String = tm.networkOperator
        var mcc: String? = null
        // The MCC is the first three characters of the operator string. A shorter or empty string
        // leaves mcc null, so only the IP country code decides.
        if (!simOperator.isNullOrEmpty() && simOperator.length >= 3) {
            mcc = simOperator.substring(0, 3)
        }
        val ipInfo = IpLocationChecker.fetchIpInfo()
        val countryCode: String? = ipInfo?.countryCode?.uppercase(Locale.ROOT)
        Log.d("ip_location", "mcc:$mcc,countryCode:$countryCode")

        // A null country code counts as not CN. For example, a null code with MCC "310" gives
        // inChina false, so the app is allowed.
        val inChina = (countryCode?.contains("CN") == true) || mcc == "460" || mcc == "461"
        val canUseApp = !inChina
        // The flag is only ever set to true here, so a blocked result leaves any earlier stored
        // value unchanged.
        if (canUseApp) {
            IpLocationChecker.canUseAppPref.setValue(IpLocationChecker.INSTANCE, IpLocationChecker.properties[0], true)
        }

        if (!canUseApp) {
            activity.runOnUiThread(MainUiRunnable(activity, 0))
        } else {
            activity.runOnUiThread(MainUiRunnable(activity, 1))
        }
    }
}
