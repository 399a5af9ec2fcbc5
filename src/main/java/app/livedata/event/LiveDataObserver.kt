package app.livedata.event

import androidx.lifecycle.Observer
import kotlin.reflect.KClass

/**
 * Passes the content of each [Event] to [observer] if it was not yet handled for [parentClass].
 */
class LiveDataObserver<T>( parentClass:KClass<out Any>?, private val observer: Observer<T>) :
    Observer<Event<T>> {

    /**
     * Falls back to the observer's own class, so each observer class consumes an event once.
     */
    private val parentClass: KClass<out Any> = parentClass ?: observer::class

    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled(parentClass)?.let { //should be unique to a class
            observer.onChanged(it)
        }
    }
}
