/*
 * Converts DeliveryOption to and from a JSON object whose four keys are all required and non-null.
 * fromJson reports two kinds of failure: a key present with a JSON null throws unexpectedNull at
 * once, while a key never seen throws missingProperty after the object ends. One string adapter
 * serves the three string fields, and a parameterized list adapter serves availableRegions.
 * Unknown keys are skipped. toJson writes all four keys in a fixed order.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeliveryOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryOption>() {
  /**
   * Indices 0 to 3 in this list are the branch numbers in fromJson, so reordering one means
   * reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additionalInfo", "availableRegions", "id",
      "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "additionalInfo")

  /**
   * MutableList::class.java is java.util.List, so this adapter matches the List<String> property
   * type.
   */
  private val listAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
      Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
      "availableRegions")

  override fun fromJson(reader: JsonReader): DeliveryOption {
    var additionalInfo: String? = null
    var availableRegions: List<String>? = null
    var id: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> additionalInfo = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("additionalInfo", "additionalInfo", reader)
        1 -> availableRegions = listAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("availableRegions", "availableRegions",
              reader)
        2 -> id = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> text = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","text":"b","additionalInfo":"c"} leaves availableRegions null here, so
    // missingProperty is thrown for it. An empty list [] passes.
    return DeliveryOption(
        additionalInfo = additionalInfo ?: throw Util.missingProperty("additionalInfo",
            "additionalInfo", reader),
        availableRegions = availableRegions ?:
            throw Util.missingProperty("availableRegions", "availableRegions", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additionalInfo")
    stringAdapter.toJson(writer, value_.additionalInfo)
    writer.name("availableRegions")
    listAdapter.toJson(writer, value_.availableRegions)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("DeliveryOption").append(')') }
}
