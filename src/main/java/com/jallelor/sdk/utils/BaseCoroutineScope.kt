package com.jallelor.sdk.utils

import com.jallelor.sdk.logging.IPLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The scope that the SDK's workers run in: a supervisor job on the given context, whose uncaught
 * failures go to [handleCoroutineException]. [stop] runs [doStop] and then cancels the job.
 */
abstract class BaseCoroutineScope(context: CoroutineContext = Dispatchers.Default) : StoppableCoroutineScope {
    final override val coroutineContext: CoroutineContext =
        context + SupervisorJob() + CoroutineExceptionHandler { ctx, throwable -> handleCoroutineException(ctx, throwable) }

    override fun stop() {
        doStop()
        coroutineContext.cancel()
    }

    open fun doStop() {}

    open fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        IPLog.e(Logger.tag(this), "Uncaught: $exception")
    }
}
