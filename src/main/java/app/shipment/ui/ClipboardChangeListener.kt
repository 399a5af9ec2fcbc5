/*
 * Whenever the system's primary clip changes, asks the search fragment to paste a shipment number
 * from the clipboard.
 */
package app.shipment.ui

import android.content.ClipboardManager
import at.post.shipment.ui.ShipmentSearchFragment

class ClipboardChangeListener(private val activity: ShipmentSearchFragment):ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        activity.pasteShipmentNumberFromClipboard()
    }
}
