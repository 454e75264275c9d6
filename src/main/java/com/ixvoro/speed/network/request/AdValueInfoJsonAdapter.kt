/*
 * Converts AdValueInfo to and from JSON with Moshi, using the property names as JSON keys. toJson
 * writes all seven properties. fromJson reads keys by their index in options and skips unknown
 * keys; it then requires the first six properties and treats adcode as optional. When adcode is
 * present, the plain constructor is used. Otherwise a reflective constructor, looked up once and
 * cached in constructorRef, receives a mask that tells it to apply adcode's default.
 */
package com.ixvoro.speed.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdValueInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdValueInfo>() {

    /**
     * Each index here is a when branch in fromJson, and only adcode's index, 6, also maps to a
     * mask bit (64).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serverIp",
        "adid",
        "currencyCode",
        "rateType",
        "valueMicros",
        "adlayout",
        "adcode"
    )

    /**
     * One adapter serves all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serverIp")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rateType")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "valueMicros")

    @Volatile
    private var constructorRef: Constructor<AdValueInfo>? = null

    override fun toJson(writer: JsonWriter, value: AdValueInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serverIp")
        stringAdapter.toJson(writer, value.serverIp)
        writer.name("adid")
        stringAdapter.toJson(writer, value.adid)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("rateType")
        intAdapter.toJson(writer, value.rateType)
        writer.name("valueMicros")
        longAdapter.toJson(writer, value.valueMicros)
        writer.name("adlayout")
        stringAdapter.toJson(writer, value.adlayout)
        writer.name("adcode")
        stringAdapter.toJson(writer, value.adcode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AdValueInfo? {
        var serverIp: String? = null
        var adid: String? = null
        var currencyCode: String? = null
        // Boxed and nullable, so a missing rateType or valueMicros can be told apart from zero and
        // reported by missingProperty.
        var rateType: Int? = null
        var valueMicros: Long? = null
        var adlayout: String? = null
        var adcode: String? = null

        // Only bit 6 is ever cleared, because adcode is the only property with a default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra keys do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once, while an absent key is reported only after
                // the whole object has been read.
                0 -> serverIp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serverIp", "serverIp", reader)

                1 -> adid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adid", "adid", reader)

                2 -> currencyCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)

                3 -> rateType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rateType", "rateType", reader)

                4 -> valueMicros = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("valueMicros", "valueMicros", reader)

                5 -> adlayout = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adlayout", "adlayout", reader)

                6 -> {
                    adcode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adcode", "adcode", reader)
                    mask0 = mask0 and 64.inv()   // adcode was given, so its default is not used
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFBF is all ones minus bit 6, which happens only when adcode was read. Required
        // properties are then checked in parameter order, so the first absent one in that order is
        // the one reported.
        if (mask0 == 0xFFFFFFBF.toInt()) {
            return AdValueInfo(
                serverIp ?: throw Util.missingProperty("serverIp", "serverIp", reader),
                adid ?: throw Util.missingProperty("adid", "adid", reader),
                currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
                rateType ?: throw Util.missingProperty("rateType", "rateType", reader),
                valueMicros ?: throw Util.missingProperty("valueMicros", "valueMicros", reader),
                adlayout ?: throw Util.missingProperty("adlayout", "adlayout", reader),
                adcode as String                                  // not-null here
            )
        }

        // The signature is the constructor's parameters followed by an Int mask and the marker
        // type, which is the form of Kotlin's default-argument constructor. If a parameter is
        // added to AdValueInfo, this list must change too.
        val localConstructor = constructorRef ?: AdValueInfo::class.java.getDeclaredConstructor(
            String::class.java,                   // serverIp
            String::class.java,                   // adid
            String::class.java,                   // currencyCode
            Int::class.javaPrimitiveType,         // rateType
            Long::class.javaPrimitiveType,        // valueMicros
            String::class.java,                   // adlayout
            String::class.java,                   // adcode
            Int::class.javaPrimitiveType,         // mask 0
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: JSON without adcode leaves mask0 at -1, and the set bit 6 makes the constructor
        // replace the null adcode with "admob".
        return localConstructor.newInstance(
            serverIp ?: throw Util.missingProperty("serverIp", "serverIp", reader),
            adid ?: throw Util.missingProperty("adid", "adid", reader),
            currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
            rateType ?: throw Util.missingProperty("rateType", "rateType", reader),
            valueMicros ?: throw Util.missingProperty("valueMicros", "valueMicros", reader),
            adlayout ?: throw Util.missingProperty("adlayout", "adlayout", reader),
            adcode,                                     // may be null
            mask0,
            null
        )
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(AdValueInfo)")
    }
}
