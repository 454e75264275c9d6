/*
 * Wraps a response status, message and optional typed payload; success means the status equals
 * exactly 200.
 */
package com.ixvoro.speed.network.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommonResponse<T>(
    val returnStatus: Int = 0,
    val message: String = "",
    val returnInfo: T?
) : Serializable {
    fun isSuccess(): Boolean {
        return returnStatus == 200
    }
}
