/*
 * Reads and writes OpeningTimesInfoConfig as a JSON object whose only recognised key,
 * openingTimesInfo, is passed to the Maintenance adapter obtained from Moshi. Parsing the nested
 * object is left entirely to that adapter.
 */
package at.post.maintenance.config.model


import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

public class OpeningTimesInfoConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningTimesInfoConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("openingTimesInfo")

  private val maintenanceAdapter: JsonAdapter<Maintenance> = moshi.adapter(Maintenance::class.java, emptySet(), "openingTimesInfo")

  override fun toString(): String = "GeneratedJsonAdapter(OpeningTimesInfoConfig)"

  override fun fromJson(reader: JsonReader): OpeningTimesInfoConfig {
    reader.beginObject()
    var openingTimesInfo: Maintenance? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any other key is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key with a JSON null value fails here, straight away.
          openingTimesInfo = maintenanceAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("openingTimesInfo", "openingTimesInfo", reader)
        }
      }
    }
    reader.endObject()
    // An absent key is caught only after the object has been closed, so parsing fails with a
    // missing-property error, not an unexpected-null error.
    return OpeningTimesInfoConfig(openingTimesInfo ?: throw Util.missingProperty("openingTimesInfo",
        "openingTimesInfo", reader))
  }

  override fun toJson(writer: JsonWriter, value_: OpeningTimesInfoConfig?) {
    if (value_ == null) {
      // Null is rejected here; wrap this adapter with nullSafe to allow null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("openingTimesInfo")
    maintenanceAdapter.toJson(writer, value_.openingTimesInfo)
    writer.endObject()
  }
}
