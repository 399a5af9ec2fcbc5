package at.post.user.api.model

import androidx.appcompat.app.d_2
import pm.d0_2
import pm.g0_2
import pm.u_2
import pm.y_2
import qm.b_2
import java.lang.reflect.Constructor

/**
 * ```
 * Generated DO NOT EDIT
 * ```
 */
internal class SdkTokenResponseJsonAdapter(
    moshi: g0_2
) : u_2<SdkTokenResponse>() {
    @JvmField
    val options: y_2.a_2 = y_2.a_2.a("token", "expiresIn")

    // String adapter obtained from moshi via the shared lookup helper
    @JvmField
    val stringAdapter: u_2<String?> = d_2.j(moshi, String::class.java, "token",
        "moshi.adapter(String::cl\u2026     emptySet(), \"token\")")

    @Volatile
    @JvmField
    var constructorRef: Constructor<SdkTokenResponse>? = null

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter").append("(").append("SdkTokenResponse").append(")")
        return sb.toString()
    }

    override fun a(reader: y_2): SdkTokenResponse {
        var token: String? = null
        var expiresIn: String? = null
        var mask0 = -1
        reader.k()
        while (reader.hasNext()) {
            when (reader.S(options)) {
                0 -> {
                    // token
                    token = stringAdapter.a(reader)
                    mask0 = mask0 and 0x00001.inv()
                }
                1 -> {
                    // expiresIn
                    expiresIn = stringAdapter.a(reader)
                    mask0 = mask0 and 0x00002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.b0()
                    reader.skipValue()
                }
            }
        }
        reader.s()
        if (mask0 == 0x00003.inv()) {
            return SdkTokenResponse(
                token = token,
                expiresIn = expiresIn
            )
        }
        val localConstructor: Constructor<SdkTokenResponse> = this.constructorRef ?:
        SdkTokenResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, b_2.c).also { this.constructorRef = it }
        return localConstructor.newInstance(
            token,
            expiresIn,
            mask0,
            null
        )
    }

    override fun d(writer: d0_2, value_: SdkTokenResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.H("token")
        stringAdapter.d(writer, value_.token)
        writer.H("expiresIn")
        stringAdapter.d(writer, value_.expiresIn)
        writer.E()
    }
}
