/*
 * Predicate picked by kind: kind 0 rejects every consent type, and any other kind passes only
 * non-null arguments.
 */
package app.observer

import app.consent.ConsentType
import java.util.Objects
import java.util.function.Predicate

class ConstantOrNonNullPredicate(private val kind: Int) : Predicate<Any?> {
    override fun test(arg: Any?): Boolean {
        return when (kind) {
            0 -> {
                // The cast still throws for arguments that are not a ConsentType.
                arg as ConsentType
                false
            }

            else -> {
                Objects.nonNull(arg as es.c_2?)
            }
        }
    }

    companion object {
        val ALWAYS_FALSE = ConstantOrNonNullPredicate(0)
        val NON_NULL = ConstantOrNonNullPredicate(1)
    }
}
