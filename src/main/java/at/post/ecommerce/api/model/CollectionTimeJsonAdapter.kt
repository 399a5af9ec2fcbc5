/*
 * Converts CollectionTime to and from a JSON object with the keys from and to, and parses both
 * values with the OffsetDateTime adapter that Moshi supplies. fromJson skips keys it does not
 * know. It clears bit 0 of mask0 when from is present and bit 1 when to is present. Once both are
 * cleared it calls the primary constructor. Otherwise it falls back to the cached defaults
 * constructor, which fills in whichever field is missing.
 */
package at.post.ecommerce.api.model

import java.lang.reflect.Constructor
import org.threeten.bp.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectionTimeJsonAdapter(moshi: Moshi
) : JsonAdapter<CollectionTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "from")

  @Volatile
  private var constructorRef: Constructor<CollectionTime>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CollectionTime)"

  override fun fromJson(reader: JsonReader): CollectionTime {
    var from: OffsetDateTime? = null
    var to: OffsetDateTime? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field becomes null rather than its
          // declared default.
          from = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          to = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are consumed together with their values, so a newer server payload does
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffc.toInt()) {
      CollectionTime(from, to)
    } else {
      // The lookup is cached in a Volatile field, so later calls on any thread skip reflection.
      val localConstructor = this.constructorRef ?: CollectionTime::class.java.getDeclaredConstructor(
          OffsetDateTime::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          from,
          to,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CollectionTime?) {
    // Both keys are always written, and a null time appears as a JSON null.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("from")
    offsetDateTimeAdapter.toJson(writer, value_.from)
    writer.name("to")
    offsetDateTimeAdapter.toJson(writer, value_.to)
    writer.endObject()
  }
}
