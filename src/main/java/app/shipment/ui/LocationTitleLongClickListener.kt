package app.shipment.ui

import android.view.View
import app.navigation.options.ClipboardUtils

/** A long press on the title of the pick-up location copies its name. */
class LocationTitleLongClickListener(private val fragment: PickUpLocationFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        ClipboardUtils.copyToClipboard(fragment.requireContext(), fragment.binding.locationDetail.titleText.text.toString())
        return true
    }
}
