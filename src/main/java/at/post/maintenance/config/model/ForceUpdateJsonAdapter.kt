/*
 * Converts ForceUpdate to and from a JSON object with Moshi. Reading walks the object's names
 * once, matches each one by index against a fixed name table, and keeps each value in a nullable
 * local. Only after the object closes are all five values checked and the constructor called, so a
 * missing name throws a missing-property error and an explicit JSON null throws an unexpected-null
 * error. Writing emits all five names in a fixed order, handing strings and the nested Image to
 * adapters taken from the Moshi instance at construction.
 */
package at.post.maintenance.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForceUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForceUpdate>() {
    /**
     * The index order here fixes the branches in fromJson: 0 is language and 4 is
     * androidStoreLink. Adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("language", "minAndroidAppVersion", "image", "text",
            "androidStoreLink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "language")

    /**
     * Image values go to the adapter Moshi supplies for Image, so the nested object is parsed by
     * its own adapter rather than here.
     */
    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
        "image")

    override fun fromJson(reader: JsonReader): ForceUpdate {
        var language: String? = null
        var minAndroidAppVersion: String? = null
        var image: Image? = null
        var text: String? = null
        var androidStoreLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the table index, or -1 for an unknown name. An unknown name is
            // skipped together with its value, so extra JSON fields are ignored. A repeated known
            // name simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                    "language", reader)
                1 -> minAndroidAppVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAndroidAppVersion",
                    "minAndroidAppVersion", reader)
                2 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                4 -> androidStoreLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidStoreLink",
                    "androidStoreLink", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ForceUpdate(
            language = language ?: throw Util.missingProperty("language", "language", reader),
            minAndroidAppVersion = minAndroidAppVersion ?: throw Util.missingProperty("minAndroidAppVersion",
                "minAndroidAppVersion", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            androidStoreLink = androidStoreLink ?: throw Util.missingProperty("androidStoreLink",
                "androidStoreLink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForceUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("minAndroidAppVersion")
        stringAdapter.toJson(writer, value_.minAndroidAppVersion)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("androidStoreLink")
        stringAdapter.toJson(writer, value_.androidStoreLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ForceUpdate"})"
}
