/*
 * Converts ELetter to and from JSON by streaming. fromJson matches each key against options by
 * index and keeps each count nullable until the object ends, then builds the result. toJson writes
 * the three names in a fixed order. One Int adapter from the Moshi instance serves all three
 * fields.
 */
package at.post.home.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ELetterJsonAdapter(moshi: Moshi) : JsonAdapter<ELetter>() {
  /**
   * The index in this list is the value selectName returns, so the when branches 0, 1 and 2 must
   * match this order.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("numberOfDeliveries",
      "numberOfUnreadDeliveries", "numberOfReadDeliveries")

  @JvmField
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "numberOfDeliveries")

  override fun fromJson(reader: JsonReader): ELetter {
    // Null here means the key has not been seen yet. An explicit JSON null fails earlier with
    // unexpectedNull, so the two errors stay distinct.
    var numberOfDeliveries: Int? = null
    var numberOfUnreadDeliveries: Int? = null
    var numberOfReadDeliveries: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> numberOfDeliveries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfDeliveries", "numberOfDeliveries", reader)
        1 -> numberOfUnreadDeliveries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfUnreadDeliveries", "numberOfUnreadDeliveries", reader)
        2 -> numberOfReadDeliveries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfReadDeliveries", "numberOfReadDeliveries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the key, and skipValue drops its value, which
          // may be a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared raises missingProperty. For example, {"numberOfDeliveries":3}
    // fails on numberOfUnreadDeliveries.
    return ELetter(
        numberOfDeliveries = numberOfDeliveries ?: throw Util.missingProperty("numberOfDeliveries", "numberOfDeliveries", reader),
        numberOfUnreadDeliveries = numberOfUnreadDeliveries ?: throw Util.missingProperty("numberOfUnreadDeliveries", "numberOfUnreadDeliveries", reader),
        numberOfReadDeliveries = numberOfReadDeliveries ?: throw Util.missingProperty("numberOfReadDeliveries", "numberOfReadDeliveries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ELetter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberOfDeliveries")
    intAdapter.toJson(writer, value_.numberOfDeliveries)
    writer.name("numberOfUnreadDeliveries")
    intAdapter.toJson(writer, value_.numberOfUnreadDeliveries)
    writer.name("numberOfReadDeliveries")
    intAdapter.toJson(writer, value_.numberOfReadDeliveries)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ELetter").append(')') }
}
