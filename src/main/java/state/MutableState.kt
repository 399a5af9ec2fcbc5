package state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.event.Event

/**
 * One-off events of type [T] for a screen: each [send] posts a new [Event], which every kind of
 * observer gets once (see LiveDataObserver).
 */
class MutableState<T> {

    internal val events = MutableLiveData<Event<T>>()

    fun send(value: T) = events.postValue(Event(value))
}

fun <T> MutableState<T>.toLiveData(): LiveData<Event<T>> = events
