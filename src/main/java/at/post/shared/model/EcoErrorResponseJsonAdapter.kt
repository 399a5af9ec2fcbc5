/*
 * Reads and writes EcoErrorResponse as a JSON object with an errors array and a contextToken
 * string. The array goes through a Moshi adapter for List<EcoError>, which builds each element
 * with whatever adapter Moshi supplies for EcoError. The token goes through a String adapter. A
 * bit mask records which of the two keys appeared and chooses between the plain constructor and a
 * cached reflective one that fills in defaults.
 */
package at.post.shared.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EcoErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EcoErrorResponse>() {
    @Volatile
    var constructorRef: Constructor<EcoErrorResponse>? = null

    val options: JsonReader.Options = JsonReader.Options.of("errors", "contextToken")

    /**
     * Requests a parameterized List type so that Moshi resolves an element adapter for EcoError
     * instead of reading untyped values.
     */
    val errorsAdapter: JsonAdapter<List<EcoError>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EcoError::class.java),
        emptySet(),
        "errors",
    )

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contextToken",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(EcoErrorResponse)"
    }

    override fun fromJson(reader: JsonReader): EcoErrorResponse {
        var localMask = -1
        var errors: List<EcoError>? = null
        var contextToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errors = errorsAdapter.fromJson(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    contextToken = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffffc only when both bits were cleared. An object with only contextToken
        // leaves 0xfffffffe and goes to the reflective branch.
        return if (localMask == 0xfffffffc.toInt()) {
            EcoErrorResponse(errors, contextToken)
        } else {
            // The constructor is looked up with the raw List class, since the element type is
            // erased at runtime.
            val localConstructor: Constructor<EcoErrorResponse> = this.constructorRef ?: EcoErrorResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(errors, contextToken, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EcoErrorResponse?) {
        // Throws rather than writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.name("contextToken")
        stringAdapter.toJson(writer, value.contextToken)
        writer.endObject()
    }
}
