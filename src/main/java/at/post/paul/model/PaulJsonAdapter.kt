package at.post.paul.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [Paul] objects
 */
class PaulJsonAdapter(moshi: Moshi) : JsonAdapter<Paul>() {

    private val options: JsonReader.Options = JsonReader.Options.of("appId", "date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")

    /**
     * Reads json data into a Kotlin object
     *
     * @param reader [JsonReader] which holds the json data
     */
    override fun fromJson(reader: JsonReader): Paul {
        var _appId: String? = null
        var _date : Long? = null

        reader.apply {
            beginObject()

            while (hasNext()) {
                // The indices follow the order of names in options: 0 is appId, 1 is date.
                when (selectName(options)) {
                    // An explicit JSON null for either field is rejected here rather than treated
                    // as absent.
                    0 -> _appId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("appId", "appId", this)
                    1 -> _date = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("date", "date", this)
                    -1 -> {
                        // Unknown data found -> skip
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
        }

        // Both fields are required; a key missing from the object throws with the property name
        // instead of building a partial Paul.
        return Paul(
            appId = _appId ?: throw Util.missingProperty("appId", "appId", reader),
            date = _date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    /**
     * Writes Kotlin object data into json data
     *
     * @param writer [JsonWriter] to write json data into
     * @param value [Paul] to be converted into json
     */
    override fun toJson(writer: JsonWriter, value: Paul?) {
        // A null value is not written as JSON null; callers that need nullable output must wrap
        // the adapter with nullSafe().
        val paul = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.apply {
            beginObject()

            name("appId")
            stringAdapter.toJson(this, paul.appId)

            name("date")
            longAdapter.toJson(this, paul.date)

            endObject()
        }
    }

    /**
     * Describes this adapter
     */
    override fun toString() = "GeneratedJsonAdapter(Paul)"
}
