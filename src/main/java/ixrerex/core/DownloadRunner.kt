/*
 * Runs one download task directly and returns whatever it yields.
 */
package ixrerex.core

import com.ixrerex.core.network.DownloadTask

internal class DownloadRunner(private val task: DownloadTask<out Any>) {
    suspend fun run(): Any {
        return task.execute()
    }
}
