/*
 * Converts ServeNodeInfo to and from JSON objects with Moshi, using JSON keys that differ from
 * several of the property names. toJson writes all eight properties in a fixed order. fromJson
 * matches each key to its index in options and records in a bit mask which properties it has read.
 * When all eight were read, it builds the object through the plain constructor. Otherwise it uses
 * a reflective constructor that takes the mask, so absent properties fall back to their defaults;
 * that constructor is looked up once and cached in constructorRef.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServeNodeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServeNodeInfo>() {

    /**
     * Order matters here: a key's index is its branch number in fromJson and also the mask bit it
     * clears (index n clears bit 1 shl n), so reordering or inserting keys means updating both
     * places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ms",
        "couShort",
        "serverGN",
        "serverName",
        "serverPassWord",
        "proxAlias",
        "web_ip",
        "p_crypt"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ms")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * Set by the first fromJson call that finds a property missing. It is volatile so other
     * threads see the cached reference, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServeNodeInfo>? = null

    /**
     * Null is rejected here instead of being written as JSON null; to allow null, wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ServeNodeInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ms")
        intAdapter.toJson(writer, value.ms)
        writer.name("couShort")
        stringAdapter.toJson(writer, value.country)
        writer.name("serverGN")
        stringAdapter.toJson(writer, value.countryName)
        writer.name("serverName")
        stringAdapter.toJson(writer, value.serverName)
        writer.name("serverPassWord")
        stringAdapter.toJson(writer, value.ownerPwd)
        writer.name("proxAlias")
        stringAdapter.toJson(writer, value.serverAlias)
        writer.name("web_ip")
        stringAdapter.toJson(writer, value.ipWeb)
        writer.name("p_crypt")
        stringAdapter.toJson(writer, value.ownerPort)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ServeNodeInfo? {
        // Zero only fills the primitive; if ms is absent its mask bit stays set and this zero goes
        // to the reflective constructor.
        var ms: Int = 0
        var country: String? = null
        var countryName: String? = null
        var serverName: String? = null
        var ownerPwd: String? = null
        var serverAlias: String? = null
        var ipWeb: String? = null
        var ownerPort: String? = null

        // All bits start set, and each property read clears its own bit, so any bit still set
        // marks a property missing from the JSON. A repeated key overwrites the earlier value and
        // leaves its bit cleared.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default,
                    // and the same holds for every other key.
                    ms = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ms", "ms", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "couShort", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    countryName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryName", "serverGN", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    serverName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serverName", "serverName", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    ownerPwd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ownerPwd", "serverPassWord", reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    serverAlias = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serverAlias", "proxAlias", reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    ipWeb = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ipWeb", "web_ip", reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    ownerPort = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ownerPort", "p_crypt", reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF00 means the low eight bits are all cleared, so every property was read as
        // non-null and the casts below cannot fail. For example, JSON with only ms and couShort
        // leaves mask0 at 0xFFFFFFFC and takes the reflective path instead.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return ServeNodeInfo(
                ms,
                country as String,
                countryName as String,
                serverName as String,
                ownerPwd as String,
                serverAlias as String,
                ipWeb as String,
                ownerPort as String
            )
        }

        val localConstructor = constructorRef ?: ServeNodeInfo::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The unread strings go in as null with their bits still set in mask0, and the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            ms,
            country,
            countryName,
            serverName,
            ownerPwd,
            serverAlias,
            ipWeb,
            ownerPort,
            mask0,
            null
        )
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(ServeNodeInfo)")
    }
}
