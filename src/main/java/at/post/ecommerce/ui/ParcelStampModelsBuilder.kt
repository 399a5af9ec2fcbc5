/*
 * Fills an Epoxy controller for the parcel stamp sender/recipient screen. It does this as a
 * function object that the fragment's controller can call on every rebuild. Each call adds five
 * models in a fixed order: product title bar, spacer, sender card, spacer, recipient card. All
 * content is read from the fragment at call time: the view model's product and country selection,
 * userAddress, addresses and recipient. A rebuild therefore shows the fragment's current state.
 * Nothing is cached between calls.
 */
package at.post.ecommerce.ui

import at.post.app.R
import at.post.ecommerce.ui.model.ParcelStampReceiverUi
import at.post.ecommerce.ui.model.ParcelStampSenderUi
import at.post.strings.PagStr
import at.post.strings.PagStrings
import com.airbnb.epoxy.EpoxyController
import app.epoxy.SpacerBindingModel as SpacerBindingModel_
import app.epoxy.TitleBarWithIconBindingModel as TitleBarWithIconBindingModel_
import app.ui.item.ListItem
import app.ui.item.SpacerItem
import app.epoxy.models.ParcelStampSenderBindingModel as ParcelStampSenderBindingModel_
import app.epoxy.models.ParcelstampReceiverItemBindingModel as ParcelstampReceiverItemBindingModel_
import java.util.Locale

// Builds the epoxy models of the sender/recipient screen: product header, sender and recipient.
class ParcelStampModelsBuilder(
    val fragment: ParcelStampSenderRecipientFragment
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        TitleBarWithIconBindingModel_()
            .apply {
                setParcelStampPackage()
                // The title combines the product size, the delivery value and a localized country
                // name in the product description string.
                setListItem(
                    ListItem(
                        iconStartRes = R.drawable.ic_badge_paketmarke,
                        title = PagStr.parcelstampParcelStampProductDescription(
                            context = fragment.requireContext(),
                            arg0 = fragment.viewModel.selection.product.size,
                            arg1 = fragment.viewModel.selection.product.delivery,
                            arg2 = PagStrings.getString(
                                context = fragment.requireContext(),
                                key = "parcelstamp_${
                                    fragment.viewModel.selection.country.stringKey.lowercase(
                                        Locale.ROOT
                                    )
                                }"
                            ),

                            )
                    )
                )
            }
            .also { controller.add(it) }

        // The two spacers get different ids, "spacer_sender" and "spacer_recipient", so the
        // controller can tell them apart.
        SpacerBindingModel_()
            .apply { id("spacer_sender") }
            .apply { spacer(SpacerItem(R.dimen.large_padding)) }
            .also { controller.add(it) }

        // The sender card shows the fragment's user address, marked as filled only when that
        // address is not null. Tapping it calls back to the fragment's onEditUserData.
        ParcelStampSenderBindingModel_()
            .apply {
                clearUserData()
                setUserData(fragment.userAddress)
                setFilled(fragment.userAddress != null)
                setSenderUi(
                    ParcelStampSenderUi(
                        context = fragment.requireContext(),
                        addresses = fragment.addresses.toSet(),
                        onClick = fragment::onEditUserData
                    )
                )
            }
            .also { controller.add(it) }

        SpacerBindingModel_()
            .apply { id("spacer_recipient") }
            .apply { spacer(SpacerItem(R.dimen.large_padding)) }
            .also { controller.add(it) }

        // With no recipient, the card is not filled and both its name and address are empty
        // strings.
        ParcelstampReceiverItemBindingModel_()
            .apply {
                withDefaultId()
                // The trailing asterisk marks the recipient as mandatory next to the localized
                // "add" label.
                recipientMandatoryTitle("${PagStr.generalAdd(fragment.context)}*")
                receiverUi(
                    ParcelStampReceiverUi(
                        context = fragment.requireContext(),
                        isFilled = fragment.recipient != null,
                        recipientName = fragment.recipient?.recipientName.orEmpty(),
                        recipientAddress = fragment.recipient?.addressText.orEmpty()
                    )
                )
                // Clicking the recipient address is handled by the fragment's own method.
                onRecipientAddressClick(fragment::onRecipientAddressClicked)
            }
            .also { controller.add(it) }
    }
}
