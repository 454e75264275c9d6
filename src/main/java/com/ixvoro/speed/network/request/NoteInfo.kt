/*
 * Describes one node's connection record; toMap uses keys that differ from the property names
 * (pointNum becomes "knotNumber"), so its map differs from Moshi's JSON for this class.
 */
package com.ixvoro.speed.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteInfo(
    val pointNum: Int,
    val connectStatus: Int,
    val times: Long,
    val joinType: Int,
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        try {
            map["knotNumber"] = pointNum
            map["stateConnect"] = connectStatus
            map["times"] = times
            map["conType"] = joinType
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }
}
