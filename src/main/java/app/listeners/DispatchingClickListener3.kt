/*
 * Routes a click to one of eleven actions chosen by kind, with first and second cast to the types
 * each branch expects. Branches 0 through 9 cover an address pick, order detail expansion, a map
 * location choice, an item action, a title choice, a shipment option choice, a redirect place
 * choice, two snackbar actions and a consent toggle. Any other kind falls through to the last
 * branch. The casts throw when the pair does not match the kind, so both must be chosen together.
 */
package app.listeners

import android.net.Uri
import android.view.View
import app.base.ScreenRouter
import validation.patterns.IdentificationUrlBuilder
import app.navigation.options.openUri
import app.navigation.options.refreshIfAdapterSet
import app.parcel.model.RadioButtonId
import app.shipment.ui2.RadioButtonAttribute
import app.ui.item.RadioButtonItem
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.appconfig.model.Items
import at.post.ecommerce.api.model.OrderItem
import at.post.ecommerce.ui.epoxy.MyOrderDetailsController
import at.post.location.map.model.MapLocation
import at.post.location.viewmodel.BranchViewModel
import at.post.location.ui.LocationFragment
import at.post.shared.model.UserAddressModel
import at.post.shared.ui.TitleDialogFragment
import at.post.shipment.ui.ShipmentPlanningDialogFragment
import at.post.shipment.ui.ShipmentRedirectPlaceFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.Internal.syncnotif.h_2
import com.lansano.otpublishers.headless.UI.DataModels.l_2
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.fragment.e0_2
import com.lansano.otpublishers.headless.UI.fragment.o_2
import org.json.JSONException

class DispatchingClickListener3(val first: Any?, val second: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {

        when (kind) {
            0 -> {
                // Posts the tapped address under the fragment's keyObserver.
                val frag = first as AddressSelectionDialogFragment
                val item = second as UserAddressModel
                with(frag.selectionViewModel) {
                    postSelectedAddress(frag.keyObserver, item)
                }
            }
            1 -> {
                val state = first as OrderItem
                val that = second as MyOrderDetailsController
                // Flips compactView and rebuilds the whole controller from orderDetails; the !!
                // throws if orderDetails is null.
                state.compactView = !state.compactView
                that.setMyOrderDetails(that.orderDetails!!)
            }
            2 -> {
                val frag = first as LocationFragment
                val currentMapLocation = second as MapLocation
                with(frag.branchViewModel) {
                    // The action carries the view model's current state value alongside the
                    // location, and the bottom sheet is updated only after dispatch.
                    dispatch(BranchViewModel.Action.LocationSelected(currentMapLocation, state.value))
                }
                frag.updateBottomSheetState()
            }
            3 -> {
                // Unchecked cast: any two-argument function is accepted and called with the item's
                // value and action.
                val fn = first as Function2<Any?, Any?, Any?>
                val items = second as Items
                fn.invoke(items.value, items.action)
            }
            4 -> {
                val fragment = first as TitleDialogFragment
                val typedValue = second as String
                // On the first load the chosen title becomes the prefix, afterwards the postfix;
                // the dialog closes in both cases.
                if (fragment.userDataViewModel.initialLoad) {
                    fragment.userDataViewModel.setTitlePrefix(typedValue)
                } else {
                    fragment.userDataViewModel.setTitlePostfix(typedValue)
                }
                fragment.dismiss()
            }
            5 -> {
                val radioButtonItem = first as RadioButtonAttribute
                val fragment = second as ShipmentPlanningDialogFragment
                // Options that need identification never become the selection; they only start
                // identification.
                if (radioButtonItem.isIdentificationNeeded) {
                    // Without user data neither way of identification is started
                    val startInBrowser = fragment.userData?.startIdentificationInBrowser()
                    if (startInBrowser == true) {
                        // The identification URL depends on whether the helper reports English.
                        val uri = Uri.parse(
                            IdentificationUrlBuilder.getIdentificationUrl(fragment.helper.isEnglish())
                        )
                        fragment.openUri(uri)
                    } else if (startInBrowser == false) {
                        fragment.serviceHelper.navigate(ScreenRouter.Screen.IDENTIFICATION)
                    }
                } else if (radioButtonItem.isAvailable) {
                    fragment.binding.shipmentContinueBtn.isEnabled = true
                    fragment.selectedItem = radioButtonItem.id
                    val button = fragment.binding.shipmentContinueBtn
                    // Choosing DELIVER labels the button ShipmentOptionActivate; any other id
                    // labels it GeneralNext.
                    button.text = (
                        fragment.pagStr(
                            if (fragment.selectedItem == RadioButtonId.DELIVER) PagStr.ShipmentOptionActivate
                            else PagStr.GeneralNext
                        )
                    )
                }
                // Runs in every case of this kind, including the ignored ones.
                fragment.binding.recyclerView.refreshIfAdapterSet()
            }
            6 -> {
                val fragment = first as ShipmentRedirectPlaceFragment
                val radioButtonItem = second as RadioButtonItem
                // The key is stored first so the two updates that follow see the new place type.
                fragment.selectedPlaceType = radioButtonItem.key
                fragment.updateOtherPlaceField()
                fragment.updateSaveButtonState()
                fragment.binding.recyclerView.refreshIfAdapterSet()
            }
            7 -> {
                val snackbar = first as Snackbar
                val listener = second as View.OnClickListener
                // Forwards the click with the same view to the wrapped listener, then dismisses
                // the snackbar.
                listener.onClick(view)
                snackbar.dismiss()
            }
            8 -> {
                val flag = first as h_2
                val snackbar = second as Snackbar
                // Dismisses first, then leaves a set to true whatever its previous value.
                snackbar.dismiss()
                if (!flag.a) {
                    flag.a = true
                }
            }
            9 -> {
                val fragment = first as o_2
                val purposeIabId = second as String
                try {
                    // The toggle state becomes 1 or 0 for the event field and true or false for
                    // updatePurposeLegitInterest.
                    val checked = if (fragment.b0.isChecked) 1 else 0
                    val toggle = fragment.b0
                    fragment.Y.updatePurposeLegitInterest(purposeIabId, checked != 0)
                    val event = b_2(11)
                    event.b = purposeIabId
                    event.c = checked
                    j_2.r(event, fragment.s0)
                    fragment.t(toggle, checked != 0)
                    fragment.z(fragment.b0, true)
                } catch (e: JSONException) {
                    androidx.appcompat.widget.e0_2.j(
                        "Error in setting subgroup consent parent for parentGroupLegitIntToggle ",
                        e, "OneTrust", 6
                    )
                }
            }
            else -> {
                // Reached for every kind outside 0 to 9, including negative values.
                val fragment = first as e0_2
                val data = second as l_2
                fragment.z(data)
            }
        }
    }
}
