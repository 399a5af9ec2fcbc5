package app.observer

import app.consent.ConsentType
import kotlinx.coroutines.flow.Flow

/**
 * Whether the user consented to each purpose, as it changes.
 */
interface ConsentStates {
    fun flowFor(id: ConsentType): Flow<Boolean>

    /** The consent gate's name for [flowFor]. */
    fun stateFor(id: ConsentType): Flow<Boolean> = flowFor(id)
}
