/*
 * Converts Option to and from a JSON object with keys "id" and "price", passing each value to a
 * String or Price adapter from Moshi. Reading collects both values in a single pass and skips
 * unknown keys. After the object closes, it requires that both keys were seen. Writing always
 * emits both keys in the order id, price.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "LocalVariableName",
    "SpellCheckingInspection",
    "PropertyName",
    "RedundantSemicolon",
)
public class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Option").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("id", "price")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
        "price")

    public override fun fromJson(reader: JsonReader): Option {
        var id: String? = null
        var price: Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key fails at once with unexpectedNull. If a key
                // repeats, the last value wins.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> price = priceAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run only after endObject, so a missing key raises missingProperty naming that
        // key. For example, {"id":"a"} fails on "price".
        return Option(
            id = id ?: throw missingProperty("id", "id", reader),
            price = price ?: throw missingProperty("price", "price", reader)
        )
    }

    /**
     * A null Option throws instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
