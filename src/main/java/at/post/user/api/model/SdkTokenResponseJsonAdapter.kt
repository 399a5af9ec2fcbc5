package at.post.user.api.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * Generated DO NOT EDIT
 * ```
 */
internal class SdkTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SdkTokenResponse>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("token", "expiresIn")

    // String adapter obtained from moshi via the shared lookup helper
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    @JvmField
    var constructorRef: Constructor<SdkTokenResponse>? = null

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter").append("(").append("SdkTokenResponse").append(")")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SdkTokenResponse {
        var token: String? = null
        var expiresIn: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // token
                    token = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001.inv()
                }
                1 -> {
                    // expiresIn
                    expiresIn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0x00003.inv()) {
            return SdkTokenResponse(
                token = token,
                expiresIn = expiresIn
            )
        }
        val localConstructor: Constructor<SdkTokenResponse> = this.constructorRef ?:
        SdkTokenResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            token,
            expiresIn,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SdkTokenResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("expiresIn")
        stringAdapter.toJson(writer, value_.expiresIn)
        writer.endObject()
    }
}
