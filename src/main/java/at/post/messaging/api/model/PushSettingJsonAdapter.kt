/*
 * Maps a PushSetting to and from a JSON object with five required fields, using one Moshi adapter
 * per value type, each looked up in the constructor. fromJson walks the object's names and fills
 * one nullable local per field, skipping unknown names. It builds the PushSetting only after
 * endObject, and throws if any field was null or never seen. toJson writes all five fields in the
 * declared order.
 */
package at.post.messaging.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PushSettingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushSetting>() {

  /**
   * selectName returns the position of the name in this list, so the when branches 0 to 4 must
   * keep this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("notificationKeys",
      "pushSetting",
      "sortOrder",
      "category",
      "enabled")

  private val notificationKeysAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "notificationKeys")

  /**
   * This one adapter serves both pushSetting and category, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "pushSetting")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "sortOrder")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PushSetting").append(')')
    }

  override fun fromJson(reader: JsonReader): PushSetting {
    var notificationKeys: List<String>? = null
    var pushSetting: String? = null
    var sortOrder: Long? = null
    var category: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a known field is rejected as soon as it is read: for example "category":
      // null throws before the rest of the object is read.
      when (reader.selectName(options)) {
        0 -> notificationKeys = notificationKeysAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notificationKeys", "notificationKeys", reader)
        1 -> pushSetting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushSetting",
            "pushSetting", reader)
        2 -> sortOrder = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
        3 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        4 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown name and its value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared fails here and not in the loop. If a name occurs twice, the
    // later value has overwritten the earlier one.
    return PushSetting(
        notificationKeys = notificationKeys ?: throw Util.missingProperty("notificationKeys",
            "notificationKeys", reader),
        pushSetting = pushSetting ?: throw Util.missingProperty("pushSetting", "pushSetting", reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PushSetting?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The output order is fixed and matches the options list, whatever order the input had.
    writer.beginObject()
    writer.name("notificationKeys")
    notificationKeysAdapter.toJson(writer, value.notificationKeys)
    writer.name("pushSetting")
    stringAdapter.toJson(writer, value.pushSetting)
    writer.name("sortOrder")
    longAdapter.toJson(writer, value.sortOrder)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
