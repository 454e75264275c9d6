/*
 * Singleton HTTP client for the backend. Each endpoint method turns a parameter map into a cold
 * Flow. When the flow is collected, it opens a connection through HttpRedirect, POSTs the map as
 * JSON and emits the body text. Nothing runs until collection, and every collection makes a new
 * request.
 */
package app.startup

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.HttpRedirect
import org.json.JSONObject

/**
 * The app's backend. Every call POSTs its parameters as one JSON object and emits the response
 * body once; a status outside 2xx fails the flow with an IOException.
 */
class ApiHolder private constructor() {
    val apiService = ApiService()

    class ApiService {
        fun getServeConfig(params: Map<String, Any>): Flow<String> = post("serve/config", params)

        fun forServer(params: Map<String, Any>): Flow<String> = post("for/server", params)

        fun adValue(params: Map<String, Any>): Flow<String> = post("ad/value", params)

        private fun post(path: String, params: Map<String, Any>): Flow<String> = flow {
            emit(execute(BASE_URL + path, JSONObject(params).toString()))
        }

        private fun execute(url: String, json: String): String {
            val connection = HttpRedirect.open(URL(url))
            try {
                // Connecting and reading are each capped at 10 seconds; a timeout surfaces as an
                // exception thrown from the flow.
                connection.connectTimeout = TIMEOUT_MILLIS
                connection.readTimeout = TIMEOUT_MILLIS
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // use closes the request stream after writing, so the full JSON body has been
                // written before the status is read.
                connection.outputStream.use { it.write(json.toByteArray(Charsets.UTF_8)) }
                val code = connection.responseCode
                // A non-2xx status, for example 404, throws before any response body is read.
                if (code !in 200..299) {
                    throw IOException("HTTP $code for $url")
                }
                return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            } finally {
                // disconnect runs after a success and after every exception, releasing the
                // connection.
                connection.disconnect()
            }
        }
    }

    companion object {
        const val BASE_URL = "https://api.stablespeed.example/"
        private const val TIMEOUT_MILLIS = 10_000
        /**
         * Created eagerly with the companion, so getInstance always returns this one object.
         */
        private val instance = ApiHolder()

        @JvmStatic
        fun getInstance(): ApiHolder = instance
    }
}
