/*
 * Carries seven location fields, each defaulting to an empty string or 0f, so a partial JSON
 * object still builds.
 */
package com.ixvoro.speed.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IPAddressResponse(
    val query: String = "",
    val country: String = "",
    val countryCode: String = "",
    val city: String = "",
    val region: String = "",
    val lat: Float = 0f,
    val lon: Float = 0f
)
