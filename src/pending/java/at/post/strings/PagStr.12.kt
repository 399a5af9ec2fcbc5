package at.post.strings

import android.content.Context

/**
 * Each entry pairs a string key with a resource id, a flag and the format arguments. In every
 * entry shown, the key text matches the name of the R.string resource. Keep the two matching when
 * adding entries, so the key and the id refer to the same text.
 */
sealed class PagStr(private val key: String, private val id: Int, private val exists: Boolean, private val params: Array<Any>) {

    /**
     * Every accessor here passes one entry and the caller's context, which may be null, to get.
     * Callers never build entries directly, so adding a string means adding both an entry below
     * and its accessor here.
     */
    companion object {
        // region ixrerex_revocation
        fun ixrerexRevocationText(context: Context?): String {
            // The context is passed through unchanged, including null. How a null context is
            // handled is left entirely to get.
            return get(IxrerexRevocationText, context)
        }

        fun ixrerexRevocationTitle(context: Context?): String {
            return get(IxrerexRevocationTitle, context)
        }
        // endregion

        // region Location
        fun locationAccessibilityMapCenter(context: Context?): String {
            return get(LocationAccessibilityMapCenter, context)
        }

        /**
         * A new LocationActiveFilters is built on each call, because the count is stored in that
         * instance's params. The Number type lets callers pass an Int or a Double without
         * converting.
         */
        fun locationActiveFilters(context: Context?, amount: Number): String {
            // The amount becomes the only element of params. The text behind
            // location_active_filters therefore needs exactly one argument slot, for example 3
            // giving a text that reads three active filters.
            return get(LocationActiveFilters(amount), context)
        }

        fun locationAddFavoriteNotification(context: Context?): String {
            return get(LocationAddFavoriteNotification, context)
        }

        fun locationBranch(context: Context?): String {
            return get(LocationBranch, context)
        }

        fun locationBranches(context: Context?): String {
            return get(LocationBranches, context)
        }

        /**
         * Member and entry names keep the spelling of their resource keys, such as "opneing".
         * Renaming one side alone breaks the pairing with the resource name.
         */
        fun locationChristmasOpneingTimes(context: Context?): String {
            return get(LocationChristmasOpneingTimes, context)
        }

        /**
         * As with the filter count, each call creates its own LocationCloseXMin carrying the
         * minutes. A value of 0 or a negative number is passed on as given, because nothing here
         * checks it.
         */
        fun locationCloseXMin(context: Context?, minutes: Number): String {
            return get(LocationCloseXMin(minutes), context)
        }

        fun locationClosed(context: Context?): String {
            return get(LocationClosed, context)
        }

        fun locationCurrent(context: Context?): String {
            return get(LocationCurrent, context)
        }

        fun locationDirections(context: Context?): String {
            return get(LocationDirections, context)
        }

        fun locationDistanceUnitKilometer(context: Context?): String {
            return get(LocationDistanceUnitKilometer, context)
        }

        fun locationDistanceUnitMeter(context: Context?): String {
            return get(LocationDistanceUnitMeter, context)
        }

        fun locationEmptyMap(context: Context?): String {
            return get(LocationEmptyMap, context)
        }

        fun locationErrorDetails(context: Context?): String {
            return get(LocationErrorDetails, context)
        }

        fun locationFilter(context: Context?): String {
            return get(LocationFilter, context)
        }

        fun locationGpsYes(context: Context?): String {
            return get(LocationGpsYes, context)
        }

        fun locationHermesPaketShop(context: Context?): String {
            return get(LocationHermesPaketShop, context)
        }

        fun locationInvalidMessage(context: Context?): String {
            return get(LocationInvalidMessage, context)
        }

        fun locationLocationOftenUsedFilter(context: Context?): String {
            return get(LocationLocationOftenUsedFilter, context)
        }

        fun locationMyFavorites(context: Context?): String {
            return get(LocationMyFavorites, context)
        }

        fun locationNearby(context: Context?): String {
            return get(LocationNearby, context)
        }

        fun locationOpen(context: Context?): String {
            return get(LocationOpen, context)
        }

        fun locationOpenGoogleError(context: Context?): String {
            return get(LocationOpenGoogleError, context)
        }

        fun locationOpeningTimeFilterAfter(context: Context?): String {
            return get(LocationOpeningTimeFilterAfter, context)
        }

        fun locationOpeningTimeFilterBefore(context: Context?): String {
            return get(LocationOpeningTimeFilterBefore, context)
        }

        fun locationOpeningTimeFilterBetween(context: Context?): String {
            return get(LocationOpeningTimeFilterBetween, context)
        }

        fun locationParcelPoint(context: Context?): String {
            return get(LocationParcelPoint, context)
        }

        fun locationPermissionHint(context: Context?): String {
            return get(LocationPermissionHint, context)
        }

        fun locationPermissionYes(context: Context?): String {
            return get(LocationPermissionYes, context)
        }

        fun locationPickUpStation(context: Context?): String {
            return get(LocationPickUpStation, context)
        }

        fun locationPickUpStations(context: Context?): String {
            return get(LocationPickUpStations, context)
        }

        fun locationPickupBox(context: Context?): String {
            return get(LocationPickupBox, context)
        }

        fun locationPostBox(context: Context?): String {
            return get(LocationPostBox, context)
        }

        fun locationPostBoxes(context: Context?): String {
            return get(LocationPostBoxes, context)
        }

        fun locationPostPartner(context: Context?): String {
            return get(LocationPostPartner, context)
        }

        fun locationProductsServicesTitle(context: Context?): String {
            return get(LocationProductsServicesTitle, context)
        }

        fun locationRedirectDeliveryExtensionOccupiedWarning(context: Context?): String {
            return get(LocationRedirectDeliveryExtensionOccupiedWarning, context)
        }

        fun locationRedirectDeliveryExtensionWarning(context: Context?): String {
            return get(LocationRedirectDeliveryExtensionWarning, context)
        }

        fun locationRedirectDeliveryLocationWarning(context: Context?): String {
            return get(LocationRedirectDeliveryLocationWarning, context)
        }

        fun locationRemoveFavoriteNotification(context: Context?): String {
            return get(LocationRemoveFavoriteNotification, context)
        }

        fun locationSearchCompleteAddress(context: Context?): String {
            return get(LocationSearchCompleteAddress, context)
        }

        fun locationSearchErrorText(context: Context?): String {
            return get(LocationSearchErrorText, context)
        }

        fun locationSearchHelpText(context: Context?): String {
            return get(LocationSearchHelpText, context)
        }

        fun locationSearchPlaceholder(context: Context?): String {
            return get(LocationSearchPlaceholder, context)
        }

        /**
         * "Titel" follows the resource key location_search_titel, so renaming it here would move
         * it away from that key.
         */
        fun locationSearchTitel(context: Context?): String {
            return get(LocationSearchTitel, context)
        }
        // endregion

        // region MaintenanceForceUpdate
        fun maintenanceForceUpdateImportantUpdate(context: Context?): String {
            return get(MaintenanceForceUpdateImportantUpdate, context)
        }

        fun maintenanceForceUpdateUpdate(context: Context?): String {
            return get(MaintenanceForceUpdateUpdate, context)
        }
        // endregion

        // region Myorders

        fun myordersAdditionalServices(context: Context?): String {
            return get(MyordersAdditionalServices, context)
        }

        fun myordersCollection(context: Context?): String {
            return get(MyordersCollection, context)
        }

        fun myordersCollectionAddress(context: Context?): String {
            return get(MyordersCollectionAddress, context)
        }

        fun myordersCuponCode(context: Context?): String {
            return get(MyordersCuponCode, context)
        }

        fun myordersDate(context: Context?): String {
            return get(MyordersDate, context)
        }

        fun myordersDeliveryAddress(context: Context?): String {
            return get(MyordersDeliveryAddress, context)
        }

        fun myordersDetails(context: Context?): String {
            return get(MyordersDetails, context)
        }

        fun myordersEmptyOrders(context: Context?): String {
            return get(MyordersEmptyOrders, context)
        }

        fun myordersGrandTotal(context: Context?): String {
            return get(MyordersGrandTotal, context)
        }

        fun myordersGrandTotalNoVat(context: Context?): String {
            return get(MyordersGrandTotalNoVat, context)
        }

        fun myordersInfo(context: Context?): String {
            return get(MyordersInfo, context)
        }

        fun myordersInfoCollectionserviceBold(context: Context?): String {
            return get(MyordersInfoCollectionserviceBold, context)
        }

        fun myordersInfoCollectionserviceTimeframeBold(context: Context?): String {
            return get(MyordersInfoCollectionserviceTimeframeBold, context)
        }

        fun myordersInfoParcelstampBold(context: Context?): String {
            return get(MyordersInfoParcelstampBold, context)
        }

        fun myordersInfoParcelstampTimeframeBold(context: Context?): String {
            return get(MyordersInfoParcelstampTimeframeBold, context)
        }

        fun myordersInvoiceAddress(context: Context?): String {
            return get(MyordersInvoiceAddress, context)
        }

        /**
         * The argument order is fixed: formattedDate is params[0] and orderNumber is params[1].
         * The receipt title text must use its placeholders in that order. Swapping the parameters
         * at a call site still compiles, because both are Strings.
         */
        fun myordersInvoiceReceiptTitle(context: Context?, formattedDate: String, orderNumber: String): String {
            // The date arrives already formatted. No locale or date handling happens on this path,
            // so the caller decides how the date is shown.
            return get(MyordersInvoiceReceiptTitle(formattedDate, orderNumber), context)
        }

        fun myordersMaximumParcels(context: Context?): String {
            return get(MyordersMaximumParcels, context)
        }

        fun myordersOrderNumber(context: Context?): String {
            return get(MyordersOrderNumber, context)
        }

        fun myordersOrderStateActiveNoCancellation(context: Context?): String {
            return get(MyordersOrderStateActiveNoCancellation, context)
        }

        fun myordersOrderStateCancellation(context: Context?): String {
            return get(MyordersOrderStateCancellation, context)
        }

        fun myordersOrderStateCancelled(context: Context?): String {
            return get(MyordersOrderStateCancelled, context)
        }

        fun myordersOrdersOverview(context: Context?): String {
            return get(MyordersOrdersOverview, context)
        }

        fun myordersPaymentOption(context: Context?): String {
            return get(MyordersPaymentOption, context)
        }

        fun myordersPlusVat(context: Context?): String {
            return get(MyordersPlusVat, context)
        }

        fun myordersSubtitle(context: Context?): String {
            return get(MyordersSubtitle, context)
        }

        fun myordersTitle(context: Context?): String {
            return get(MyordersTitle, context)
        }
        // endregion

        // region No Network
        fun nonetworkDescription(context: Context?): String {
            return get(NonetworkDescription, context)
        }

        fun nonetworkError(context: Context?): String {
            return get(NonetworkError, context)
        }

        fun nonetworkTryAgain(context: Context?): String {
            return get(NonetworkTryAgain, context)
        }
        // endregion

        // region NotificationChannel
        fun notificationChannelDescription(context: Context?): String {
            return get(NotificationChannelDescription, context)
        }

        fun notificationChannelName(context: Context?): String {
            return get(NotificationChannelName, context)
        }
        // endregion

        // region Notification
        fun notificationDeleteAll(context: Context?): String {
            return get(NotificationDeleteAll, context)
        }

        fun notificationDeleteAllTitle(context: Context?): String {
            return get(NotificationDeleteAllTitle, context)
        }

        fun notificationEmptyScreen(context: Context?): String {
            return get(NotificationEmptyScreen, context)
        }

        fun notificationNotificationDeleteFailure(context: Context?): String {
            return get(NotificationNotificationDeleteFailure, context)
        }

        fun notificationNotificationDeleteSuccess(context: Context?): String {
            return get(NotificationNotificationDeleteSuccess, context)
        }

        fun notificationNotificationsDeleteFailure(context: Context?): String {
            return get(NotificationNotificationsDeleteFailure, context)
        }

        fun notificationNotificationsDeleteSuccess(context: Context?): String {
            return get(NotificationNotificationsDeleteSuccess, context)
        }

        fun notificationUpdates(context: Context?): String {
            return get(NotificationUpdates, context)
        }
        // endregion

        // region Onlineservices
        fun onlineservicesAbsenceSubtitle(context: Context?): String {
            return get(OnlineservicesAbsenceSubtitle, context)
        }

        fun onlineservicesAbsenceTitle(context: Context?): String {
            return get(OnlineservicesAbsenceTitle, context)
        }

        fun onlineservicesAllesPostSubtitle(context: Context?): String {
            return get(OnlineservicesAllesPostSubtitle, context)
        }

        fun onlineservicesAllesPostTitle(context: Context?): String {
            return get(OnlineservicesAllesPostTitle, context)
        }

        fun onlineservicesAuthorisationToReceiveMailSubtitle(context: Context?): String {
            return get(OnlineservicesAuthorisationToReceiveMailSubtitle, context)
        }

        fun onlineservicesAuthorisationToReceiveMailTitle(context: Context?): String {
            return get(OnlineservicesAuthorisationToReceiveMailTitle, context)
        }

        fun onlineservicesChangeOfAddressTitle(context: Context?): String {
            return get(OnlineservicesChangeOfAddressTitle, context)
        }

        fun onlineservicesCollectionServiceSubtitle(context: Context?): String {
            return get(OnlineservicesCollectionServiceSubtitle, context)
        }
        // endregion
    }

