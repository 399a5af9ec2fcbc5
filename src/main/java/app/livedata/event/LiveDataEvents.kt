package app.livedata.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Returns a [MediatorLiveData] that forwards the first event and afterwards only events
 * whose value differs from the value of the event it currently holds.
 */
public fun <T> LiveData<Event<T>>.distinctEvents(): MediatorLiveData<Event<T>> {
    val distinctLiveData = MediatorLiveData<Event<T>>()
    // Lets the first event through even when its value would equal the empty holder's null.
    var isFirst = true
    distinctLiveData.addSource(this) {
        if (isFirst) {
            isFirst = false
            distinctLiveData.value = it
        } else if (distinctLiveData.value?.value != it?.value) {
            isFirst = false
            distinctLiveData.value = it
        }
    }

    return distinctLiveData
}
