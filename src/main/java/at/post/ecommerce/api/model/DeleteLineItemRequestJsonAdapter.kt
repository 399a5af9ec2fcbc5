/*
 * Converts DeleteLineItemRequest to and from a JSON object with the keys contextToken and ids,
 * skipping unknown keys. fromJson records in a bit mask which keys it saw, so properties absent
 * from the JSON fall back to the class's default values. When both keys appear, it calls the
 * ordinary constructor. Otherwise it uses the constructor that takes the mask and a marker, looks
 * it up once, and caches it in constructorRef.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteLineItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteLineItemRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contextToken", "ids")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contextToken")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "ids"
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeleteLineItemRequest>? = null

    override fun fromJson(reader: JsonReader): DeleteLineItemRequest {
        var contextToken: String? = null
        var ids: List<String>? = null
        // All bits start set. Bit 0 is cleared when contextToken is read and bit 1 when ids is
        // read, so a bit that is still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contextToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ids = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. Example: JSON with only ids gives -1 and
        // 0xfffffffd = 0xfffffffd, so the masked constructor runs with bit 0 set, and contextToken
        // takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            DeleteLineItemRequest(contextToken, ids)
        } else {
            val localConstructor: Constructor<DeleteLineItemRequest> = this.constructorRef
                    ?: DeleteLineItemRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                contextToken,
                ids,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeleteLineItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contextToken")
        stringAdapter.toJson(writer, value_.contextToken)
        writer.name("ids")
        listOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeleteLineItemRequest)"
    }
}
