/*
 * Suspends for two seconds and then finishes the given activity. If the coroutine is cancelled
 * during the delay, finish is skipped.
 */
package ixrerex.defaultui

import com.ixrerex.defaultui.IxrerexActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.finishActivityDelayed(
    activity: IxrerexActivity
) {
    delay(2000L)
    activity.finish()
}
