package ixrerex.defaultui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for single events.
 *
 * Setting a value marks it as pending, and every observer is registered through a wrapper.
 */
internal class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set before the superclass stores the value, so the flag is already true when the wrapper's
     * observe-once logic runs.
     */
    @JvmField val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapper keeps a reference to this event, which lets it read and reset the pending
        // flag.
        val observeOnceAction = ObserveOnceAction(this, observer)
        // Register a wrapper instead of the given observer
        super.observe(owner, FunctionObserver(observeOnceAction))
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
