/*
 * Converts ParcelStampContact to and from a JSON object with Moshi, using one nullable String
 * adapter for all three properties.
 */
package at.post.ecommerce.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParcelStampContactJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelStampContact>() {
  /**
   * The branch numbers in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phoneNumber", "region")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ParcelStampContact").append(')') }

  /**
   * Every property is nullable and has no default, so a missing key and JSON null both give null.
   * The result is therefore always built directly, with no mask or reflection. Unknown names are
   * skipped, and a repeated name keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ParcelStampContact? {
    var email: String? = null
    var phoneNumber: String? = null
    var region: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> email = stringAdapter.fromJson(reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader)
        2 -> region = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ParcelStampContact(
      email = email,
      phoneNumber = phoneNumber,
      region = region
    )
  }

  /**
   * Always writes all three names in a fixed order; a null value itself throws, so callers with
   * nullable values need nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value`: ParcelStampContact?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("region")
    stringAdapter.toJson(writer, value.region)
    writer.endObject()
  }
}
