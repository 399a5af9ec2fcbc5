/*
 * Converts Country objects to and from JSON objects with five string keys, for use through a Moshi
 * instance. fromJson walks the object once, sends each known key to its adapter, clears one bit
 * per key seen in a local mask, and skips unknown keys. Once the object ends, the mask decides
 * between calling Country's constructor directly and using Kotlin's default-argument constructor,
 * which is found by reflection and cached. toJson writes all five keys in a fixed order.
 */
package at.post.user.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Country>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "phoneNumberPrefix", "isoAlpha2Code", "englishName", "germanName"
    )

    /**
     * Only id goes through this adapter, so fromJson can reject a JSON null for that key alone.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One adapter serves the four other keys, and a JSON null there becomes a null property rather
     * than an error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phoneNumberPrefix"
        )

    @Volatile private var cachedConstructor: Constructor<Country>? = null

    override fun fromJson(reader: JsonReader): Country {
        var id: String? = null
        var phoneNumberPrefix: String? = null
        var isoAlpha2Code: String? = null
        var englishName: String? = null
        var germanName: String? = null
        // Bit n is cleared when the key at index n in options is read, even if its value is null,
        // so an explicit null is kept rather than replaced by a default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    phoneNumberPrefix = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    isoAlpha2Code = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    englishName = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    germanName = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to stay in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: call the primary constructor; otherwise the synthetic one fills in defaults
        if (mask == -32) {
            return Country(
                id = id as String,
                phoneNumberPrefix = phoneNumberPrefix,
                isoAlpha2Code = isoAlpha2Code,
                englishName = englishName,
                germanName = germanName
            )
        } else {
            // Example: a body with only id and englishName clears bits 0 and 3 and leaves mask
            // -10. The constructor then uses defaults for the parameters whose bits are still set,
            // and the trailing null passed below fills its marker parameter.
            val localConstructor: Constructor<Country> = cachedConstructor ?: Country::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            return localConstructor.newInstance(
                id,
                phoneNumberPrefix,
                isoAlpha2Code,
                englishName,
                germanName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Country?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("phoneNumberPrefix")
        stringAdapter.toJson(writer, value.phoneNumberPrefix)

        writer.name("isoAlpha2Code")
        stringAdapter.toJson(writer, value.isoAlpha2Code)

        writer.name("englishName")
        stringAdapter.toJson(writer, value.englishName)

        writer.name("germanName")
        stringAdapter.toJson(writer, value.germanName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Country)"
}
