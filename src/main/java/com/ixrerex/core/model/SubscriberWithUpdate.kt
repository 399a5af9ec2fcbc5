package com.ixrerex.core.model

/** Hears the updates of an SDK call while it runs, then its result or failure. */
interface SubscriberWithUpdate<T, U> : Subscriber<T> {
    fun onUpdate(update: U)
}
