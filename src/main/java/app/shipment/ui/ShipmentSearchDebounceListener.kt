/*
 * Turns a scan into a shipment search. It acts only when the fragment still has its binding, no
 * scan has been handled yet and isSearchable accepts the barcode text; it then marks the scan
 * handled, fades out the list and, 500 ms later, sets searchText and calls search.
 */
package app.shipment.ui

import at.post.shipment.ui.ShipmentSearchFragment
import extensions.fadeOut
import scanner.ScanListener
import scanner.ScanResult

/**
 * Starts a search for a scanned code once it is recognised as a valid shipment number.
 */
class ShipmentSearchDebounceListener(val fragment: ShipmentSearchFragment) : ScanListener {

    override fun onScanned(scanResult: ScanResult) {
        val fragment = this.fragment
        if (fragment.hasBinding() && !fragment.scanHandled) {
            val testNumber = scanResult.barcode.text
            if (fragment.isSearchable(testNumber)) {
                // Set before the delay, so scans arriving during the 500 ms wait are ignored.
                fragment.scanHandled = true
                fragment.binding.recyclerView.fadeOut()
                fragment.binding.recyclerView.postDelayed({
                    fragment.searchText = testNumber
                    fragment.search()
                }, 500L)
            }
        }
    }
}
