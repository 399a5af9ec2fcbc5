package app.livedata.event

import kotlin.reflect.KClass

/**
 * A value that is handed on once: each kind of observer (its class) gets it the first time it asks, and null after.
 */
open class Event<out T>(val value: T) {

    private val handledBy = mutableSetOf<KClass<out Any>>()

    fun getContentIfNotHandled(handler: KClass<out Any>): T? =
        synchronized(handledBy) { if (handledBy.add(handler)) value else null }
}
