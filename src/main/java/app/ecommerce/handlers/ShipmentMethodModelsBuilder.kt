/*
 * Adds one Epoxy model per delivery option to the controller passed in, for the parcel stamp
 * shipment method screen. Each option's label is looked up as a string resource from its text.
 * Whether an option is selected and whether it is enabled both come from the fragment's navigation
 * arguments. Options with additional info get a two-line model, and the rest get a single-line
 * model. Each item carries a ShipmentClickListener built from the full option list.
 */
package app.ecommerce.handlers

import at.post.ecommerce.api.model.DeliveryOption
import at.post.ecommerce.ui.ParcelStampShipmentMethodFragment
import at.post.ecommerce.ui.ParcelStampShipmentMethodFragmentArgs
import at.post.strings.PagStrings
import com.airbnb.epoxy.EpoxyController
import app.ui.item.TwoLineItem
import app.epoxy.models.DeliveryOptionsItemBindingModel as DeliveryOptionsItemBindingModel_
import app.epoxy.models.DeliveryOptionsSinglelineItemBindingModel as DeliveryOptionsSinglelineItemBindingModel_
import java.util.Locale

class ShipmentMethodModelsBuilder(
    val deliveryOptions: List<DeliveryOption>?,
    val fragment: ParcelStampShipmentMethodFragment
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {

        // A null option list adds no models, so the controller shows an empty list.
        deliveryOptions?.let {
            fragment.run {
                for (deliveryOption in it) {
                    // The key is built from the lowercased text, so an option text "Express" looks
                    // up "parcelstamp_express". Locale.ROOT keeps the lowercasing independent of
                    // the device language.
                    val name = PagStrings.getString(
                        requireContext(),
                        "parcelstamp_" + deliveryOption.text.lowercase(Locale.ROOT)
                    )

                    // The arguments are parsed again from the bundle for each option. An option
                    // counts as selected when its id equals the id of the deliverOption argument.
                    val selected = deliveryOption.id ==
                        ParcelStampShipmentMethodFragmentArgs.fromBundle(requireArguments()).deliverOption?.id

                    // An empty additionalInfo picks the single-line model, whose second line is an
                    // empty string.
                    if (deliveryOption.additionalInfo.isNotEmpty()) {
                        val alternativeName = PagStrings.getString(
                            requireContext(),
                            "parcelstamp_" + deliveryOption.additionalInfo.lowercase(Locale.ROOT),
                        )
                        DeliveryOptionsItemBindingModel_().apply {
                            // Epoxy uses this id to tell models apart between builds, so the
                            // delivery option ids should be unique within the list.
                            id(deliveryOption.id)
                            // The option is enabled only when its availableRegions contain the
                            // region of the country argument.
                            val enabled = deliveryOption.availableRegions.contains(
                                ParcelStampShipmentMethodFragmentArgs.fromBundle(requireArguments()).country?.region
                            )
                            setItem(
                                TwoLineItem(name, alternativeName, enabled, selected).also {
                                    // The label is passed with orEmpty(), so a null label reaches
                                    // the listener as an empty string.
                                    it.onClick =
                                        ShipmentClickListener(deliveryOptions, name.orEmpty(), this@run, 0)
                                }
                            )
                        }
                    } else {
                        // The model is built the same way as in the two-line branch, but with no
                        // second-line text.
                        DeliveryOptionsSinglelineItemBindingModel_().apply {
                            id(deliveryOption.id)
                            val enabled = deliveryOption.availableRegions.contains(
                                ParcelStampShipmentMethodFragmentArgs.fromBundle(requireArguments()).country?.region
                            )
                            setItem(
                                TwoLineItem(name, "", enabled, selected).also {
                                    it.onClick =
                                        ShipmentClickListener(deliveryOptions, name.orEmpty(), this@run, 0)
                                }
                            )
                        }
                    }.also(controller::add)
                }
            }
        }
    }
}
