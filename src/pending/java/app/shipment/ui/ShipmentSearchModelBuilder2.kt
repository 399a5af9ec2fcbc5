/*
 * Lays out the search screen as epoxy models in a fixed order: the input, an optional not-found
 * notice, an optional error, the search button, then the scanner area. Each model reads its state
 * and listeners from the fragment, so fields such as searchText, isLoading and scanError decide
 * what appears on each rebuild.
 */
package app.shipment.ui

import android.content.pm.PackageManager
import at.post.shipment.ui.ShipmentSearchFragment
import com.airbnb.epoxy.EpoxyController

/**
 * Builds the epoxy models of the shipment search screen.
 */
class ShipmentSearchModelBuilder2(val fragment: ShipmentSearchFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        val fragment = this.fragment
        controller.add(ShipmentSearchInputModel().assignId().text(fragment.searchText).inputState(fragment.inputState).textWatcher(fragment.textWatcher).actionListener(fragment.actionListener))

        if (!fragment.isScannerActive && fragment.showNotFound) {
            controller.add(ShipmentNotFoundModel().assignId())
        }

        if (fragment.errorMessage.isNotBlank()) {
            controller.add(ShipmentSearchErrorModel().assignId().message(fragment.errorMessage))
        }

        controller.add(ShipmentSearchButtonModel().assignId().loading(fragment.isLoading).enabled(fragment.searchEnabled).onSearchClick(fragment.searchClickListener))

        // Devices without any camera get neither the scanner nor the scan button, and no scan
        // error either.
        if (!fragment.isLoading && fragment.requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // The camera preview is shown only while the scanner is active and has no error.
            val view = if (fragment.isScannerActive && fragment.scanError.isBlank()) {
                ShipmentScannerModel().assignId().scanListener(fragment.scanListener).scanHandled(fragment.scanHandled).errorListener(fragment.scanErrorListener).closeListener(fragment.scannerCloseListener)
            } else {
                ShipmentScanButtonModel().assignId().onScanClick(fragment.scanClickListener)
            }
            controller.add(view)
            if (fragment.scanError.isNotBlank()) {
                controller.add(ShipmentScanErrorModel().assignId().message(fragment.scanError))
            }
        }
    }
}
