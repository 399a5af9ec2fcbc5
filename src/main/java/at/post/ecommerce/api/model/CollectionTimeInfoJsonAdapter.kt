/*
 * Converts CollectionTimeInfo to and from a JSON object with the keys code and description, and
 * hands each value to a nullable String adapter. While reading, fromJson clears one bit in a mask
 * for each key it finds. If both keys appear, it calls the primary constructor. If either is
 * absent, it calls the synthetic defaults constructor through reflection, so the missing field
 * takes its declared default. That constructor is looked up once and kept in constructorRef.
 */
package at.post.ecommerce.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectionTimeInfoJsonAdapter(moshi: Moshi
) : JsonAdapter<CollectionTimeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<CollectionTimeInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CollectionTimeInfo)"

  override fun fromJson(reader: JsonReader): CollectionTimeInfo {
    var code: String? = null
    var description: String? = null
    // Every bit starts set, meaning the field still needs its default. Bit 0 belongs to code and
    // bit 1 to description.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON with only code clears bit 0 and leaves 0xfffffffe, which is not
    // 0xfffffffc, so the defaults constructor supplies description.
    return if (mask0 == 0xfffffffc.toInt()) {
      CollectionTimeInfo(code, description)
    } else {
      val localConstructor = this.constructorRef ?: CollectionTimeInfo::class.java.getDeclaredConstructor(
          java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      localConstructor.newInstance(
          code,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CollectionTimeInfo?) {
    // Null input is rejected here, and callers that need null support must wrap the adapter with
    // nullSafe.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
