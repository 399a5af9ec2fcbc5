package at.post.strings

import android.content.Context

/**
 * Provides access to the localized strings of the library.
 *
 * Every accessor returns an empty string when no [Context] is given.
 */
abstract class PagStr {
    companion object {

        /**
         * Title of the aviso hint.
         */
        @JvmStatic
        fun shipmentAvisoHintTitle(context: Context?): String {
            // The elvis fallback only covers a null context. A non-null context still resolves the
            // resource, and if the id is absent from the packaged resources the lookup throws
            // rather than returning "". Callers cannot tell a missing context from a translation
            // that is really empty, because both give "".
            return context?.getString(R.string.shipment_aviso_hint) ?: ""
        }

        /**
         * Branch pickup option.
         */
        @JvmStatic
        fun shipmentBranch(context: Context?): String {
            return context?.getString(R.string.shipment_branch) ?: ""
        }

        /**
         * Information about cash on delivery for a specific reference identifier.
         */
        @JvmStatic
        fun shipmentCashOnDeliveryInfo(context: Context?, referenceIdentifier: String): String {
            // The two-argument getString formats the resource with Java Formatter rules in the
            // context's locale. referenceIdentifier fills the first placeholder. If a translation
            // declares more placeholders than the one argument passed here, formatting throws. An
            // extra argument the text doesn't use is ignored. With a null context no formatting
            // happens and "" is returned.
            return context?.getString(R.string.shipment_cash_on_delivery_info, referenceIdentifier)
                ?: ""
        }

        /**
         * Information about cash on delivery payment for a specific payment type.
         */
        @JvmStatic
        fun shipmentCashOnDeliveryPaymentInfo(context: Context?, paymentType: String): String {
            // paymentType is inserted as a format argument, not appended. Its position in the
            // final text depends on where each translation places its placeholder. A literal
            // percent sign in the resource must be escaped as a double percent, or formatting
            // fails once an argument is supplied.
            return context?.getString(R.string.shipment_cash_on_delivery_payment_info, paymentType)
                ?: ""
        }

        /**
         * Title for cash on delivery section.
         */
        @JvmStatic
        fun shipmentCashOnDeliveryTitle(context: Context?): String {
            return context?.getString(R.string.shipment_cash_on_delivery_title) ?: ""
        }

        /**
         * Choose date option.
         */
        @JvmStatic
        fun shipmentChooseDate(context: Context?): String {
            return context?.getString(R.string.shipment_choose_date) ?: ""
        }

        /**
         * Information about clipboard.
         */
        @JvmStatic
        fun shipmentClipboardInfo(context: Context?): String {
            return context?.getString(R.string.shipment_clipboard_info) ?: ""
        }

        /**
         * Information when a service is not currently available.
         */
        @JvmStatic
        fun shipmentCurrentlyNotAvailable(context: Context?): String {
            return context?.getString(R.string.shipment_currently_not_available) ?: ""
        }

        /**
         * Action text for downloading customs information of a shipment.
         */
        @JvmStatic
        fun shipmentCustomsDownloadActionText(context: Context?): String {
            return context?.getString(R.string.shipment_customs_download_action_text) ?: ""
        }

        /**
         * Action text for uploading customs information of a shipment.
         */
        @JvmStatic
        fun shipmentCustomsUploadActionText(context: Context?): String {
            return context?.getString(R.string.shipment_customs_upload_action_text) ?: ""
        }

        /**
         * Warning text for the customs upload.
         */
        @JvmStatic
        fun shipmentCustomsUploadWarningText(context: Context?): String {
            return context?.getString(R.string.shipment_customs_upload_warning_text) ?: ""
        }

        /**
         * Warning title for the customs upload.
         */
        @JvmStatic
        fun shipmentCustomsUploadWarningTitle(context: Context?): String {
            return context?.getString(R.string.shipment_customs_upload_warning_title) ?: ""
        }

        /**
         * Error message when date of shipment could not be saved.
         */
        @JvmStatic
        fun shipmentDateSaveError(context: Context?): String {
            return context?.getString(R.string.shipment_date_save_error) ?: ""
        }

        /**
         * Confirmation message when date of shipment has been saved.
         */
        @JvmStatic
        fun shipmentDateSaved(context: Context?): String {
            return context?.getString(R.string.shipment_date_saved) ?: ""
        }

        /**
         * Default delivery title.
         */
        @JvmStatic
        fun shipmentDefaultDeliveryTitle(context: Context?): String {
            return context?.getString(R.string.shipment_default_delivery_title) ?: ""
        }

        /**
         * Message for delayed shipment.
         */
        @JvmStatic
        fun shipmentDelayed(context: Context?): String {
            return context?.getString(R.string.shipment_delayed) ?: ""
        }

        /**
         * Delete shipment option.
         */
        @JvmStatic
        fun shipmentDelete(context: Context?): String {
            return context?.getString(R.string.shipment_delete) ?: ""
        }

        /**
         * Error message when shipment could not be deleted.
         */
        @JvmStatic
        fun shipmentDeleteError(context: Context?): String {
            return context?.getString(R.string.shipment_delete_error) ?: ""
        }

        /**
         * Progress message when shipment is being deleted.
         */
        @JvmStatic
        fun shipmentDeleteProgress(context: Context?): String {
            return context?.getString(R.string.shipment_delete_progress) ?: ""
        }

        /**
         * Confirmation message when shipment has been deleted.
         */
        @JvmStatic
        fun shipmentDeleteSuccess(context: Context?): String {
            return context?.getString(R.string.shipment_delete_success) ?: ""
        }

        /**
         * Message for delivered shipment.
         */
        @JvmStatic
        fun shipmentDelivered(context: Context?): String {
            return context?.getString(R.string.shipment_delivered) ?: ""
        }

        /**
         * Title for delivery at address option.
         */
        @JvmStatic
        fun shipmentDeliveryAtAddressTitle(context: Context?): String {
            return context?.getString(R.string.shipment_delivery_at_address_title) ?: ""
        }

        /**
         * Message when delivery date is unknown.
         */
        @JvmStatic
        fun shipmentDeliveryDateUnknown(context: Context?): String {
            return context?.getString(R.string.shipment_delivery_date_unknown) ?: ""
        }

        /**
         * Message when shipment is in customs for delivery.
         */
        @JvmStatic
        fun shipmentDeliveryInCustoms(context: Context?): String {
            return context?.getString(R.string.shipment_delivery_in_customs) ?: ""
        }

        /**
         * Desired date option.
         */
        @JvmStatic
        fun shipmentDesiredDate(context: Context?): String {
            return context?.getString(R.string.shipment_desired_date) ?: ""
        }

        /**
         * Desired neighbour option.
         */
        @JvmStatic
        fun shipmentDesiredNeighbour(context: Context?): String {
            return context?.getString(R.string.shipment_desired_neighbour) ?: ""
        }

        /**
         * Desired place option.
         */
        @JvmStatic
        fun shipmentDesiredPlace(context: Context?): String {
            return context?.getString(R.string.shipment_desired_place) ?: ""
        }

        /**
         * Title for shipment detail events section.
         */
        @JvmStatic
        fun shipmentDetailEventsTitle(context: Context?): String {
            return context?.getString(R.string.shipment_detail_events_title) ?: ""
        }

        /**
         * Shipment detail title.
         */
        @JvmStatic
        fun shipmentDetailTitle(context: Context?): String {
            return context?.getString(R.string.shipment_detail_title) ?: ""
        }

        /**
         * Display more options for shipments.
         */
        @JvmStatic
        fun shipmentDisplayMoreOptions(context: Context?): String {
            // This is plain text with no arguments, so a percent sign in the resource is returned
            // as is rather than being treated as a format specifier.
            return context?.getString(R.string.shipment_display_more_options) ?: ""
        }

        /**
         * Label that the shipment is dropped off
         */
        @JvmStatic
        fun shipmentDropOff(context: Context?): String {
            return context?.getString(R.string.shipment_drop_off) ?: ""
        }

        /**
         * Edit shipment name option.
         */
        @JvmStatic
        fun shipmentEditName(context: Context?): String {
            return context?.getString(R.string.shipment_edit_name) ?: ""
        }

        /**
         * Error message when shipment name could not be edited.
         */
        @JvmStatic
        fun shipmentEditNameError(context: Context?): String {
            return context?.getString(R.string.shipment_edit_name_error) ?: ""
        }

        /**
         * Confirmation message when shipment name has been edited.
         */
        @JvmStatic
        fun shipmentEditNameSuccess(context: Context?): String {
            return context?.getString(R.string.shipment_edit_name_success) ?: ""
        }

        /**
         * Message for empty list of shipments.
         */
        @JvmStatic
        fun shipmentEmptyShipments(context: Context?): String {
            return context?.getString(R.string.shipment_empty_shipments) ?: ""
        }

        /**
         * Message for empty list of shipments with filter applied.
         */
        @JvmStatic
        fun shipmentEmptyShipmentsFilter(context: Context?): String {
            return context?.getString(R.string.shipment_empty_shipments_filter) ?: ""
        }

        /**
         * Error message when a shipment was not found.
         */
        @JvmStatic
        fun shipmentErrorNotFound(context: Context?): String {
            return context?.getString(R.string.shipment_error_not_found) ?: ""
        }

        /**
         * Format for postalcode in event info.
         */
        @JvmStatic
        fun shipmentEventPostalCode(context: Context?, postalCode: String): String {
            // postalCode is passed through as given. An empty postalCode still yields the
            // surrounding template text with an empty slot, not "". Only a null context produces
            // "".
            return context?.getString(R.string.shipment_event_postal_code, postalCode) ?: ""
        }

        /**
         * Filter keyword for delivered shipments.
         */
        @JvmStatic
        fun shipmentFilterDelivered(context: Context?): String {
            return context?.getString(R.string.shipment_filter_delivered) ?: ""
        }

        /**
         * Filter keyword for letters.
         */
        @JvmStatic
        fun shipmentFilterLetters(context: Context?): String {
            return context?.getString(R.string.shipment_filter_letters) ?: ""
        }

        /**
         * Filter keyword for on tour shipments.
         */
        @JvmStatic
        fun shipmentFilterOnTour(context: Context?): String {
            return context?.getString(R.string.shipment_filter_on_tour) ?: ""
        }

        /**
         * Filter keyword for parcels.
         */
        @JvmStatic
        fun shipmentFilterParcels(context: Context?): String {
            return context?.getString(R.string.shipment_filter_parcels) ?: ""
        }

        /**
         * Filter keyword for received shipments.
         */
        @JvmStatic
        fun shipmentFilterReceive(context: Context?): String {
            return context?.getString(R.string.shipment_filter_receive) ?: ""
        }

        /**
         * Filter keyword for shipping.
         */
        @JvmStatic
        fun shipmentFilterShipping(context: Context?): String {
            return context?.getString(R.string.shipment_filter_shipping) ?: ""
        }

        /**
         * Label for general login in shipment detail.
         */
        @JvmStatic
        fun shipmentGeneralLogin(context: Context?): String {
            return context?.getString(R.string.shipment_general_login) ?: ""
        }

        /**
         * Hand over shipment option.
         */
        @JvmStatic
        fun shipmentHandOver(context: Context?): String {
            return context?.getString(R.string.shipment_hand_over) ?: ""
        }

        /**
         * House/door option.
         */
        @JvmStatic
        fun shipmentHouseDoor(context: Context?): String {
            return context?.getString(R.string.shipment_house_door) ?: ""
        }

        /**
         * Message to identify recipient now.
         */
        @JvmStatic
        fun shipmentIdentifyNow(context: Context?): String {
            return context?.getString(R.string.shipment_identify_now) ?: ""
        }

        /**
         * Image availability text.
         */
        @JvmStatic
        fun shipmentImageAvailable(context: Context?): String {
            return context?.getString(R.string.shipment_image_available) ?: ""
        }

        /**
         * Message for shipment in delivery.
         */
        @JvmStatic
        fun shipmentInDelivery(context: Context?): String {
            return context?.getString(R.string.shipment_in_delivery) ?: ""
        }

        /**
         * Message for shipment in distribution.
         */
        @JvmStatic
        fun shipmentInDistribution(context: Context?): String {
            return context?.getString(R.string.shipment_in_distribution) ?: ""
        }

        /**
         * Message for shipment in return.
         */
        @JvmStatic
        fun shipmentInReturn(context: Context?): String {
            return context?.getString(R.string.shipment_in_return) ?: ""
        }

        /**
         * Info text for collection service in a shipment.
         */
        @JvmStatic
        fun shipmentInfoCollectionService(context: Context?): String {
            // Returns the full info text unchanged. Styling, such as emphasising the part from
            // shipmentInfoCollectionServiceBold, is not applied here.
            return context?.getString(R.string.shipment_info_collection_service) ?: ""
        }

        /**
         * Bold part of the info text for collection service in a shipment.
         */
        @JvmStatic
        fun shipmentInfoCollectionServiceBold(context: Context?): String {
            // This is a separate resource from shipment_info_collection_service. Any matching of
            // this text inside the longer info text happens at the call site. This accessor only
            // returns the string.
            return context?.getString(R.string.shipment_info_collection_service_bold) ?: ""
        }

        /**
         * Instruction to insert shipment number.
         */
        @JvmStatic
        fun shipmentInsertShipmentNumber(context: Context?): String {
            return context?.getString(R.string.shipment_insert_shipment_number) ?: ""
        }

        /**
         * Message for interrupted shipment.
         */
        @JvmStatic
        fun shipmentInterrupted(context: Context?): String {
            return context?.getString(R.string.shipment_interrupted) ?: ""
        }

        /**
         * Leave option label.
         */
        @JvmStatic
        fun shipmentLeave(context: Context?): String {
            return context?.getString(R.string.shipment_leave) ?: ""
        }

        /**
         * Title for the option to leave the shipment at a neighbor.
         */
        @JvmStatic
        fun shipmentLetParkAtNeighborTitle(context: Context?): String {
            return context?.getString(R.string.shipment_let_park_at_neighbor_title) ?: ""
        }

        /**
         * Title for letter shipment.
         */
        @JvmStatic
        fun shipmentLetter(context: Context?): String {
            return context?.getString(R.string.shipment_letter) ?: ""
        }

        /**
         * Button text for turning light off.
         */
        @JvmStatic
        fun shipmentLightOff(context: Context?): String {
            return context?.getString(R.string.shipment_light_off) ?: ""
        }

        /**
         * Button text for turning light on.
         */
        @JvmStatic
        fun shipmentLightOn(context: Context?): String {
            return context?.getString(R.string.shipment_light_on) ?: ""
        }

        /**
         * Label that the location is open 24 hours.
         */
        @JvmStatic
        fun shipmentLocation24hOpen(context: Context?): String {
            return context?.getString(R.string.shipment_location_24h_open) ?: ""
        }

        /**
         * Measurement title for shipment.
         */
        @JvmStatic
        fun shipmentMeasure(context: Context?): String {
            return context?.getString(R.string.shipment_measure) ?: ""
        }

        /**
         * Main title for shipments screen.
         */
        @JvmStatic
        fun shipmentMyShipmentsTitle(context: Context?): String {
            return context?.getString(R.string.shipment_my_shipments_title) ?: ""
        }

        /**
         * Hint for shipment name input.
         */
        @JvmStatic
        fun shipmentNameHint(context: Context?): String {
            return context?.getString(R.string.shipment_name_hint) ?: ""
        }

        /**
         * New shipment option.
         */
        @JvmStatic
        fun shipmentNewShipment(context: Context?): String {
            return context?.getString(R.string.shipment_new_shipment) ?: ""
        }

        /**
         * Information text for when shipment has no data to display.
         */
        @JvmStatic
        fun shipmentNoDataInfoText(context: Context?): String {
            return context?.getString(R.string.shipment_no_data_info_text) ?: ""
        }

        /**
         * Message for shipment not yet posted.
         */
        @JvmStatic
        fun shipmentNotPosted(context: Context?): String {
            return context?.getString(R.string.shipment_not_posted) ?: ""
        }

        /**
         * Title when a shipping service is not reachable.
         */
        @JvmStatic
        fun shipmentNotReachable(context: Context?): String {
            return context?.getString(R.string.shipment_not_reachable) ?: ""
        }

        /**
         * Description why a shipping service is not reachable.
         */
        @JvmStatic
        fun shipmentNotReachableInfo(context: Context?): String {
            return context?.getString(R.string.shipment_not_reachable_info) ?: ""
        }

        /**
         * Label for shipment number.
         */
        @JvmStatic
        fun shipmentNumber(context: Context?): String {
            return context?.getString(R.string.shipment_number) ?: ""
        }

        /**
         * Error message when shipment number is invalid.
         */
        @JvmStatic
        fun shipmentNumberInvalid(context: Context?): String {
            return context?.getString(R.string.shipment_number_invalid) ?: ""
        }

        /**
         * Label for original shipment number.
         */
        @JvmStatic
        fun shipmentNumberOriginal(context: Context?): String {
            return context?.getString(R.string.shipment_number_original) ?: ""
        }

        /**
         * Title for multiple shipment numbers.
         */
        @JvmStatic
        fun shipmentNumbers(context: Context?): String {
            return context?.getString(R.string.shipment_numbers) ?: ""
        }

        /**
         * Label to open pickup code.
         */
        @JvmStatic
        fun shipmentOpenPickUpCode(context: Context?): String {
            // The method name uses "PickUp" while the resource id uses "pickup". Search by the
            // resource id when tracing where this text comes from.
            return context?.getString(R.string.shipment_open_pickup_code) ?: ""
        }

        /**
         * Activate shipment option.
         */
        @JvmStatic
        fun shipmentOptionActivate(context: Context?): String {
            return context?.getString(R.string.shipment_option_activate) ?: ""
        }

        /**
         * Order collection service option.
         */
        @JvmStatic
        fun shipmentOrderCollectionService(context: Context?): String {
            return context?.getString(R.string.shipment_order_collection_service) ?: ""
        }

        /**
         * Other pickup location option.
         */
        @JvmStatic
        fun shipmentOtherPickUpLocation(context: Context?): String {
            // Same null-context rule as the single-line accessors. The fallback sits on its own
            // line, but the whole expression still yields "" only when context is null.
            return context?.getString(R.string.shipment_other_pickup_location)
                ?: ""
        }

        /**
         * Other storage location option.
         */
        @JvmStatic
        fun shipmentOtherStorageLocation(context: Context?): String {
            // Same null-context rule as the accessor above. A non-null context always resolves the
            // resource.
            return context?.getString(R.string.shipment_other_storage_location)
                ?: ""
        }

        /**
         * Outbound shipment type.
         */
        @JvmStatic
        fun shipmentOutbound(context: Context?): String {
            // shipment_outbound and shipment_shipment_outbound (read by shipmentShipmentOutbound)
            // are separate resources. Changing one translation does not change the other.
            return context?.getString(R.string.shipment_outbound) ?: ""
        }

        /**
         * Parcel label.
         */
        @JvmStatic
        fun shipmentParcel(context: Context?): String {
            return context?.getString(R.string.shipment_parcel) ?: ""
        }

        /**
         * Parked shipment status.
         */
        @JvmStatic
        fun shipmentParked(context: Context?): String {
            return context?.getString(R.string.shipment_parked) ?: ""
        }

        /**
         * Label for pending information.
         */
        @JvmStatic
        fun shipmentPendingInformation(context: Context?): String {
            return context?.getString(R.string.shipment_pending_information) ?: ""
        }

        /**
         * Pick location option.
         */
        @JvmStatic
        fun shipmentPickLocation(context: Context?): String {
            return context?.getString(R.string.shipment_pick_location) ?: ""
        }

        /**
         * Label for pick up code.
         */
        @JvmStatic
        fun shipmentPickUpCode(context: Context?): String {
            // Reads shipment_pickup_code, the singular form. shipmentPickUpCodes below reads a
            // separate resource, so the two texts are translated independently.
            return context?.getString(R.string.shipment_pickup_code) ?: ""
        }

        /**
         * Label for pick up codes.
         */
        @JvmStatic
        fun shipmentPickUpCodes(context: Context?): String {
            // This is a distinct resource from the singular label above. Choosing between the two
            // is left to the caller; no count is taken here.
            return context?.getString(R.string.shipment_pickup_codes) ?: ""
        }

        /**
         * Label for pick up date end.
         */
        @JvmStatic
        fun shipmentPickUpDateEnd(context: Context?): String {
            return context?.getString(R.string.shipment_pickup_date_end) ?: ""
        }

        /**
         * Information about the pick up.
         */
        @JvmStatic
        fun shipmentPickUpDescription(context: Context?): String {
            return context?.getString(R.string.shipment_pickup_description) ?: ""
        }

        /**
         * Pickup station label.
         */
        @JvmStatic
        fun shipmentPickUpStation(context: Context?): String {
            return context?.getString(R.string.shipment_pickup_station) ?: ""
        }

        /**
         * Pickup option in branch.
         */
        @JvmStatic
        fun shipmentPickupInBranch(context: Context?): String {
            return context?.getString(R.string.shipment_pickup_in_branch) ?: ""
        }

        /**
         * Pickup option in station.
         */
        @JvmStatic
        fun shipmentPickupInStation(context: Context?): String {
            return context?.getString(R.string.shipment_pickup_in_station) ?: ""
        }

        /**
         * Information about pickup code at branches.
         */
        @JvmStatic
        fun shipmentPickupcodeHintBranch(context: Context?): String {
            return context?.getString(R.string.shipment_pickupcode_hint_branch) ?: ""
        }

        /**
         * Information about pickup code at Hermes shops.
         */
        @JvmStatic
        fun shipmentPickupcodeHintHermesShop(context: Context?): String {
            return context?.getString(R.string.shipment_pickupcode_hint_hermes_shop) ?: ""
        }

        /**
         * Information about pickup code at package points.
         */
        @JvmStatic
        fun shipmentPickupcodeHintPackagePoint(context: Context?): String {
            return context?.getString(R.string.shipment_pickupcode_hint_package_point) ?: ""
        }

        /**
         * Information about pickup code for post partner.
         */
        @JvmStatic
        fun shipmentPickupcodeHintPostPartner(context: Context?): String {
            return context?.getString(R.string.shipment_pickupcode_hint_post_partner) ?: ""
        }

        /**
         * Placeholder for door in shipment form.
         */
        @JvmStatic
        fun shipmentPlaceholderDoor(context: Context?): String {
            return context?.getString(R.string.shipment_placeholder_door) ?: ""
        }

        /**
         * Placeholder for first name in shipment form.
         */
        @JvmStatic
        fun shipmentPlaceholderFirstname(context: Context?): String {
            return context?.getString(R.string.shipment_placeholder_firstname) ?: ""
        }

        /**
         * Placeholder for last name in shipment form.
         */
        @JvmStatic
        fun shipmentPlaceholderLastname(context: Context?): String {
            return context?.getString(R.string.shipment_placeholder_lastname) ?: ""
        }

        /**
         * Placeholder for street in shipment form.
         */
        @JvmStatic
        fun shipmentPlaceholderStreet(context: Context?): String {
            return context?.getString(R.string.shipment_placeholder_street) ?: ""
        }

        /**
         * Placeholder for street number in shipment form.
         */
        @JvmStatic
        fun shipmentPlaceholderStreetNumber(context: Context?): String {
            return context?.getString(R.string.shipment_placeholder_street_number) ?: ""
        }

        /**
         * Planning step in shipment tracking.
         */
        @JvmStatic
        fun shipmentPlanning(context: Context?): String {
            return context?.getString(R.string.shipment_planning) ?: ""
        }

        /**
         * Postal code label.
         */
        @JvmStatic
        fun shipmentPostalCode(context: Context?): String {
            return context?.getString(R.string.shipment_postal_code) ?: ""
        }

        /**
         * Label for shipment product type.
         */
        @JvmStatic
        fun shipmentProductType(context: Context?): String {
            return context?.getString(R.string.shipment_product_type) ?: ""
        }

        /**
         * Readiness message for shipment.
         */
        @JvmStatic
        fun shipmentReadyForPickup(context: Context?): String {
            return context?.getString(R.string.shipment_ready_for_pickup) ?: ""
        }

        /**
         * Readiness message for shipment with a formatted argument.
         */
        @JvmStatic
        fun shipmentReadyForPickupIn(context: Context?, days: String): String {
            // days is a String, so the template must use a string placeholder such as %s or %1$s
            // for it. A numeric placeholder like %d would throw when given a String. Plural-aware
            // wording is not chosen here: whatever days contains is inserted into one fixed
            // template. For example, days "3" fills the slot as the text "3".
            return context?.getString(R.string.shipment_ready_for_pickup_in, days) ?: ""
        }

        /**
         * Receive at address option.
         */
        @JvmStatic
        fun shipmentReceiveAtAddress(context: Context?): String {
            return context?.getString(R.string.shipment_receive_at_address) ?: ""
        }

        /**
         * Received shipment status.
         */
        @JvmStatic
        fun shipmentReceived(context: Context?): String {
            return context?.getString(R.string.shipment_received) ?: ""
        }

        /**
         * Recipient label for shipment detail.
         */
        @JvmStatic
        fun shipmentRecipient(context: Context?): String {
            return context?.getString(R.string.shipment_recipient) ?: ""
        }

        /**
         * General redirect option.
         */
        @JvmStatic
        fun shipmentRedirect(context: Context?): String {
            return context?.getString(R.string.shipment_redirect) ?: ""
        }

        /**
         * Consent text for redirect.
         */
        @JvmStatic
        fun shipmentRedirectConsentText(context: Context?): String {
            return context?.getString(R.string.shipment_redirect_consent_text) ?: ""
        }

        /**
         * Error message when redirecting shipments.
         */
        @JvmStatic
        fun shipmentRedirectError(context: Context?): String {
            return context?.getString(R.string.shipment_redirect_error) ?: ""
        }

        /**
         * Information about opening times for redirect location.
         */
        @JvmStatic
        fun shipmentRedirectLocationOpeningTimesInfo(context: Context?): String {
            return context?.getString(R.string.shipment_redirect_location_opening_times_info) ?: ""
        }

        /**
         * Neighbor distance info for redirect.
         */
        @JvmStatic
        fun shipmentRedirectNeighborDistance(context: Context?): String {
            return context?.getString(R.string.shipment_redirect_neighbor_distance) ?: ""
        }

        /**
         * Error message when saving redirect neighbor information failed.
         */
        @JvmStatic
        fun shipmentRedirectNeighborSaveFailed(context: Context?): String {
            return context?.getString(R.string.shipment_redirect_neighbor_save_failed) ?: ""
        }

        /**
         * Success message when redirect neighbor information has been saved.
         */
        @JvmStatic
        fun shipmentRedirectNeighborSaved(context: Context?): String {
            return context?.getString(R.string.shipment_redirect_neighbor_saved) ?: ""
        }

        /**
         * Redirect options menu item.
         */
        @JvmStatic
        fun shipmentRedirectOptions(context: Context?): String {
            return context?.getString(R.string.shipment_redirect_options) ?: ""
        }

        /**
         * Information about pick up for redirect.
         */
        @JvmStatic
        fun shipmentRedirectPickUpInfo(context: Context?): String {
            return context?.getString(R.string.shipment_redirect_pickup_info) ?: ""
        }

        /**
         * Information about identified pick up for redirect.
         */
        @JvmStatic
        fun shipmentRedirectPickUpInfoIdentify(context: Context?): String {
            // This is a separate resource from shipment_redirect_pickup_info. Which variant to
            // show is decided by the caller, not here.
            return context?.getString(R.string.shipment_redirect_pickup_info_identify)
                ?: ""
        }

        /**
         * Success message for shipment redirect.
         */
        @JvmStatic
        fun shipmentRedirectSuccess(context: Context?): String {
            return context?.getString(R.string.shipment_redirect_success) ?: ""
        }

        /**
         * Message when redirection is not available for shipment.
         */
        @JvmStatic
        fun shipmentRedirectionNotAvailable(context: Context?): String {
            return context?.getString(R.string.shipment_redirection_not_available) ?: ""
        }

        /**
         * Save shipment option.
         */
        @JvmStatic
        fun shipmentSave(context: Context?): String {
            return context?.getString(R.string.shipment_save) ?: ""
        }

        /**
         * Error message when saving shipment.
         */
        @JvmStatic
        fun shipmentSaveError(context: Context?): String {
            return context?.getString(R.string.shipment_save_error) ?: ""
        }

        /**
         * Save inbound shipment information.
         */
        @JvmStatic
        fun shipmentSaveInbound(context: Context?): String {
            return context?.getString(R.string.shipment_save_inbound) ?: ""
        }

        /**
         * Save shipment hero description.
         */
        @JvmStatic
        fun shipmentSaveShipmentHeroDescription(context: Context?): String {
            // Like every plain accessor here, this performs no formatting. A format specifier left
            // in this resource would appear literally in the returned text.
            return context?.getString(R.string.shipment_save_shipment_hero_description) ?: ""
        }

        /**
         * Save shipment hero title.
         */
        @JvmStatic
        fun shipmentSaveShipmentHeroTitle(context: Context?): String {
            return context?.getString(R.string.shipment_save_shipment_hero_title) ?: ""
        }

        /**
         * Confirmation message when shipment has been saved.
         */
        @JvmStatic
        fun shipmentSaveSuccess(context: Context?): String {
            return context?.getString(R.string.shipment_save_success) ?: ""
        }

        /**
         * Scan failed message.
         */
        @JvmStatic
        fun shipmentScanFailed(context: Context?): String {
            return context?.getString(R.string.shipment_scan_failed) ?: ""
        }

        /**
         * Scan number option.
         */
        @JvmStatic
        fun shipmentScanNumber(context: Context?): String {
            return context?.getString(R.string.shipment_scan_number) ?: ""
        }

        /**
         * Scan shipment number instruction.
         */
        @JvmStatic
        fun shipmentScanShipmentNumber(context: Context?): String {
            return context?.getString(R.string.shipment_scan_shipment_number) ?: ""
        }

        /**
         * Shipment search label.
         */
        @JvmStatic
        fun shipmentSearch(context: Context?): String {
            return context?.getString(R.string.shipment_search) ?: ""
        }

        /**
         * Shipment search error message.
         */
        @JvmStatic
        fun shipmentSearchError(context: Context?): String {
            return context?.getString(R.string.shipment_search_error) ?: ""
        }

        /**
         * Share shipment option.
         */
        @JvmStatic
        fun shipmentShare(context: Context?): String {
            return context?.getString(R.string.shipment_share) ?: ""
        }

        /**
         * Share shipment title, text and url.
         */
        @JvmStatic
        fun shipmentShareContent(
            context: Context?,
            title: String,
            text: String,
            url: String,
        ): String {
            // Three arguments fill the template in order: title, text, url. A translation that
            // reorders them must use positional placeholders (%1$s, %2$s, %3$s). Plain %s would
            // bind by sequence, so a reordered plain template would swap the values. Passing an
            // empty url still formats successfully and leaves that slot blank.
            return context?.getString(R.string.shipment_share_content, title, text, url)
                ?: ""
        }

        /**
         * Text for share shipment.
         */
        @JvmStatic
        fun shipmentShareText(context: Context?, url: String): String {
            // url is inserted verbatim as a format argument. Percent signs inside url are not
            // interpreted, because only the template is parsed for format specifiers, not the
            // arguments.
            return context?.getString(R.string.shipment_share_text, url) ?: ""
        }

        /**
         * Shipment label.
         */
        @JvmStatic
        fun shipmentShipment(context: Context?): String {
            return context?.getString(R.string.shipment_shipment) ?: ""
        }

        /**
         * Shipment type outbound.
         */
        @JvmStatic
        fun shipmentShipmentOutbound(context: Context?): String {
            // This reads a different resource from shipmentOutbound, although the descriptions are
            // similar.
            return context?.getString(R.string.shipment_shipment_outbound) ?: ""
        }

        /**
         * Shipment destination label.
         */
        @JvmStatic
        fun shipmentShipmentTo(context: Context?): String {
            return context?.getString(R.string.shipment_shipment_to) ?: ""
        }

        /**
         * Shipment destination postal code.
         */
        @JvmStatic
        fun shipmentShipmentToPostalcode(context: Context?): String {
            // This takes no argument, unlike shipmentEventPostalCode. Any postal code shown next
            // to it must be added by the caller.
            return context?.getString(R.string.shipment_shipment_to_postalcode) ?: ""
        }

        /**
         * Sender location label for shipment detail.
         */
        @JvmStatic
        fun shipmentShipperLocation(context: Context?): String {
            return context?.getString(R.string.shipment_shipper_location) ?: ""
        }

        /**
         * Sender name label for shipment detail.
         */
        @JvmStatic
        fun shipmentShipperName(context: Context?): String {
            return context?.getString(R.string.shipment_shipper_name) ?: ""
        }

        /**
         * Show shipment image option.
         */
        @JvmStatic
        fun shipmentShowImage(context: Context?): String {
            return context?.getString(R.string.shipment_show_image) ?: ""
        }

        /**
         * Show shipment on map.
         */
        @JvmStatic
        fun shipmentShowOnMap(context: Context?): String {
            return context?.getString(R.string.shipment_show_on_map) ?: ""
        }

        /**
         * Show parcel stamp option.
         */
        @JvmStatic
        fun shipmentShowParcelStamp(context: Context?): String {
            return context?.getString(R.string.shipment_show_parcel_stamp) ?: ""
        }

        /**
         * Temporarily delivered shipment status.
         */
        @JvmStatic
        fun shipmentTempDelivered(context: Context?): String {
            // The accessor name says "Temp" but it reads the resource
            // shipment_temporarily_delivered. Renaming either side requires updating this mapping,
            // because nothing ties them together but this line.
            return context?.getString(R.string.shipment_temporarily_delivered) ?: ""
        }

        /**
         * Time between format.
         */
        @JvmStatic
        fun shipmentTimeBetween(context: Context?, fromTime: String, toTime: String): String {
            // fromTime fills the first placeholder and toTime the second. For example, a template
            // "%1$s – %2$s" with "08:00" and "12:00" gives "08:00 – 12:00". Swapping the
            // parameters at a call site swaps the displayed range, since no ordering check is made
            // here.
            return context?.getString(R.string.shipment_time_between, fromTime, toTime) ?: ""
        }

        /**
         * Time from format.
         */
        @JvmStatic
        fun shipmentTimeFrom(context: Context?, fromTime: String): String {
            // fromTime fills the only placeholder. The same positional and escaping rules as the
            // other formatted accessors apply.
            return context?.getString(R.string.shipment_time_from, fromTime) ?: ""
        }

        /**
         * Shipment title label.
         */
        @JvmStatic
        fun shipmentTitle(context: Context?): String {
            return context?.getString(R.string.shipment_title) ?: ""
        }

        /**
         * Error message when title could not be saved.
         */
        @JvmStatic
        fun shipmentTitleSaveFailed(context: Context?): String {
            return context?.getString(R.string.shipment_title_save_failed) ?: ""
        }

        /**
         * Confirmation message when title has been saved.
         */
        @JvmStatic
        fun shipmentTitleSaved(context: Context?): String {
            return context?.getString(R.string.shipment_title_saved) ?: ""
        }

        /**
         * Today option.
         */
        @JvmStatic
        fun shipmentToday(context: Context?): String {
            return context?.getString(R.string.shipment_today) ?: ""
        }

        /**
         * Tomorrow option.
         */
        @JvmStatic
        fun shipmentTomorrow(context: Context?): String {
            return context?.getString(R.string.shipment_tomorrow) ?: ""
        }
    }
}
