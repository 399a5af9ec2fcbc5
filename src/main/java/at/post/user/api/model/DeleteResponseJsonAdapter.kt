/*
 * Reads and writes DeleteResponse as a JSON object with one required boolean key, success.
 * fromJson keeps the last success value it sees and skips every other key. It throws if success is
 * null or absent. toJson writes the one key and rejects a null DeleteResponse.
 */
package at.post.user.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "success"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun fromJson(reader: JsonReader): DeleteResponse {
        // Nullable so that, after the loop, null means the key never appeared, which makes
        // missingProperty throw below.
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped by both name and value, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }

        return DeleteResponse(success)
    }

    override fun toJson(writer: JsonWriter, value: DeleteResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteResponse)"
}
