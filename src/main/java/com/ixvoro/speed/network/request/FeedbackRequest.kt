/*
 * Holds one feedback entry for Moshi's generated JSON adapter; toMap returns the same five values
 * in a new mutable map, keyed by their property names.
 */
package com.ixvoro.speed.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackRequest(
    val appName: String,
    val appCountry: String,
    val feedTitle: String,
    val descFeed: String,
    val userMailAddress: String,
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["appName"] = appName
        map["appCountry"] = appCountry
        map["feedTitle"] = feedTitle
        map["descFeed"] = descFeed
        map["userMailAddress"] = userMailAddress
        return map
    }
}
