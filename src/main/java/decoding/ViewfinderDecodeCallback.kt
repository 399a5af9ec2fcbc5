package decoding

import app.shipment.ui3.ViewfinderSelectionListener
import at.post.shipment.ui.views.ShipmentSearchViewfinder
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import scanner.ScanResult

/** Hands each barcode the viewfinder's camera decodes to the viewfinder's selection listener. */
class ViewfinderDecodeCallback(viewfinder: ShipmentSearchViewfinder) : BarcodeCallback {
    private val listener = ViewfinderSelectionListener(viewfinder)

    override fun barcodeResult(result: BarcodeResult) = listener.onResult(ScanResult(result.result))
}
