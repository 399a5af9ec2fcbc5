package app.navigation.options

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

/**
 * Observes this value while [owner] is active, handing on only values that differ from the one before.
 */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, observer: Observer<in T>) {
    distinctUntilChanged().observe(owner, observer)
}
