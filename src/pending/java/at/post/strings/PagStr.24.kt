package at.post.strings

// Keyed string entries: location, notification, permission and consent texts.
// Each entry passes its key and string resource to PagStr.
sealed class PagStr(val key: String, val resource: Int, val isUsed: Boolean, vararg val formatArgs: Any) {

    /**
     * Every object entry passes no formatArgs, so its vararg array is empty. In each entry the key
     * repeats the name of its string resource exactly. A new entry should keep that match so key
     * and resource stay paired.
     */
    object LocationPickupBox : PagStr(
        key = "location_pickup_box",
        resource = R.string.location_pickup_box,
        isUsed = true,
    )

    object LocationRedirectDeliveryLocationWarning : PagStr(
        key = "location_redirect_delivery_location_warning",
        resource = R.string.location_redirect_delivery_location_warning,
        isUsed = true,
    )

    /**
     * This entry is distinct from LocationRedirectDeliveryExtensionWarning below. Both remain
     * separate keys even though their names overlap.
     */
    object LocationRedirectDeliveryExtensionOccupiedWarning : PagStr(
        key = "location_redirect_delivery_extension_occupied_warning",
        resource = R.string.location_redirect_delivery_extension_occupied_warning,
        isUsed = true,
    )

    /**
     * This is the general extension warning; the occupied case has its own entry above.
     */
    object LocationRedirectDeliveryExtensionWarning : PagStr(
        key = "location_redirect_delivery_extension_warning",
        resource = R.string.location_redirect_delivery_extension_warning,
        isUsed = true,
    )

    object LocationRemoveFavoriteNotification : PagStr(
        key = "location_remove_favorite_notification",
        resource = R.string.location_remove_favorite_notification,
        isUsed = true,
    )

    /**
     * This is a class rather than an object because each instance carries its own number. The
     * value is wrapped in a one-element array and passed as formatArgs, so a new instance is
     * needed for every different number. Instances are not shared singletons: two
     * LocationCloseXMin(5) values are separate objects, and identity checks between them are
     * false.
     */
    class LocationCloseXMin(
        arg0: Number,
    ) : PagStr(
        key = "location_close_x_min",
        resource = R.string.location_close_x_min,
        isUsed = true,
        formatArgs = arrayOf(arg0),
    )

    object LocationSearchCompleteAddress : PagStr(
        key = "location_search_complete_address",
        resource = R.string.location_search_complete_address,
        isUsed = true,
    )

    object LocationClosed : PagStr(
        key = "location_closed",
        resource = R.string.location_closed,
        isUsed = true,
    )

    object LocationCurrent : PagStr(
        key = "location_current",
        resource = R.string.location_current,
        isUsed = true,
    )

    object LocationDirections : PagStr(
        key = "location_directions",
        resource = R.string.location_directions,
        isUsed = true,
    )

    /**
     * The kilometer and meter units are separate entries. Choosing which one fits a given distance
     * happens outside this class.
     */
    object LocationDistanceUnitKilometer : PagStr(
        key = "location_distance_unit_kilometer",
        resource = R.string.location_distance_unit_kilometer,
        isUsed = true,
    )

    /**
     * This is the smaller unit of the pair with LocationDistanceUnitKilometer.
     */
    object LocationDistanceUnitMeter : PagStr(
        key = "location_distance_unit_meter",
        resource = R.string.location_distance_unit_meter,
        isUsed = true,
    )

    object LocationEmptyMap : PagStr(
        key = "location_empty_map",
        resource = R.string.location_empty_map,
        isUsed = true,
    )

    object LocationErrorDetails : PagStr(
        key = "location_error_details",
        resource = R.string.location_error_details,
        isUsed = true,
    )

    object LocationGpsYes : PagStr(
        key = "location_gps_yes",
        resource = R.string.location_gps_yes,
        isUsed = true,
    )

    object LocationInvalidMessage : PagStr(
        key = "location_invalid_message",
        resource = R.string.location_invalid_message,
        isUsed = true,
    )

    object LocationNearby : PagStr(
        key = "location_nearby",
        resource = R.string.location_nearby,
        isUsed = true,
    )

    /**
     * The doubled "location" in both key and name follows the resource name and is kept as is.
     */
    object LocationLocationOftenUsedFilter : PagStr(
        key = "location_location_often_used_filter",
        resource = R.string.location_location_often_used_filter,
        isUsed = true,
    )

    object LocationOpen : PagStr(
        key = "location_open",
        resource = R.string.location_open,
        isUsed = true,
    )

