package at.post.strings

import android.content.Context

/**
 * Each entry pairs a resource key name with its generated R.string id, and the two must refer to
 * the same string. formatArgs holds the values for that string's placeholders in positional order.
 * Entries without placeholders pass an empty array. useFormatArgsWithArray is true on every entry
 * here except Today. Because the class is sealed, a when over PagStr can list every entry
 * exhaustively.
 */
sealed class PagStr(val name: String, val resId: Int, val useFormatArgsWithArray: Boolean, val formatArgs: Array<out Any>) {

    /**
     * These accessors are one-line wrappers: each picks the matching entry and hands it with the
     * caller's Context to get. Context is nullable on every one, so callers without a Context can
     * still call them, and get alone decides the result for null. The accessors with arguments,
     * such as shipmentTimeBetween(context, from, to), build a fresh entry whose formatArgs keep
     * the arguments in the order given.
     */
    companion object {
        fun shipmentReceived(context: Context?) = get(ShipmentReceived, context)
        fun shipmentRecipient(context: Context?) = get(ShipmentRecipient, context)
        fun shipmentRedirect(context: Context?) = get(ShipmentRedirect, context)
        fun shipmentRedirectConsentText(context: Context?) = get(ShipmentRedirectConsentText, context)
        fun shipmentRedirectError(context: Context?) = get(ShipmentRedirectError, context)
        fun shipmentRedirectLocationOpeningTimesInfo(context: Context?) = get(ShipmentRedirectLocationOpeningTimesInfo, context)
        fun shipmentRedirectNeighborDistance(context: Context?) = get(ShipmentRedirectNeighborDistance, context)
        fun shipmentRedirectNeighborSaveFailed(context: Context?) = get(ShipmentRedirectNeighborSaveFailed, context)
        fun shipmentRedirectNeighborSaved(context: Context?) = get(ShipmentRedirectNeighborSaved, context)
        fun shipmentRedirectOptions(context: Context?) = get(ShipmentRedirectOptions, context)
        fun shipmentRedirectPickUpInfo(context: Context?) = get(ShipmentRedirectPickUpInfo, context)
        fun shipmentRedirectPickUpInfoIdentify(context: Context?) = get(ShipmentRedirectPickUpInfoIdentify, context)
        fun shipmentRedirectSuccess(context: Context?) = get(ShipmentRedirectSuccess, context)
        fun shipmentRedirectionNotAvailable(context: Context?) = get(ShipmentRedirectionNotAvailable, context)
        fun shipmentSave(context: Context?) = get(ShipmentSave, context)
        fun shipmentSaveError(context: Context?) = get(ShipmentSaveError, context)
        fun shipmentSaveInbound(context: Context?) = get(ShipmentSaveInbound, context)
        fun shipmentSaveShipmentHeroDescription(context: Context?) = get(ShipmentSaveShipmentHeroDescription, context)
        fun shipmentSaveShipmentHeroTitle(context: Context?) = get(ShipmentSaveShipmentHeroTitle, context)
        fun shipmentSaveSuccess(context: Context?) = get(ShipmentSaveSuccess, context)
        fun shipmentScanFailed(context: Context?) = get(ShipmentScanFailed, context)
        fun shipmentScanNumber(context: Context?) = get(ShipmentScanNumber, context)
        fun shipmentScanShipmentNumber(context: Context?) = get(ShipmentScanShipmentNumber, context)
        fun shipmentSearch(context: Context?) = get(ShipmentSearch, context)
        fun shipmentSearchError(context: Context?) = get(ShipmentSearchError, context)
        fun shipmentShare(context: Context?) = get(ShipmentShare, context)
        /**
         * The three strings become formatArgs positions 0, 1 and 2, matching arg0, arg1 and arg2.
         */
        fun shipmentShareContent(context: Context?, arg0: String, arg1: String, arg2: String) = get(ShipmentShareContent(arg0, arg1, arg2), context)
        fun shipmentShareText(context: Context?, arg0: String) = get(ShipmentShareText(arg0), context)
        fun shipmentShipment(context: Context?) = get(ShipmentShipment, context)
        fun shipmentShipmentOutbound(context: Context?) = get(ShipmentShipmentOutbound, context)
        fun shipmentShipmentTo(context: Context?) = get(ShipmentShipmentTo, context)
        fun shipmentShipmentToPostalcode(context: Context?) = get(ShipmentShipmentToPostalcode, context)
        fun shipmentShipperLocation(context: Context?) = get(ShipmentShipperLocation, context)
        fun shipmentShipperName(context: Context?) = get(ShipmentShipperName, context)
        fun shipmentShowImage(context: Context?) = get(ShipmentShowImage, context)
        fun shipmentShowOnMap(context: Context?) = get(ShipmentShowOnMap, context)
        fun shipmentShowParcelStamp(context: Context?) = get(ShipmentShowParcelStamp, context)
        fun shipmentTempDelivered(context: Context?) = get(ShipmentTempDelivered, context)
        /**
         * arg0 and arg1 go into the string's first and second placeholders respectively.
         */
        fun shipmentTimeBetween(context: Context?, arg0: String, arg1: String) = get(ShipmentTimeBetween(arg0, arg1), context)
        fun shipmentTimeFrom(context: Context?, arg0: String) = get(ShipmentTimeFrom(arg0), context)
        fun shipmentTitle(context: Context?) = get(ShipmentTitle, context)
        fun shipmentTitleSaveFailed(context: Context?) = get(ShipmentTitleSaveFailed, context)
        fun shipmentTitleSaved(context: Context?) = get(ShipmentTitleSaved, context)
        fun shipmentToday(context: Context?) = get(ShipmentToday, context)
        fun shipmentTomorrow(context: Context?) = get(ShipmentTomorrow, context)
        fun shipmentUserNotice(context: Context?) = get(ShipmentUserNotice, context)
        fun shipmentWatchState(context: Context?) = get(ShipmentWatchState, context)
        fun shipmentWeight(context: Context?) = get(ShipmentWeight, context)
        fun shipmentWeightKg(context: Context?, arg0: String) = get(ShipmentWeightKg(arg0), context)
        fun shipmentWillDeleteShipment(context: Context?) = get(ShipmentWillDeleteShipment, context)
        fun storereviewFeedback(context: Context?) = get(StorereviewFeedback, context)
        fun storereviewImprove(context: Context?) = get(StorereviewImprove, context)
        fun storereviewNegative(context: Context?) = get(StorereviewNegative, context)
        fun storereviewPositive(context: Context?) = get(StorereviewPositive, context)
        fun storereviewQuestion(context: Context?) = get(StorereviewQuestion, context)
        fun storereviewSendFeedback(context: Context?) = get(StorereviewSendFeedback, context)
        fun storereviewSkip(context: Context?) = get(StorereviewSkip, context)
        fun timeFull(context: Context?) = get(TimeFull, context)
        fun timeHours(context: Context?) = get(TimeHours, context)
        fun timeMinutes(context: Context?) = get(TimeMinutes, context)
        fun today(context: Context?) = get(Today, context)
        fun todayPlaceholder(context: Context?, arg0: String) = get(TodayPlaceholder(arg0), context)
        fun tomorrow(context: Context?) = get(Tomorrow, context)
        fun tomorrowPlaceholder(context: Context?, arg0: String) = get(TomorrowPlaceholder(arg0), context)
        fun watchGeneralErrorText(context: Context?) = get(WatchGeneralErrorText, context)
        fun watchLatestShipmentEvent(context: Context?) = get(WatchLatestShipmentEvent, context)
        fun watchLoginHint(context: Context?) = get(WatchLoginHint, context)
        fun watchNoShipments(context: Context?) = get(WatchNoShipments, context)
        fun watchOpenPhoneAppHint(context: Context?) = get(WatchOpenPhoneAppHint, context)
        fun watchPickupActionPlural(context: Context?) = get(WatchPickupActionPlural, context)
        fun watchPickupActionSingular(context: Context?) = get(WatchPickupActionSingular, context)
        fun watchPickupHintPlural(context: Context?, arg0: String) = get(WatchPickupHintPlural(arg0), context)
        fun watchPickupHintSingular(context: Context?) = get(WatchPickupHintSingular, context)
        fun watchShipmentListLoading(context: Context?) = get(WatchShipmentListLoading, context)
        fun watchShipmentPickupHint(context: Context?, arg0: String) = get(WatchShipmentPickupHint(arg0), context)
        fun watchTryAgain(context: Context?) = get(WatchTryAgain, context)
        fun weekday(context: Context?) = get(Weekday, context)
        fun widgetShipmentsDescription(context: Context?) = get(WidgetShipmentsDescription, context)
        fun widgetShipmentsLoginPrompt(context: Context?) = get(WidgetShipmentsLoginPrompt, context)
        fun widgetShipmentsNoShipments(context: Context?) = get(WidgetShipmentsNoShipments, context)
        fun widgetShipmentsRefresh(context: Context?) = get(WidgetShipmentsRefresh, context)
        fun widgetShipmentsRefreshed(context: Context?, arg0: String) = get(WidgetShipmentsRefreshed(arg0), context)
        fun yesterday(context: Context?) = get(Yesterday, context)
        fun yesterdayPlaceholder(context: Context?, arg0: String) = get(YesterdayPlaceholder(arg0), context)
    }

