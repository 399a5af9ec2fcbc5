/*
 * A consent predicate that accepts every consent type passed to it.
 */
package app.observer

import app.consent.ConsentType
import java.util.function.Predicate

internal object AlwaysTruePredicate : Predicate<ConsentType> {
    override fun test(arg: ConsentType): Boolean {
        return true
    }
}
