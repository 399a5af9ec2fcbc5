package com.ixrerex.core.model

/** Hears the result of an SDK call, or its failure. */
interface Subscriber<T> {
    fun onResult(result: T)

    fun onError(error: Throwable)
}
