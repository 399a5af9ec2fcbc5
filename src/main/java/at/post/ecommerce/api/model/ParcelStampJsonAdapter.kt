/*
 * Converts a ParcelStamp to and from a JSON object holding three lists: countries, deliveryOptions
 * and products. Each list is handled by an element-list adapter that is taken from the Moshi
 * instance once, at construction, and reused on every call. Reading matches each key against a
 * fixed options table by index and keeps the parsed lists in local nullables until the object
 * closes. At that point all three lists must be present. Writing always emits the three keys in
 * one fixed order.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class ParcelStampJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelStamp>() {
    /**
     * The index of each name here (0 countries, 1 deliveryOptions, 2 products) must match the
     * branches in fromJson; reordering the names would put lists into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countries",
            "deliveryOptions", "products")

    private val countriesAdapter: JsonAdapter<List<Country>> = moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java),
            emptySet(), "countries")

    private val deliveryOptionsAdapter: JsonAdapter<List<DeliveryOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryOption::class.java),
            emptySet(), "deliveryOptions")

    private val productsAdapter: JsonAdapter<List<Product>> = moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "products")

    override fun fromJson(reader: JsonReader): ParcelStamp {
        var countries: List<Country>? = null
        var deliveryOptions: List<DeliveryOption>? = null
        var products: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its whole value
            // are skipped, so unknown fields are ignored. A key that appears twice overwrites the
            // earlier list, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a list throws here rather than being stored, so null
                // and absent fail with different errors.
                0 -> countries = countriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countries", "countries", reader)
                1 -> deliveryOptions = deliveryOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryOptions", "deliveryOptions", reader)
                2 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "products", "products", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws missingProperty; for example
        // {"countries":[],"products":[]} fails on deliveryOptions.
        return ParcelStamp(countries ?: throw Util.missingProperty("countries", "countries", reader),
                deliveryOptions ?: throw Util.missingProperty("deliveryOptions",
                        "deliveryOptions", reader),
                products ?: throw Util.missingProperty("products", "products", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ParcelStamp?) {
        // A null value throws NullPointerException with this message instead of writing JSON null.
        val value_ = Objects.requireNonNull<ParcelStamp>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("countries")
        countriesAdapter.toJson(writer, value_.countries)
        writer.name("deliveryOptions")
        deliveryOptionsAdapter.toJson(writer, value_.deliveryOptions)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParcelStamp)"
}
