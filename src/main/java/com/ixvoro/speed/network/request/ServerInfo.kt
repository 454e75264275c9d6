/*
 * Describes a server and its node records; toMap renames fields (pingVal becomes "pVal") and turns
 * noteArrays into a list of NoteInfo maps under "knotInfo".
 */
package com.ixvoro.speed.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerInfo(
    val connProtocol: Int,
    val pingVal: Int,
    val webIp: String,
    val serverArea: String,
    val serverSName: String,
    val noteArrays: List<NoteInfo>,
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        try {
            map["connect"] = connProtocol
            map["pVal"] = pingVal
            map["serversIp"] = webIp
            map["couServers"] = serverArea
            map["serverAlias"] = serverSName
            val knotInfo = mutableListOf<Map<String, Any>>()
            noteArrays.forEach {
                knotInfo.add(it.toMap())
            }
            map["knotInfo"] = knotInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }
}
