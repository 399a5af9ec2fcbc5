/*
 * A consent predicate that rejects every consent type passed to it.
 */
package app.observer

import app.consent.ConsentType
import java.util.function.Predicate

internal object AlwaysFalsePredicate : Predicate<ConsentType> {

    override fun test(arg: ConsentType): Boolean {
        return false
    }
}
