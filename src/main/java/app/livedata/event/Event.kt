package app.livedata.event

import kotlin.reflect.KClass

/**
 * A value that is handed on once: each kind of observer (its class) gets it the first time it asks, and null after.
 */
open class Event<out T>(val value: T) {

    /** The observer classes that have had this value. */
    val tags: MutableSet<KClass<out Any>> = java.util.Collections.synchronizedSet(mutableSetOf())

    fun getContentIfNotHandled(handler: KClass<out Any>): T? = if (tags.add(handler)) value else null
}
