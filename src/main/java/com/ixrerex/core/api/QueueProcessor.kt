package com.ixrerex.core.api

/** Works through the requests queued for the back end; QueueProcessorAction runs it deferred. */
interface QueueProcessor {
    fun processQueue()
}
