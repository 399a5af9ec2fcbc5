package app.shipment.ui

import app.shipment.ui2.UiShipmentEvent
import android.view.inputmethod.EditorInfo
import app.intent.FragmentNavigationHelper
import app.navigation.options.KeyboardAndViewUtils
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentDetailFragmentDirections
import com.airbnb.epoxy.EpoxyController

/**
 * Builds the shipment detail list: the name of the shipment (with its edit icon, or the field that renames it while
 * [ShipmentDetailFragment.isLoaded]) and its infos, its image when it has one,
 * its events with a button to the events screen, then the parcel stamp cards of the fragment.
 */
internal class ShipmentDetailModelBuilder(private val fragment: ShipmentDetailFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        val uiShipment = fragment.buildUiShipment()
        val locale = fragment.languagesProvider.locales().first()
        val events = fragment.shipment.events.orEmpty().map { UiShipmentEvent(fragment.requireContext(), it, locale) }
        if (fragment.isLoaded) {
            // The name in edit (the edit icon was tapped): done on the keyboard or save renames the shipment.
            ShipmentDetailHeaderNameEditBindingModel().apply {
                setHeaderNameDefault()
                setShipment(uiShipment)
                setViewModel(fragment.shipmentDetailViewModel)
                requestFocus()
                setLoading(fragment.searchTriggered)
                setOnEditorActionListener(fragment.editorActionListener)
                setSaveTitleOnClickListener { fragment.editorActionListener.onEditorAction(null, EditorInfo.IME_ACTION_DONE, null) }
                setCancelTitleOnClickListener {
                    fragment.isLoaded = false
                    KeyboardAndViewUtils.refreshIfAdapterSet(fragment.binding.recyclerView)
                }
            }.addTo(controller)
        } else {
            ShipmentDetailHeaderNameModel().apply {
                headerNameTitle()
                shipment(uiShipment)
                isEditIconVisible(uiShipment.isMyShipment)
                editTitleOnClickListener {
                    fragment.isLoaded = true
                    KeyboardAndViewUtils.refreshIfAdapterSet(fragment.binding.recyclerView)
                }
            }.addTo(controller)
        }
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
