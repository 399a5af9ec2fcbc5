/*
 * Registers a push token with the push handler in the background, reading it from the "token"
 * input key that PagMessagingService sets; a Resource.Success result ends the work and any other
 * result asks WorkManager to retry it later.
 */
package at.post.messaging

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import at.post.core.util.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import push.handler.PushHandler

internal class PushRegistrationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val pushHandler: PushHandler,
    private val dispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        return withContext((dispatcher as CoroutineContext) + Dispatchers.IO) {
            val token = inputData.getString("token")
            // A missing token is passed on as null.
            Result.success().takeIf {
                pushHandler.registerToken(token, false) is Resource.Success
            } ?: Result.retry()
        }
    }
}
