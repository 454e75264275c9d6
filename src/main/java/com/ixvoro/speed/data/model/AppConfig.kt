/*
 * Mutable JSON model with a country string, a list of AdArray, an integer limit defaulting to 60
 * and a flag.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfig(
    var priorityCountries:String = "",
    var adArrays:List<AdArray> = listOf(),
    var maxWaitTime: Int = 60,
    var openExtra: Boolean = true,
)
