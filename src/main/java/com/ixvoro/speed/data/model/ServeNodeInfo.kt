/*
 * Describes one server node as read from JSON, renaming keys such as couShort, serverPassWord and
 * p_crypt to Kotlin properties. The ms field keeps its own name, and every field has a default, so
 * absent keys still parse.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ServeNodeInfo(
        var ms :Int = 0,
        @Json(name = "couShort") var country: String = "",
        @Json(name = "serverGN") var countryName: String = "",
        @Json(name = "serverName") var serverName: String = "",
        @Json(name = "serverPassWord") var ownerPwd: String = "",
        @Json(name = "proxAlias") var serverAlias: String = "",
        @Json(name = "web_ip") var ipWeb: String = "",
        @Json(name = "p_crypt") var ownerPort: String = ""
) :Serializable
