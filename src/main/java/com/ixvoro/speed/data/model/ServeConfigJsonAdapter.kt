/*
 * Converts ServeConfig to and from JSON, translating between the wire keys cert_url, cert_ver and
 * vsArrays and the properties certUrl, certVer and nodeList. fromJson accepts the keys in any
 * order, skips unknown ones and clears one mask bit for each property it finds. With all three
 * present it calls the primary constructor; otherwise it uses a cached reflective constructor that
 * receives the mask and applies the declared defaults for the missing properties. toJson writes
 * the three keys in a fixed order.
 */
package com.ixvoro.speed.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServeConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ServeConfig>() {
    @Volatile
    private var constructorRef: Constructor<ServeConfig>? = null

    /**
     * Positions in this table are the branch numbers in fromJson, so reordering the names requires
     * reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cert_url", "cert_ver", "vsArrays")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "certUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "certVer")

    private val listOfServeNodeInfoAdapter: JsonAdapter<List<ServeNodeInfo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ServeNodeInfo::class.java),
        emptySet(), "nodeList")

    override fun toString(): String = "GeneratedJsonAdapter(ServeConfig)"

    override fun fromJson(reader: JsonReader): ServeConfig {
        // Starts at 0 so that a missing cert_ver still passes a non-null value into the primitive
        // int constructor parameter.
        var certVer: Int? = 0
        reader.beginObject()
        var certUrl: String? = null
        var nodeList: List<ServeNodeInfo>? = null
        // A cleared bit marks a property read from JSON; set bits let the constructor use its default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    certUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("certUrl", "cert_url", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    certVer = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("certVer", "cert_ver", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    nodeList = listOfServeNodeInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nodeList", "vsArrays", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0x1, 0x2 and 0x4 cleared. A payload with only vsArrays leaves mask0
        // at -5, so the reflective constructor defaults certUrl to an empty string and certVer to
        // 0.
        if (mask0 == -8) {
            return ServeConfig(
                certUrl = certUrl as String,
                certVer = certVer as Int,
                nodeList = nodeList as List<ServeNodeInfo>
            )
        }
        // Some properties were missing: call the synthetic constructor that fills in defaults
        val localConstructor: Constructor<ServeConfig> = this.constructorRef
                ?: ServeConfig::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(certUrl, certVer, nodeList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ServeConfig?) {
        // Null input is rejected here, so callers that need to write null must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cert_url")
        stringAdapter.toJson(writer, value.certUrl)
        writer.name("cert_ver")
        intAdapter.toJson(writer, value.certVer)
        writer.name("vsArrays")
        listOfServeNodeInfoAdapter.toJson(writer, value.nodeList)
        writer.endObject()
    }
}
