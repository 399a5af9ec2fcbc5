/*
 * Converts CollectionServiceCheckoutUi to and from a JSON object with Moshi, using a non-null
 * string adapter for the required text fields, a nullable string adapter for the optional ones and
 * an EcoAddress adapter for the address. fromJson matches each key to its index in the options
 * list and clears a mask bit for each optional property it reads. The mask then decides between
 * the plain constructor and the defaults constructor, which is looked up once and cached in
 * constructorRef. toJson writes every property under the same key names.
 */
package at.post.ecommerce.ui.model

import at.post.shared.model.EcoAddress

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CollectionServiceCheckoutUiJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionServiceCheckoutUi>() {
  /**
   * The position of each name is the index selectName returns, so the when branches and the mask
   * bit numbers depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "customerAddress", "timeframe", "location", "netPrice", "vat",
      "totalPrice", "couponId", "coupon", "voucherDeduction")

  /**
   * Serves all six required String properties; a null it returns is turned into an unexpectedNull
   * error at the call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val addressAdapter: JsonAdapter<EcoAddress> = moshi.adapter(EcoAddress::class.java, emptySet(), "customerAddress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeframe")

  @Volatile
  private var constructorRef: Constructor<CollectionServiceCheckoutUi>? = null

  override fun fromJson(reader: JsonReader): CollectionServiceCheckoutUi {
    // A required key that never appears is still null after the loop and fails with
    // missingProperty, while one present as JSON null fails earlier with unexpectedNull.
    var id: String? = null
    var label: String? = null
    var customerAddress: EcoAddress? = null
    var timeframe: String? = null
    var location: String? = null
    var netPrice: String? = null
    var vat: String? = null
    var totalPrice: String? = null
    var couponId: String? = null
    var coupon: String? = null
    var voucherDeduction: String? = null

    reader.beginObject()
    // A bit stays set for every optional property that is absent from the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail the
          // decode.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        2 -> {
          customerAddress = addressAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // default.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          timeframe = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
        5 -> netPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("netPrice", "netPrice", reader)
        6 -> vat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vat", "vat", reader)
        7 -> totalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
        8 -> {
          couponId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          coupon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          voucherDeduction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
      }
    }
    reader.endObject()
    // -1805 is -1 with bits 2, 3, 8, 9 and 10 cleared (4 + 8 + 256 + 512 + 1024 = 1804), meaning
    // all five optional keys were read.
    if (mask0 == -1805) {
      // Every optional property was present, so the primary constructor is enough
      return CollectionServiceCheckoutUi(
          id ?: throw Util.missingProperty("id", "id", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          customerAddress,
          timeframe,
          location ?: throw Util.missingProperty("location", "location", reader),
          netPrice ?: throw Util.missingProperty("netPrice", "netPrice", reader),
          vat ?: throw Util.missingProperty("vat", "vat", reader),
          totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
          couponId,
          coupon,
          voucherDeduction
      )
    } else {
      // The synthetic defaults constructor fills in the absent optional properties
      val localConstructor: Constructor<CollectionServiceCheckoutUi> = this.constructorRef
          ?: CollectionServiceCheckoutUi::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              EcoAddress::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which defaults to apply, and the last argument is passed as
      // null; for example, if only couponId was absent, only bit 8 stays set and only couponId
      // gets its default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          customerAddress,
          timeframe,
          location ?: throw Util.missingProperty("location", "location", reader),
          netPrice ?: throw Util.missingProperty("netPrice", "netPrice", reader),
          vat ?: throw Util.missingProperty("vat", "vat", reader),
          totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
          couponId,
          coupon,
          voucherDeduction,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CollectionServiceCheckoutUi?) {
    // A null value throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("label")
    stringAdapter.toJson(writer, value.label)

    writer.name("customerAddress")
    addressAdapter.toJson(writer, value.customerAddress)

    writer.name("timeframe")
    nullableStringAdapter.toJson(writer, value.timeframe)

    writer.name("location")
    stringAdapter.toJson(writer, value.location)

    writer.name("netPrice")
    stringAdapter.toJson(writer, value.netPrice)

    writer.name("vat")
    stringAdapter.toJson(writer, value.vat)

    writer.name("totalPrice")
    stringAdapter.toJson(writer, value.totalPrice)

    writer.name("couponId")
    nullableStringAdapter.toJson(writer, value.couponId)

    writer.name("coupon")
    nullableStringAdapter.toJson(writer, value.coupon)

    writer.name("voucherDeduction")
    nullableStringAdapter.toJson(writer, value.voucherDeduction)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CollectionServiceCheckoutUi)"
}
