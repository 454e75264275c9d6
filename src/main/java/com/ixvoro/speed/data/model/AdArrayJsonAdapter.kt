/*
 * Reads and writes AdArray as a JSON object keyed openSwitch, adInfos and adPlace, handing each
 * value to an adapter obtained from the given Moshi instance. fromJson records which keys appeared
 * in a bit mask, then chooses between the plain constructor and a reflective one that fills in
 * declared defaults. toJson always writes all three keys.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AdArrayJsonAdapter(moshi: Moshi) : JsonAdapter<AdArray>() {
    /**
     * selectName returns these positions (0, 1, 2), which the when branches and the mask bits in
     * fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("openSwitch", "adInfos", "adPlace")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "openSwitch")

    private val listOfAdInfoAdapter: JsonAdapter<List<AdInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AdInfo::class.java), emptySet(),
            "adInfos")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "adPlace")

    /**
     * The reflective constructor is looked up once and cached; concurrent first calls can each
     * perform the lookup, and the last one stored wins.
     */
    @Volatile
    private var constructorRef: Constructor<AdArray>? = null

    override fun fromJson(reader: JsonReader): AdArray {
        var openSwitch: Boolean = false
        var adInfos: List<AdInfo>? = null
        var adPlace: String? = null
        // Bit i stays set while key i is missing, so all bits start set; a repeated key keeps its
        // last value and leaves the mask unchanged.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key throws rather than falling back to the default.
                    openSwitch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openSwitch",
                            "openSwitch", reader)
                    mask = mask and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    adInfos = listOfAdInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adInfos",
                            "adInfos", reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    adPlace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adPlace",
                            "adPlace", reader)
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
        // When all three keys were read, only the low three bits are cleared (-8), so no defaults
        // are needed; the casts hold because every branch threw on null.
        if (mask == 0xFFFFFFF8L.toInt()) {

            return AdArray(
                openSwitch = openSwitch,
                adInfos = adInfos as List<AdInfo>,
                adPlace = adPlace as String
            )
        } else {
            // Example: JSON with only adInfos leaves mask 0xFFFFFFFD, so this constructor takes
            // openSwitch and adPlace from AdArray's declared defaults, such as true for
            // openSwitch, ignoring the local false and null.
            val localConstructor: Constructor<AdArray> = this.constructorRef ?:
                    AdArray::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(openSwitch, adInfos, adPlace, mask, null)
        }
    }

    /**
     * Null input throws instead of writing JSON null; keys are written even when they hold default
     * values.
     */
    override fun toJson(writer: JsonWriter, value: AdArray?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openSwitch")
        booleanAdapter.toJson(writer, value.openSwitch)

        writer.name("adInfos")
        listOfAdInfoAdapter.toJson(writer, value.adInfos)

        writer.name("adPlace")
        stringAdapter.toJson(writer, value.adPlace)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("AdArray").append(')')
        }
    }
}