    /**
     * Its key names the external maps app in the same way as the resource it points to.
     */
    object LocationOpenGoogleError : PagStr(
        key = "location_open_google_error",
        resource = R.string.location_open_google_error,
        isUsed = true,
    )

    object LocationParcelPoint : PagStr(
        key = "location_parcel_point",
        resource = R.string.location_parcel_point,
        isUsed = true,
    )

    object LocationPermissionHint : PagStr(
        key = "location_permission_hint",
        resource = R.string.location_permission_hint,
        isUsed = true,
    )

    object LocationPermissionYes : PagStr(
        key = "location_permission_yes",
        resource = R.string.location_permission_yes,
        isUsed = true,
    )

    object LocationPickUpStation : PagStr(
        key = "location_pick_up_station",
        resource = R.string.location_pick_up_station,
        isUsed = true,
    )

    /**
     * The plural form is a separate entry from LocationPickUpStation, not a quantity variant of
     * one resource. Callers choose between the two themselves.
     */
    object LocationPickUpStations : PagStr(
        key = "location_pick_up_stations",
        resource = R.string.location_pick_up_stations,
        isUsed = true,
    )

    object LocationPostBox : PagStr(
        key = "location_post_box",
        resource = R.string.location_post_box,
        isUsed = true,
    )

    /**
     * LocationPostBoxes pairs with LocationPostBox in the same way: two fixed resources, with the
     * choice made by the caller.
     */
    object LocationPostBoxes : PagStr(
        key = "location_post_boxes",
        resource = R.string.location_post_boxes,
        isUsed = true,
    )

    object LocationPostPartner : PagStr(
        key = "location_post_partner",
        resource = R.string.location_post_partner,
        isUsed = true,
    )

    object LocationProductsServicesTitle : PagStr(
        key = "location_products_services_title",
        resource = R.string.location_products_services_title,
        isUsed = true,
    )

    object LocationSearchErrorText : PagStr(
        key = "location_search_error_text",
        resource = R.string.location_search_error_text,
        isUsed = true,
    )

    object LocationSearchHelpText : PagStr(
        key = "location_search_help_text",
        resource = R.string.location_search_help_text,
        isUsed = true,
    )

    object LocationSearchPlaceholder : PagStr(
        key = "location_search_placeholder",
        resource = R.string.location_search_placeholder,
        isUsed = true,
    )

    /**
     * The key spells "titel" exactly as the resource name does. Correcting the spelling in only
     * one of the two places would break the pairing that every other entry keeps.
     */
    object LocationSearchTitel : PagStr(
        key = "location_search_titel",
        resource = R.string.location_search_titel,
        isUsed = true,
    )

    object LocationAccessibilityMapCenter : PagStr(
        key = "location_accessibility_map_center",
        resource = R.string.location_accessibility_map_center,
        isUsed = true,
    )

    /**
     * The two force-update texts are paired: this one for the heading, the next for the action.
     */
    object MaintenanceForceUpdateImportantUpdate : PagStr(
        key = "maintenance_force_update_important_update",
        resource = R.string.maintenance_force_update_important_update,
        isUsed = true,
    )

    object MaintenanceForceUpdateUpdate : PagStr(
        key = "maintenance_force_update_update",
        resource = R.string.maintenance_force_update_update,
        isUsed = true,
    )

    /**
     * The channel description and channel name follow as separate keys.
     */
    object NotificationChannelDescription : PagStr(
        key = "notification_channel_description",
        resource = R.string.notification_channel_description,
        isUsed = true,
    )

    object NotificationChannelName : PagStr(
        key = "notification_channel_name",
        resource = R.string.notification_channel_name,
        isUsed = true,
    )

    object NotificationDeleteAll : PagStr(
        key = "notification_delete_all",
        resource = R.string.notification_delete_all,
        isUsed = true,
    )

    object NotificationDeleteAllTitle : PagStr(
        key = "notification_delete_all_title",
        resource = R.string.notification_delete_all_title,
        isUsed = true,
    )

    object NotificationEmptyScreen : PagStr(
        key = "notification_empty_screen",
        resource = R.string.notification_empty_screen,
        isUsed = true,
    )

    /**
     * "notification_notification" in the key follows the resource name. The singular delete texts
     * here and the plural ones below are four distinct entries for success and failure.
     */
    object NotificationNotificationDeleteFailure : PagStr(
        key = "notification_notification_delete_failure",
        resource = R.string.notification_notification_delete_failure,
        isUsed = true,
    )