    // region ixrerex_revocation
    object IxrerexRevocationText : PagStr("ixrerex_revocation_text", R.string.ixrerex_revocation_text, true, arrayOf())
    /**
     * Every entry shown passes true for exists. The flag is stored as given and is only read
     * through get.
     */
    object IxrerexRevocationTitle : PagStr("ixrerex_revocation_title", R.string.ixrerex_revocation_title, true, arrayOf())
    // endregion

    // region Location
    object LocationAccessibilityMapCenter : PagStr("location_accessibility_map_center", R.string.location_accessibility_map_center, true, arrayOf())
    /**
     * This entry is a class rather than an object because it carries an argument. It is a separate
     * instance per use, so identity comparison between two of them is never true.
     */
    class LocationActiveFilters(amount: Number) : PagStr("location_active_filters", R.string.location_active_filters, true, arrayOf(amount))
    object LocationAddFavoriteNotification : PagStr("location_add_favorite_notification", R.string.location_add_favorite_notification, true, arrayOf())
    object LocationBranch : PagStr("location_branch", R.string.location_branch, true, arrayOf())
    object LocationBranches : PagStr("location_branches", R.string.location_branches, true, arrayOf())
    object LocationChristmasOpneingTimes : PagStr("location_christmas_opneing_times", R.string.location_christmas_opneing_times, true, arrayOf())
    /**
     * The params hold the Number as passed. Formatting of the minutes, such as rounding a
     * fractional value, happens wherever params are applied, not here.
     */
    class LocationCloseXMin(minutes: Number) : PagStr("location_close_x_min", R.string.location_close_x_min, true, arrayOf(minutes))
    object LocationClosed : PagStr("location_closed", R.string.location_closed, true, arrayOf())
    object LocationCurrent : PagStr("location_current", R.string.location_current, true, arrayOf())
    object LocationDirections : PagStr("location_directions", R.string.location_directions, true, arrayOf())
    /**
     * The kilometer and meter units are separate entries. The caller chooses the unit and joins it
     * to the number itself.
     */
    object LocationDistanceUnitKilometer : PagStr("location_distance_unit_kilometer", R.string.location_distance_unit_kilometer, true, arrayOf())
    object LocationDistanceUnitMeter : PagStr("location_distance_unit_meter", R.string.location_distance_unit_meter, true, arrayOf())
    object LocationEmptyMap : PagStr("location_empty_map", R.string.location_empty_map, true, arrayOf())
    // endregion
}
