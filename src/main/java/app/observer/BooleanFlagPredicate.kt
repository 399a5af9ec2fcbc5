/*
 * Predicate whose behaviour is picked by kind: kind 0 casts the argument to ConsentType and passes
 * it, and any other kind passes unless the argument is Boolean true, so null and false both pass.
 */
package app.observer

import app.consent.ConsentType
import java.util.function.Predicate

class BooleanFlagPredicate(private val kind: Int) : Predicate<Any?> {
    override fun test(arg: Any?): Boolean {
        when (kind) {
            0 -> {
                arg as ConsentType
                return true
            }

            1 -> {
                return arg as Boolean? != true
            }

            else -> {
                return arg as Boolean? != true
            }
        }
    }

    companion object {

        val ALWAYS_TRUE = BooleanFlagPredicate(0)
        val NOT_TRUE = BooleanFlagPredicate(1)
        val NOT_TRUE_ALT = BooleanFlagPredicate(2)
    }
}
