package at.post.strings

/**
 * Typed keys for string resources, each optionally carrying format arguments.
 */
abstract class PagStr(val key: String, val id: Int, val usePluralization: Boolean, val formatArgs: Array<out Any> = arrayOf(), val quantity: Int? = null) {

    /**
     * Every entry here passes true for usePluralization but leaves quantity at its default of
     * null, so none of them supplies a count. A caller that needs a count has to construct a key
     * with quantity set.
     */
    object ShipmentPickupInStation : PagStr("shipment_pickup_in_station", R.string.shipment_pickup_in_station, true)
    object ShipmentPickupcodeHintBranch : PagStr("shipment_pickupcode_hint_branch", R.string.shipment_pickupcode_hint_branch, true)
    object ShipmentPickupcodeHintHermesShop : PagStr("shipment_pickupcode_hint_hermes_shop", R.string.shipment_pickupcode_hint_hermes_shop, true)
    object ShipmentPickupcodeHintPackagePoint : PagStr("shipment_pickupcode_hint_package_point", R.string.shipment_pickupcode_hint_package_point, true)
    object ShipmentPickupcodeHintPostPartner : PagStr("shipment_pickupcode_hint_post_partner", R.string.shipment_pickupcode_hint_post_partner, true)

    object ShipmentPickUpCodes : PagStr("shipment_pick_up_codes", R.string.shipment_pick_up_codes, true)

    object ShipmentPlaceholderDoor : PagStr("shipment_placeholder_door", R.string.shipment_placeholder_door, true)
    object ShipmentPlaceholderFirstname : PagStr("shipment_placeholder_firstname", R.string.shipment_placeholder_firstname, true)
    object ShipmentPlaceholderLastname : PagStr("shipment_placeholder_lastname", R.string.shipment_placeholder_lastname, true)
    object ShipmentPlaceholderStreet : PagStr("shipment_placeholder_street", R.string.shipment_placeholder_street, true)
    object ShipmentPlaceholderStreetNumber : PagStr("shipment_placeholder_street_number", R.string.shipment_placeholder_street_number, true)

    object ShipmentPlanning : PagStr("shipment_planning", R.string.shipment_planning, true)
    object ShipmentPostalCode : PagStr("shipment_postal_code", R.string.shipment_postal_code, true)
    object ShipmentProductType : PagStr("shipment_product_type", R.string.shipment_product_type, true)
    object ShipmentReadyForPickup : PagStr("shipment_ready_for_pickup", R.string.shipment_ready_for_pickup, true)
    /**
     * This is a class rather than an object because each use carries its own time argument. A new
     * instance is created per call, while the argument-free entries below are shared singletons.
     */
    class ShipmentReadyForPickupIn(time: String) : PagStr("shipment_ready_for_pickup_in", R.string.shipment_ready_for_pickup_in, true, arrayOf(time))
    object ShipmentReceiveAtAddress : PagStr("shipment_receive_at_address", R.string.shipment_receive_at_address, true)
    object ShipmentReceived : PagStr("shipment_received", R.string.shipment_received, true)
    object ShipmentRecipient : PagStr("shipment_recipient", R.string.shipment_recipient, true)
    object ShipmentRedirect : PagStr("shipment_redirect", R.string.shipment_redirect, true)
    object ShipmentRedirectNeighborDistance : PagStr("shipment_redirect_neighbor_distance", R.string.shipment_redirect_neighbor_distance, true)
    object ShipmentRedirectNeighborSaveFailed : PagStr("shipment_redirect_neighbor_save_failed", R.string.shipment_redirect_neighbor_save_failed, true)
    object ShipmentRedirectNeighborSaved : PagStr("shipment_redirect_neighbor_saved", R.string.shipment_redirect_neighbor_saved, true)
    object ShipmentRedirectOptions : PagStr("shipment_redirect_options", R.string.shipment_redirect_options, true)
    object ShipmentRedirectConsentText : PagStr("shipment_redirect_consent_text", R.string.shipment_redirect_consent_text, true)
    object ShipmentRedirectError : PagStr("shipment_redirect_error", R.string.shipment_redirect_error, true)
    object ShipmentRedirectLocationOpeningTimesInfo : PagStr("shipment_redirect_location_opening_times_info", R.string.shipment_redirect_location_opening_times_info, true)
    object ShipmentRedirectPickUpInfo : PagStr("shipment_redirect_pick_up_info", R.string.shipment_redirect_pick_up_info, true)
    object ShipmentRedirectPickUpInfoIdentify : PagStr("shipment_redirect_pick_up_info_identify", R.string.shipment_redirect_pick_up_info_identify, true)
    object ShipmentRedirectSuccess : PagStr("shipment_redirect_success", R.string.shipment_redirect_success, true)
    object ShipmentRedirectionNotAvailable : PagStr("shipment_redirection_not_available", R.string.shipment_redirection_not_available, true)

