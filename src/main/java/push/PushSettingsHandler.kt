package push

import app.common.AnalyticsHandler
import at.post.core.util.Resource
import at.post.messaging.PushSettingsPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import push.handler.PushHandler

/**
 * Keeps the device's push registration in step with the back end: [handle] (called when the home
 * screen opens) registers the current push token again, at most once a day.
 */
class PushSettingsHandler internal constructor(
    private val clock: Clock,
    private val pushHandler: PushHandler,
    private val pushSettingsPreferences: PushSettingsPreferences,
    dispatcher: CoroutineDispatcher,
) : AnalyticsHandler(dispatcher) {

    fun handle() {
        handlerScope.launch {
            val now = clock.instant().toEpochMilli()
            val lastUpdate = pushSettingsPreferences.timestampPushSettings.get() ?: 0L
            if (now - lastUpdate < UPDATE_INTERVAL_MILLIS) return@launch
            // Signed in, the stored or Firebase token is registered or updated; the time is kept
            // only when that succeeded, so a failure is tried again on the next call.
            if (pushHandler.registerToken(null, true) is Resource.Success) {
                pushSettingsPreferences.timestampPushSettings.set(now)
            }
        }
    }

    private companion object {
        const val UPDATE_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L
    }
}
