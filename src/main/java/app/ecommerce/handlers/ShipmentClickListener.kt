/*
 * Handles clicks with untyped constructor arguments that are cast according to the action code.
 * Action 0 treats listItem as delivery options, line1 as a label and fragment as the shipment
 * method fragment. The first option whose localized name matches the label is selected and the
 * back stack is popped. Other actions toggle a pill button filter on the shipments fragment.
 */
package app.ecommerce.handlers

import android.view.View
import androidx.navigation.fragment.findNavController
import at.post.app.ui.element.PagPillButtonView
import at.post.ecommerce.api.model.DeliveryOption
import at.post.ecommerce.ui.ParcelStampShipmentMethodFragment
import at.post.ecommerce.ui.getViewModel
import at.post.home.ui.MyShipmentsFragment
import at.post.strings.PagStrings
import app.kotlin.ShipmentFilter

class ShipmentClickListener(private val listItem: Any, private val line1: Any, private val fragment: Any, private val action: kotlin.Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        fun deliveryOptionNameKeyMatches(option: DeliveryOption): Boolean {
            // Looks up a string key built from "parcelstamp_" and the lowercased option text, so
            // text "EXPRESS" resolves the key "parcelstamp_express". When no option matches, the
            // click does nothing.
            return line1 as String == PagStrings.getString(
                (fragment as ParcelStampShipmentMethodFragment).requireContext(),
                "parcelstamp_" + option.text.lowercase()
            )
        }

        when (action) {
            0 -> {
                (listItem as List<DeliveryOption>).firstOrNull { deliveryOptionNameKeyMatches(it) }
                    ?.let { deliveryOption ->
                        val shipmentMethodFragment = fragment as ParcelStampShipmentMethodFragment
                        shipmentMethodFragment.getViewModel().selectDeliveryOption(deliveryOption)
                        shipmentMethodFragment.findNavController().popBackStack()
                    }
            }

            else -> {
                // Here line1 must be the pill view, listItem the shipments fragment and fragment
                // the filter, or the casts throw.
                val filterView = line1 as PagPillButtonView
                (listItem as MyShipmentsFragment).setFilterSelected(
                    filterView,
                    !filterView.isSelected,
                    fragment as ShipmentFilter
                )
            }
        }
    }
}
