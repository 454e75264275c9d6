package app.startup

import android.util.Base64

/**
 * Reads a response whose message may come Base64-encoded: an encoded body is decoded to its UTF-8
 * text, a plain JSON body is returned as it is.
 */
class MsgHiddenBase64Mapper : suspend (String) -> String {
    override suspend fun invoke(body: String): String {
        val text = body.trim()
        if (text.startsWith("{")) {
            return text
        }
        return String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
    }
}
