package ixrerex.camerax

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import kotlinx.coroutines.CoroutineScope

/**
 * Provides a lifecycle backed by its own registry; camera use cases follow whatever state is set
 * on it.
 */
class LifecycleOwnerImpl(private val mainScope: CoroutineScope) : LifecycleHandler {

    private val lifecycleRegistry = LifecycleRegistry(this)
    // The manager sets the state on the registry, from this scope.
    val registry: LifecycleRegistry get() = lifecycleRegistry
    val scope: CoroutineScope get() = mainScope

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

}
