/*
 * Asks the authentication handler for a token in the background and tells the shipments widget
 * whether one is available. doWork reads the widget ids from the input data and runs the token
 * lookup on the injected dispatcher. It passes the result to the companion's
 * sendShipmentsWidgetAuthUpdate, which puts it in a "loggedIn" extra on an intent built by
 * ShipmentsWidget. Other classes can call that extension directly to send the same broadcast.
 */
package at.post.home.widget

import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import at.post.authentication.AuthenticationHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Worker for informing [ShipmentsWidget] whether a token is available.
 *
 * @param context Application context.
 * @param workerParameters Parameters to initialize [CoroutineWorker].
 */
class ShipmentsWidgetAuthenticationUpdateWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val authenticationHandler: AuthenticationHandler,
    private val dispatcher: CoroutineDispatcher
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // If there is no "ids" int array, nothing is sent and the work still ends as a success.
        inputData.getIntArray("ids")?.let { appWidgetIds ->
            withContext(dispatcher + Job()) {
                // Any token state other than Available is sent as loggedIn=false.
                val tokenState = authenticationHandler.getToken(true)
                context.sendShipmentsWidgetAuthUpdate(
                    appWidgetIds,
                    tokenState is AuthenticationHandler.TokenState.Available
                )
            }
        }
        // Returned on every path, whether or not ids were given.
        return Result.success()
    }

    companion object {
        /** Sends an update intent carrying the login state. */
        internal fun Context.sendShipmentsWidgetAuthUpdate(
            ids: IntArray,
            isLoggedIn: Boolean
        ) {
            val extras = Bundle()
            // The receiving widget reads this key, so the name must match on both sides.
            extras.putBoolean("loggedIn", isLoggedIn)
            sendBroadcast(
                ShipmentsWidget.buildShipmentsWidgetUpdateIntent(
                    this,
                    ids,
                    ShipmentsWidget.UpdateAction.AUTHENTICATION,
                    extras
                )
            )
        }
    }
}
