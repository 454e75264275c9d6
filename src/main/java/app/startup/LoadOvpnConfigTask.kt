/*
 * Parses the OpenVPN profile bundled in the assets and stores the converted profile on VpnManager;
 * it must run off the main thread.
 */
package app.startup

import android.os.Looper
import com.ixvoro.speed.AppApplication
import de.blinkt.openvpn.core.ConfigParser
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope

class LoadOvpnConfigTask constructor(private val application: AppApplication) {
    suspend operator fun invoke(tempState: CoroutineScope) {
        // Any failure while loading the bundled profile is swallowed
        runCatching {
            // This throw lands inside runCatching, so a call on the main thread silently leaves
            // VpnManager unchanged.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw RuntimeException("doImport cannot run on main thread!")
            }
            val inStream = application.assets.open("encrypt/open.ovpn")
            val myOpenVPNParser = ConfigParser(8)
            // `use` closes the asset stream even when parsing or conversion throws.
            val config = inStream.use {
                myOpenVPNParser.parseConfig(InputStreamReader(it))
                myOpenVPNParser.convertProfile()
            }
            VpnManager.vpnConnection = config
        }
    }
}
