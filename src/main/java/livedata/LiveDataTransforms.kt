package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

object LiveDataTransforms {
    /** Passes on a value only when it differs from the last one passed on. */
    fun <T> distinct(source: LiveData<T>): LiveData<T> = source.distinctUntilChanged()
}
