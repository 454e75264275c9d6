/*
 * Maps the JSON keys cert_url, cert_ver and vsArrays onto certUrl, certVer and nodeList; every
 * property has a default, so any key may be absent.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ServeConfig(
        @Json(name = "cert_url") var certUrl: String = "",
        @Json(name = "cert_ver") var certVer: Int = 0,
        @Json(name = "vsArrays") var nodeList: List<ServeNodeInfo> = emptyList()
) : Serializable
