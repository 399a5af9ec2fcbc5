/*
 * Fills an Epoxy controller with the rows of an address selection sheet, in screen order. It
 * starts with the user's currently selected address. When the fragment holds more than one
 * candidate, a header, a selectable row for every candidate but the last, and a divider follow.
 * Next comes a second header, then either a hint text or a confirmation sentence with the last
 * candidate in bold, and finally an adopt button. Candidate rows and the sentence click through
 * ClickDispatcher3 with type 0, and the button through ClickActionListener with type 1.
 */
package app.listeners

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.epoxy.AddressItemBindingModel_
import app.epoxy.BottomsheetHeaderSmallBindingModel_
import app.epoxy.ButtonNoStyleBindingModel_
import app.epoxy.DividerBindingModel_
import app.epoxy.InfoTextListItemBindingModel_
import app.epoxy.SpannableStringItemBindingModel_
import app.epoxy.TwoLineSelectableItemBindingModel_
import app.ui.item.ButtonItem
import app.ui.item.TwoLineItem
import at.post.addressselection.ui.AddressFuzzySearchFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.EpoxyController

/**
 * Builds the models of the address selection list of [fragment].
 */
class AddressSelectionModelBuilder2(val fragment: AddressFuzzySearchFragment):
    Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {
        controller.add(AddressItemBindingModel_().apply {
            applyDefaultId()
            street(fragment.viewModel.selectedUserAddress?.address?.fullStreet)
            city(fragment.viewModel.selectedUserAddress?.address?.fullCity)
        })
        // The last entry of selectedAddresses is held back from this list and shown instead as the
        // confirmation sentence below, so with exactly one entry only that sentence appears.
        if (fragment.selectedAddresses.size > 1) {
            controller.add(BottomsheetHeaderSmallBindingModel_().apply {
                id("header1")
                title(fragment.pagStr(PagStr.PersonaldataChooseAddress))
            })
                fragment.selectedAddresses.take(fragment.selectedAddresses.size - 1).forEachIndexed { index, address ->
                val isLast: Boolean = index == fragment.selectedAddresses.size - 2
                val item = TwoLineItem(
                    address.fullStreet,
                    address.fullCity,
                    true,
                    selected = fragment.isSelectedAddress(address)
                ).apply {
                    onClick = ClickDispatcher3(fragment,address,0)
                }
                    controller.add(TwoLineSelectableItemBindingModel_().apply {
                        // Ids come from the index, so each candidate row gets a distinct id within
                        // this controller.
                        id("address_$index")
                        hideDivider(isLast)
                        item(item)
                    })
            }
            controller.add(DividerBindingModel_().apply {
                id("divider")
            })
        }
        controller.add(BottomsheetHeaderSmallBindingModel_().apply {
            id("header_pac")
            title(fragment.pagStr(PagStr.PersonaldataNoSuitableAddress))
        })
        if (fragment.isPacMandatory) {
            val infoTextModel = InfoTextListItemBindingModel_()
            infoTextModel.infoText()
            infoTextModel.text(fragment.pagStr(PagStr.CollectionserviceAddressSelectionHint))
            controller.add(infoTextModel)
        } else {
            // When selectedAddresses is empty, lastOrNull yields null and no confirmation row is
            // added.
            fragment.selectedAddresses.lastOrNull()?.let {
                controller.add(SpannableStringItemBindingModel_().apply {
                    selectInputAddress()
                    // prefix, the address in bold, suffix
                    val builder = SpannableStringBuilder()
                    builder.append(fragment.pagStr(PagStr.PersonaldataAddressConfirmationtextPrefix))
                    val span = StyleSpan(Typeface.BOLD)
                    // length marks where the bold part starts, so the span covers the address and
                    // its two spaces but not the prefix; with SPAN_INCLUSIVE_EXCLUSIVE the suffix
                    // appended after the span's end stays unbolded.
                    val length = builder.length
                    builder.append(" " + it.fullAddress + " ")
                    builder.setSpan(span, length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder.append(fragment.pagStr(PagStr.PersonaldataAddressConfirmationtextSuffix))
                    text(builder)
                    selected(fragment.isSelectedAddress(it))
                    onClick(ClickDispatcher3(fragment,it,0))
                })
            }
        }
        controller.add(ButtonNoStyleBindingModel_().apply {
            id("activate_button")
            // pendingDismiss is passed as the button's second argument.
            buttonItem(ButtonItem(PagStr.GeneralAdopt,fragment.pendingDismiss,false).apply {
                onClick = ClickActionListener(fragment, 1)
            })
        })
    }
}
