/*
 * Holds one ad value record, which Moshi serializes through a generated adapter and which can also
 * become a plain map.
 */
package com.ixvoro.speed.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdValueInfo(
    val serverIp: String,
    val adid: String,
    val currencyCode: String,
    val rateType: Int,
    val valueMicros: Long,
    val adlayout: String,
    val adcode: String = "admob"
) {
    /**
     * Builds a new map on each call, keyed by the property names, and includes adcode even when it
     * holds its default.
     */
    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("serverIp", serverIp)
            put("adid", adid)
            put("currencyCode", currencyCode)
            put("rateType", rateType)
            put("valueMicros", valueMicros)
            put("adlayout", adlayout)
            put("adcode", adcode)
        }
    }
}
