/*
 * Converts ActiveCollectionServiceItem to and from JSON objects with Moshi, passing each of the
 * three fields to its own adapter, which is obtained once in the constructor. Reading matches each
 * key against a fixed option table, and the index that selectName returns picks the field to fill.
 * Writing emits the same three names in the same order.
 */
package at.post.ecommerce.api.model

import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActiveCollectionServiceItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveCollectionServiceItem>() {
  /**
   * The order here must match the branch numbers in fromJson: 0 is orderId, 1 is timeFrame and 2
   * is address.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId",
      "timeFrame", "address")

  private val orderIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val timeFrameAdapter: JsonAdapter<CollectionTime?> =
      moshi.adapter(CollectionTime::class.java, emptySet(), "timeFrame")

  private val addressAdapter: JsonAdapter<EcoAddress?> = moshi.adapter(EcoAddress::class.java,
      emptySet(), "address")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ActiveCollectionServiceItem").append(')') }

  override fun fromJson(reader: JsonReader): ActiveCollectionServiceItem {
    // Keys absent from the JSON leave these as null, which the model accepts, so no
    // missing-property check follows the loop.
    var orderId: String? = null
    var timeFrame: CollectionTime? = null
    var address: EcoAddress? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = orderIdAdapter.fromJson(reader)
        1 -> timeFrame = timeFrameAdapter.fromJson(reader)
        2 -> address = addressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActiveCollectionServiceItem(
        orderId = orderId,
        timeFrame = timeFrame,
        address = address
    )
  }

  override fun toJson(writer: JsonWriter, value: ActiveCollectionServiceItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("orderId")
    orderIdAdapter.toJson(writer, value.orderId)
    writer.name("timeFrame")
    timeFrameAdapter.toJson(writer, value.timeFrame)
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.endObject()
  }
}
