/*
 * Converts PaymentResponse to and from a JSON object with four optional string keys, all handled
 * by one nullable String adapter. fromJson clears one mask bit for each key it sees, so the
 * constructor is called directly when all four were present, and otherwise through a cached
 * reflective constructor that fills defaults for the missing keys.
 */
package at.post.ecommerce.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentResponse>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentResponse").append(')') }

  /**
   * Indices 0 to 3 from selectName follow this order and select the when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contextToken",
      "redirectUrl", "orderId", "orderNumber")

  /**
   * Nullable, so an explicit JSON null is accepted and stored as null for any of the four keys.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contextToken")

  @Volatile
  private var constructorRef: Constructor<PaymentResponse>? = null

  public override fun fromJson(reader: JsonReader): PaymentResponse {
    var contextToken: String? = null
    var redirectUrl: String? = null
    var orderId: String? = null
    var orderNumber: String? = null
    // Bits 0 to 3 correspond to contextToken, redirectUrl, orderId and orderNumber; each is
    // cleared when its key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contextToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          redirectUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          orderId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          orderNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, and a repeated key keeps its last value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four bits were cleared; with only orderId present the mask is
    // 0xfffffffb and the reflective branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // Every defaulted parameter was read, so the constructor can be called directly
      PaymentResponse(
        contextToken = contextToken,
        redirectUrl = redirectUrl,
        orderId = orderId,
        orderNumber = orderNumber
      )
    } else {
      // Reflectively invoke primary constructor with mask and any DefaultConstructorMarker
      val localConstructor: Constructor<PaymentResponse> = this.constructorRef ?:
          PaymentResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask make the constructor use defaults for those parameters; the final
      // null stands in for the DefaultConstructorMarker argument.
      localConstructor.newInstance(
          contextToken,
          redirectUrl,
          orderId,
          orderNumber,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value; all four names are written even when the fields hold null.
   */
  public override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contextToken")
    stringAdapter.toJson(writer, value_.contextToken)
    writer.name("redirectUrl")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.endObject()
  }
}
