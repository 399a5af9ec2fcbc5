package at.post.shared.model

import androidx.appcompat.app.d_2
import androidx.appcompat.widget.b0_2
import pm.d0_2
import pm.g0_2
import pm.k0_2
import pm.u_2
import pm.y_2
import qm.b_2
import java.lang.reflect.Constructor

class EcoErrorResponseJsonAdapter(moshi: g0_2) : u_2<EcoErrorResponse>() {
    @Volatile
    var constructorRef: Constructor<EcoErrorResponse>? = null

    val options: y_2.a_2 = y_2.a_2.a("errors", "contextToken")

    /**
     * The list adapter delegates each element to the adapter Moshi resolves for EcoError.
     */
    val errorsAdapter: u_2<List<EcoError>?> = b0_2.n(
        moshi,
        k0_2.e(List::class.java, EcoError::class.java),
        "errors",
        "moshi.adapter(Types.newP\u2026ptySet(),\n      \"errors\")",
    )

    val stringAdapter: u_2<String?> = d_2.j(
        moshi,
        String::class.java,
        "contextToken",
        "moshi.adapter(String::cl\u2026ptySet(), \"contextToken\")",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(EcoErrorResponse)"
    }

    /**
     * Unknown keys are skipped; an explicit null for errors or contextToken counts as present.
     */
    override fun a(reader: y_2): EcoErrorResponse {
        var localMask = -1
        var errors: List<EcoError>? = null
        var contextToken: String? = null
        reader.k()
        while (reader.hasNext()) {
            when (reader.S(options)) {
                -1 -> {
                    reader.b0()
                    reader.skipValue()
                }
                0 -> {
                    errors = errorsAdapter.a(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    contextToken = stringAdapter.a(reader)
                    localMask = localMask and 0x2.inv()
                }
            }
        }
        reader.s()
        // Two fields clear bits 0 and 1, so 0xfffffffc means both keys were read.
        return if (localMask == 0xfffffffc.toInt()) {
            EcoErrorResponse(errors, contextToken)
        } else {
            // The open class is built through its default-argument constructor when a key is
            // missing; mask and null marker select the defaults.
            val localConstructor: Constructor<EcoErrorResponse> = this.constructorRef ?: EcoErrorResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, b_2.c).also { this.constructorRef = it }
            localConstructor.newInstance(errors, contextToken, localMask, null)
        }
    }

    override fun d(writer: d0_2, value: EcoErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.k()
        writer.H("errors")
        errorsAdapter.d(writer, value.errors)
        writer.H("contextToken")
        stringAdapter.d(writer, value.contextToken)
        writer.E()
    }
}
