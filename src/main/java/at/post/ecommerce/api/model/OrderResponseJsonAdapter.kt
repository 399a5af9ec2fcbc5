/*
 * Converts OrderResponse to and from JSON, fetching one delegate adapter per property from Moshi
 * up front. While reading, a bitmask records which keys actually appeared. That mask decides how
 * the object is built: through the plain constructor when every key was seen, or through a
 * defaults constructor, found by reflection and cached, when any key was missing. Writing always
 * emits all three names in a fixed order.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cart",
        "contextToken",
        "price"
    )

    private val cartAdapter: JsonAdapter<Cart?> = moshi.adapter(
        Cart::class.java, emptySet(),
        "cart"
    )

    private val contextTokenAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "contextToken"
    )

    private val priceAdapter: JsonAdapter<Price?> = moshi.adapter(
        Price::class.java, emptySet(),
        "price"
    )

    @Volatile
    private var constructorRef: Constructor<OrderResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderResponse)"

    override fun fromJson(reader: JsonReader): OrderResponse {
        var cart: Cart? = null
        var contextToken: String? = null
        var price: Price? = null
        // Every bit starts set, meaning "use the default". Reading cart clears bit 0 (1),
        // contextToken clears bit 1 (2) and price clears bit 2 (4).
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cart = cartAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    contextToken = contextTokenAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    price = priceAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with its three low bits cleared is -8. For example, reading all three keys gives -1 &
        // ~1 & ~2 & ~4 = -8, which selects the plain constructor.
        if (mask == -8) {
            return OrderResponse(
                cart = cart,
                contextToken = contextToken,
                price = price
            )
        } else {
            // This constructor takes the three values, an Int mask and a marker argument. Each set
            // mask bit makes its parameter take the declared default. For example, if only cart
            // was read, the mask is -2, so contextToken and price default to null.
            val localConstructor: Constructor<OrderResponse> = this.constructorRef ?:
            OrderResponse::class.java.getDeclaredConstructor(
                Cart::class.java,
                String::class.java,
                Price::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The final null fills the marker parameter slot.
            return localConstructor.newInstance(
                cart,
                contextToken,
                price,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cart")
        cartAdapter.toJson(writer, value.cart)

        writer.name("contextToken")
        contextTokenAdapter.toJson(writer, value.contextToken)

        writer.name("price")
        priceAdapter.toJson(writer, value.price)

        writer.endObject()
    }
}
