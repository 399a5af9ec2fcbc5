/*
 * Asks the search fragment to paste a shipment number from the clipboard each time its window
 * gains focus.
 */
package app.shipment.ui

import android.view.ViewTreeObserver
import at.post.shipment.ui.ShipmentSearchFragment

class WindowFocusChangeListener(private val activity: ShipmentSearchFragment): ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Losing focus does nothing.
        if(hasFocus){
            activity.pasteShipmentNumberFromClipboard()
        }
    }
}
