package app.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * An observable state that may be set from any thread: off the main thread the change reaches the
 * observers later, but [getValue] returns the last value set at once.
 */
class StateHolder<T> : MutableLiveData<T>() {

    @Volatile
    private var latest: T? = null

    override fun getValue(): T? = latest

    override fun setValue(value: T?) {
        latest = value
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else super.postValue(value)
    }

    /** The last value set, as [getValue] (callers that hold one-off results call it an EventHolder). */
    fun get(): T? = value

    fun set(value: T?) = setValue(value)
}
