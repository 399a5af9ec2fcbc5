/*
 * Shared click listener whose kind picks one of four actions on the two objects it was given. The
 * actions are re-adding a shipment, applying a country choice in the phone dialog, dismissing a
 * snackbar and setting a flag, or recording a purpose's legitimate-interest switch.
 */
package app.home.callbacks

import android.view.View
import at.post.home.ui.MyShipmentsFragment
import at.post.shared.ui.PhoneDialogFragment
import at.post.shipment.api.model.Shipment
import com.google.android.material.snackbar.Snackbar
import country.CountryItem

class MultiActionClickListener(private val first: Any, private val second: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Used as the Cancel action of the removal snackbar, so cancelling hands the shipment
            // back to addShipment.
            0 -> {
                val shipmentsFragment = first as MyShipmentsFragment
                val shipment = second as Shipment
                shipmentsFragment.viewModel.addShipment(shipment)
            }
            1 -> {
                val dialog = first as PhoneDialogFragment
                val country = second as CountryItem
                // isMobileLazy decides which view-model setter receives the country; the dialog is
                // dismissed in both cases.
                if (dialog.isMobileLazy) {
                    dialog.userDataViewModel.setSelectedCountry(country)
                } else {
                    dialog.userDataViewModel.setCountry(country)
                }
                dialog.dismiss()
            }
            2 -> {
                val notifier = first as com.lansano.otpublishers.headless.Internal.syncnotif.c_2
                val snackbar = second as Snackbar
                snackbar.dismiss()
                // The flag is only raised here and never cleared, so repeated taps leave it true.
                if (!notifier.a) {
                    notifier.a = true
                }
            }
            else -> {
                val purposeFragment = first as com.lansano.otpublishers.headless.UI.fragment.o_2
                val purposeId = second as String
                // The switch state is read once as 1 or 0, and that single value feeds the
                // view-model update, the event's c field and the final t call, so all three agree.
                val checked = if (purposeFragment.d0.isChecked) 1 else 0
                val legitInterestSwitch = purposeFragment.d0
                purposeFragment.Y.updatePurposeLegitInterest(purposeId, checked != 0)
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(11)
                event.b = purposeId
                event.c = checked
                val eventListener = purposeFragment.s0
                com.lansano.otpublishers.headless.UI.Helper.j_2.r(event, eventListener)
                purposeFragment.t(legitInterestSwitch, checked != 0)
            }
        }
    }
}
