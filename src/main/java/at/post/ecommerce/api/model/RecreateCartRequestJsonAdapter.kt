/*
 * Converts a RecreateCartRequest to and from a JSON object with the keys contextToken and orderId,
 * reading and writing both through one String adapter. fromJson records in a bit mask which of the
 * two keys appeared. If both appeared it calls the constructor directly; otherwise it calls
 * Kotlin's synthetic default-argument constructor, looked up by reflection and cached. toJson
 * always writes both keys, in a fixed order.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for serializing and deserializing [RecreateCartRequest].
 */
internal class RecreateCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecreateCartRequest>() {

    /**
     * The position of each name here is what selectName returns: 0 for contextToken, 1 for
     * orderId, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contextToken",
        "orderId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contextToken",
    )

    @Volatile
    private var constructorCache: Constructor<RecreateCartRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RecreateCartRequest)"

    override fun fromJson(reader: JsonReader): RecreateCartRequest {
        reader.beginObject()

        var contextToken: String? = null
        var orderId: String? = null
        // Each bit that is still set marks a parameter not seen in the JSON. -1 has every bit set,
        // and clearing bit 0 and bit 1 leaves -4.
        var mask: Int = -1

        while (reader.hasNext()) {
            val index: Int = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contextToken = stringAdapter.fromJson(reader)
                    mask = mask and (0x01.inv())
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader)
                    mask = mask and (0x02.inv())
                }
            }
        }

        reader.endObject()

        // -4 means both keys were present. If only contextToken is present, the mask stays -2, so
        // the reflective path runs and the constructor's default value fills orderId.
        return if (mask == -4) {
            RecreateCartRequest(
                contextToken = contextToken,
                orderId = orderId,
            )
        } else {
            // The looked-up constructor is kept in the volatile field for later calls; concurrent
            // first calls may each look it up and store the same constructor.
            val localConstructor: Constructor<RecreateCartRequest> =
                this.constructorCache ?: RecreateCartRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorCache = it
                    }
            localConstructor.newInstance(
                contextToken,
                orderId,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RecreateCartRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contextToken")
        stringAdapter.toJson(writer, value.contextToken)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
