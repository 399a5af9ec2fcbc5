/*
 * Converts IdAustriaRequest to and from a JSON object with optional code and nonce string keys.
 * fromJson skips unknown keys and records in a bit mask which of the two keys appeared. When both
 * appeared, it calls the constructor directly; otherwise it uses Kotlin's default-argument
 * constructor, which is found once by reflection and cached. toJson always writes both keys, nulls
 * included.
 */
package at.post.user.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdAustriaRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdAustriaRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "nonce"
    )

    /**
     * One adapter is shared by both properties; a JSON null simply becomes a null property, and
     * the name argument only labels errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile private var cachedConstructor: Constructor<IdAustriaRequest>? = null

    override fun fromJson(reader: JsonReader): IdAustriaRequest {
        var code: String? = null
        var nonce: String? = null
        // Bit 0 tracks code and bit 1 tracks nonce, and -4 means both were cleared. Example:
        // {"code":"x"} clears only bit 0 and leaves -2, so nonce takes its default of null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    nonce = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: call the primary constructor; otherwise the synthetic one fills in defaults
        if (mask == -4) {
            return IdAustriaRequest(code = code, nonce = nonce)
        } else {
            val localConstructor: Constructor<IdAustriaRequest> = cachedConstructor ?: IdAustriaRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            // The mask tells the constructor which parameters to replace with their defaults, and
            // the final null fills its marker parameter.
            return localConstructor.newInstance(code, nonce, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: IdAustriaRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("nonce")
        stringAdapter.toJson(writer, value.nonce)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdAustriaRequest)"
}
