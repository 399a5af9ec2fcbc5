package ixrerex.camerax

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import er.h0_2

/**
 * Provides a lifecycle backed by its own registry; camera use cases follow whatever state is set
 * on it.
 */
class LifecycleOwnerImpl(private val mainScope: h0_2) : LifecycleHandler {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

}
