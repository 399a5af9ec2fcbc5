/*
 * Converts between JSON objects and ParcelStampOrderRequest with Moshi, using one child adapter
 * per property type, with the String adapter shared by the six text fields. fromJson walks the
 * object's keys against a fixed option table and stores each matched value in a local. For the
 * nine properties that carry a bit, it also clears that bit in mask0. When all of those bits are
 * cleared it calls the primary constructor. Otherwise it calls the synthetic default-argument
 * constructor with the mask, which it finds by reflection once and caches in constructorRef.
 * toJson writes all twelve properties back under the same names and in the same order as the
 * option table.
 */
package at.post.ecommerce.api.model

import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParcelStampOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParcelStampOrderRequest>() {
    /**
     * The index of each name here is the number selectName returns in fromJson, so this order must
     * match the when branches; moving a name without its branch reads the value into the wrong
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "label",
            "shipperAddress",
            "consigneeAddress",
            "branch",
            "infoPhone",
            "infoEmail",
            "additionalServices",
            "productId",
            "entityId",
            "price",
            "coupons",
        )

    /**
     * Shared by id, label, infoPhone, infoEmail, productId and entityId; the field name given here
     * is only used by Moshi to name the property in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * One adapter serves both shipperAddress and consigneeAddress, since they share the EcoAddress
     * type.
     */
    private val ecoAddressAdapter: JsonAdapter<EcoAddress> =
        moshi.adapter(
            EcoAddress::class.java,
            emptySet(),
            "shipperAddress",
        )

    private val branchAdapter: JsonAdapter<Branch> =
        moshi.adapter(
            Branch::class.java,
            emptySet(),
            "branch",
        )

    private val additionalServicesAdapter: JsonAdapter<AdditionalServicesRequest> =
        moshi.adapter(
            AdditionalServicesRequest::class.java,
            emptySet(),
            "additionalServices",
        )

    private val priceAdapter: JsonAdapter<Price> =
        moshi.adapter(
            Price::class.java,
            emptySet(),
            "price",
        )

    private val couponsAdapter: JsonAdapter<List<Coupon>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Coupon::class.java,
            ),
            emptySet(),
            "coupons",
        )

    /**
     * Filled lazily on the first read that needs defaults; concurrent first calls may each do the
     * reflective lookup, and the last write simply stands.
     */
    @Volatile
    private var constructorRef: Constructor<ParcelStampOrderRequest>? = null

    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(").append("ParcelStampOrderRequest").append(')')
        }

    /**
     * An unknown key is skipped and a repeated key lets the later value win. A JSON null for a
     * bit-carrying property still clears its bit, so the result holds null rather than that
     * parameter's default.
     */
    override fun fromJson(reader: JsonReader): ParcelStampOrderRequest {
        var id: String? = null
        var label: String? = null
        var shipperAddress: EcoAddress? = null
        var consigneeAddress: EcoAddress? = null
        var branch: Branch? = null
        var infoPhone: String? = null
        var infoEmail: String? = null
        var additionalServices: AdditionalServicesRequest? = null
        var productId: String? = null
        var entityId: String? = null
        var price: Price? = null
        var coupons: List<Coupon>? = null
        // Starting from -1 sets every bit. Each of the nine bit-carrying properties clears its own
        // bit when seen: id 1, label 2, branch 16, infoPhone 32, infoEmail 64, productId 256,
        // entityId 512, price 1024 and coupons 2048. shipperAddress, consigneeAddress and
        // additionalServices never touch the mask, so bits 4, 8 and 128 stay set in every case.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be consumed to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    shipperAddress = ecoAddressAdapter.fromJson(reader)
                }
                3 -> {
                    consigneeAddress = ecoAddressAdapter.fromJson(reader)
                }
                4 -> {
                    branch = branchAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    infoPhone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    infoEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    additionalServices = additionalServicesAdapter.fromJson(reader)
                }
                8 -> {
                    productId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    entityId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    price = priceAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    coupons = couponsAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()

        // Worked value: -1 with the nine bits totalling 3955 cleared is -3956. If only coupons is
        // missing, mask0 is -3956 + 2048 = -1908, and the else branch runs.
        return when (mask0) {
            // every property with a default value was present in the JSON
            -3956 ->
                ParcelStampOrderRequest(
                    id = id,
                    label = label,
                    shipperAddress = shipperAddress,
                    consigneeAddress = consigneeAddress,
                    branch = branch,
                    infoPhone = infoPhone,
                    infoEmail = infoEmail,
                    additionalServices = additionalServices,
                    productId = productId,
                    entityId = entityId,
                    price = price,
                    coupons = coupons,
                )
            else -> {
                // The lookup is by the full parameter list: the twelve property types, then an int
                // for the mask, then the Kotlin DefaultConstructorMarker type.
                val localConstructor: Constructor<ParcelStampOrderRequest> =
                    this.constructorRef ?:
                        ParcelStampOrderRequest::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            EcoAddress::class.java,
                            EcoAddress::class.java,
                            Branch::class.java,
                            String::class.java,
                            String::class.java,
                            AdditionalServicesRequest::class.java,
                            String::class.java,
                            String::class.java,
                            Price::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
                // Set bits in mask0 tell the synthetic constructor which arguments to replace with
                // their declared defaults; the trailing null fills the marker slot.
                localConstructor.newInstance(
                    id,
                    label,
                    shipperAddress,
                    consigneeAddress,
                    branch,
                    infoPhone,
                    infoEmail,
                    additionalServices,
                    productId,
                    entityId,
                    price,
                    coupons,
                    mask0,
                    null,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ParcelStampOrderRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name is written directly before its value through the matching child adapter, so
        // every property's output attaches to its own key.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.id,
        )
        writer.name("label")
        stringAdapter.toJson(
            writer,
            value.label,
        )
        writer.name("shipperAddress")
        ecoAddressAdapter.toJson(
            writer,
            value.shipperAddress,
        )
        writer.name("consigneeAddress")
        ecoAddressAdapter.toJson(
            writer,
            value.consigneeAddress,
        )
        writer.name("branch")
        branchAdapter.toJson(
            writer,
            value.branch,
        )
        writer.name("infoPhone")
        stringAdapter.toJson(
            writer,
            value.infoPhone,
        )
        writer.name("infoEmail")
        stringAdapter.toJson(
            writer,
            value.infoEmail,
        )
        writer.name("additionalServices")
        additionalServicesAdapter.toJson(
            writer,
            value.additionalServices,
        )
        writer.name("productId")
        stringAdapter.toJson(
            writer,
            value.productId,
        )
        writer.name("entityId")
        stringAdapter.toJson(
            writer,
            value.entityId,
        )
        writer.name("price")
        priceAdapter.toJson(
            writer,
            value.price,
        )
        writer.name("coupons")
        couponsAdapter.toJson(
            writer,
            value.coupons,
        )
        writer.endObject()
    }
}
