/*
 * Reads and writes PaymentRequest as a JSON object with the keys contextToken, accountType,
 * successUrl, errorUrl, sendSnailMail and billingAddress, handing each value to an adapter taken
 * from the Moshi instance at construction. fromJson gathers values into locals and records in a
 * bit mask whether accountType and sendSnailMail were present. It then builds the object directly,
 * or through a cached reflective constructor that applies defaults for whichever of the two were
 * absent. toJson writes all six fields in a fixed order.
 */
package at.post.ecommerce.api.model

import at.post.shared.model.EcoAddress
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentRequest>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentRequest").append(')') }

  /**
   * The order of these names fixes the indices that selectName returns, 0 to 5, which the when
   * branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contextToken", "accountType",
      "successUrl", "errorUrl", "sendSnailMail", "billingAddress")

  private val contextTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contextToken")

  /**
   * A primitive int adapter, so a JSON null yields null here and fromJson turns it into an
   * unexpectedNull error.
   */
  private val accountTypeAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "accountType")

  /**
   * Non-null String adapter shared by successUrl and errorUrl, so a JSON null in either key is
   * rejected.
   */
  private val successUrlAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "successUrl")

  private val sendSnailMailAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "sendSnailMail")

  private val billingAddressAdapter: JsonAdapter<EcoAddress?> =
      moshi.adapter(EcoAddress::class.java, emptySet(), "billingAddress")

  /**
   * Caches the synthetic defaults constructor after its first lookup; two threads racing on the
   * first call may each look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentRequest>? = null

  public override fun fromJson(reader: JsonReader): PaymentRequest {
    // Placeholders only: when the key is missing, the mask bit stays set and the constructor's own
    // default is used instead.
    var accountType: Int? = 0
    var successUrl: String? = null
    var errorUrl: String? = null
    var sendSnailMail: Boolean? = false
    var contextToken: String? = null
    var billingAddress: EcoAddress? = null
    // All bits start set; reading accountType clears bit 1 (0x2) and reading sendSnailMail clears
    // bit 4 (0x10), matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contextToken = contextTokenAdapter.fromJson(reader)
        1 -> {
          accountType = accountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
              "accountType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A null value fails here, while a missing key fails only after the loop, as
        // missingProperty.
        2 -> successUrl = successUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successUrl",
            "successUrl", reader)
        3 -> errorUrl = successUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorUrl",
            "errorUrl", reader)
        4 -> {
          sendSnailMail = sendSnailMailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sendSnailMail", "sendSnailMail", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // Nullable and not tracked in the mask, so a JSON null or an absent key both leave null.
        5 -> billingAddress = billingAddressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are skipped with their values, and a repeated known key overwrites
          // the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffed means bits 1 and 4 were both cleared; with only successUrl and errorUrl present,
    // the mask stays -1 and the reflective branch runs.
    return if (mask0 == 0xffffffed.toInt()) {
      // Every defaulted parameter was read, so the constructor can be called directly
      PaymentRequest(
        contextToken = contextToken,
        accountType = accountType!!,
        successUrl = successUrl ?: throw Util.missingProperty("successUrl", "successUrl", reader),
        errorUrl = errorUrl ?: throw Util.missingProperty("errorUrl", "errorUrl", reader),
        sendSnailMail = sendSnailMail!!,
        billingAddress = billingAddress
      )
    } else {
      // Reflectively invoke primary constructor with mask and any DefaultConstructorMarker
      val localConstructor: Constructor<PaymentRequest> = this.constructorRef ?:
          PaymentRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, EcoAddress::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with defaults; the trailing
      // null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          contextToken,
          accountType,
          successUrl ?: throw Util.missingProperty("successUrl", "successUrl", reader),
          errorUrl ?: throw Util.missingProperty("errorUrl", "errorUrl", reader),
          sendSnailMail,
          billingAddress,
          mask0,
          null
      )
    }
  }

  /**
   * Null is rejected here; callers needing null output must wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: PaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written; whether null values actually appear depends on the writer's
    // serializeNulls setting.
    writer.name("contextToken")
    contextTokenAdapter.toJson(writer, value_.contextToken)
    writer.name("accountType")
    accountTypeAdapter.toJson(writer, value_.accountType)
    writer.name("successUrl")
    successUrlAdapter.toJson(writer, value_.successUrl)
    writer.name("errorUrl")
    successUrlAdapter.toJson(writer, value_.errorUrl)
    writer.name("sendSnailMail")
    sendSnailMailAdapter.toJson(writer, value_.sendSnailMail)
    writer.name("billingAddress")
    billingAddressAdapter.toJson(writer, value_.billingAddress)
    writer.endObject()
  }
}
