/*
 * Decodes the server-config JSON into the generic response wrapper, using the shared Moshi
 * instance.
 */
package app.startup

import com.ixvoro.speed.data.model.ServeConfig
import com.ixvoro.speed.network.response.CommonResponse
import com.squareup.moshi.Types

/**
 * Reads the server-config response body, a CommonResponse whose returnInfo is a ServeConfig.
 */
class ServeConfigMapper : suspend (String) -> CommonResponse<ServeConfig> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(body: String): CommonResponse<ServeConfig> {
        // The parameterized type CommonResponse<ServeConfig> lets Moshi know the type of
        // returnInfo, which erasure would otherwise hide.
        val type = Types.newParameterizedType(CommonResponse::class.java, ServeConfig::class.java)
        return ServeConfigStore.moshi.adapter<Any>(type, emptySet<Annotation>(), null).fromJson(body)
            as CommonResponse<ServeConfig>
    }
}
