/*
 * Converts a Cart to and from a JSON object with the keys collectionServices and parcelStamps,
 * handing each list to a Moshi list adapter. While reading, fromJson records in a bit mask which
 * keys were actually present. It builds the Cart with both arguments when both keys appeared;
 * otherwise it uses Kotlin's synthetic defaults constructor so the missing ones take Cart's
 * declared defaults. toJson always writes both keys in a fixed order.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The type Cart json adapter.
 */
class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {
    /**
     * The order of these names sets the indices that selectName returns: 0 is collectionServices
     * and 1 is parcelStamps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "collectionServices",
        "parcelStamps"
    )

    private val nullableListOfCollectionServiceAdapter = moshi.adapter<List<CollectionService>?>(
        Types.newParameterizedType(List::class.java, CollectionService::class.java), setOf(), "collectionServices"
    )

    private val nullableListOfParcelStampOrderRequestAdapter =
        moshi.adapter<List<ParcelStampOrderRequest>?>(
            Types.newParameterizedType(List::class.java, ParcelStampOrderRequest::class.java), setOf(), "parcelStamps"
        )

    @Volatile
    private var constructorRef: Constructor<Cart>? = null

    override fun fromJson(reader: JsonReader): Cart {
        var collectionServices: List<CollectionService>? = null
        var parcelStamps: List<ParcelStampOrderRequest>? = null
        // Every bit starts set, and a set bit means that argument takes its default. An explicit
        // JSON null still clears its bit, so null is passed instead of the default.
        var bitMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    collectionServices = nullableListOfCollectionServiceAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffffe.toInt()
                }

                1 -> {
                    parcelStamps = nullableListOfParcelStampOrderRequestAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffffd.toInt()
                }

                -1 -> {
                    // selectName returns -1 for any unknown key, and both the name and its whole
                    // value must be consumed before the next key. A repeated known key is simply
                    // read again, so its last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both bits are cleared only when both keys were present. For example, a JSON object with
        // only parcelStamps leaves the mask at 0xfffffffd, so this check fails.
        if (bitMask == 0xfffffffc.toInt()) {
            return Cart(
                collectionServices,
                parcelStamps
            )
        }

        // The reflective lookup runs once and is cached. If two threads race, each finds the same
        // constructor, so nothing goes wrong. A set bit tells the synthetic constructor to ignore
        // the passed value, so the null collectionServices is replaced by its default.
        val localConstructor: Constructor<Cart> =
            this.constructorRef ?: Cart::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            collectionServices,
            parcelStamps,
            bitMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Cart?) {
        if (value == null) {
            // Null values are rejected here; nullSafe() is where a null Cart gets handled.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("collectionServices")
        nullableListOfCollectionServiceAdapter.toJson(writer, value.collectionServices)
        writer.name("parcelStamps")
        nullableListOfParcelStampOrderRequestAdapter.toJson(writer, value.parcelStamps)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Cart)"
    }
}
