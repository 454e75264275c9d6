/*
 * Converts CommonResponse to and from JSON with Moshi, passing each field to a child adapter and
 * the payload to the adapter for the single type argument T. fromJson walks the object's keys and
 * records in a bit mask which defaulted properties arrived. It then builds the object directly
 * when all of them did, or through the Kotlin defaults constructor otherwise. That constructor is
 * looked up reflectively and cached in constructorRef, and toJson writes all three fields in a
 * fixed order and rejects a null value.
 */
package com.ixvoro.speed.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class CommonResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<CommonResponse<T>>() {
  /**
   * Cached defaults constructor, marked volatile so a lookup stored by one thread is visible to
   * others; concurrent first calls may each perform the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CommonResponse<T>>? = null

  init {
    // Precondition: exactly one type argument, for T; any other count throws
    // IllegalArgumentException before the child adapters below are built.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * Index order fixes the when branches in fromJson: 0 is returnStatus, 1 is message, 2 is
   * returnInfo, and -1 means an unmatched name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("returnStatus", "message", "returnInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "returnStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Resolved from types[0], so the payload is parsed as whatever concrete type T this adapter was
   * requested for.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter(types[0], emptySet(), "returnInfo")

  override fun toString(): String = "GeneratedJsonAdapter(CommonResponse)"

  override fun fromJson(reader: JsonReader): CommonResponse<T> {
    var returnStatus: Int = 0
    var message: String? = null
    // returnInfo gets no mask bit because the class gives it no default; a missing key leaves it
    // null.
    var returnInfo: T? = null
    // Each cleared bit marks a property read from JSON; set bits take the constructor default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here instead of falling back to the default, because
          // the property type is non-null.
          returnStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnStatus",
              "returnStatus", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask = mask and 0x2.inv()
        }
        2 -> returnInfo = nullableTNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 of -1 gives -4, so this branch means both returnStatus and message
    // were read; message is then known non-null and the cast holds.
    if (mask == -4) {
      return CommonResponse<T>(
          returnStatus = returnStatus,
          message = message as String,
          returnInfo = returnInfo
      )
    }
    // Any missing key lands here: for example, reading only returnStatus leaves mask -2 with bit 1
    // still set, so the defaults constructor supplies an empty message.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CommonResponse<T>> = this.constructorRef
        ?: (CommonResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Any::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<CommonResponse<T>>).also {
          this.constructorRef = it
        }
    // The trailing arguments are the defaults mask and the marker parameter, which is passed as
    // null.
    return localConstructor.newInstance(returnStatus, message, returnInfo, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: CommonResponse<T>?) {
    // Only non-null values are written; nullable output requires the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("returnStatus")
    intAdapter.toJson(writer, value_.returnStatus)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("returnInfo")
    nullableTNullableAnyAdapter.toJson(writer, value_.returnInfo)
    writer.endObject()
  }
}
