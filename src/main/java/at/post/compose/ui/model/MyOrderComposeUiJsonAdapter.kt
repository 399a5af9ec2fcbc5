/*
 * Converts MyOrderComposeUi to and from a JSON object keyed orderId, orderDate, totalPrice and
 * products. Reading matches each name against a fixed options table and stores the values in local
 * nulls. Only after the object closes does it check that all three required fields arrived.
 * Writing emits the four keys in a fixed order.
 */
package at.post.compose.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyOrderComposeUiJsonAdapter(moshi: Moshi) : JsonAdapter<MyOrderComposeUi>() {
    /**
     * The position of each name sets the index 0–3 that selectName returns, so reordering these
     * names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "orderDate",
        "totalPrice",
        "products"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")
    /**
     * Used only for orderDate, the one field that accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderDate")

    override fun fromJson(reader: JsonReader): MyOrderComposeUi {
        reader.beginObject()
        var orderId: String? = null
        var orderDate: String? = null
        var totalPrice: String? = null
        var products: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = stringAdapter.fromJson(reader)
                    // An explicit null for a required key fails at once; for example, {"orderId":
                    // null} throws here, before the missing-key checks.
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }
                1 -> orderDate = nullableStringAdapter.fromJson(reader)
                2 -> {
                    totalPrice = stringAdapter.fromJson(reader)
                    if (totalPrice == null) {
                        throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    }
                }
                3 -> {
                    products = stringAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra payload fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws here, while a missing orderDate stays null. If
        // a key repeats, the last value read wins.
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        }
        if (totalPrice == null) {
            throw Util.missingProperty("totalPrice", "totalPrice", reader)
        }
        if (products == null) {
            throw Util.missingProperty("products", "products", reader)
        }
        return MyOrderComposeUi(orderId, orderDate, totalPrice, products)
    }

    override fun toJson(writer: JsonWriter, value: MyOrderComposeUi?) {
        if (value == null) {
            // A null top-level value is rejected; nullable use needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("orderDate")
        // A null orderDate goes to the writer as a JSON null, and the writer's serializeNulls
        // setting decides whether the key is kept.
        nullableStringAdapter.toJson(writer, value.orderDate)
        writer.name("totalPrice")
        stringAdapter.toJson(writer, value.totalPrice)
        writer.name("products")
        stringAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MyOrderComposeUi)"
    }
}
