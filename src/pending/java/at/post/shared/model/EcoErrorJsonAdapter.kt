package at.post.shared.model

import androidx.appcompat.app.d_2
import pm.d0_2
import pm.g0_2
import pm.u_2
import pm.y_2
import qm.b_2
import java.lang.reflect.Constructor

class EcoErrorJsonAdapter(moshi: g0_2) : u_2<EcoError>() {
    @Volatile
    var constructorRef: Constructor<EcoError>? = null

    val options: y_2.a_2 = y_2.a_2.a("message", "stringKey", "code", "lineItemId")

    val stringAdapter: u_2<String?> = d_2.j(
        moshi,
        String::class.java,
        "message",
        "moshi.adapter(String::cl\u2026   emptySet(), \"message\")",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(EcoError)"
    }

    /**
     * Unknown keys are skipped; a present key with null value still clears its bit and yields null
     * rather than the default.
     */
    override fun a(reader: y_2): EcoError {
        var localMask = -1
        var message: String? = null
        var stringKey: String? = null
        var code: String? = null
        var lineItemId: String? = null
        reader.k()
        while (reader.hasNext()) {
            when (reader.S(options)) {
                -1 -> {
                    reader.b0()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.a(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    stringKey = stringAdapter.a(reader)
                    localMask = localMask and 0x2.inv()
                }
                2 -> {
                    code = stringAdapter.a(reader)
                    localMask = localMask and 0x4.inv()
                }
                3 -> {
                    lineItemId = stringAdapter.a(reader)
                    localMask = localMask and 0x8.inv()
                }
            }
        }
        reader.s()
        // Four fields clear the low four bits: 0xfffffff0 means all keys appeared and no defaults
        // are needed.
        return if (localMask == 0xfffffff0.toInt()) {
            EcoError(message, stringKey, code, lineItemId)
        } else {
            // Missing keys route through the default-argument constructor; the cached lookup is
            // shared across calls and a concurrent miss only repeats it.
            val localConstructor: Constructor<EcoError> = this.constructorRef ?: EcoError::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, b_2.c).also { this.constructorRef = it }
            localConstructor.newInstance(message, stringKey, code, lineItemId, localMask, null)
        }
    }

    /**
     * Null values must be wrapped by nullSafe; otherwise all four keys are always emitted.
     */
    override fun d(writer: d0_2, value: EcoError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.k()
        writer.H("message")
        stringAdapter.d(writer, value.message)
        writer.H("stringKey")
        stringAdapter.d(writer, value.stringKey)
        writer.H("code")
        stringAdapter.d(writer, value.code)
        writer.H("lineItemId")
        stringAdapter.d(writer, value.lineItemId)
        writer.E()
    }
}
