package app.startup

import android.os.Build
import com.ixvoro.speed.AppApplication
import java.util.Locale

/**
 * Parameters sent with every backend request: who is asking (package, version, advertising id)
 * and from what system.
 */
object CommonParams {
    @JvmStatic
    fun create(): Map<String, Any> {
        val context = AppApplication.getContext()
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        return mutableMapOf(
            "packageName" to context.packageName,
            "version" to (version ?: ""),
            "advertisingId" to AdvertisingIdStore.advertisingId,
            "os" to "android",
            "osVersion" to Build.VERSION.RELEASE.orEmpty(),
            "language" to Locale.getDefault().language,
        )
    }
}
