/*
 * Converts OrderDetails to and from a JSON object with nine fixed keys, reading and writing each
 * field through a nested adapter taken from the Moshi instance at construction. fromJson gathers
 * the fields into locals and tracks in a bit mask whether orderItems was seen. It then builds the
 * object through the plain constructor, or through a reflective constructor that takes that mask
 * when orderItems is absent. toJson writes the fields back in the same key order. The only state
 * kept between calls is the cached reflective constructor.
 */
package at.post.ecommerce.api.model

import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime
import java.lang.reflect.Constructor

class OrderDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetails>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the indices 0
     * to 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderDate", "orderId", "parcelStampContractIds", "invoice", "shippingAddress",
        "paymentType", "totalPrice", "coupons", "orderItems"
    )

    private val orderDateAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "orderDate")
    /**
     * One string adapter serves both orderId and paymentType; the last argument only names the
     * first field it serves.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "parcelStampContractIds"
    )
    private val invoiceAdapter: JsonAdapter<Invoice> =
        moshi.adapter(Invoice::class.java, emptySet(), "invoice")
    private val addressAdapter: JsonAdapter<EcoAddress> =
        moshi.adapter(EcoAddress::class.java, emptySet(), "shippingAddress")
    private val priceAdapter: JsonAdapter<Price> =
        moshi.adapter(Price::class.java, emptySet(), "totalPrice")
    private val couponListAdapter: JsonAdapter<List<Coupon>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Coupon::class.java),
        emptySet(), "coupons"
    )
    private val orderItemListAdapter: JsonAdapter<List<OrderItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OrderItem::class.java),
        emptySet(), "orderItems"
    )

    /**
     * Holds the reflective constructor after its first lookup, so later reads skip the reflection.
     * Concurrent first reads may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<OrderDetails>? = null

    override fun fromJson(reader: JsonReader): OrderDetails {
        // Every bit starts set (-1 is 0xffffffff). A set bit marks a constructor parameter whose
        // declared default should be used; bit 8 belongs to orderItems.
        var mask = -1
        var orderDate: OffsetDateTime? = null
        var orderId: String? = null
        var parcelStampContractIds: List<String>? = null
        var invoice: Invoice? = null
        var shippingAddress: EcoAddress? = null
        var paymentType: String? = null
        var totalPrice: Price? = null
        var coupons: List<Coupon>? = null
        var orderItems: List<OrderItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> orderDate = orderDateAdapter.fromJson(reader)
                1 -> orderId = stringAdapter.fromJson(reader)
                2 -> parcelStampContractIds = stringListAdapter.fromJson(reader)
                3 -> invoice = invoiceAdapter.fromJson(reader)
                4 -> shippingAddress = addressAdapter.fromJson(reader)
                5 -> paymentType = stringAdapter.fromJson(reader)
                6 -> totalPrice = priceAdapter.fromJson(reader)
                7 -> coupons = couponListAdapter.fromJson(reader)
                8 -> {
                    orderItems = orderItemListAdapter.fromJson(reader)
                    // orderItems is the only field checked here: an explicit JSON null fails the
                    // read, while the other eight fields may stay null.
                    if (orderItems == null)
                        throw Util.unexpectedNull("orderItems", "orderItems", reader)
                    // Clearing bit 8 (0x100) turns -1 into 0xfffffeff, which is -257, and records
                    // that orderItems came from the input.
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Keys outside the options list are dropped along with their values, so extra
                    // server fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the mask equals -257, every parameter has a value and the direct constructor is
        // used. The non-null assertion holds because bit 8 is cleared only after the null check.
        return if (mask == 0xfffffeff.toInt()) {
            OrderDetails(
                orderDate, orderId, parcelStampContractIds, invoice, shippingAddress,
                paymentType, totalPrice, coupons, orderItems!!
            )
        } else {
            // The signature is the nine field types plus an Int mask and a marker type, matching
            // the Kotlin constructor that fills in defaults for the parameters whose mask bits are
            // set.
            val localConstructor = constructorRef ?: OrderDetails::class.java.getDeclaredConstructor(
                OffsetDateTime::class.java, String::class.java,
                List::class.java, Invoice::class.java, EcoAddress::class.java,
                String::class.java, Price::class.java, List::class.java,
                List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }
            // The trailing null fills the marker parameter, and the mask still has bit 8 set, so
            // orderItems is filled from its default.
            localConstructor.newInstance(
                orderDate, orderId, parcelStampContractIds, invoice, shippingAddress,
                paymentType, totalPrice, coupons, orderItems, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderDetails?) {
        // A null top-level value is rejected, as the message says; callers must wrap the adapter
        // with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written on every call, in the same order as the options list.
        writer.beginObject()
        writer.name("orderDate")
        orderDateAdapter.toJson(writer, value.orderDate)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("parcelStampContractIds")
        stringListAdapter.toJson(writer, value.parcelStampContractIds)
        writer.name("invoice")
        invoiceAdapter.toJson(writer, value.invoice)
        writer.name("shippingAddress")
        addressAdapter.toJson(writer, value.shippingAddress)
        writer.name("paymentType")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("totalPrice")
        priceAdapter.toJson(writer, value.totalPrice)
        writer.name("coupons")
        couponListAdapter.toJson(writer, value.coupons)
        writer.name("orderItems")
        orderItemListAdapter.toJson(writer, value.orderItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetails)"
}
