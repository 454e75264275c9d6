/*
 * Converts AppConfig to and from a JSON object with the keys priorityCountries, adArrays,
 * maxWaitTime and openExtra, handing each value to an adapter obtained from the supplied Moshi
 * instance. Reading walks the object once, matching keys by their position in a prebuilt options
 * table, skipping unknown keys and recording in a bitmask which properties appeared. When all four
 * appeared it calls the primary constructor; otherwise it looks up, caches and invokes a
 * reflective constructor that takes the mask so the class can fill in its own defaults. Writing
 * always emits all four keys in the same order.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfig>() {
    /**
     * Holds the reflective constructor, filled on the first read that lacks a property; it is
     * volatile so other threads see it, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppConfig>? = null

    /**
     * The index of a name in this table is the value selectName returns, so this order must match
     * the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priorityCountries", "adArrays", "maxWaitTime", "openExtra")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "priorityCountries")

    private val listOfAdArrayAdapter: JsonAdapter<List<AdArray>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AdArray::class.java),
        emptySet(), "adArrays")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "maxWaitTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "openExtra")

    override fun toString(): String = "GeneratedJsonAdapter(AppConfig)"

    override fun fromJson(reader: JsonReader): AppConfig {
        // These start as placeholders rather than null so that, when the key is absent, the
        // reflective constructor still receives a value for its primitive int and boolean
        // parameters.
        var maxWaitTime: Int? = 0
        var openExtra: Boolean? = false
        reader.beginObject()
        var priorityCountries: String? = null
        var adArrays: List<AdArray>? = null
        // A cleared bit marks a property read from JSON; set bits let the constructor use its default
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, and a repeated
            // key overwrites the earlier value. An explicit JSON null for a known key throws
            // instead of falling back to a default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    priorityCountries = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("priorityCountries",
                                    "priorityCountries", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    adArrays = listOfAdArrayAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("adArrays", "adArrays", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    maxWaitTime = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxWaitTime", "maxWaitTime", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    openExtra = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("openExtra", "openExtra", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys were read. If
        // maxWaitTime was absent, bit 0x4 stays set and mask0 is -12, which falls through to the
        // reflective path.
        if (mask0 == -16) {
            return AppConfig(
                    priorityCountries = priorityCountries as String,
                    adArrays = adArrays as List<AdArray>,
                    maxWaitTime = maxWaitTime as Int,
                    openExtra = openExtra as Boolean
            )
        }
        // Some properties were missing: call the synthetic constructor that fills in defaults
        val localConstructor: Constructor<AppConfig> = this.constructorRef
                ?: AppConfig::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(priorityCountries, adArrays, maxWaitTime, openExtra, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AppConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priorityCountries")
        stringAdapter.toJson(writer, value.priorityCountries)
        writer.name("adArrays")
        listOfAdArrayAdapter.toJson(writer, value.adArrays)
        writer.name("maxWaitTime")
        intAdapter.toJson(writer, value.maxWaitTime)
        writer.name("openExtra")
        booleanAdapter.toJson(writer, value.openExtra)
        writer.endObject()
    }
}
