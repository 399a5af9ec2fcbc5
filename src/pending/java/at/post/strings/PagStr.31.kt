package at.post.strings

import androidx.annotation.StringRes

// String keys for the shipment screens; each subclass maps a key to its string resource.
abstract class PagStr private constructor(
    val key: String,
    @param:StringRes val resId: Int,
    val trackExplicitMissing: Boolean = true,
    val formatArgs: Array<Any> = emptyArray()
) {
    /**
     * The constructor is private, so only declarations nested inside PagStr can extend it, which
     * keeps the set of keys closed to this file. Objects like this one take the defaults:
     * trackExplicitMissing is true and formatArgs is an empty array. In every entry shown, the key
     * string is identical to the name of its string resource, so renaming one without the other
     * breaks that match.
     */
    object ShipmentDesiredDate : PagStr("shipment_desired_date", R.string.shipment_desired_date)

    object ShipmentDesiredNeighbour : PagStr("shipment_desired_neighbour", R.string.shipment_desired_neighbour)

    object ShipmentDesiredPlace : PagStr("shipment_desired_place", R.string.shipment_desired_place)

    object ShipmentDetailEventsTitle : PagStr("shipment_detail_events_title", R.string.shipment_detail_events_title)

    object ShipmentDetailTitle : PagStr("shipment_detail_title", R.string.shipment_detail_title)

    object ShipmentDisplayMoreOptions : PagStr("shipment_display_more_options", R.string.shipment_display_more_options)

    object ShipmentDropOff : PagStr("shipment_drop_off", R.string.shipment_drop_off)

    object ShipmentEditName : PagStr("shipment_edit_name", R.string.shipment_edit_name)

    object ShipmentEditNameError : PagStr("shipment_edit_name_error", R.string.shipment_edit_name_error)

    object ShipmentEditNameSuccess : PagStr("shipment_edit_name_success", R.string.shipment_edit_name_success)

    object ShipmentEmptyShipments : PagStr("shipment_empty_shipments", R.string.shipment_empty_shipments)

    object ShipmentEmptyShipmentsFilter : PagStr("shipment_empty_shipments_filter", R.string.shipment_empty_shipments_filter)

    object ShipmentErrorNotFound : PagStr("shipment_error_not_found", R.string.shipment_error_not_found)

    /**
     * This is a class rather than an object because each instance carries its own postal code as
     * the single format argument. Every call creates a new instance, so two instances with the
     * same code are not the same object, and the class does not define its own equality.
     * trackExplicitMissing is passed as true explicitly only because a positional argument follows
     * it, and this matches the default.
     */
    class ShipmentEventPostalCode(postalCode: String) : PagStr("shipment_event_postal_code", R.string.shipment_event_postal_code, true, arrayOf(postalCode))

    object ShipmentFilterDelivered : PagStr("shipment_filter_delivered", R.string.shipment_filter_delivered)

    object ShipmentFilterLetters : PagStr("shipment_filter_letters", R.string.shipment_filter_letters)

    object ShipmentFilterOnTour : PagStr("shipment_filter_on_tour", R.string.shipment_filter_on_tour)

    object ShipmentFilterParcels : PagStr("shipment_filter_parcels", R.string.shipment_filter_parcels)

    object ShipmentFilterReceive : PagStr("shipment_filter_receive", R.string.shipment_filter_receive)

    object ShipmentFilterShipping : PagStr("shipment_filter_shipping", R.string.shipment_filter_shipping)

    object ShipmentGeneralLogin : PagStr("shipment_general_login", R.string.shipment_general_login)

    object ShipmentHandOver : PagStr("shipment_hand_over", R.string.shipment_hand_over)

    object ShipmentHouseDoor : PagStr("shipment_house_door", R.string.shipment_house_door)

    object ShipmentIdentifyNow : PagStr("shipment_identify_now", R.string.shipment_identify_now)

    object ShipmentImageAvailable : PagStr("shipment_image_available", R.string.shipment_image_available)

    object ShipmentInDelivery : PagStr("shipment_in_delivery", R.string.shipment_in_delivery)

    object ShipmentInDistribution : PagStr("shipment_in_distribution", R.string.shipment_in_distribution)

    object ShipmentInReturn : PagStr("shipment_in_return", R.string.shipment_in_return)

    object ShipmentInfoCollectionService : PagStr("shipment_info_collection_service", R.string.shipment_info_collection_service)

    /**
     * This is a separate key and resource from ShipmentInfoCollectionService, not a formatting
     * flag on it. Both entries must exist for the two texts to be looked up independently.
     */
    object ShipmentInfoCollectionServiceBold : PagStr("shipment_info_collection_service_bold", R.string.shipment_info_collection_service_bold)

    object ShipmentInsertShipmentNumber : PagStr("shipment_insert_shipment_number", R.string.shipment_insert_shipment_number)

    object ShipmentInterrupted : PagStr("shipment_interrupted", R.string.shipment_interrupted)

    object ShipmentLeave : PagStr("shipment_leave", R.string.shipment_leave)

    object ShipmentLetParkAtNeighborTitle : PagStr("shipment_let_park_at_neighbor_title", R.string.shipment_let_park_at_neighbor_title)

    object ShipmentLetter : PagStr("shipment_letter", R.string.shipment_letter)

    object ShipmentLightOff : PagStr("shipment_light_off", R.string.shipment_light_off)

    object ShipmentLightOn : PagStr("shipment_light_on", R.string.shipment_light_on)

    /**
     * The key follows the resource name exactly, with no underscore between "location" and "24h".
     * Changing it to "location_24h" alone would make it differ from
     * R.string.shipment_location24h_open.
     */
    object ShipmentLocation24hOpen : PagStr("shipment_location24h_open", R.string.shipment_location24h_open)

    object ShipmentMeasure : PagStr("shipment_measure", R.string.shipment_measure)

    object ShipmentMyShipmentsTitle : PagStr("shipment_my_shipments_title", R.string.shipment_my_shipments_title)

    object ShipmentNameHint : PagStr("shipment_name_hint", R.string.shipment_name_hint)

    object ShipmentNewShipment : PagStr("shipment_new_shipment", R.string.shipment_new_shipment)

    object ShipmentNoDataInfoText : PagStr("shipment_no_data_info_text", R.string.shipment_no_data_info_text)

    object ShipmentNotReachable : PagStr("shipment_not_reachable", R.string.shipment_not_reachable)

    object ShipmentNotPosted : PagStr("shipment_not_posted", R.string.shipment_not_posted)

    object ShipmentNotReachableInfo : PagStr("shipment_not_reachable_info", R.string.shipment_not_reachable_info)

    object ShipmentNumber : PagStr("shipment_number", R.string.shipment_number)

    object ShipmentNumberInvalid : PagStr("shipment_number_invalid", R.string.shipment_number_invalid)

    /**
     * This is distinct from ShipmentNumber and ShipmentNumbers. Each of the three maps to its own
     * resource, so merging them changes which text is shown.
     */
    object ShipmentNumberOriginal : PagStr("shipment_number_original", R.string.shipment_number_original)

    object ShipmentNumbers : PagStr("shipment_numbers", R.string.shipment_numbers)

    object ShipmentOpenPickUpCode : PagStr("shipment_open_pick_up_code", R.string.shipment_open_pick_up_code)

    object ShipmentOptionActivate : PagStr("shipment_option_activate", R.string.shipment_option_activate)

    object ShipmentOrderCollectionService : PagStr("shipment_order_collection_service", R.string.shipment_order_collection_service)

    object ShipmentOtherPickUpLocation : PagStr("shipment_other_pick_up_location", R.string.shipment_other_pick_up_location)

    object ShipmentOtherStorageLocation : PagStr("shipment_other_storage_location", R.string.shipment_other_storage_location)

    object ShipmentOutbound : PagStr("shipment_outbound", R.string.shipment_outbound)

    object ShipmentParcel : PagStr("shipment_parcel", R.string.shipment_parcel)

    object ShipmentParked : PagStr("shipment_parked", R.string.shipment_parked)

    object ShipmentPendingInformation : PagStr("shipment_pending_information", R.string.shipment_pending_information)

    object ShipmentPickLocation : PagStr("shipment_pick_location", R.string.shipment_pick_location)

    object ShipmentPickUpCode : PagStr("shipment_pick_up_code", R.string.shipment_pick_up_code)

    object ShipmentPickUpDateEnd : PagStr("shipment_pick_up_date_end", R.string.shipment_pick_up_date_end)

    object ShipmentPickUpDescription : PagStr("shipment_pick_up_description", R.string.shipment_pick_up_description)

    object ShipmentPickUpStation : PagStr("shipment_pick_up_station", R.string.shipment_pick_up_station)

    object ShipmentPickupInBranch : PagStr("shipment_pickup_in_branch", R.string.shipment_pickup_in_branch)
}
