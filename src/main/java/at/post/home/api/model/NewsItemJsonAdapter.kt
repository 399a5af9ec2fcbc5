/*
 * Converts a NewsItem to and from a JSON object with seven required fields, passing each value to
 * an adapter taken from the Moshi instance at construction. Reading matches each key against a
 * prebuilt options table and keeps the decoded value in a local variable. The NewsItem is built
 * only after the whole object has been read, so every field must be present and non-null. Writing
 * emits all seven fields in one fixed order.
 */
package at.post.home.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsItemJsonAdapter(moshi: Moshi) : JsonAdapter<NewsItem>() {
    /**
     * selectName returns the index of a name in this list, so the order must match the when
     * branches in fromJson: "imageUrl" is 0 and "linkOpenExternal" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "imageUrl",
            "caption",
            "text",
            "linkText",
            "linkUrl",
            "linkType",
            "linkOpenExternal",
    )

    /**
     * One String adapter serves all five text fields (imageUrl, caption, text, linkText, linkUrl);
     * the name passed is just the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "imageUrl",
    )

    private val linkTypeAdapter: JsonAdapter<LinkType> = moshi.adapter(
            LinkType::class.java,
            emptySet(),
            "linkType",
    )

    /**
     * Looked up by the primitive boolean class, so linkOpenExternal is read and written as a plain
     * JSON true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "linkOpenExternal",
    )

    override fun fromJson(reader: JsonReader): NewsItem {
        reader.beginObject()

        // Each local starts null, so after the loop a null means the key never appeared; a
        // repeated key overwrites the earlier value.
        var imageUrl: String? = null
        var caption: String? = null
        var text: String? = null
        var linkText: String? = null
        var linkUrl: String? = null
        var linkType: LinkType? = null
        var linkOpenExternal: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its value (even a nested object or array) are skipped and the loop
                    // goes on.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with an explicit JSON null fails here at once with an
                // unexpected-null error, not later as a missing property.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                1 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
                        "caption", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                3 -> linkText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkText",
                        "linkText", reader)
                4 -> linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl",
                        "linkUrl", reader)
                5 -> linkType = linkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "linkType", "linkType", reader)
                6 -> linkOpenExternal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "linkOpenExternal", "linkOpenExternal", reader)
            }
        }
        // The required checks run only after the whole object is consumed. For example,
        // {"caption":"x"} reads without error, then throws missingProperty for imageUrl, the first
        // absent field in constructor order.
        reader.endObject()
        return NewsItem(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                linkText = linkText ?: throw Util.missingProperty("linkText", "linkText", reader),
                linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "linkUrl", reader),
                linkType = linkType ?: throw Util.missingProperty("linkType", "linkType", reader),
                linkOpenExternal = linkOpenExternal ?: throw Util.missingProperty("linkOpenExternal",
                        "linkOpenExternal", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsItem?) {
        // Unlike reading, which never yields null, writing refuses a null item outright instead of
        // emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options table, each through the adapter that
        // reads it, so fromJson can read this output back into the same field values.
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("linkText")
        stringAdapter.toJson(writer, value_.linkText)
        writer.name("linkUrl")
        stringAdapter.toJson(writer, value_.linkUrl)
        writer.name("linkType")
        linkTypeAdapter.toJson(writer, value_.linkType)
        writer.name("linkOpenExternal")
        booleanAdapter.toJson(writer, value_.linkOpenExternal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsItem)"
}
