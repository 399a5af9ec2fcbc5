/*
 * Passes scan results to the viewfinder's barcode callback, skipping any barcode whose text
 * matches the previous result.
 */
package app.shipment.ui3

import at.post.shipment.ui.views.ShipmentSearchViewfinder
import scanner.ScanCallback
import scanner.ScanResult

/**
 * Listener class for a shipment barcode viewfinder.
 */
class ViewfinderSelectionListener(private val viewfinder: ShipmentSearchViewfinder) :
    ScanCallback {

    override fun onResult(result: ScanResult) {
        val resultString: String = result.barcode.text
        // Repeats of the same text are dropped, and lastResult is updated even when no callback is
        // set.
        if (viewfinder.lastResult != resultString) {
            viewfinder.lastResult = resultString
            val shipmentBarcodeCallback = viewfinder.barcodeCallback ?: return
            shipmentBarcodeCallback.onResult(result)
        }
    }
}
