package com.ixrerex.core.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads [url] and turns the response body into a [T], trying again up to [retries] more times
 * when the connection fails. A [progressListener] hears of progress, the end and a failure; it may
 * stop the download before it starts when the rate limit is exceeded.
 */
abstract class DownloadTask<T>(
    val url: String,
    private val retries: Int = 0,
    protected val callbackDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    var progressListener: ProgressListener<T>? = null

    /** Reads the body; [contentLength] is -1 when the server does not say. */
    protected abstract suspend fun processInputStream(inputStream: InputStream?, contentLength: Int): T

    protected suspend fun publishProgress(done: Int, total: Int) {
        if (total > 0) progressListener?.onProgressUpdate(done.toFloat() / total)
    }

    suspend fun execute(): T {
        val listener = progressListener
        if (listener != null && listener.isRateLimitExceeded()) {
            throw IOException("Download rate limit exceeded: $url")
        }
        var attempt = 0
        while (true) {
            try {
                val result = withContext(Dispatchers.IO) {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        if (connection.responseCode !in 200..299) {
                            throw IOException("HTTP ${connection.responseCode} for $url")
                        }
                        processInputStream(connection.inputStream, connection.contentLength)
                    } finally {
                        connection.disconnect()
                    }
                }
                withContext(callbackDispatcher) { listener?.onProgressDone(result) }
                return result
            } catch (e: IOException) {
                if (attempt++ >= retries) {
                    withContext(callbackDispatcher) { listener?.onProgressException(e) }
                    throw e
                }
            }
        }
    }

    /** Sets the listener; one that takes any result (e.g. a [BaseProgressListener]) hears this task too. */
    fun setListener(listener: ProgressListener<in T>?) {
        progressListener = listener?.let { target ->
            object : ProgressListener<T> {
                override fun isRateLimitExceeded(): Boolean = target.isRateLimitExceeded()

                override suspend fun onProgressUpdate(progress: Float) = target.onProgressUpdate(progress)

                override suspend fun onProgressDone(result: T) = target.onProgressDone(result)

                override suspend fun onProgressException(exception: Exception) = target.onProgressException(exception)
            }
        }
    }

    /** Runs the download on the calling thread; null when it failed. Not for the main thread. */
    fun startSync(): T? = runBlocking {
        try {
            execute()
        } catch (e: IOException) {
            null
        }
    }

    /** Hears how a download goes. */
    interface ProgressListener<R> {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun isRateLimitExceeded(): Boolean

        suspend fun onProgressUpdate(progress: Float)

        suspend fun onProgressDone(result: R)

        suspend fun onProgressException(exception: Exception)
    }
}
