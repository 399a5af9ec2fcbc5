/*
 * Converts MyOrderUi to and from JSON, including the onClick property. fromJson gathers each known
 * key by its position in the options list and records in a bitmask whether price appeared. It then
 * builds the object with either the primary constructor or the constructor that fills in defaults,
 * and sets onClick only if its key was read. toJson writes all six keys in a fixed order. The
 * reflective constructor lookup is done once and cached for later calls.
 */
package at.post.ecommerce.ui.model

import android.view.View
import at.post.ecommerce.api.model.Price
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [MyOrderUi].
 * `onClick` is read and written like the other properties and is assigned after construction.
 */
class MyOrderUiJsonAdapter(moshi: Moshi) : JsonAdapter<MyOrderUi>() {

    /**
     * selectName returns the position of a name in this list, which must match the when branches
     * in fromJson; it returns -1 for names not in the list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "orderId",
            "orderDate",
            "price",
            "totalPrice",
            "products",
            "onClick"
        )

    /**
     * One String adapter serves orderId, totalPrice and products; fromJson rejects a JSON null for
     * any of them.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "orderId")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "orderDate")
    private val priceAdapter = moshi.adapter<Price?>(Price::class.java, emptySet(), "price")
    private val onClickAdapter =
        moshi.adapter<View.OnClickListener?>(View.OnClickListener::class.java, emptySet(), "onClick")

    /**
     * Volatile makes a cached constructor visible to other threads; if two threads race, the
     * lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<MyOrderUi>? = null

    override fun fromJson(reader: JsonReader): MyOrderUi {
        var orderId: String? = null
        var orderDate: String? = null
        var price: Price? = null
        var totalPrice: String? = null
        var products: String? = null
        var onClick: View.OnClickListener? = null
        // This flag is needed because an explicit JSON null and an absent key both leave onClick
        // null, and only a present key should overwrite the property.
        var onClickIsSet = false
        // A cleared bit marks a defaultable parameter that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderId",
                        "orderId",
                        reader
                    )

                // orderDate accepts null and has no default, so it needs no mask bit.
                1 -> orderDate = nullableStringAdapter.fromJson(reader)
                2 -> {
                    price = priceAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), matching price's parameter position; -1 with that
                    // bit cleared is -5.
                    mask = mask and 4.inv()
                }
                3 -> totalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalPrice",
                    "totalPrice",
                    reader
                )

                4 -> products = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "products",
                    "products",
                    reader
                )

                5 -> {
                    onClick = onClickAdapter.fromJson(reader)
                    onClickIsSet = true
                }

                -1 -> {
                    // Unknown keys and their values are discarded, so extra JSON fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -5 means that the only bit cleared is price's, so every parameter was supplied and no
        // default is needed.
        val result = if (mask == -5) {
            // price was present, so the primary constructor can be called directly
            MyOrderUi(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                orderDate = orderDate,
                price = price,
                totalPrice = totalPrice
                    ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                products = products
                    ?: throw Util.missingProperty("products", "products", reader)
            )
        } else {
            // price was absent: use the synthetic constructor so its default value applies
            val ctor = constructorRef
                ?: MyOrderUi::class.java.getDeclaredConstructor(
                    String::class.java,       // orderId
                    String::class.java,       // orderDate
                    Price::class.java,        // price
                    String::class.java,       // totalPrice
                    String::class.java,       // products
                    Int::class.javaPrimitiveType, // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
                ).also { constructorRef = it }

            // In the synthetic constructor, each set bit in mask tells Kotlin to use that
            // parameter's default. Here bit 2 is still set, so price becomes its default null
            // whatever value is passed. A required field missing from the JSON throws
            // missingProperty here, while a present JSON null was already rejected while reading.
            ctor.newInstance(
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                orderDate,
                price,
                totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                products ?: throw Util.missingProperty("products", "products", reader),
                mask,
                null       // DefaultConstructorMarker
            )
        }

        // If the key was absent, onClick keeps the null it starts with after construction.
        if (onClickIsSet) {
            result.onClick = onClick
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: MyOrderUi?) {
        // Null values must be handled by wrapping this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("orderId"); stringAdapter.toJson(writer, value.orderId)
        writer.name("orderDate"); nullableStringAdapter.toJson(writer, value.orderDate)
        writer.name("price"); priceAdapter.toJson(writer, value.price)
        writer.name("totalPrice"); stringAdapter.toJson(writer, value.totalPrice)
        writer.name("products"); stringAdapter.toJson(writer, value.products)
        writer.name("onClick"); onClickAdapter.toJson(writer, value.onClick)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyOrderUi)"
}