    object NotificationNotificationDeleteSuccess : PagStr(
        key = "notification_notification_delete_success",
        resource = R.string.notification_notification_delete_success,
        isUsed = true,
    )

    /**
     * This is the plural counterpart of the single-notification delete failure text.
     */
    object NotificationNotificationsDeleteFailure : PagStr(
        key = "notification_notifications_delete_failure",
        resource = R.string.notification_notifications_delete_failure,
        isUsed = true,
    )

    object NotificationNotificationsDeleteSuccess : PagStr(
        key = "notification_notifications_delete_success",
        resource = R.string.notification_notifications_delete_success,
        isUsed = true,
    )

    object NotificationUpdates : PagStr(
        key = "notification_updates",
        resource = R.string.notification_updates,
        isUsed = true,
    )

    /**
     * Camera and location permissions each have a title and a description entry.
     */
    object PermissionsCameraDescription : PagStr(
        key = "permissions_camera_description",
        resource = R.string.permissions_camera_description,
        isUsed = true,
    )

    object PermissionsCameraTitle : PagStr(
        key = "permissions_camera_title",
        resource = R.string.permissions_camera_title,
        isUsed = true,
    )

    object PermissionsLocationDescription : PagStr(
        key = "permissions_location_description",
        resource = R.string.permissions_location_description,
        isUsed = true,
    )

    object PermissionsLocationTitle : PagStr(
        key = "permissions_location_title",
        resource = R.string.permissions_location_title,
        isUsed = true,
    )

    object ConsentAgreement : PagStr(
        key = "consent_agreement",
        resource = R.string.consent_agreement,
        isUsed = true,
    )

    /**
     * Begin and end are two separate pieces of the consent body. Whatever places text between them
     * relies on both keys existing.
     */
    object ConsentBodyBegin : PagStr(
        key = "consent_body_begin",
        resource = R.string.consent_body_begin,
        isUsed = true,
    )

    object ConsentBodyEnd : PagStr(
        key = "consent_body_end",
        resource = R.string.consent_body_end,
        isUsed = true,
    )

    object ConsentMapTitle : PagStr(
        key = "consent_map_title",
        resource = R.string.consent_map_title,
        isUsed = true,
    )

    /**
     * Each consent bullet comes as a title and text pair. Adding a bullet means adding both
     * entries.
     */
    object ConsentBulletOptimizationText : PagStr(
        key = "consent_bullet_optimization_text",
        resource = R.string.consent_bullet_optimization_text,
        isUsed = true,
    )

    object ConsentBulletOptimizationTitle : PagStr(
        key = "consent_bullet_optimization_title",
        resource = R.string.consent_bullet_optimization_title,
        isUsed = true,
    )

    object ConsentBulletPerformanceAndQualityText : PagStr(
        key = "consent_bullet_performance_and_quality_text",
        resource = R.string.consent_bullet_performance_and_quality_text,
        isUsed = true,
    )

    object ConsentBulletPerformanceAndQualityTitle : PagStr(
        key = "consent_bullet_performance_and_quality_title",
        resource = R.string.consent_bullet_performance_and_quality_title,
        isUsed = true,
    )

    object ConsentBulletTechnicalNecessitiesText : PagStr(
        key = "consent_bullet_technical_necessities_text",
        resource = R.string.consent_bullet_technical_necessities_text,
        isUsed = true,
    )

    object ConsentBulletTechnicalNecessitiesTitle : PagStr(
        key = "consent_bullet_technical_necessities_title",
        resource = R.string.consent_bullet_technical_necessities_title,
        isUsed = true,
    )

    /**
     * This entry and the consent texts that follow are set with isUsed = true, like every other
     * entry in this class.
     */
    object ConsentOpenPreferencesCenter : PagStr(
        key = "consent_open_preferences_center",
        resource = R.string.consent_open_preferences_center,
        isUsed = true,
    )

    object ConsentMapDescription : PagStr(
        key = "consent_map_description",
        resource = R.string.consent_map_description,
        isUsed = true,
    )

    object ConsentDataProcessingAgreement : PagStr(
        key = "consent_data_processing_agreement",
        resource = R.string.consent_data_processing_agreement,
        isUsed = true,
    )

    object ConsentGivenConfirmation : PagStr(
        key = "consent_given_confirmation",
        resource = R.string.consent_given_confirmation,
        isUsed = true,
    )

    /**
     * GeneralBack is the only general_ entry here, and it follows the same key-to-resource
     * pattern.
     */
    object GeneralBack : PagStr(
        key = "general_back",
        resource = R.string.general_back,
        isUsed = true,
    )

}
