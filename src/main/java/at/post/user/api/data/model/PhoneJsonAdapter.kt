/*
 * Converts Phone objects to and from JSON objects with the keys areaCode, countryCode and number,
 * all handled by one nullable String adapter from the given Moshi instance. fromJson accepts keys
 * in any order and records which ones appeared in a bit mask. It then calls the Phone constructor
 * directly, or, when a key was absent, a reflectively found constructor that takes the mask.
 * toJson always writes the three keys in this fixed order.
 */
package at.post.user.api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<Phone>() {
  /**
   * selectName returns the index in this list, so 0, 1 and 2 must stay aligned with the branches
   * and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "areaCode",
      "countryCode",
      "number")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "areaCode")

  @Volatile
  private var cachedConstructor: Constructor<Phone>? = null

  override fun fromJson(reader: JsonReader): Phone {
    // All bits start set, and reading a key clears bit 1, 2 or 4. A bit still set means its key
    // never appeared; a key given as JSON null still clears its bit.
    var mask0 = -1
    var areaCode: String? = null
    var countryCode: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.promoteNameToValue()
          reader.skipValue()
        }
        0 -> {
          areaCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          countryCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          number = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // With all three keys read, -1 with its low three bits cleared is -8. If only number appeared,
    // the mask is -5 and the reflective path runs instead.
    if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      return Phone(
          areaCode = areaCode,
          countryCode = countryCode,
          number = number
      )
    } else {
      // This is Kotlin's synthetic defaults constructor: bits still set in mask0 make it use that
      // parameter's default, and the trailing null fills the marker slot. Concurrent calls may
      // each look it up, and later calls reuse whichever was stored.
      val localConstructor: Constructor<Phone> = this.cachedConstructor ?:
          Phone::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          areaCode,
          countryCode,
          number,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Phone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Phone").append(')') }
}
