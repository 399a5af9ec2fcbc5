/*
 * Suspending extension that passes a settings call result to onSettingsCallResult.
 */
package ixrerex.core

import com.ixrerex.core.Controller

suspend fun Controller.settingsCallResult(result: Any?) {
    onSettingsCallResult(result)
}
