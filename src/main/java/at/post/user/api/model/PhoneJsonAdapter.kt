/*
 * Converts Phone to and from a JSON object with optional areaCode, countryCode and number string
 * keys. fromJson reads each recognised key through one shared String adapter, skips the rest, and
 * tracks which keys it saw in a bit mask. The mask chooses between Phone's direct constructor and
 * its default-argument constructor, which is found by reflection when first needed and then
 * cached. toJson always writes all three keys in property order.
 */
package at.post.user.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Phone>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "areaCode", "countryCode", "number"
    )

    /**
     * One adapter covers all three keys; its name argument only labels errors, and a JSON null
     * gives a null part.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "areaCode")

    @Volatile private var cachedConstructor: Constructor<Phone>? = null

    override fun fromJson(reader: JsonReader): Phone {
        var areaCode: String? = null
        var countryCode: String? = null
        var number: String? = null
        // Bits 0, 1 and 2 stand for areaCode, countryCode and number, and reading all three gives
        // -8. Example: if only number is present, bit 2 is cleared and the mask is -5, so the
        // other two take their default of null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    areaCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    number = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: call the primary constructor; otherwise the synthetic one fills in defaults
        if (mask == -8) {
            return Phone(areaCode = areaCode, countryCode = countryCode, number = number)
        } else {
            val localConstructor: Constructor<Phone> = cachedConstructor ?: Phone::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            return localConstructor.newInstance(areaCode, countryCode, number, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Phone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        stringAdapter.toJson(writer, value.areaCode)

        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)

        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Phone)"
}
