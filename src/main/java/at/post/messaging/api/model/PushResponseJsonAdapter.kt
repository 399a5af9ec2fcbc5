/*
 * Converts a PushResponse to and from a JSON object with the fields pushEnabled and
 * registrationKey, passing each value to a Moshi adapter looked up once in the constructor.
 * Reading takes the fields in any order and skips unknown names. It fails if either field is null
 * or absent. Writing always emits both fields in the same order.
 */
package at.post.messaging.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushResponse>() {

  /**
   * selectName returns the position of the name in this list, so the when branches 0 and 1 depend
   * on this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("pushEnabled",
      "registrationKey")

  private val pushEnabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "pushEnabled")

  private val registrationKeyAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "registrationKey")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PushResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PushResponse {
    // A null local means the field has not been seen yet, so after the loop a missing field can be
    // told apart from a present one.
    var pushEnabled: Boolean? = null
    var registrationKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pushEnabled = pushEnabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushEnabled",
            "pushEnabled", reader)
        1 -> registrationKey = registrationKeyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("registrationKey", "registrationKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown name and its whole value leaves the reader on the next name, so
          // extra fields from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so a field that never appeared fails here: for example
    // {"pushEnabled":true} throws for registrationKey.
    return PushResponse(
        pushEnabled = pushEnabled ?: throw Util.missingProperty("pushEnabled", "pushEnabled", reader),
        registrationKey = registrationKey ?: throw Util.missingProperty("registrationKey",
            "registrationKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PushResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pushEnabled")
    pushEnabledAdapter.toJson(writer, value.pushEnabled)
    writer.name("registrationKey")
    registrationKeyAdapter.toJson(writer, value.registrationKey)
    writer.endObject()
  }
}
