/*
 * Reads and writes ParcelStampSize as a JSON object with one required "size" string. fromJson
 * ignores other keys and throws on an explicit null value. It also throws after the object ends if
 * the key never appeared. toJson writes the single property back as a one-key object.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParcelStampSizeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParcelStampSize>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "size",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "size",
        )

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("ParcelStampSize").append(')')
        }

    override fun fromJson(reader: JsonReader): ParcelStampSize {
        var size: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is left unread by selectName, so both it and its value are
                    // consumed before moving on.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is refused at once with the property and reader path in the error; a
                // repeated key keeps the last value.
                0 ->
                    size =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "size",
                                "size",
                                reader,
                            )
            }
        }
        reader.endObject()

        // size can still be null here only when the key was absent, since a present null has
        // already thrown above.
        return ParcelStampSize(
            size =
                size ?: throw Util.missingProperty("size", "size", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ParcelStampSize?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("size")
        stringAdapter.toJson(
            writer,
            value.size,
        )
        writer.endObject()
    }
}
