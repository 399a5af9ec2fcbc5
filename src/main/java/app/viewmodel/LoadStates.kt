package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.event.Event

/**
 * The load-state stream of this view model: each state it publishes that ends a load (for which [endsLoad] is
 * true), as a new event, so its observers do not take the events of the view model's other observers.
 */
fun <T> LiveDataViewModel<T>.loadStates(endsLoad: (T) -> Boolean): LiveData<Event<T>> =
    MediatorLiveData<Event<T>>().apply {
        addSource(publicLiveData) { event ->
            val state = event.value
            if (state != null && endsLoad(state)) {
                value = Event(state)
            }
        }
    }
