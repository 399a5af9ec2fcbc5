package com.ixrerex.core.network

/** A download listener that hears nothing and never limits; subclasses override what they need. */
open class BaseProgressListener : DownloadTask.ProgressListener<Any?> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun isRateLimitExceeded(): Boolean = false

    override suspend fun onProgressUpdate(progress: Float) {}

    override suspend fun onProgressDone(result: Any?) {}

    override suspend fun onProgressException(exception: Exception) {}
}
