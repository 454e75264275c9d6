/*
 * Converts AdInfo to and from a JSON object keyed value, id and format, using an Int adapter and
 * one shared String adapter from the given Moshi instance. fromJson clears one mask bit per key it
 * meets and skips unknown keys with their values. A full mask selects the plain constructor;
 * otherwise a cached reflective constructor fills the absent fields from AdInfo's defaults.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AdInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdInfo>() {
    /**
     * Positions 0, 1 and 2 map to value, id and format, matching the when branches and mask bits
     * 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "id", "format")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "value")

    /**
     * Both id and format share this adapter because they have the same type and no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<AdInfo>? = null

    override fun fromJson(reader: JsonReader): AdInfo {
        var value: Int = 0
        var id: String? = null
        var format: String? = null
        // Starts with every bit set; value clears bit 0, id clears bit 1 and format clears bit 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value",
                            reader)
                    mask = mask and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
                            "format", reader)
                    mask = mask and 0xFFFFFFFBL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with value and id but no format gives mask 0xFFFFFFFC rather than -8, so
        // the else branch runs and format takes its declared default.
        if (mask == 0xFFFFFFF8L.toInt()) {

            return AdInfo(
                value = value,
                id = id as String,
                format = format as String
            )
        } else {
            // The extra Int argument is the mask and the trailing null is the marker; set bits
            // tell the constructor which parameters take their defaults.
            val localConstructor: Constructor<AdInfo> = this.constructorRef ?:
                    AdInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(value, id, format, mask, null)
        }
    }

    /**
     * Writes value, id and format in that fixed order and rejects null input with an exception.
     */
    override fun toJson(writer: JsonWriter, value: AdInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value.value)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("format")
        stringAdapter.toJson(writer, value.format)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("AdInfo").append(')')
        }
    }
}