    /**
     * In each entry the key string mirrors the resource name behind id. Lookups may go by either
     * value, so renaming one without the other makes them point at different texts.
     */
    object ShipmentSave : PagStr("shipment_save", R.string.shipment_save, true)
    object ShipmentSaveError : PagStr("shipment_save_error", R.string.shipment_save_error, true)
    object ShipmentSaveShipmentHeroDescription : PagStr("shipment_save_shipment_hero_description", R.string.shipment_save_shipment_hero_description, true)
    object ShipmentSaveShipmentHeroTitle : PagStr("shipment_save_shipment_hero_title", R.string.shipment_save_shipment_hero_title, true)
    object ShipmentSaveSuccess : PagStr("shipment_save_success", R.string.shipment_save_success, true)

    /**
     * Inbound and outbound are separate keys with separate resources, so the two texts can be
     * changed independently.
     */
    object ShipmentSaveInbound : PagStr("shipment_save_inbound", R.string.shipment_save_inbound, true)
    object ShipmentShipmentOutbound : PagStr("shipment_shipment_outbound", R.string.shipment_shipment_outbound, true)

    object ShipmentScanFailed : PagStr("shipment_scan_failed", R.string.shipment_scan_failed, true)
    object ShipmentScanShipmentNumber : PagStr("shipment_scan_shipment_number", R.string.shipment_scan_shipment_number, true)
    object ShipmentScanNumber : PagStr("shipment_scan_number", R.string.shipment_scan_number, true)
    object ShipmentSearch : PagStr("shipment_search", R.string.shipment_search, true)
    object ShipmentSearchError : PagStr("shipment_search_error", R.string.shipment_search_error, true)

    object ShipmentShare : PagStr("shipment_share", R.string.shipment_share, true)
    /**
     * The three values go into formatArgs in constructor order: shipment number, recipient, then
     * link. The placeholders in the resource are filled by position, so reordering the parameters
     * or the array changes which value lands where, with no compile error.
     */
    class ShipmentShareContent(shipmentNumber: String, recipient: String, link: String) : PagStr("shipment_share_content", R.string.shipment_share_content, true, arrayOf(shipmentNumber, recipient, link))
    /**
     * The single text argument is passed through unchanged as the only format argument. An empty
     * string is still passed as an argument, not dropped.
     */
    class ShipmentShareText(text: String) : PagStr("shipment_share_text", R.string.shipment_share_text, true, arrayOf(text))

    object ShipmentShipment : PagStr("shipment_shipment", R.string.shipment_shipment, true)

    object ShipmentDateSaveError : PagStr("shipment_date_save_error", R.string.shipment_date_save_error, true)
    object ShipmentDateSaved : PagStr("shipment_date_saved", R.string.shipment_date_saved, true)

    object ShipmentShipmentTo : PagStr("shipment_shipment_to", R.string.shipment_shipment_to, true)
    object ShipmentShipmentToPostalcode : PagStr("shipment_shipment_to_postalcode", R.string.shipment_shipment_to_postalcode, true)
    object ShipmentShipperLocation : PagStr("shipment_shipper_location", R.string.shipment_shipper_location, true)
    object ShipmentShipperName : PagStr("shipment_shipper_name", R.string.shipment_shipper_name, true)
    object ShipmentShowImage : PagStr("shipment_show_image", R.string.shipment_show_image, true)
    object ShipmentShowOnMap : PagStr("shipment_show_on_map", R.string.shipment_show_on_map, true)
    object ShipmentShowParcelStamp : PagStr("shipment_show_parcel_stamp", R.string.shipment_show_parcel_stamp, true)
    object ShipmentTempDelivered : PagStr("shipment_temp_delivered", R.string.shipment_temp_delivered, true)
    /**
     * Builds the arguments as from then to, matching the order of the two placeholders. Both are
     * plain strings that callers format before passing, so this key does no time formatting of its
     * own.
     */
    class ShipmentTimeBetween(from: String, to: String) : PagStr("shipment_time_between", R.string.shipment_time_between, true, arrayOf(from, to))
    /**
     * Takes only the start value, unlike ShipmentTimeBetween, so its resource must expect exactly
     * one argument.
     */
    class ShipmentTimeFrom(from: String) : PagStr("shipment_time_from", R.string.shipment_time_from, true, arrayOf(from))

    object ShipmentTitle : PagStr("shipment_title", R.string.shipment_title, true)
    object ShipmentTitleSaveFailed : PagStr("shipment_title_save_failed", R.string.shipment_title_save_failed, true)
    object ShipmentTitleSaved : PagStr("shipment_title_saved", R.string.shipment_title_saved, true)
}
