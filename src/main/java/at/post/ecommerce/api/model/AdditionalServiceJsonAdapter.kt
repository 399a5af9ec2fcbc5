/*
 * Converts AdditionalService to and from JSON with Moshi. One String adapter serves id, text and
 * formatedPrice, and a primitive double adapter serves price. fromJson rejects an explicit null
 * for any known key and a missing id, price or text. formatedPrice sits in the class body rather
 * than the constructor, so it is optional on input but is written on every output.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdditionalServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdditionalService>() {
  /**
   * Indices 0 to 3 map to the when branches in fromJson. formatedPrice at index 3 is read even
   * though it is not a constructor parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "text",
      "formatedPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AdditionalService").append(')') }

  override fun fromJson(reader: JsonReader): AdditionalService {
    // Null after the loop means the key never appeared, which missingProperty then reports for the
    // required fields.
    var id: String? = null
    var price: Double? = null
    var text: String? = null
    var formatedPrice: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        3 -> formatedPrice = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("formatedPrice", "formatedPrice", reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdditionalService(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    ).apply {
      // Without the key, the value initialized in the class stays; with the key, the string that
      // was read replaces it.
      this.formatedPrice = formatedPrice ?: this.formatedPrice
    }
  }

  override fun toJson(writer: JsonWriter, value: AdditionalService?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("formatedPrice")
    stringAdapter.toJson(writer, value.formatedPrice)
    writer.endObject()
  }
}
