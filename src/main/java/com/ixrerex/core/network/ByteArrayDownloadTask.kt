/*
 * Reads a download's response stream fully into memory and returns it as a byte array. Each chunk
 * is appended, then the running total is reported through publishProgress on the callback
 * dispatcher, and both streams are closed afterwards even when reading fails.
 */
package com.ixrerex.core.network

import com.ixrerex.commons.log.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers

class ByteArrayDownloadTask(
    url: String,
    retries: Int = 0,
    callbackDispatcher: CoroutineDispatcher = Dispatchers.Main
) : DownloadTask<ByteArray>(url, retries, callbackDispatcher) {

    override suspend fun processInputStream(inputStream: InputStream?, contentLength: Int): ByteArray {
        val buffer = ByteArray(1024)
        var count: Int
        var totalDownLoad = 0
        val bos = ByteArrayOutputStream()

        try {
            do {
                // The loop stops when read returns 0 or -1. For example, a 2500-byte stream read
                // in full chunks reports 1024, 2048, then 2500.
                count = inputStream!!.read(buffer)
                if (count > 0) {
                    bos.write(buffer, 0, count)
                    totalDownLoad += count
                    // report progress on the callback dispatcher
                    withContext(callbackDispatcher) {
                        publishProgress(totalDownLoad, contentLength)
                    }
                }
            } while (count > 0)
            return bos.toByteArray()
        } finally {
            // Each close has its own try, so a failure closing one stream is only logged and does
            // not skip closing the other.
            try {
                bos.close()
            } catch (e: IOException) {
                Log.e("ByteArrayDownloadTask", "", e)
            }
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Log.e("ByteArrayDownloadTask", "", e)
            }
        }
    }
}
