/*
 * Reads and writes CollectionService as a JSON object with Moshi, handing each property to an
 * adapter that is obtained from the Moshi instance once, at construction. fromJson matches names
 * against options by index, skips unknown names, and records in a bit mask which optional
 * properties it saw. When every optional property was present it calls the primary constructor;
 * otherwise it calls the Kotlin defaults constructor, found once by reflection and cached, and
 * passes the mask so that absent properties get their declared defaults. toJson writes all seven
 * names in declaration order.
 */
package at.post.ecommerce.api.model

import at.post.shared.model.EcoAddress
import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CollectionServiceJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionService>() {

    /**
     * The positions here are the indexes selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options = JsonReader.Options.of(
        "id",
        "productName",
        "label",
        "data",
        "price",
        "coupons",
        "address"
    )

    private val idAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "productName")
    private val dataAdapter =
        moshi.adapter<CollectionData?>(CollectionData::class.java, emptySet(), "data")
    private val priceAdapter =
        moshi.adapter<Price?>(Price::class.java, emptySet(), "price")
    private val couponsAdapter = moshi.adapter<List<Coupon>?>(
        Types.newParameterizedType(
            List::class.java,
            Coupon::class.java
        ), emptySet(), "coupons"
    )
    private val addressAdapter =
        moshi.adapter<EcoAddress?>(EcoAddress::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): CollectionService {
        reader.beginObject()
        var id: String? = null
        var productName: String? = null
        var label: String? = null
        var data: CollectionData? = null
        var price: Price? = null
        var coupons: List<Coupon>? = null
        var address: EcoAddress? = null
        // Bit n stands for constructor parameter n; starting at -1 sets all bits, and reading an
        // optional property clears its own bit, bits 1 to 6. Bit 0, for id, is never cleared
        // because id has no default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id fails here with unexpectedNull; a missing id fails
                // later with missingProperty.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    price = priceAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    coupons = couponsAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    address = addressAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 to 6 (together 126) cleared is -127, so this holds only when all six
        // optional names appeared. Example: an object with only id and label leaves mask = -1 and
        // 4.inv() = -5, which takes the reflective path.
        return if (mask == -127) {
            CollectionService(
                id
                    ?: throw Util.missingProperty("id", "id", reader),
                productName,
                label,
                data,
                price,
                coupons,
                address
            )
        } else {
            // The defaults constructor takes the seven properties, then the Int mask, then a
            // marker parameter that is passed as null; a set bit in the mask makes Kotlin use that
            // parameter's default value.
            @Suppress("UNCHECKED_CAST")
            constructorRef ?: CollectionService::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                CollectionData::class.java,
                Price::class.java,
                List::class.java,
                EcoAddress::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            constructorRef!!.newInstance(
                id
                    ?: throw Util.missingProperty("id", "id", reader),
                productName,
                label,
                data,
                price,
                coupons,
                address,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollectionService?) {
        val service = Objects.requireNonNull<CollectionService>(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, service.id)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, service.productName)
        writer.name("label")
        nullableStringAdapter.toJson(writer, service.label)
        writer.name("data")
        dataAdapter.toJson(writer, service.data)
        writer.name("price")
        priceAdapter.toJson(writer, service.price)
        writer.name("coupons")
        couponsAdapter.toJson(writer, service.coupons)
        writer.name("address")
        addressAdapter.toJson(writer, service.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CollectionService)"

    @Volatile var constructorRef: Constructor<CollectionService>? = null
}
