/*
 * Converts a ParcelStampAdditionalService to and from a JSON object with seven named fields
 * through Moshi. fromJson matches each incoming name to its index in options, hands the value to
 * the adapter for its type and records present fields in a bitmask. At the end it calls the
 * primary constructor directly when every tracked field was present, and otherwise calls the
 * Kotlin defaults constructor found by reflection and cached in constructorRef. toJson writes all
 * seven fields in a fixed order.
 */
package at.post.ecommerce.ui.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ParcelStampAdditionalService].
 */
class ParcelStampAdditionalServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParcelStampAdditionalService>() {
  /**
   * The order of these names sets the indexes that selectName returns and that fromJson's branches
   * match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "personalDeliveryId",
    "personalDelivery",
    "personalDeliveryPrice",
    "emailTrackingId",
    "emailTracking",
    "email",
    "emailTrackingPrice"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "personalDeliveryId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "personalDelivery")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "personalDeliveryPrice")

  /**
   * Only email uses this adapter, so it is the only field whose JSON value may be null.
   */
  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Volatile so a constructor looked up on one thread is seen by the others, which then skip the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ParcelStampAdditionalService>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ParcelStampAdditionalService)"

  override fun fromJson(reader: JsonReader): ParcelStampAdditionalService {
    var personalDeliveryId: String? = null
    // Primitive fields start at false or 0.0 rather than null, because the defaults constructor
    // takes primitive parameters and a null could not be unboxed when the field is absent.
    var personalDelivery: Boolean? = false
    var personalDeliveryPrice: Double? = 0.0
    var emailTrackingId: String? = null
    var emailTracking: Boolean? = false
    var email: String? = null
    var emailTrackingPrice: Double? = 0.0
    // A cleared bit marks a property read from JSON; set bits take the constructor defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options of the next name, or -1 for a name not in the
      // list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null field throws through Util.unexpectedNull rather than being
          // stored.
          personalDeliveryId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("personalDeliveryId",
                  "personalDeliveryId", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          personalDelivery = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("personalDelivery",
                  "personalDelivery", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          personalDeliveryPrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("personalDeliveryPrice",
                  "personalDeliveryPrice", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          emailTrackingId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("emailTrackingId",
                  "emailTrackingId", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          emailTracking = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("emailTracking", "emailTracking",
                  reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // Email clears no bit, so bit 5 stays set on both construction paths.
          email = stringNullableAdapter.fromJson(reader)
        }
        6 -> {
          emailTrackingPrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("emailTrackingPrice",
                  "emailTrackingPrice", reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 4 and 6 from -1 leaves 0xffffffa0. If personalDeliveryId were missing,
    // bit 0 would stay set, giving 0xffffffa1 and the reflective path.
    return if (mask == 0xffffffa0.toInt()) {
      ParcelStampAdditionalService(
        personalDeliveryId = personalDeliveryId as String,
        personalDelivery = personalDelivery!!,
        personalDeliveryPrice = personalDeliveryPrice!!,
        emailTrackingId = emailTrackingId as String,
        emailTracking = emailTracking!!,
        email = email,
        emailTrackingPrice = emailTrackingPrice!!
      )
    } else {
      // The defaults constructor takes the seven values, the Int mask and a marker parameter; each
      // set bit in the mask makes it use the declared default instead of the passed value.
      @Suppress("UNCHECKED_CAST") val localConstructorRef = this.constructorRef ?: run {
        val constructor = ParcelStampAdditionalService::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        constructor
      }
      // The trailing null fills the marker parameter.
      localConstructorRef.newInstance(
        personalDeliveryId,
        personalDelivery,
        personalDeliveryPrice,
        emailTrackingId,
        emailTracking,
        email,
        emailTrackingPrice,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ParcelStampAdditionalService?) {
    // Null values must be handled by wrapping this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personalDeliveryId")
    stringAdapter.toJson(writer, value.personalDeliveryId)
    writer.name("personalDelivery")
    booleanAdapter.toJson(writer, value.personalDelivery)
    writer.name("personalDeliveryPrice")
    doubleAdapter.toJson(writer, value.personalDeliveryPrice)
    writer.name("emailTrackingId")
    stringAdapter.toJson(writer, value.emailTrackingId)
    writer.name("emailTracking")
    booleanAdapter.toJson(writer, value.emailTracking)
    writer.name("email")
    stringNullableAdapter.toJson(writer, value.email)
    writer.name("emailTrackingPrice")
    doubleAdapter.toJson(writer, value.emailTrackingPrice)
    writer.endObject()
  }
}
