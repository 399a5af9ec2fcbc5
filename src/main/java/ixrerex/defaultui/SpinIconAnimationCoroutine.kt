/*
 * Loops while the given scope is active, starting an eased 60-degree turn of the fragment's
 * animation icon every 1.5 seconds. On cancellation it clears the icon's animation and resets its
 * rotation.
 */
package ixrerex.defaultui

import android.view.animation.AccelerateDecelerateInterpolator
import com.ixrerex.defaultui.view.IDScanFragment
import com.ixrerex.defaultui.view.resetRotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

/* spins the animation icon repeatedly until cancelled, then resets it */
suspend fun spinIconAnimationCoroutine(
    coroutineScope: CoroutineScope,
    fragment: IDScanFragment
) {
    try {
        while (coroutineScope.isActive) {
            // Each turn waits 800 ms and then runs for 300 ms, so it ends 1100 ms into each 1500
            // ms cycle.
            fragment.animationIcon
                ?.animate()
                ?.rotationBy(60f)
                ?.setStartDelay(800)
                ?.setDuration(300)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
            delay(DELAY_SPIN_ICON)
        }
    } catch (e: CancellationException) {
        fragment.animationIcon?.apply {
            clearAnimation()
            resetRotation()
        }
    }
}

private const val DELAY_SPIN_ICON = 50 * 30L // 1.5 seconds
