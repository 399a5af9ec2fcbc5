/*
 * Copies the controller, the credential list and the current credential into the scan view model.
 * It then asks the view model to update to the initial scan part while holding the view model's
 * lock. The part may be null.
 */
package ixrerex.defaultui

import com.ixrerex.sdk.controller.IxrerexController
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.scanpart.IxrerexScanPart

internal class ScanPartUpdater(private val state: ScanViewModel) : (
    IxrerexController,
    List<IxrerexCredential>,
    IxrerexCredential?,
    IxrerexScanPart?
) -> Unit {
    override fun invoke(
        controller: IxrerexController,
        credentials: List<IxrerexCredential>,
        currentCredential: IxrerexCredential?,
        initialScanPart: IxrerexScanPart?
    ) {
        // These three assignments run outside the lock and always happen before updatePart is
        // called.
        state.controller = controller
        state.credentials = credentials
        state.credential = currentCredential
        // Only the part update is serialized with other code that synchronizes on state.lock.
        synchronized(state.lock) {
            state.updatePart(initialScanPart)
        }
    }
}
