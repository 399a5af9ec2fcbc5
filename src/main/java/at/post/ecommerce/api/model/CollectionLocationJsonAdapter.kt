/*
 * Converts CollectionLocation to and from a JSON object with the keys key and text. Both fields
 * are nullable strings with no defaults, so a missing key just leaves null. No presence mask or
 * reflective constructor is needed, and the constructor is called directly.
 */
package at.post.ecommerce.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The type Collection location json adapter.
 */
class CollectionLocationJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionLocation>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "text")

    /**
     * A single nullable String adapter serves both fields. The "key" argument only labels this
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "key")

    override fun fromJson(reader: JsonReader): CollectionLocation {
        var key: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys and explicit JSON nulls produce the same null here. Because of that, a round
        // trip cannot tell them apart.
        return CollectionLocation(
            key,
            text
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectionLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CollectionLocation)"
    }
}
