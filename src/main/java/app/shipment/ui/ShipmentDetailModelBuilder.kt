package app.shipment.ui

import app.shipment.ui2.UiShipmentEvent
import android.view.inputmethod.EditorInfo
import app.epoxy.ButtonBindingModel
import app.epoxy.InfoButtonCardBindingModel
import app.intent.FragmentNavigationHelper
import app.listeners.ActionListener
import app.navigation.options.KeyboardAndViewUtils
import app.parcel.model.RadioButtonId
import app.shipment.ui2.RadioButtonAttribute
import app.ui.item.ButtonItem
import at.post.app.R
import at.post.app.ui.element.PagInfoView
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentDetailFragmentDirections
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.EpoxyController

/**
 * Builds the shipment detail list: the name of the shipment (with its edit icon, or the field that renames it while
 * [ShipmentDetailFragment.isLoaded]), the image of its state and its infos, what is to be paid on delivery and the notice of
 * a customs document the user must hand in; the way to its delivery photo, to its
 * pick-up code, to planning its delivery (with the redirections it allows, once asked for) and, for a signed-in user,
 * to saving a shipment that is not theirs yet; its events with a button to the events screen, then the parcel stamp
 * cards of the fragment.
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
        uiShipment.cashOnDeliveryText?.let { text ->
            InfoButtonCardBindingModel().apply {
                id("shipment_detail_cash_on_delivery")
                title = fragment.pagStr(PagStr.ShipmentCashOnDeliveryTitle)
                description = text
            }.addTo(controller)
        }
        if (uiShipment.isUserDocumentNeeded) {
            InfoButtonCardBindingModel().apply {
                id("shipment_detail_customs")
                title = fragment.pagStr(PagStr.ShipmentCustomsUploadWarningTitle)
                description = fragment.pagStr(PagStr.ShipmentCustomsUploadWarningText)
                viewStyle = PagInfoView.InfoViewStyle.WARNING
            }.addTo(controller)
        }
        if (!uiShipment.image.isNullOrEmpty()) {
            InfoButtonCardBindingModel().apply {
                id("shipment_detail_image")
                description = fragment.pagStr(PagStr.ShipmentImageAvailable)
                button = fragment.pagStr(PagStr.ShipmentShowImage)
                onClickListener = ActionListener(fragment, 17)
            }.addTo(controller)
        }
        if (uiShipment.pickupInfo?.pickupCode != null) {
            ButtonBindingModel().apply {
                id("shipment_detail_pickup_code")
                setButtonItem(ButtonItem(PagStr.ShipmentOpenPickUpCode).apply { onClick = ShipmentPickupClickListener(fragment, 2) })
            }.addTo(controller)
        }
        if (uiShipment.isPlanDeliveryButtonVisible) {
            // The first tap asks for the redirections the shipment allows; once they are known, a tap opens the planning.
            val offered = fragment.possibleRedirections?.run { pickupLocation || branch || pickupStation || neighbor || date }
            ShipmentPlanningOptionsBindingModel().apply {
                id("shipment_detail_planning")
                attributes(RadioButtonAttribute(
                    R.drawable.ic_badge_redirect, RadioButtonId.DELIVER, fragment.pagStr(PagStr.ShipmentPlanning),
                    fragment.pagStr(when (offered) {
                        null -> PagStr.ShipmentDisplayMoreOptions
                        true -> PagStr.ShipmentRedirectOptions
                        false -> PagStr.ShipmentRedirectionNotAvailable
                    }),
                    offered != false
                ).apply { clickListener = ShipmentRedirectClickListener(fragment, 0) })
                selected(uiShipment.isRedirected)
                identificationNeeded(false)
                lockShown(false)
            }.addTo(controller)
        }
        if (!uiShipment.isMyShipment && fragment.hasPendingLoad) {
            ButtonBindingModel().apply {
                id("shipment_detail_save")
                setButtonItem(ButtonItem(PagStr.ShipmentSave).apply { onClick = ShipmentDetailClickListener(fragment, 0) })
            }.addTo(controller)
        }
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
