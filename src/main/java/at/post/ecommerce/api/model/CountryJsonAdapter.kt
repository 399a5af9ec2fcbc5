/*
 * Converts Country to and from JSON, and every one of the four keys is required and must be
 * non-null. fromJson reads the keys in any order and skips unknown ones. It then builds the
 * Country only once the whole object has been consumed. toJson writes the same four keys.
 * countryText is neither read nor written, so a parsed Country has it empty.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(moshi: Moshi
) : JsonAdapter<Country>() {
  /**
   * The index of each name in this Options list is the branch number that selectName returns
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryIsoAlpha2Code", "name",
      "region", "stringKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryIsoAlpha2Code")

  override fun toString(): String = "GeneratedJsonAdapter(Country)"

  override fun fromJson(reader: JsonReader): Country {
    var countryIsoAlpha2Code: String? = null
    var name: String? = null
    var region: String? = null
    var stringKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once with unexpectedNull, naming the field, rather than storing
        // null.
        0 -> countryIsoAlpha2Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryIsoAlpha2Code", "countryIsoAlpha2Code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
            "region", reader)
        3 -> stringKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stringKey",
            "stringKey", reader)
        -1 -> {
          // An unmatched key gives -1, and both its name and value are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty throws an error naming
    // that key.
    return Country(
        countryIsoAlpha2Code = countryIsoAlpha2Code ?: throw Util.missingProperty("countryIsoAlpha2Code", "countryIsoAlpha2Code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader),
        stringKey = stringKey ?: throw Util.missingProperty("stringKey", "stringKey", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Country?) {
    // Every key is written as a string, because all four properties are non-null.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("countryIsoAlpha2Code")
    stringAdapter.toJson(writer, value_.countryIsoAlpha2Code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.name("stringKey")
    stringAdapter.toJson(writer, value_.stringKey)
    writer.endObject()
  }
}