    /**
     * Objects without placeholders are singletons, so the same instance and empty formatArgs array
     * are reused on every call.
     */
    object ShipmentReceived : PagStr("shipment_received", R.string.shipment_received, true, arrayOf())

    object ShipmentRecipient : PagStr("shipment_recipient", R.string.shipment_recipient, true, arrayOf())

    object ShipmentRedirect : PagStr("shipment_redirect", R.string.shipment_redirect, true, arrayOf())

    object ShipmentRedirectNeighborDistance : PagStr("shipment_redirect_neighbor_distance", R.string.shipment_redirect_neighbor_distance, true, arrayOf())

    object ShipmentRedirectNeighborSaveFailed : PagStr("shipment_redirect_neighbor_save_failed", R.string.shipment_redirect_neighbor_save_failed, true, arrayOf())

    object ShipmentRedirectNeighborSaved : PagStr("shipment_redirect_neighbor_saved", R.string.shipment_redirect_neighbor_saved, true, arrayOf())

    object ShipmentRedirectOptions : PagStr("shipment_redirect_options", R.string.shipment_redirect_options, true, arrayOf())

    object ShipmentRedirectConsentText : PagStr("shipment_redirect_consent_text", R.string.shipment_redirect_consent_text, true, arrayOf())

    object ShipmentRedirectError : PagStr("shipment_redirect_error", R.string.shipment_redirect_error, true, arrayOf())

