/*
 * Maps EcoError to and from a JSON object with four nullable string properties. fromJson matches
 * keys by their index in options, clears one mask bit per property found and skips unknown keys.
 * If every key appeared it calls the constructor directly; otherwise it calls the cached defaults
 * constructor found by reflection. toJson writes all four names in options order.
 */
package at.post.shared.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EcoErrorJsonAdapter(moshi: Moshi) : JsonAdapter<EcoError>() {
    @Volatile
    var constructorRef: Constructor<EcoError>? = null

    /**
     * Indices 0 to 3 here correspond to bits 0x1 to 0x8 in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("message", "stringKey", "code", "lineItemId")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(EcoError)"
    }

    override fun fromJson(reader: JsonReader): EcoError {
        var localMask = -1
        var message: String? = null
        var stringKey: String? = null
        var code: String? = null
        var lineItemId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips both the unmatched name and its value, so extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    stringKey = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x2.inv()
                }
                2 -> {
                    code = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x4.inv()
                }
                3 -> {
                    lineItemId = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. For example, an object holding only
        // message and code gives 0xfffffffa and takes the reflective branch.
        return if (localMask == 0xfffffff0.toInt()) {
            EcoError(message, stringKey, code, lineItemId)
        } else {
            // Looked up once and then cached. The Int and marker parameters pick the Kotlin
            // defaults constructor, in which the bits still set in localMask make the missing
            // properties take their defaults.
            val localConstructor: Constructor<EcoError> = this.constructorRef ?: EcoError::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(message, stringKey, code, lineItemId, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EcoError?) {
        if (value == null) {
            // Rejects null directly; callers must wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("stringKey")
        stringAdapter.toJson(writer, value.stringKey)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("lineItemId")
        stringAdapter.toJson(writer, value.lineItemId)
        writer.endObject()
    }
}
