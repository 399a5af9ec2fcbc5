/*
 * Converts OrderRequest to and from JSON. Each property goes through its own adapter, which is
 * fetched once from the Moshi instance when this adapter is built. Reading matches keys against a
 * fixed options table by index, so the branch numbers in fromJson must follow that table's order.
 * Writing always emits both names in the same fixed order.
 */
package at.post.ecommerce.api.model

import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderRequest>() {
    /**
     * selectName returns a key's position in this list, so address is 0 and collectionData is 1;
     * reordering the list swaps which field each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "collectionData"
    )

    private val addressAdapter: JsonAdapter<EcoAddress?> = moshi.adapter(
        EcoAddress::class.java, emptySet(),
        "address"
    )

    private val collectionDataAdapter: JsonAdapter<CollectionData?> = moshi.adapter(
        CollectionData::class.java, emptySet(),
        "collectionData"
    )

    override fun toString(): String = "GeneratedJsonAdapter(OrderRequest)"

    /**
     * Keys may arrive in any order. A key absent from the JSON leaves its property null, and a
     * repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): OrderRequest {
        var address: EcoAddress? = null
        var collectionData: CollectionData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    address = addressAdapter.fromJson(reader)

                1 ->
                    collectionData = collectionDataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OrderRequest(
            address = address,
            collectionData = collectionData
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderRequest?) {
        // A null request is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value.address)

        writer.name("collectionData")
        collectionDataAdapter.toJson(writer, value.collectionData)

        writer.endObject()
    }
}
