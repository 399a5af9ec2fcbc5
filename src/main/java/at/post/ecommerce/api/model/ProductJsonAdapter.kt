/*
 * Reads and writes Product JSON objects with seven required keys. fromJson fills nullable locals
 * as names match, and it throws at once when a key holds JSON null. After the object closes, it
 * throws for any key that was never seen, so a Product is built only when all seven keys are
 * present and non-null. toJson writes every property in a fixed order.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Product>() {
  /**
   * The order of these names sets the indexes returned by selectName, and the when branches in
   * fromJson depend on those indexes. Reordering one without the other would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additionalServices", "delivery",
      "entityId", "price", "productId", "region", "size")

  private val additionalServicesAdapter: JsonAdapter<List<AdditionalService>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalService::class.java),
      emptySet(), "additionalServices")

  /**
   * One string adapter serves all five string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "delivery")

  /**
   * Typed with the primitive double class, matching Product's non-null Double price.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  override fun fromJson(reader: JsonReader): Product {
    var additionalServices: List<AdditionalService>? = null
    var delivery: String? = null
    var entityId: String? = null
    var price: Double? = null
    var productId: String? = null
    var region: String? = null
    var size: String? = null
    reader.beginObject()
    // A key that appears twice is read both times, and the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> additionalServices =
            additionalServicesAdapter.fromJson(reader) ?: throw unexpectedNull("additionalServices",
                "additionalServices", reader)
        1 -> delivery = stringAdapter.fromJson(reader) ?: throw unexpectedNull("delivery",
            "delivery", reader)
        2 -> entityId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("entityId",
            "entityId", reader)
        3 -> price = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
            reader)
        4 -> productId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
            "productId", reader)
        5 -> region = stringAdapter.fromJson(reader) ?: throw unexpectedNull("region", "region",
            reader)
        6 -> size = stringAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size", reader)
        -1 -> {
          // Keys outside options are skipped together with their values, so extra fields in the
          // JSON are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent property raises a missing-property error, checked in parameter order. If several
    // are missing, the first one in that order is the one reported.
    return Product(
        additionalServices = additionalServices ?: throw missingProperty("additionalServices",
            "additionalServices", reader),
        delivery = delivery ?: throw missingProperty("delivery", "delivery", reader),
        entityId = entityId ?: throw missingProperty("entityId", "entityId", reader),
        price = price ?: throw missingProperty("price", "price", reader),
        productId = productId ?: throw missingProperty("productId", "productId", reader),
        region = region ?: throw missingProperty("region", "region", reader),
        size = size ?: throw missingProperty("size", "size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always emitted in this sequence, whatever order they had in the JSON that was read.
    writer.beginObject()
    writer.name("additionalServices")
    additionalServicesAdapter.toJson(writer, value_.additionalServices)
    writer.name("delivery")
    stringAdapter.toJson(writer, value_.delivery)
    writer.name("entityId")
    stringAdapter.toJson(writer, value_.entityId)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Product").append(')') }
}
