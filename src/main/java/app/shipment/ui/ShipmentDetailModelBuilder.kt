package app.shipment.ui

import app.shipment.ui2.UiShipmentEvent
import app.intent.FragmentNavigationHelper
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentDetailFragmentDirections
import com.airbnb.epoxy.EpoxyController

/**
 * Builds the shipment detail list: the name and infos of the shipment, its image when it has one,
 * its events with a button to the events screen, then the parcel stamp cards of the fragment.
 */
internal class ShipmentDetailModelBuilder(private val fragment: ShipmentDetailFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        val uiShipment = fragment.buildUiShipment()
        val locale = fragment.languagesProvider.locales().first()
        val events = fragment.shipment.events.orEmpty().map { UiShipmentEvent(fragment.requireContext(), it, locale) }
        ShipmentDetailHeaderNameModel().apply {
            id("shipment_detail_header_name")
            shipment(uiShipment)
            isEditIconVisible(uiShipment.isMyShipment)
        }.addTo(controller)
        events.firstOrNull()?.let { latest ->
            ShipmentDetailHeaderImageBindingModel().apply { id("shipment_detail_header_image"); event(latest) }.addTo(controller)
        }
        ShipmentDetailHeaderInfosModel().apply { id("shipment_detail_header_infos"); shipment = uiShipment }.addTo(controller)
        if (events.isNotEmpty()) {
            ShipmentDetailEventsBindingModel().apply {
                id("shipment_detail_events")
                setEvents(events)
                setShowLoading(fragment.isPaused)
                setButtonOnClickListener {
                    FragmentNavigationHelper.navigate(
                        ShipmentDetailFragmentDirections.toEvents(fragment.shipment, fragment.possibleRedirections), fragment
                    )
                }
            }.addTo(controller)
        }
        fragment.buildTimelineModels(controller)
    }
}
