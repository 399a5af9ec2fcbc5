/*
 * Converts ParcelStampCheckoutUi to and from a JSON object with Moshi, handing each property to a
 * child adapter that is built once in the constructor. Reading collects the thirteen properties
 * into locals. It rejects JSON null or a missing key for the five required strings, and it records
 * in a bit mask which of the eight defaulted properties were present. When every defaulted
 * property was seen it calls the primary constructor; otherwise it calls the synthetic defaults
 * constructor by reflection and caches that constructor in constructorRef. Writing emits all
 * thirteen names in one fixed order.
 */
package at.post.ecommerce.ui.model

import at.post.ecommerce.api.model.AdditionalService
import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.Product
import at.post.shared.model.EcoAddress

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ParcelStampCheckoutUiJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelStampCheckoutUi>() {
  /**
   * The index of each name in this list is the selectName result that fromJson branches on, so
   * reordering it means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label",
      "shipperAddress", "consigneeAddress", "totalPrice", "netPrice", "vat", "couponId",
      "coupon", "product", "country", "parcelStampRateUi", "additionalServices")

  /**
   * Non-null String adapter shared by the five required string properties; it still returns null
   * for JSON null, which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by shipperAddress and consigneeAddress, which are both nullable EcoAddress.
   */
  private val shipperAddressAdapter: JsonAdapter<EcoAddress?> =
      moshi.adapter(EcoAddress::class.java, emptySet(), "shipperAddress")

  /**
   * Nullable String adapter shared by couponId and coupon.
   */
  private val couponIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "couponId")

  private val productAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java,
      emptySet(), "product")

  private val countryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
      emptySet(), "country")

  private val parcelStampRateUiAdapter: JsonAdapter<ParcelStampRateUi?> =
      moshi.adapter(ParcelStampRateUi::class.java, emptySet(), "parcelStampRateUi")

  /**
   * Built from a parameterized List<AdditionalService> type so Moshi resolves a collection adapter
   * for that element type.
   */
  private val additionalServicesAdapter: JsonAdapter<List<AdditionalService>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalService::class.java),
      emptySet(), "additionalServices")

  /**
   * Synthetic defaults constructor, looked up on the first read that lacks a defaulted property
   * and reused after that; volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<ParcelStampCheckoutUi>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ParcelStampCheckoutUi").append(')') }

  /**
   * Reads in one pass over the object and leaves the reader after its closing brace.
   */
  override fun fromJson(reader: JsonReader): ParcelStampCheckoutUi? {
    var id: String? = null
    var label: String? = null
    var shipperAddress: EcoAddress? = null
    var consigneeAddress: EcoAddress? = null
    var totalPrice: String? = null
    var netPrice: String? = null
    var vat: String? = null
    var couponId: String? = null
    var coupon: String? = null
    var product: Product? = null
    var country: Country? = null
    var parcelStampRateUi: ParcelStampRateUi? = null
    var additionalServices: List<AdditionalService>? = null
    // Starts with all 32 bits set; each defaulted property that appears clears the bit of its
    // parameter position, from shipperAddress at bit 2 to additionalServices at bit 12.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated known name overwrites the value read earlier.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Required string: an explicit JSON null fails here at once, while a missing key is caught
        // only after the object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> {
          // Stored even when the JSON value is null, so an explicit null still clears the bit and
          // replaces the default with null.
          shipperAddress = shipperAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          consigneeAddress = shipperAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> totalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
            "totalPrice", reader)
        5 -> netPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("netPrice",
            "netPrice", reader)
        6 -> vat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vat", "vat",
            reader)
        7 -> {
          couponId = couponIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          coupon = couponIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          product = productAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          country = countryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          parcelStampRateUi = parcelStampRateUiAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          additionalServices = additionalServicesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffe073 is -1 with bits 2, 3 and 7 to 12 cleared, that is, every defaulted property
    // present. Example: if only coupon is absent, bit 8 stays set, mask0 is 0xffffe173 and the
    // reflective branch runs.
    if (mask0 == 0xffffe073.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      return ParcelStampCheckoutUi(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        shipperAddress = shipperAddress,
        consigneeAddress = consigneeAddress,
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
        netPrice = netPrice ?: throw Util.missingProperty("netPrice", "netPrice", reader),
        vat = vat ?: throw Util.missingProperty("vat", "vat", reader),
        couponId = couponId,
        coupon = coupon,
        product = product,
        country = country,
        parcelStampRateUi = parcelStampRateUi,
        additionalServices = additionalServices
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default-constructed
      // markers)
      val localConstructor: Constructor<ParcelStampCheckoutUi> =
          this.constructorRef ?: ParcelStampCheckoutUi::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, EcoAddress::class.java, EcoAddress::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Product::class.java, Country::class.java,
          ParcelStampRateUi::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
            .also { this.constructorRef = it }
      // The still-set mask bits tell the synthetic constructor which parameters take their
      // declared defaults; the trailing marker argument is passed as null.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          shipperAddress,
          consigneeAddress,
          totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
          netPrice ?: throw Util.missingProperty("netPrice", "netPrice", reader),
          vat ?: throw Util.missingProperty("vat", "vat", reader),
          couponId,
          coupon,
          product,
          country,
          parcelStampRateUi,
          additionalServices,
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * Throws on a null value, so a caller that writes nullable values wraps this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value`: ParcelStampCheckoutUi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in the order of the options list, and nullable ones are passed to
    // their adapters unchanged.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("shipperAddress")
    shipperAddressAdapter.toJson(writer, value.shipperAddress)
    writer.name("consigneeAddress")
    shipperAddressAdapter.toJson(writer, value.consigneeAddress)
    writer.name("totalPrice")
    stringAdapter.toJson(writer, value.totalPrice)
    writer.name("netPrice")
    stringAdapter.toJson(writer, value.netPrice)
    writer.name("vat")
    stringAdapter.toJson(writer, value.vat)
    writer.name("couponId")
    couponIdAdapter.toJson(writer, value.couponId)
    writer.name("coupon")
    couponIdAdapter.toJson(writer, value.coupon)
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("country")
    countryAdapter.toJson(writer, value.country)
    writer.name("parcelStampRateUi")
    parcelStampRateUiAdapter.toJson(writer, value.parcelStampRateUi)
    writer.name("additionalServices")
    additionalServicesAdapter.toJson(writer, value.additionalServices)
    writer.endObject()
  }
}