    object ShipmentRedirectLocationOpeningTimesInfo : PagStr("shipment_redirect_location_opening_times_info", R.string.shipment_redirect_location_opening_times_info, true, arrayOf())

    object ShipmentRedirectPickUpInfo : PagStr("shipment_redirect_pick_up_info", R.string.shipment_redirect_pick_up_info, true, arrayOf())

    object ShipmentRedirectPickUpInfoIdentify : PagStr("shipment_redirect_pick_up_info_identify", R.string.shipment_redirect_pick_up_info_identify, true, arrayOf())

    /**
     * Today is the only entry here with useFormatArgsWithArray set to false. Any branch in get on
     * that flag treats it differently from its neighbours, so keep the flag as it is when copying
     * this line.
     */
    object Today : PagStr("today", R.string.today, false, arrayOf())

    /**
     * The entries from here on have no accessor in the companion, so callers reach them by
     * referring to the entry itself.
     */
    object AccessibilityMandatory : PagStr("accessibility_mandatory", R.string.accessibility_mandatory, true, arrayOf())

    object AllespostdeInfotextPaymentDone : PagStr("allespostde_infotext_payment_done", R.string.allespostde_infotext_payment_done, true, arrayOf())

    object AllespostdeInfotextPaymentDue : PagStr("allespostde_infotext_payment_due", R.string.allespostde_infotext_payment_due, true, arrayOf())

    /**
     * This is a class, not an object, because its text depends on runtime values. Each call builds
     * a new instance whose formatArgs are (arg0, arg1) in that order. Swapping the arguments swaps
     * what fills the first and second placeholder.
     */
    class AllespostdeInfotextPaymentOpen(arg0: String, arg1: String) : PagStr("allespostde_infotext_payment_open", R.string.allespostde_infotext_payment_open, true, arrayOf<Any>(arg0, arg1))

}
