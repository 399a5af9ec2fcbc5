/*
 * Reads and writes a PushSettingsResponse as a JSON object with one required field, pushSettings,
 * which holds an array of PushSetting objects. The list adapter is looked up from Moshi once and
 * builds each element with the PushSetting adapter, so every element follows the same
 * required-field rules. Unknown names are skipped, and a null or missing pushSettings throws.
 */
package at.post.messaging.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PushSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushSettingsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("pushSettings")

  private val pushSettingsAdapter: JsonAdapter<List<PushSetting>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushSetting::class.java),
      emptySet(), "pushSettings")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PushSettingsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PushSettingsResponse {
    var pushSettings: List<PushSetting>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array gives an empty list and is accepted. Only a null value, or a missing key,
        // causes a failure.
        0 -> pushSettings = pushSettingsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pushSettings", "pushSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PushSettingsResponse(pushSettings = pushSettings ?: throw Util.missingProperty("pushSettings",
        "pushSettings", reader))
  }

  override fun toJson(writer: JsonWriter, value: PushSettingsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pushSettings")
    // The list is written as a JSON array, one element at a time, through the PushSetting adapter.
    pushSettingsAdapter.toJson(writer, value.pushSettings)
    writer.endObject()
  }
}
