package ixrerex.defaultui

import com.ixrerex.defaultui.view.IDScanFragment
import com.ixrerex.sdk.enums.IxrerexScanStep
import kotlinx.coroutines.delay

/* shows the help hint if the scan view has not been reached after a delay */
suspend fun helpButtonHintCoroutine(
    fragment: IDScanFragment
) {
    // 100 * 100 ms = 10,000 ms.
    delay(100 * 100) // Wait for ten seconds

    /* check current state */
    if (fragment.ixrerexViewModel.scanStep.value != IxrerexScanStep.SCAN_VIEW && fragment.bottomSheet == null) {
        // A long click on the help button shows the hint; skipped if the fragment has no help
        // button.
        fragment.helpButton?.performLongClick()
    }
}
