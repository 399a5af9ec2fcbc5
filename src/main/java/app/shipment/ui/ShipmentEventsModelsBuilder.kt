/*
 * Builds the Epoxy timeline for a shipment, choosing one of three row models for each event. The
 * fragment's events list drives the rows, while the shipment's own first event decides which row
 * counts as active.
 */
package app.shipment.ui

import at.post.shipment.ui.ShipmentEventsFragment
import com.airbnb.epoxy.EpoxyController
import at.post.shipment.api.model.ShipmentEvent
import app.shipment.ui2.UiShipmentEvent

internal class ShipmentEventsModelsBuilder(
    private val fragment: ShipmentEventsFragment
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        val shipmentDummyEvents = fragment.events.orEmpty()
        val size = shipmentDummyEvents.size
        val shipment = fragment.shipment
        val firstEvent: ShipmentEvent? = shipment.events?.firstOrNull()

        shipmentDummyEvents.forEachIndexed { index, shipmentEvent ->
            val uiEvent = UiShipmentEvent(
                fragment.requireContext(),
                shipmentEvent,
                fragment.languagesProvider.locales().first()
            )

            // An event is active when both its reason code and its timestamp match the shipment's
            // first event. Otherwise, an event id of dummy_event selects the placeholder row, and
            // every other event becomes a past row.
            if (shipmentEvent.reasonCode == firstEvent?.reasonCode &&
                shipmentEvent.timestamp == firstEvent!!.timestamp
            ) {
                controller.add(
                    ShipmentEventActiveBindingModel().apply {
                        // Ids combine the row kind and the index, so a row that changes kind gets
                        // a new id.
                        id("event_active_$index")
                        setEvent(uiEvent)
                        // Connector lines are cut at the ends. With three events, index 0 hides
                        // its top line and index 2 hides its bottom line; a single event hides
                        // both.
                        setTopLineHidden(index == 0)
                        setBottomLineHidden(index == size - 1)
                    }
                )
            } else if (shipmentEvent.eventId == "dummy_event") {
                controller.add(
                    ShipmentEventDummyBindingModel().apply {
                        id("event_dummy_$index")
                        setEvent(uiEvent)
                        setTopLineHidden(index == 0)
                        setBottomLineHidden(index == size - 1)
                    }
                )
            } else {
                controller.add(
                    ShipmentEventBindingModel().apply {
                        id("event_past_$index")
                        setEvent(uiEvent)
                        setTopLineHidden(index == 0)
                        setBottomLineHidden(index == size - 1)
                    }
                )
            }
        }
    }
}
