/*
 * Pairs a client IP with a ServerInfo; toMap nests the server's own map form under "serverInfo",
 * so the result is a two-level map.
 */
package com.ixvoro.speed.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForServerRequest(
    val client_ip: String,
    val serverInfo: ServerInfo,
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        try {
            map["client_ip"] = client_ip
            map["serverInfo"] = serverInfo.toMap()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }
}
