package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.livedata.event.Event
import app.livedata.event.LiveDataObserver

/**
 * Observes a stream of events and hands [observer] the events whose value is a [T]; the others
 * belong to other observers of the same stream.
 */
inline fun <E, reified T> LiveData<Event<E>>.observeEvent(owner: LifecycleOwner, observer: LiveDataObserver<T>) {
    observe(owner) { event: Event<E>? ->
        if (event?.value is T) {
            @Suppress("UNCHECKED_CAST")
            observer.onChanged(event as Event<T>)
        }
    }
}
