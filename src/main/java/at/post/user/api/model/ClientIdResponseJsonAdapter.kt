/*
 * Converts ClientIdResponse to and from a JSON object with the single key value. fromJson reads
 * that key if it is present and skips any other key. It builds the object directly when the key
 * was seen. When the key was absent, it uses a reflected default-arguments constructor that is
 * cached after the first lookup. toJson always writes the one key.
 */
package at.post.user.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * data class ClientIdResponse(
 *  val value: String? = null
 * )
 * ```
 */
class ClientIdResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClientIdResponse>() {
    /**
     * Index 0 in this table is the branch that reads value in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<ClientIdResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClientIdResponse)"

    override fun fromJson(reader: JsonReader): ClientIdResponse {
        var value: String? = null
        // A cleared bit marks a property read from JSON; bits left set make the constructor use its default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -2 means bit 0x1 was cleared, so value came from the JSON, even if it was null.
        if (mask0 == -2) {
            return ClientIdResponse(
                value = value,
            )
        }
        // Reached only for objects without a value key, e.g. {}. mask0 then stays -1, so the
        // constructor applies the declared default.
        val localConstructor: Constructor<ClientIdResponse> =
            this.constructorRef
                ?: ClientIdResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The trailing null fills the default-constructor marker parameter.
        return localConstructor.newInstance(value, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClientIdResponse?,
    ) {
        // Throws for a null instance; a nullSafe() wrapper is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.endObject()
    }
}
