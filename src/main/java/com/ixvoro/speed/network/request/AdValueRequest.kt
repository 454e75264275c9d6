/*
 * Wraps a list of AdValueInfo records for conversion by Moshi or to a map.
 */
package com.ixvoro.speed.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdValueRequest(
    val adValuesDataList: List<AdValueInfo>
) {
    /**
     * Each record becomes its own map, and an empty list stays an empty list.
     */
    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("adValuesDataList",
                adValuesDataList.map { it.toMap() }
            )
        }
    }
}
