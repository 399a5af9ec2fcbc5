/*
 * Builds the rows of the address selection bottom sheet into an Epoxy controller each time the
 * controller invokes this builder. The passed-in last booked address gets its own section only
 * when it is not among the fragment's saved addresses. Then come the saved addresses, an optional
 * info text, the other-address button and the apply button. Selection state, button state and the
 * address key are all read from the fragment at build time, so a rebuild after they change shows
 * the current values. Clicks go to separate listener classes that receive the fragment, the
 * address and a small action number.
 */
package app.listeners

import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.app.R
import at.post.app.ui.element.PagButtonView
import at.post.shared.model.UserAddressModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.EpoxyController
import app.epoxy.BottomsheetHeaderSmallBindingModel
import app.epoxy.BottomsheetInfoTextBindingModel
import app.epoxy.ButtonBindingModel
import app.epoxy.ButtonNoStyleBindingModel
import app.epoxy.DividerBindingModel
import app.epoxy.TwoLineSelectableItemBindingModel
import app.ui.item.ButtonItem
import app.ui.item.TwoLineItem

/**
 * Used as a plain function of the controller, so it can be passed wherever a build lambda taking
 * an EpoxyController is expected; it holds no state beyond the fragment and the optional last
 * booked address.
 */
class AddressSelectionModelBuilder(
    val fragment: AddressSelectionDialogFragment,
    val address: UserAddressModel?
) : Function1<EpoxyController, Unit> {

    /**
     * Adds models in a fixed top-to-bottom order: last booked section, saved addresses, info text,
     * other-address button, apply button; the order of add calls is the order on screen.
     */
    override fun invoke(epoxyController: EpoxyController) {
        with(epoxyController) {
            // Last booked address, shown when it is not one of the saved addresses
            if (address != null && !fragment.savedAddresses.contains(address)) {
                // This block runs only for a non-null address that is not equal to any saved
                // address, so the same address is never listed twice.
                val header = BottomsheetHeaderSmallBindingModel()
                // Each model needs an id that is unique within the controller so Epoxy can diff
                // rows between rebuilds; the fixed strings here appear once per build.
                header.id("header_last_used_address")
                header.setTitle(fragment.pagStr(PagStr.CollectionserviceLastUsedHeader))
                add(header)

                val lastBookedModel = TwoLineSelectableItemBindingModel()
                lastBookedModel.id("last_booked_address")
                // Only the last booked row is highlighted; the saved rows below pass false.
                lastBookedModel.highlighted(true)
                // The third argument is passed as true for this row, while saved rows compute it
                // from the address country.
                val lastBookedItem = TwoLineItem(
                    address.fullName,
                    address.address?.fullAddress,
                    true,
                    fragment.viewModel.isSelected(address)
                )
                // The last booked row uses a different listener class from the saved rows, with
                // action number 0.
                lastBookedItem.onClickListener = AddressItemClickListener(fragment, address, 0)
                lastBookedModel.setItem(lastBookedItem)
                add(lastBookedModel)

                val divider = DividerBindingModel()
                divider.id("divider_last_booked_address")
                add(divider)
            }

            // My addresses
            if (fragment.savedAddresses.size > 0) {
                val header = BottomsheetHeaderSmallBindingModel()
                header.id("header_my_addresses")
                header.setTitle(fragment.pagStr(PagStr.PersonaldataMyAddressesHeader))
                add(header)

                fragment.savedAddresses.forEachIndexed { index, userAddress ->
                    val addressModel = TwoLineSelectableItemBindingModel()
                    // Ids follow list position, so with two saved addresses the rows get address_0
                    // and address_1, and a reordered list reuses ids for different addresses.
                    addressModel.id("address_$index")
                    addressModel.highlighted(false)
                    val fullNameWithTitle = userAddress.fullNameWithTitle
                    val fullAddress = userAddress.address?.fullAddress
                    val isSelected = fragment.viewModel.isSelected(userAddress)
                    // An address whose inner address is null counts as Austrian for the row flag.
                    val isAustrian = userAddress.address?.isAustrian() ?: true
                    val addressItem = TwoLineItem(fullNameWithTitle, fullAddress, isAustrian, isSelected)
                    // Saved rows share one listener class, each bound to its own address, with
                    // action number 1.
                    addressItem.onClickListener = SelectableItemClickListener(fragment, userAddress, 1)
                    addressModel.setItem(addressItem)
                    add(addressModel)
                }

                // Addresses without a known Austrian address count as foreign
                val hasForeignAddresses = fragment.savedAddresses.any { it.address?.isAustrian() != true }
                // Unlike the row flag, a null inner address counts as foreign here, so one saved
                // entry with no address both shows as Austrian and triggers the info text.
                if (hasForeignAddresses) {
                    val infoText = BottomsheetInfoTextBindingModel()
                    infoText.id("info_only_in_austria")
                    val key = fragment.key
                    // Only two address keys have their own text; for any other key the model is
                    // still added, with no text set.
                    if (key == AddressKeyObserver.COLLECTION_SERVICE_ADDRESS) {
                        infoText.setText(PagStr.CollectionserviceOnlyInAustria)
                    } else if (key == AddressKeyObserver.PARCEL_STAMP_SENDER) {
                        infoText.setText(PagStr.ParcelstampOnlyInAustria)
                    }
                    add(infoText)
                }
            }

            // Other address button
            val otherAddressButton = ButtonBindingModel()
            otherAddressButton.id("other_address_button")
            val otherAddressItem = ButtonItem(
                text = PagStr.CollectionserviceOtherAddress,
                buttonStyle = PagButtonView.ButtonStyle.OUTLINED,
                vertical = R.dimen.default_margin,
                horizontal = R.dimen.small_margin
            )
            // This button is added on every build, whether or not any addresses exist.
            otherAddressItem.onClickListener = FragmentActionClickListener(fragment, 0)
            otherAddressButton.item(otherAddressItem)
            add(otherAddressButton)

            // Apply button
            val applyButton = ButtonNoStyleBindingModel()
            applyButton.id("apply_button")
            val applyItem = ButtonItem(
                text = PagStr.GeneralAdopt,
                enabled = fragment.isButtonEnabled,
                vertical = R.dimen.small_margin,
                horizontal = R.dimen.default_margin
            )
            // The model is always built, but it is added only while the fragment reports the
            // button as visible; the enabled flag is read when the item is built.
            applyItem.onClickListener = ButtonActionClickListener(fragment, 1)
            applyButton.item(applyItem)
            if (fragment.isButtonVisible) add(applyButton)
        }
    }
}
