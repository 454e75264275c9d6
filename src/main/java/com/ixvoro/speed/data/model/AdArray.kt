/*
 * Serializable JSON model holding a switch flag, a list of AdInfo and a place string, each with a
 * default.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AdArray(
    val openSwitch: Boolean = true,
    val adInfos: List<AdInfo> = emptyList(),
    val adPlace: String = "",
):Serializable
