/*
 * Suspends for 1.5 seconds, then sets the fragment's progress text to the analyzing-biometric
 * string resource.
 */
package ixrerex.defaultui

import com.ixrerex.defaultui.R
import com.ixrerex.defaultui.view.LivenessScanFragment
import kotlinx.coroutines.delay

suspend fun analyzingProgress(fragment: LivenessScanFragment) {
    delay(1500)
    fragment.setProgressText(fragment.resources.getString(R.string.ixrerex_analyzing_biometric))
}
