/*
 * Another click dispatcher keyed by type: onClick casts target and argument to the classes the
 * given type expects and runs one action. The actions include selecting a fuzzy-search address and
 * refreshing the list, filling a search field with a place's full text, and opening a shipment
 * detail. Others edit an address, store a gender and close the dialog, or start identification.
 * AddressSelectionModelBuilder2 creates it with type 0 for its candidate rows. A type paired with
 * objects of other classes fails with ClassCastException on click.
 */
package app.listeners

import android.net.Uri
import android.view.View
import app.deeplink2.ShipmentNavigator
import app.navigation.options.openUri
import app.navigation.options.refreshIfAdapterSet
import app.base.ScreenRouter
import validation.patterns.IdentificationUrlBuilder
import at.post.addressselection.ui.AddressFuzzySearchFragment
import at.post.ecommerce.ui.ParcelStampRecipientLocationSearchFragment
import at.post.home.ui.MyShipmentsFragment
import at.post.profile.ui.AddressesFragment
import at.post.profile.ui.SalutationDialogFragment
import gender.Gender
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment
import at.post.user.api.model.Address
import at.post.user.api.model.UserData
import at.post.user.api.model.VdeAddress
import com.ixrerex.defaultui.view.DocumentSelectionFragment
import com.ixrerex.sdk.document.IxrerexPhysicalDocument
import places.model.PlaceItem

/**
 * Click listener that runs the action selected by [type] with [target] and [argument].
 */
class ClickDispatcher3(val target: Any, val argument: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0-> with(target as AddressFuzzySearchFragment) {
            viewModel.selectAddress(keyObserver,argument as VdeAddress)
            // The list is refreshed after the selection so its rows can reflect the new selection
            // state.
            binding.recyclerView.refreshIfAdapterSet()
        }
            1-> with(target as ParcelStampRecipientLocationSearchFragment) {
                setSearchText((argument as PlaceItem).fulltext)
            }
            2-> with(target as MyShipmentsFragment) {
                ShipmentNavigator.navigateToShipmentDetail(this, argument as Shipment)
            }
            3-> with(target as AddressesFragment) {
                val address = argument as Address
                navigateToEditAddress(address.addressSsoId)
            }
            4-> with(target as SalutationDialogFragment) {
                val entry = argument as Map.Entry<Gender, Int>
                viewModel.setGender(entry.key)
                // The gender is stored before dismiss, so the choice is kept when the dialog
                // closes.
                dismiss()
            }
            // Here argument is the fragment and target the user data, the reverse of the other
            // branches.
            5-> with(argument as ShipmentRedirectBranchSelectionFragment) {
                val userData = target as UserData
                // true opens the identification URL in the browser, with its language taken from
                // isEnglish; false navigates to the in-app identification screen; any other result
                // does nothing.
                when (userData.startIdentificationInBrowser()) {
                    true -> openUri(
                        Uri.parse(
                            IdentificationUrlBuilder.getIdentificationUrl(
                                dataService.isEnglish()
                            )
                        )
                    )
                    false -> trackingHelper.navigate(ScreenRouter.Screen.IDENTIFICATION)
                    else -> Unit
                }
            }
            6-> DocumentSelectionFragment.r(
                target as DocumentSelectionFragment,
                argument as IxrerexPhysicalDocument,
                view
            )
            else->with(target as com.lansano.otpublishers.headless.UI.fragment.o_2){
                w(argument as String,e0_3.isChecked,e0_3)
                v(argument as String,e0_3.isChecked)
            }
        }
    }
}
