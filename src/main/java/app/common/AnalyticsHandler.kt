package app.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's long-lived handlers: each runs its work in [handlerScope] on the dispatcher it is given.
 * A failing job does not cancel the others.
 */
open class AnalyticsHandler(dispatcher: CoroutineDispatcher) {

    val handlerContext: CoroutineContext = SupervisorJob() + dispatcher

    val handlerScope: CoroutineScope = CoroutineScope(handlerContext)
}
