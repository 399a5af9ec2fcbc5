/*
 * Reads and writes ParcelStampRateUi as a JSON object with two string fields, location and size,
 * using one shared String adapter obtained from Moshi. fromJson collects both fields in any order,
 * skips unknown keys and builds the object only after the object ends; toJson writes the fields in
 * a fixed order.
 */
package at.post.ecommerce.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
public class ParcelStampRateUiJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelStampRateUi>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter").append('(').append("ParcelStampRateUi").append(')')
  }

  /**
   * Indexes here must match the when branches in fromJson: 0 is location, 1 is size.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "location")



  public override fun fromJson(reader: JsonReader): ParcelStampRateUi {
    var locationValue: String? = null
    var sizeValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, so an unknown key such as "price" is
      // skipped together with its value instead of failing.
      when (reader.selectName(options)) {
        0 -> locationValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        1 -> sizeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given twice keeps its last value; an absent key throws here, while an explicit JSON
    // null already threw inside the loop.
    return ParcelStampRateUi(
        location = locationValue ?: throw Util.missingProperty("location", "location", reader),
        size = sizeValue ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ParcelStampRateUi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("size")
    stringAdapter.toJson(writer, value.size)
    writer.endObject()
  }
}
