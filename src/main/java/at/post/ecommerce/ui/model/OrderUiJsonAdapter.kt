/*
 * Reads and writes OrderUi as a JSON object with Moshi. Each key is matched by its index in
 * options and decoded by the adapter for that field's type, and toJson writes the same fourteen
 * keys back in that order. fromJson collects values into local variables, rejects explicit nulls
 * for the required strings and the boolean, and tracks in mask0 which of five defaultable fields
 * were present. When all five were present it calls the OrderUi constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor by reflection, cached in constructorRef, so absent
 * fields take their declared defaults.
 */
package at.post.ecommerce.ui.model

import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.Price
import at.post.ecommerce.api.model.Product
import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class OrderUiJsonAdapter(moshi: Moshi) : JsonAdapter<OrderUi>() {
    /**
     * The index of a name in this list is what selectName returns, so this order must match the
     * numbered branches in fromJson; a key not in the list yields -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("contextToken", "collectionService", "parcelStampsCheckoutUi", "price", "totalPrice", "netPrice", "vat", "vatLabel", "invoiceAddress", "isSnailMailSelected", "hint", "buttonText", "product", "country")

    val contextTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contextToken")

    val collectionServiceAdapter: JsonAdapter<CollectionServiceCheckoutUi> = moshi.adapter(CollectionServiceCheckoutUi::class.java, emptySet(), "collectionService")

    val parcelStampsCheckoutUiAdapter: JsonAdapter<ParcelStampCheckoutUi> = moshi.adapter(ParcelStampCheckoutUi::class.java, emptySet(), "parcelStampsCheckoutUi")

    val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(), "price")

    /**
     * Shared by the six non-null string fields (totalPrice, netPrice, vat, vatLabel, hint,
     * buttonText); the field name passed here is used by Moshi in its error messages.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "totalPrice")

    val invoiceAddressAdapter: JsonAdapter<EcoAddress> = moshi.adapter(EcoAddress::class.java, emptySet(), "invoiceAddress")

    /**
     * Looked up with the primitive boolean type, yet fromJson still checks its result for null
     * before using it.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isSnailMailSelected")

    val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(), "product")

    val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java, emptySet(), "country")
    @Volatile
    var constructorRef: Constructor<OrderUi>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderUi)"
    }

    override fun fromJson(reader: JsonReader): OrderUi {
        reader.beginObject()

        var contextToken: String? = null
        var collectionService: CollectionServiceCheckoutUi? = null
        var parcelStampsCheckoutUi: ParcelStampCheckoutUi? = null
        var price: Price? = null
        var totalPrice: String? = null
        var netPrice: String? = null
        var vat: String? = null
        var vatLabel: String? = null
        var invoiceAddress: EcoAddress? = null
        // This false is only a placeholder. If the key is absent, bit 9 of mask0 stays set and the
        // defaults constructor substitutes the class's own default.
        var isSnailMailSelected: Boolean? = false
        var hint: String? = null
        var buttonText: String? = null
        var product: Product? = null
        var country: Country? = null
        // All 32 bits start set. Each defaultable field clears its bit when read: price clears bit
        // 3, invoiceAddress bit 8, isSnailMailSelected bit 9, product bit 12 and country bit 13.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value are skipped so the reader
                    // lands on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                // contextToken, collectionService and parcelStampsCheckoutUi have no mask bit, so
                // when absent they reach either constructor as null.
                0 -> contextToken = contextTokenAdapter.fromJson(reader)
                1 -> collectionService = collectionServiceAdapter.fromJson(reader)
                2 -> parcelStampsCheckoutUi = parcelStampsCheckoutUiAdapter.fromJson(reader)
                3 -> {
                    price = priceAdapter.fromJson(reader)
                    // Clearing the bit marks price as supplied even when the JSON value was null,
                    // so the null is kept instead of the default.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    totalPrice = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with the field name; an absent key is
                    // caught after the loop by missingProperty instead.
                    if (totalPrice == null) {
                        throw unexpectedNull("totalPrice", "totalPrice", reader)
                    }
                }
                5 -> {
                    netPrice = stringAdapter.fromJson(reader)
                    if (netPrice == null) {
                        throw unexpectedNull("netPrice", "netPrice", reader)
                    }
                }
                6 -> {
                    vat = stringAdapter.fromJson(reader)
                    if (vat == null) {
                        throw unexpectedNull("vat", "vat", reader)
                    }
                }
                7 -> {
                    vatLabel = stringAdapter.fromJson(reader)
                    if (vatLabel == null) {
                        throw unexpectedNull("vatLabel", "vatLabel", reader)
                    }
                }
                8 -> {
                    invoiceAddress = invoiceAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    isSnailMailSelected = booleanAdapter.fromJson(reader)
                    if (isSnailMailSelected == null) {
                        throw unexpectedNull("isSnailMailSelected", "isSnailMailSelected", reader)
                    }
                    // The bit is cleared only after the null check, so whenever bit 9 is clear,
                    // isSnailMailSelected holds a real value.
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    hint = stringAdapter.fromJson(reader)
                    if (hint == null) {
                        throw unexpectedNull("hint", "hint", reader)
                    }
                }
                11 -> {
                    buttonText = stringAdapter.fromJson(reader)
                    if (buttonText == null) {
                        throw unexpectedNull("buttonText", "buttonText", reader)
                    }
                }
                12 -> {
                    product = productAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    country = countryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
            }
        }
        reader.endObject()
        // Worked value: -1 with bits 3, 8, 9, 12 and 13 cleared is 0xffffccf7, which is reached
        // only when all five defaultable keys appeared. If country is missing, bit 13 stays set,
        // mask0 is 0xffffecf7, and the else branch runs.
        return if (mask0 == 0xffffccf7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (totalPrice == null) {
                throw missingProperty("totalPrice", "totalPrice", reader)
            }
            if (netPrice == null) {
                throw missingProperty("netPrice", "netPrice", reader)
            }
            if (vat == null) {
                throw missingProperty("vat", "vat", reader)
            }
            if (vatLabel == null) {
                throw missingProperty("vatLabel", "vatLabel", reader)
            }
            // This is non-null because matching 0xffffccf7 means bit 9 was cleared, and that
            // happens only after the null check.
            val isSnailMailSelectedPrimitive = isSnailMailSelected!!
            if (hint == null) {
                throw missingProperty("hint", "hint", reader)
            }
            if (buttonText == null) {
                throw missingProperty("buttonText", "buttonText", reader)
            }
            OrderUi(contextToken, collectionService, parcelStampsCheckoutUi, price, totalPrice, netPrice, vat, vatLabel, invoiceAddress, isSnailMailSelectedPrimitive, hint, buttonText, product, country)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    OrderUi::class.java.getDeclaredConstructor(String::class.java, CollectionServiceCheckoutUi::class.java, ParcelStampCheckoutUi::class.java, Price::class.java, String::class.java, String::class.java, String::class.java, String::class.java, EcoAddress::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Product::class.java, Country::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed so that its set bits tell the constructor which parameters to
            // replace with defaults, followed by null for the marker parameter; the required
            // strings still throw missingProperty when absent.
            localConstructor.newInstance(contextToken, collectionService, parcelStampsCheckoutUi, price, totalPrice
                    ?: throw missingProperty("totalPrice", "totalPrice", reader), netPrice
                    ?: throw missingProperty("netPrice", "netPrice", reader), vat
                    ?: throw missingProperty("vat", "vat", reader), vatLabel
                    ?: throw missingProperty("vatLabel", "vatLabel", reader), invoiceAddress, isSnailMailSelected, hint
                    ?: throw missingProperty("hint", "hint", reader), buttonText
                    ?: throw missingProperty("buttonText", "buttonText", reader), product, country, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderUi?) {
        // Null is rejected rather than written as JSON null; a caller that needs a null written
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All fourteen keys are written in options order, each through the same adapter that
        // fromJson uses for it.
        writer.beginObject()
        writer.name("contextToken")
        contextTokenAdapter.toJson(writer, value.contextToken)
        writer.name("collectionService")
        collectionServiceAdapter.toJson(writer, value.collectionService)
        writer.name("parcelStampsCheckoutUi")
        parcelStampsCheckoutUiAdapter.toJson(writer, value.parcelStampsCheckoutUi)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("totalPrice")
        stringAdapter.toJson(writer, value.totalPrice)
        writer.name("netPrice")
        stringAdapter.toJson(writer, value.netPrice)
        writer.name("vat")
        stringAdapter.toJson(writer, value.vat)
        writer.name("vatLabel")
        stringAdapter.toJson(writer, value.vatLabel)
        writer.name("invoiceAddress")
        invoiceAddressAdapter.toJson(writer, value.invoiceAddress)
        writer.name("isSnailMailSelected")
        booleanAdapter.toJson(writer, value.isSnailMailSelected)
        writer.name("hint")
        stringAdapter.toJson(writer, value.hint)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.endObject()
    }
}
