/*
 * Converts Image to and from a four-field JSON object with Moshi, in the same way as the
 * ForceUpdate adapter. fromJson collects values by name index into nullable locals, ignores
 * unknown names, and builds the Image only after the object ends, so an absent field and an
 * explicit null raise different errors. toJson writes imageDark, imageLight, key and description
 * in that order.
 */
package at.post.maintenance.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    /**
     * Positions 0 to 3 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageDark", "imageLight", "key", "description")

    /**
     * A single String adapter is shared by all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageDark")

    override fun fromJson(reader: JsonReader): Image {
        var imageDark: String? = null
        var imageLight: String? = null
        var key: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageDark",
                    "imageDark", reader)
                1 -> imageLight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageLight",
                    "imageLight", reader)
                2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                    "key", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked here rather than in the loop because a name may be absent. For
        // example, {"imageDark":"a","imageLight":"b","key":"k"} passes the loop and then throws
        // missing-property for description.
        return Image(imageDark = imageDark ?: throw Util.missingProperty("imageDark",
            "imageDark", reader), imageLight = imageLight ?: throw Util.missingProperty("imageLight", "imageLight", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageDark")
        stringAdapter.toJson(writer, value_.imageDark)
        writer.name("imageLight")
        stringAdapter.toJson(writer, value_.imageLight)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Image"})"
}
