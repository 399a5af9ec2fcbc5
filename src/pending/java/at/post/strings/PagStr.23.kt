package at.post.strings

/**
 * Each entry ties a lookup key to the bundled Android string resource, so the key and the resource
 * name match character for character. The key is never read inside this class, which is why the
 * unused warning is suppressed here. The args array defaults to empty, so plain entries carry no
 * format arguments.
 */
sealed class PagStr(@Suppress("unused") val key: String, resId: Int, private val flag: Boolean, private val args: Array<Any> = arrayOf()) {

// Strings
    object ReceivingoptionsPlaceUnderonthemailbox : PagStr(key = "receivingoptions_place_underonthemailbox", resId = R.string.receivingoptions_place_underonthemailbox, flag = true)
    /**
     * Every entry in this file passes flag = true. The flag is private and is not read anywhere in
     * the code shown.
     */
    object ReceivingoptionsPostalcodeCityHint : PagStr(key = "receivingoptions_postalcode_city_hint", resId = R.string.receivingoptions_postalcode_city_hint, flag = true)
    object ReceivingoptionsRedirectionInfoLong : PagStr(key = "receivingoptions_redirection_info_long", resId = R.string.receivingoptions_redirection_info_long, flag = true)
    object ReceivingoptionsRedirectionInfoShort : PagStr(key = "receivingoptions_redirection_info_short", resId = R.string.receivingoptions_redirection_info_short, flag = true)
    object ReceivingoptionsRedirectionShipmenttypes : PagStr(key = "receivingoptions_redirection_shipmenttypes", resId = R.string.receivingoptions_redirection_shipmenttypes, flag = true)
    object ReceivingoptionsSaveFail : PagStr(key = "receivingoptions_save_fail", resId = R.string.receivingoptions_save_fail, flag = true)
    object ReceivingoptionsSaveSuccess : PagStr(key = "receivingoptions_save_success", resId = R.string.receivingoptions_save_success, flag = true)
    object ReceivingoptionsStartDate : PagStr(key = "receivingoptions_start_date", resId = R.string.receivingoptions_start_date, flag = true)
    object ReceivingoptionsThreeDaysHint : PagStr(key = "receivingoptions_three_days_hint", resId = R.string.receivingoptions_three_days_hint, flag = true)
    object ReceivingoptionsUntilfurthernotice : PagStr(key = "receivingoptions_untilfurthernotice", resId = R.string.receivingoptions_untilfurthernotice, flag = true)
    object ReceivingoptionsWarningDataequality : PagStr(key = "receivingoptions_warning_dataequality", resId = R.string.receivingoptions_warning_dataequality, flag = true)
    object ReleasenotesCollectionserviceDescription : PagStr(key = "releasenotes_collectionservice_description", resId = R.string.releasenotes_collectionservice_description, flag = true)
    object ReleasenotesCollectionserviceHeader : PagStr(key = "releasenotes_collectionservice_header", resId = R.string.releasenotes_collectionservice_header, flag = true)
    object ReleasenotesCollectionserviceSubhead : PagStr(key = "releasenotes_collectionservice_subhead", resId = R.string.releasenotes_collectionservice_subhead, flag = true)
    object ReleasenotesParcelstampDescription : PagStr(key = "releasenotes_parcelstamp_description", resId = R.string.releasenotes_parcelstamp_description, flag = true)
    object ReleasenotesParcelstampHeader : PagStr(key = "releasenotes_parcelstamp_header", resId = R.string.releasenotes_parcelstamp_header, flag = true)
    object ReleasenotesParcelstampSubhead : PagStr(key = "releasenotes_parcelstamp_subhead", resId = R.string.releasenotes_parcelstamp_subhead, flag = true)
    object ReleasenotesWatchDescription : PagStr(key = "releasenotes_watch_description", resId = R.string.releasenotes_watch_description, flag = true)
    object ReleasenotesWatchHeader : PagStr(key = "releasenotes_watch_header", resId = R.string.releasenotes_watch_header, flag = true)
    object ReleasenotesWatchSubhead : PagStr(key = "releasenotes_watch_subhead", resId = R.string.releasenotes_watch_subhead, flag = true)
    object ReleasenotesWidgetDescription : PagStr(key = "releasenotes_widget_description", resId = R.string.releasenotes_widget_description, flag = true)
    object ReleasenotesWidgetHeader : PagStr(key = "releasenotes_widget_header", resId = R.string.releasenotes_widget_header, flag = true)
    object ReleasenotesWidgetSubhead : PagStr(key = "releasenotes_widget_subhead", resId = R.string.releasenotes_widget_subhead, flag = true)
    object StorereviewFeedback : PagStr(key = "storereview_feedback", resId = R.string.storereview_feedback, flag = true)
    object StorereviewImprove : PagStr(key = "storereview_improve", resId = R.string.storereview_improve, flag = true)
    object StorereviewNegative : PagStr(key = "storereview_negative", resId = R.string.storereview_negative, flag = true)
    object StorereviewPositive : PagStr(key = "storereview_positive", resId = R.string.storereview_positive, flag = true)
    object StorereviewQuestion : PagStr(key = "storereview_question", resId = R.string.storereview_question, flag = true)
    object StorereviewSendFeedback : PagStr(key = "storereview_send_feedback", resId = R.string.storereview_send_feedback, flag = true)
    object StorereviewSkip : PagStr(key = "storereview_skip", resId = R.string.storereview_skip, flag = true)
    object WatchGeneralErrorText : PagStr(key = "watch_general_error_text", resId = R.string.watch_general_error_text, flag = true)
    object WatchLatestShipmentEvent : PagStr(key = "watch_latest_shipment_event", resId = R.string.watch_latest_shipment_event, flag = true)
    object WatchLoginHint : PagStr(key = "watch_login_hint", resId = R.string.watch_login_hint, flag = true)
    object WatchNoShipments : PagStr(key = "watch_no_shipments", resId = R.string.watch_no_shipments, flag = true)
    object WatchOpenPhoneAppHint : PagStr(key = "watch_open_phone_app_hint", resId = R.string.watch_open_phone_app_hint, flag = true)
    object WatchPickupActionPlural : PagStr(key = "watch_pickup_action_plural", resId = R.string.watch_pickup_action_plural, flag = true)
    object WatchPickupActionSingular : PagStr(key = "watch_pickup_action_singular", resId = R.string.watch_pickup_action_singular, flag = true)
    /**
     * Unlike the singular hint, this entry is a class, not an object, because it carries one
     * argument. Each call builds a new instance, so two instances with the same value are not the
     * same object and are not equal by default.
     */
    class WatchPickupHintPlural(value: String) : PagStr(key = "watch_pickup_hint_plural", resId = R.string.watch_pickup_hint_plural, flag = true, args = arrayOf(value))
    object WatchPickupHintSingular : PagStr(key = "watch_pickup_hint_singular", resId = R.string.watch_pickup_hint_singular, flag = true)
    object WatchShipmentListLoading : PagStr(key = "watch_shipment_list_loading", resId = R.string.watch_shipment_list_loading, flag = true)
    /**
     * The value passed in becomes the only format argument. The resource text must therefore hold
     * exactly one placeholder that accepts a string.
     */
    class WatchShipmentPickupHint(value: String) : PagStr(key = "watch_shipment_pickup_hint", resId = R.string.watch_shipment_pickup_hint, flag = true, args = arrayOf(value))
    object WatchTryAgain : PagStr(key = "watch_try_again", resId = R.string.watch_try_again, flag = true)
    object DeleteuserError : PagStr(key = "deleteuser_error", resId = R.string.deleteuser_error, flag = true)
    object DeleteuserSuccess : PagStr(key = "deleteuser_success", resId = R.string.deleteuser_success, flag = true)
    object DeleteuserTitle : PagStr(key = "deleteuser_title", resId = R.string.deleteuser_title, flag = true)
    object FeatureComingSoon : PagStr(key = "feature_coming_soon", resId = R.string.feature_coming_soon, flag = true)
    object WidgetShipmentsDescription : PagStr(key = "widget_shipments_description", resId = R.string.widget_shipments_description, flag = true)
    object WidgetShipmentsLoginPrompt : PagStr(key = "widget_shipments_login_prompt", resId = R.string.widget_shipments_login_prompt, flag = true)
    object WidgetShipmentsNoShipments : PagStr(key = "widget_shipments_no_shipments", resId = R.string.widget_shipments_no_shipments, flag = true)
    object WidgetShipmentsRefresh : PagStr(key = "widget_shipments_refresh", resId = R.string.widget_shipments_refresh, flag = true)
    /**
     * Like the other argument-taking entries, the value is wrapped in a one-element array. Any
     * change to the placeholder count in the resource must match this array.
     */
    class WidgetShipmentsRefreshed(value: String) : PagStr(key = "widget_shipments_refreshed", resId = R.string.widget_shipments_refreshed, flag = true, args = arrayOf(value))

// Location Strings
    object LocationBranch : PagStr(key = "location_branch", resId = R.string.location_branch, flag = true)
    /**
     * The argument is typed as Number rather than String, so the resource placeholder has to
     * accept a numeric value. For example, 3 active filters passes arrayOf(3).
     */
    class LocationActiveFilters(value: Number) : PagStr(key = "location_active_filters", resId = R.string.location_active_filters, flag = true, args = arrayOf(value))
    object LocationAddFavoriteNotification : PagStr(key = "location_add_favorite_notification", resId = R.string.location_add_favorite_notification, flag = true)
    object LocationBranches : PagStr(key = "location_branches", resId = R.string.location_branches, flag = true)
    /**
     * The key keeps the spelling "opneing" because it must match the resource name exactly.
     * Correcting it in only one place would break the link between the key and the resource.
     */
    object LocationChristmasOpneingTimes : PagStr(key = "location_christmas_opneing_times", resId = R.string.location_christmas_opneing_times, flag = true)
    object LocationFilter : PagStr(key = "location_filter", resId = R.string.location_filter, flag = true)
    /**
     * This entry sits under Location Strings with the others, but it follows the same key and
     * resource pattern as every other entry.
     */
    object LocationHermesPaketShop : PagStr(key = "location_hermes_paket_shop", resId = R.string.location_hermes_paket_shop, flag = true)
    object LocationMyFavorites : PagStr(key = "location_my_favorites", resId = R.string.location_my_favorites, flag = true)
    object LocationOpeningTimeFilterAfter : PagStr(key = "location_opening_time_filter_after", resId = R.string.location_opening_time_filter_after, flag = true)
    object LocationOpeningTimeFilterBefore : PagStr(key = "location_opening_time_filter_before", resId = R.string.location_opening_time_filter_before, flag = true)
    object LocationOpeningTimeFilterBetween : PagStr(key = "location_opening_time_filter_between", resId = R.string.location_opening_time_filter_between, flag = true)

}
