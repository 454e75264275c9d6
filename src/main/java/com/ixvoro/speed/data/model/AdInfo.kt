/*
 * Serializable JSON model pairing an integer value with an id string and a format string.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AdInfo(
    val value: Int = 0,
    val id: String = "",      //广告位id
    val format: String = "",   //广告格式
):Serializable
