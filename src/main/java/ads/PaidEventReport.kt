package ads

import adapi.PaidValue
import android.util.Log
import app.startup.ApiHolder
import app.startup.CommonParams
import app.startup.NodeSelector
import com.ixvoro.speed.network.request.AdValueInfo
import com.ixvoro.speed.network.request.AdValueRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/**
 * Coroutine block that reports one paid ad event to the app's server: the VPN server in use, the
 * ad unit, the currency, the precision, the value in micros and the ad's place.
 */
class PaidEventReport(
    private val params: AdEventParams,
    private val currencyCode: String,
    private val paidValue: PaidValue,
    private val valueMicros: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed report is only logged; it is not retried.
        runCatching {
            val info = AdValueInfo(
                serverIp = NodeSelector.getSelectedNode().ipWeb ?: "",
                adid = params.adUnit,
                currencyCode = currencyCode,
                rateType = paidValue.precisionType,
                valueMicros = valueMicros,
                adlayout = params.placement,
            )
            ApiHolder.getInstance()
                .apiService
                .adValue(CommonParams.create() + AdValueRequest(listOf(info)).toMap())
                .collect()
        }.onFailure {
            Log.e("ad_value_report", "ad value report failed", it)
        }
    }
}
