/*
 * Converts OrderItem to and from a JSON object with eleven fixed keys, one per constructor
 * parameter, using nested adapters taken from the Moshi instance. Because every OrderItem field is
 * nullable, fromJson needs no required-field checks or default-filling constructor. A missing key
 * simply leaves its field null, and the object is always built through the plain constructor.
 * toJson emits all eleven keys in the same order, and compactView is neither read nor written.
 */
package at.post.ecommerce.api.model

import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.OffsetDateTime
import java.math.BigDecimal

class OrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItem>() {
    /**
     * The positions in this list are the indices that fromJson switches on, from 0 for quantity to
     * 10 for expiryDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quantity", "data", "info", "price", "productName", "productStringKey",
        "receiver", "sender", "state", "identityCodes", "expiryDate"
    )

    private val quantityAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "quantity")

    private val dataAdapter: JsonAdapter<Data?> =
        moshi.adapter(Data::class.java, emptySet(), "data")

    /**
     * This one adapter is shared by info, productName, productStringKey and state; the name
     * argument only identifies the first of them.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "info")

    private val priceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "price")

    /**
     * receiver and sender both use this adapter, since they share the EcoAddress type.
     */
    private val addressAdapter: JsonAdapter<EcoAddress?> =
        moshi.adapter(EcoAddress::class.java, emptySet(), "receiver")

    private val identityCodesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "identityCodes"
    )

    private val expiryDateAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "expiryDate")

    override fun fromJson(reader: JsonReader): OrderItem {
        // Every local starts null and stays null when its key is absent from the input.
        var quantity: BigDecimal? = null
        var data: Data? = null
        var info: String? = null
        var price: Price? = null
        var productName: String? = null
        var productStringKey: String? = null
        var receiver: EcoAddress? = null
        var sender: EcoAddress? = null
        var state: String? = null
        var identityCodes: List<String>? = null
        var expiryDate: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For a repeated key, the value read last is kept.
            when (reader.selectName(options)) {
                0 -> quantity = quantityAdapter.fromJson(reader)
                1 -> data = dataAdapter.fromJson(reader)
                2 -> info = stringAdapter.fromJson(reader)
                3 -> price = priceAdapter.fromJson(reader)
                4 -> productName = stringAdapter.fromJson(reader)
                5 -> productStringKey = stringAdapter.fromJson(reader)
                6 -> receiver = addressAdapter.fromJson(reader)
                7 -> sender = addressAdapter.fromJson(reader)
                8 -> state = stringAdapter.fromJson(reader)
                9 -> identityCodes = identityCodesAdapter.fromJson(reader)
                10 -> expiryDate = expiryDateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked for null here, so an empty JSON object yields an OrderItem with all
        // eleven fields null.
        return OrderItem(
            quantity, data, info, price, productName, productStringKey, receiver,
            sender, state, identityCodes, expiryDate
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderItem?) {
        // A null top-level value is rejected; the message tells callers to wrap the adapter with
        // nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, and all eleven appear even when a field holds
        // null.
        writer.beginObject()
        writer.name("quantity")
        quantityAdapter.toJson(writer, value.quantity)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("productName")
        stringAdapter.toJson(writer, value.productName)
        writer.name("productStringKey")
        stringAdapter.toJson(writer, value.productStringKey)
        writer.name("receiver")
        addressAdapter.toJson(writer, value.receiver)
        writer.name("sender")
        addressAdapter.toJson(writer, value.sender)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("identityCodes")
        identityCodesAdapter.toJson(writer, value.identityCodes)
        writer.name("expiryDate")
        expiryDateAdapter.toJson(writer, value.expiryDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderItem)"
}
