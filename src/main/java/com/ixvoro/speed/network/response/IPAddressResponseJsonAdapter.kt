/*
 * Converts IPAddressResponse to and from JSON with Moshi, sharing one string adapter across the
 * five text fields and one float adapter across both coordinates. fromJson matches keys by index
 * and clears one mask bit for each property read. When all seven arrived, it calls the primary
 * constructor; otherwise it uses the cached reflective defaults constructor so that absent fields
 * take their declared defaults. toJson always emits all seven fields in declaration order.
 */
package com.ixvoro.speed.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IPAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IPAddressResponse>() {
  /**
   * Defaults constructor, found by reflection on the first partial object and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<IPAddressResponse>? = null

  /**
   * Index n here clears bit n of the mask in fromJson, so query maps to 0x1 and lon maps to 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "country", "countryCode", "city", "region",
      "lat", "lon")

  /**
   * One String adapter serves all five text properties; the name argument is used for error
   * reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "lat")

  override fun toString(): String = "GeneratedJsonAdapter(IPAddressResponse)"

  override fun fromJson(reader: JsonReader): IPAddressResponse {
    var query: String? = null
    var country: String? = null
    var countryCode: String? = null
    var city: String? = null
    var region: String? = null
    // Placeholders for the primitives; when a key is absent, the defaults constructor ignores
    // these and applies the declared 0f.
    var lat: Float = 0.0f
    var lon: Float = 0.0f
    // Each cleared bit marks a property read from JSON; set bits take the constructor default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of taking the empty-string default.
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
              "region", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          // When present, a coordinate must be non-null; a JSON null throws just as it does for
          // the strings.
          lat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
              reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          lon = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon",
              reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seven cleared bits give -1 & ~0x7F = -128, meaning every field was read and each String cast
    // below is non-null.
    if (mask == -128) {
      return IPAddressResponse(
          query = query as String,
          country = country as String,
          countryCode = countryCode as String,
          city = city as String,
          region = region as String,
          lat = lat,
          lon = lon
      )
    }
    // For example, a body without lon leaves mask -64 with bit 0x40 still set, so lon becomes 0f
    // through the defaults constructor.
    val localConstructor: Constructor<IPAddressResponse> = this.constructorRef
        ?: IPAddressResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Argument order must match the looked-up signature: the seven properties, then the mask, then
    // null for the marker slot.
    return localConstructor.newInstance(query, country, countryCode, city, region, lat, lon,
        mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: IPAddressResponse?) {
    // Null values are refused; callers that need them wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so the output always has all seven keys.
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.name("lat")
    floatAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    floatAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }
}
