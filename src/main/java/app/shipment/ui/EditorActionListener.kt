/*
 * Handles the keyboard search action for the shipment search field.
 */
package app.shipment.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import at.post.shipment.ui.ShipmentSearchFragment

class EditorActionListener(private val activity: ShipmentSearchFragment): TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var consumed = false
        // The search action is always consumed, but the search only runs once the fragment reports
        // the clipboard as checked; every other action returns false and keeps its default
        // handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            consumed = true
            if(activity.clipboardChecked)
                activity.searchShipment()
        }
        return consumed
    }
}
