package at.post.home.ui

import androidx.lifecycle.Observer
import kotlin.reflect.KClass

/**
 * Runs [function] with each value of the observed data, for the screen class [owner] (null: the observing screen).
 */
class FunctionObserver<T>(val owner: KClass<*>?, private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
