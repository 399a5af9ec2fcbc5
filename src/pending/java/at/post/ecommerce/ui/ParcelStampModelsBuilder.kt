package at.post.ecommerce.ui

import at.post.app.R
import at.post.ecommerce.ui.model.ParcelStampReceiverUi
import at.post.ecommerce.ui.model.ParcelStampSenderUi
import at.post.strings.PagStr
import at.post.strings.PagStrings
import com.airbnb.epoxy.EpoxyController
import epoxymodels.SpacerBindingModel_
import epoxymodels.TitleBarWithIconBindingModel_
import app.ui.item.ListItem
import app.ui.item.SpacerItem
import parcelstampmodels.ParcelStampSenderBindingModel_
import parcelstampmodels.ParcelstampReceiverItemBindingModel_
import java.util.Locale

// Builds the epoxy models of the sender/recipient screen: product header, sender and recipient.
class ParcelStampModelsBuilder(
    val fragment: ParcelStampSenderRecipientFragment
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        TitleBarWithIconBindingModel_()
            .apply {
                // Order inside this block sets the layout first, then the list item that fills it.
                parcelStampPackage()
                listItem(
                    ListItem(
                        iconRes = R.drawable.ic_badge_paketmarke,
                        isTitleBold = true,
                        title = PagStr.parcelstampParcelStampProductDescription(
                            context = fragment.requireContext(),
                            weight = fragment.viewModel.selection.product.size,
                            quality = fragment.viewModel.selection.product.delivery,
                            country = PagStrings.getString(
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

        // Each spacer gets its own id, since two spacer models with the same id would clash in the
        // controller.
        SpacerBindingModel_()
            .id("spacer_sender")
            .spacer(SpacerItem(R.dimen.large_padding, 1))
            .also { controller.add(it) }

        ParcelStampSenderBindingModel_()
            .apply {
                // Previous user data is cleared before the current address is set, so a removed
                // address does not stay visible.
                clearUserData()
                userData(fragment.userAddress)
                // The sender counts as filled only when a user address exists.
                filled(fragment.userAddress != null)
                senderUi(
                    ParcelStampSenderUi(
                        context = fragment.requireContext(),
                        services = fragment.services,
                        actionListener = fragment::onEditUserData
                    )
                )
            }
            .also { controller.add(it) }

        SpacerBindingModel_()
            .id("spacer_recipient")
            .spacer(SpacerItem(R.dimen.large_padding, 1))
            .also { controller.add(it) }

        ParcelstampReceiverItemBindingModel_()
            .apply {
                receiverItemLayout()
                // The asterisk marks the recipient as mandatory.
                recipientMandatoryTitle("${PagStr.generalAdd(fragment.context)}*")
                receiverUi(
                    ParcelStampReceiverUi(
                        context = fragment.requireContext(),
                        isReceiverFilled = fragment.recipient != null,
                        recipientName = fragment.recipient?.recipientName.orEmpty(),
                        addressText = fragment.recipient?.addressText.orEmpty()
                    )
                )
                onRecipientAddressClick(fragment::onRecipientAddressClicked)
            }
            .also { controller.add(it) }
    }
}
