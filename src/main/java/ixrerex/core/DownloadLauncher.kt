/*
 * Runs a download task on the IO dispatcher in a fresh scope and suspends the caller until the
 * task returns its result.
 */
package ixrerex.core

import com.ixrerex.core.network.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class DownloadLauncher(private val task: DownloadTask<out Any>) {
    suspend fun launch(): Any {
        val result = CoroutineScope(Dispatchers.IO).async {
            DownloadRunner(task).run()
        }
        // A failure thrown by the task is rethrown here.
        return result.await()
    }
}
