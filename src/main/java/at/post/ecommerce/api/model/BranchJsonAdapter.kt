/*
 * Reads and writes Branch as a JSON object of three string properties through one shared String
 * adapter. fromJson accepts unknown names and any key order. It rejects an explicit null with
 * unexpectedNull and, once the object ends, a missing key with missingProperty. toJson writes the
 * three names in a fixed order and refuses a null Branch.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BranchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Branch>() {
  /**
   * The index in this list is what selectName returns, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branchKey", "type", "email")

  /**
   * A single adapter serves all three properties because they share the String type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "branchKey")

  override fun toString(): String = "GeneratedJsonAdapter(Branch)"

  override fun fromJson(reader: JsonReader): Branch {
    var branchKey: String? = null
    var type: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          branchKey = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("branchKey",
              "branchKey", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
              "email", reader)
        }
      }
    }
    reader.endObject()
    // A property that appears more than once keeps its last value, since each branch overwrites
    // its variable.
    return Branch(
        branchKey = branchKey ?: throw Util.missingProperty("branchKey", "branchKey",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Branch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("branchKey")
    stringAdapter.toJson(writer, value_.branchKey)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
