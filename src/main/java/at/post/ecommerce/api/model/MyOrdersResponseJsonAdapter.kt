/*
 * Reads and writes the JSON object form of MyOrdersResponse with Moshi, handing the "orders" list
 * to a List<OrderDetails> adapter and "totalOrderCount" to an Int adapter. While reading, it
 * records which keys were seen in a bit mask. It then calls the plain constructor when both keys
 * were present, and otherwise calls the Kotlin defaults constructor through reflection so that
 * absent fields take their declared defaults.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "LocalVariableName",
    "SpellCheckingInspection",
    "PropertyName",
    "RedundantSemicolon",
)
public class MyOrdersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MyOrdersResponse>() {
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("MyOrdersResponse").append(')')
    }

    /**
     * The index selectName returns is the position in this list: 0 for "orders", 1 for
     * "totalOrderCount", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orders", "totalOrderCount")

    private val ordersAdapter: JsonAdapter<List<OrderDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        OrderDetails::class.java), emptySet(), "orders")

    private val totalOrderCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "totalOrderCount")

    /**
     * Caches the reflective constructor after the first lookup. Because the field is volatile,
     * other threads see the cached value, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MyOrdersResponse>? = null

    public override fun fromJson(reader: JsonReader): MyOrdersResponse? {
        var orders: List<OrderDetails>? = null
        var totalOrderCount: Int? = 0
        // Starts with all bits set, and each key found clears its own bit: bit 0 for orders and
        // bit 1 for totalOrderCount. The defaults constructor treats a set bit as "use the
        // default".
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orders = ordersAdapter.fromJson(reader) ?: throw unexpectedNull("orders", "orders",
                            reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    totalOrderCount = totalOrderCountAdapter.fromJson(reader) ?:
                            throw unexpectedNull("totalOrderCount", "totalOrderCount", reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. If only "orders" appears, the mask is 0xfffffffe, so
        // the reflective branch runs. The 0 held in totalOrderCount is then ignored in favour of
        // its default.
        return if (_mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MyOrdersResponse(
                orders = orders as List<OrderDetails>,
                totalOrderCount = totalOrderCount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: MyOrdersResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                orders,
                totalOrderCount,
                _mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: MyOrdersResponse?) {
        // Writing a null response is rejected rather than emitted as JSON null, so nullable output
        // needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orders")
        ordersAdapter.toJson(writer, value.orders)
        writer.name("totalOrderCount")
        totalOrderCountAdapter.toJson(writer, value.totalOrderCount)
        writer.endObject()
    }
}
