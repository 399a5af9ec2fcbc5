package at.post.strings

import android.content.Context

/**
 * Every member here has one shape: it takes a nullable Context plus any format arguments and
 * forwards them, unchanged and in the same order, to the same-named function on the companion
 * object. The class keeps no state of its own, so two instances always return the same text for
 * the same arguments. What a null Context yields depends on the companion alone; no member here
 * checks for it.
 */
abstract class PagStr {
    /**
     * Because the call is qualified with Companion, it always resolves to the companion function.
     * A subclass can't redirect it by declaring a member with the same name, and the same holds
     * for every forwarder below.
     */
    fun locationHermesPaketShop(context: Context?): String = Companion.locationHermesPaketShop(context)

    fun locationInvalidMessage(context: Context?): String = Companion.locationInvalidMessage(context)

    fun locationLocationOftenUsedFilter(context: Context?): String = Companion.locationLocationOftenUsedFilter(context)

    fun locationMyFavorites(context: Context?): String = Companion.locationMyFavorites(context)

    fun locationNearby(context: Context?): String = Companion.locationNearby(context)

    fun locationOpen(context: Context?): String = Companion.locationOpen(context)

    fun locationOpenGoogleError(context: Context?): String = Companion.locationOpenGoogleError(context)

    fun locationOpeningTimeFilterAfter(context: Context?): String = Companion.locationOpeningTimeFilterAfter(context)

    fun locationOpeningTimeFilterBefore(context: Context?): String = Companion.locationOpeningTimeFilterBefore(context)

    fun locationOpeningTimeFilterBetween(context: Context?): String = Companion.locationOpeningTimeFilterBetween(context)

    fun locationParcelPoint(context: Context?): String = Companion.locationParcelPoint(context)

    fun locationPermissionHint(context: Context?): String = Companion.locationPermissionHint(context)

    fun locationPermissionYes(context: Context?): String = Companion.locationPermissionYes(context)

    fun locationPickUpStation(context: Context?): String = Companion.locationPickUpStation(context)

    fun locationPickUpStations(context: Context?): String = Companion.locationPickUpStations(context)

    fun locationPickupBox(context: Context?): String = Companion.locationPickupBox(context)

    fun locationPostBox(context: Context?): String = Companion.locationPostBox(context)

    fun locationPostBoxes(context: Context?): String = Companion.locationPostBoxes(context)

    fun locationPostPartner(context: Context?): String = Companion.locationPostPartner(context)

    fun locationProductsServicesTitle(context: Context?): String = Companion.locationProductsServicesTitle(context)

    fun locationRedirectDeliveryExtensionOccupiedWarning(context: Context?): String = Companion.locationRedirectDeliveryExtensionOccupiedWarning(context)

    fun locationRedirectDeliveryExtensionWarning(context: Context?): String = Companion.locationRedirectDeliveryExtensionWarning(context)

    fun locationRedirectDeliveryLocationWarning(context: Context?): String = Companion.locationRedirectDeliveryLocationWarning(context)

    fun locationRemoveFavoriteNotification(context: Context?): String = Companion.locationRemoveFavoriteNotification(context)

    fun locationSearchCompleteAddress(context: Context?): String = Companion.locationSearchCompleteAddress(context)

    fun locationSearchErrorText(context: Context?): String = Companion.locationSearchErrorText(context)

    fun locationSearchHelpText(context: Context?): String = Companion.locationSearchHelpText(context)

    fun locationSearchPlaceholder(context: Context?): String = Companion.locationSearchPlaceholder(context)

    /**
     * The spelling "Titel" matches the companion function it calls. Correcting it here alone would
     * break the forward, so the two names have to be renamed together.
     */
    fun locationSearchTitel(context: Context?): String = Companion.locationSearchTitel(context)

    fun maintenanceForceUpdateImportantUpdate(context: Context?): String = Companion.maintenanceForceUpdateImportantUpdate(context)

    fun maintenanceForceUpdateUpdate(context: Context?): String = Companion.maintenanceForceUpdateUpdate(context)

    fun myordersAdditionalServices(context: Context?): String = Companion.myordersAdditionalServices(context)

    fun myordersCollection(context: Context?): String = Companion.myordersCollection(context)

    fun myordersCollectionAddress(context: Context?): String = Companion.myordersCollectionAddress(context)

    /**
     * The spelling "Cupon" matches the companion function it calls. Renaming it requires changing
     * both names at the same time.
     */
    fun myordersCuponCode(context: Context?): String = Companion.myordersCuponCode(context)

    fun myordersDate(context: Context?): String = Companion.myordersDate(context)

    fun myordersDeliveryAddress(context: Context?): String = Companion.myordersDeliveryAddress(context)

    fun myordersDetails(context: Context?): String = Companion.myordersDetails(context)

    fun myordersEmptyOrders(context: Context?): String = Companion.myordersEmptyOrders(context)

    fun myordersGrandTotal(context: Context?): String = Companion.myordersGrandTotal(context)

    fun myordersGrandTotalNoVat(context: Context?): String = Companion.myordersGrandTotalNoVat(context)

    fun myordersInfo(context: Context?): String = Companion.myordersInfo(context)

    fun myordersInfoCollectionserviceBold(context: Context?): String = Companion.myordersInfoCollectionserviceBold(context)

    fun myordersInfoCollectionserviceTimeframeBold(context: Context?): String = Companion.myordersInfoCollectionserviceTimeframeBold(context)

    fun myordersInfoParcelstampBold(context: Context?): String = Companion.myordersInfoParcelstampBold(context)

    fun myordersInfoParcelstampTimeframeBold(context: Context?): String = Companion.myordersInfoParcelstampTimeframeBold(context)

    fun myordersInvoiceAddress(context: Context?): String = Companion.myordersInvoiceAddress(context)

    /**
     * Both names go through as separate arguments rather than one joined string. That leaves their
     * order and the spacing between them to the companion. Swapping firstName and lastName at a
     * call site still compiles, because both are String, but the names then come out in the wrong
     * places.
     */
    fun myordersInvoiceReceiptTitle(context: Context?, firstName: String, lastName: String): String = Companion.myordersInvoiceReceiptTitle(context, firstName, lastName)

    fun myordersMaximumParcels(context: Context?): String = Companion.myordersMaximumParcels(context)

    fun myordersOrderNumber(context: Context?): String = Companion.myordersOrderNumber(context)

    fun myordersOrderStateActiveNoCancellation(context: Context?): String = Companion.myordersOrderStateActiveNoCancellation(context)

    fun myordersOrderStateCancellation(context: Context?): String = Companion.myordersOrderStateCancellation(context)

    fun myordersOrderStateCancelled(context: Context?): String = Companion.myordersOrderStateCancelled(context)

    fun myordersOrdersOverview(context: Context?): String = Companion.myordersOrdersOverview(context)

    fun myordersPaymentOption(context: Context?): String = Companion.myordersPaymentOption(context)

    fun myordersPlusVat(context: Context?): String = Companion.myordersPlusVat(context)

    fun myordersSubtitle(context: Context?): String = Companion.myordersSubtitle(context)

    fun myordersTitle(context: Context?): String = Companion.myordersTitle(context)

    fun nonetworkDescription(context: Context?): String = Companion.nonetworkDescription(context)

    fun nonetworkError(context: Context?): String = Companion.nonetworkError(context)

    fun nonetworkTryAgain(context: Context?): String = Companion.nonetworkTryAgain(context)

    fun notificationChannelDescription(context: Context?): String = Companion.notificationChannelDescription(context)

    fun notificationChannelName(context: Context?): String = Companion.notificationChannelName(context)

    fun notificationDeleteAll(context: Context?): String = Companion.notificationDeleteAll(context)

    fun notificationDeleteAllTitle(context: Context?): String = Companion.notificationDeleteAllTitle(context)

    fun notificationEmptyScreen(context: Context?): String = Companion.notificationEmptyScreen(context)

    fun notificationNotificationDeleteFailure(context: Context?): String = Companion.notificationNotificationDeleteFailure(context)

    fun notificationNotificationDeleteSuccess(context: Context?): String = Companion.notificationNotificationDeleteSuccess(context)

    fun notificationNotificationsDeleteFailure(context: Context?): String = Companion.notificationNotificationsDeleteFailure(context)

    fun notificationNotificationsDeleteSuccess(context: Context?): String = Companion.notificationNotificationsDeleteSuccess(context)

    fun notificationUpdates(context: Context?): String = Companion.notificationUpdates(context)

    fun onlineservicesAbsenceSubtitle(context: Context?): String = Companion.onlineservicesAbsenceSubtitle(context)

    fun onlineservicesAbsenceTitle(context: Context?): String = Companion.onlineservicesAbsenceTitle(context)

    fun onlineservicesAllesPostSubtitle(context: Context?): String = Companion.onlineservicesAllesPostSubtitle(context)

    fun onlineservicesAllesPostTitle(context: Context?): String = Companion.onlineservicesAllesPostTitle(context)

    fun onlineservicesAuthorisationToReceiveMailSubtitle(context: Context?): String = Companion.onlineservicesAuthorisationToReceiveMailSubtitle(context)

    fun onlineservicesAuthorisationToReceiveMailTitle(context: Context?): String = Companion.onlineservicesAuthorisationToReceiveMailTitle(context)

    fun onlineservicesChangeOfAddressTitle(context: Context?): String = Companion.onlineservicesChangeOfAddressTitle(context)

    fun onlineservicesCollectionServiceSubtitle(context: Context?): String = Companion.onlineservicesCollectionServiceSubtitle(context)

    fun onlineservicesCollectionServiceTitle(context: Context?): String = Companion.onlineservicesCollectionServiceTitle(context)

    fun onlineservicesDamageReportSubtitle(context: Context?): String = Companion.onlineservicesDamageReportSubtitle(context)

    fun onlineservicesDamageReportTitle(context: Context?): String = Companion.onlineservicesDamageReportTitle(context)

    fun onlineservicesELetterboxSubtitle(context: Context?): String = Companion.onlineservicesELetterboxSubtitle(context)

    fun onlineservicesELetterboxTitle(context: Context?): String = Companion.onlineservicesELetterboxTitle(context)

    fun onlineservicesFileComplaintTitle(context: Context?): String = Companion.onlineservicesFileComplaintTitle(context)

    fun onlineservicesItemInquirySubtitle(context: Context?): String = Companion.onlineservicesItemInquirySubtitle(context)

    fun onlineservicesItemInquiryTitle(context: Context?): String = Companion.onlineservicesItemInquiryTitle(context)

    fun onlineservicesParcelForwardingSubtitle(context: Context?): String = Companion.onlineservicesParcelForwardingSubtitle(context)

    fun onlineservicesParcelForwardingTitle(context: Context?): String = Companion.onlineservicesParcelForwardingTitle(context)

    fun onlineservicesParcelStampSubtitle(context: Context?): String = Companion.onlineservicesParcelStampSubtitle(context)

    fun onlineservicesParcelStampTitle(context: Context?): String = Companion.onlineservicesParcelStampTitle(context)

    fun onlineservicesPoBoxSubtitle(context: Context?): String = Companion.onlineservicesPoBoxSubtitle(context)

    fun onlineservicesPoBoxTitle(context: Context?): String = Companion.onlineservicesPoBoxTitle(context)

    fun onlineservicesPostOnlinePrintingSubtitle(context: Context?): String = Companion.onlineservicesPostOnlinePrintingSubtitle(context)

    fun onlineservicesPostOnlinePrintingTitle(context: Context?): String = Companion.onlineservicesPostOnlinePrintingTitle(context)

    fun onlineservicesPrintTitle(context: Context?): String = Companion.onlineservicesPrintTitle(context)

    fun onlineservicesRateCalculatorSubtitle(context: Context?): String = Companion.onlineservicesRateCalculatorSubtitle(context)

    fun onlineservicesRateCalculatorTitle(context: Context?): String = Companion.onlineservicesRateCalculatorTitle(context)

    fun onlineservicesReceivingSectionTitle(context: Context?): String = Companion.onlineservicesReceivingSectionTitle(context)

    fun onlineservicesRecommendedServices(context: Context?): String = Companion.onlineservicesRecommendedServices(context)

    fun onlineservicesRedirectionsSubtitle(context: Context?): String = Companion.onlineservicesRedirectionsSubtitle(context)

    fun onlineservicesRedirectionsTitle(context: Context?): String = Companion.onlineservicesRedirectionsTitle(context)

    fun onlineservicesReleaseDeliveryAuthorisationSubtitle(context: Context?): String = Companion.onlineservicesReleaseDeliveryAuthorisationSubtitle(context)

    fun onlineservicesReleaseDeliveryAuthorisationTitle(context: Context?): String = Companion.onlineservicesReleaseDeliveryAuthorisationTitle(context)

    fun onlineservicesSendingSectionTitle(context: Context?): String = Companion.onlineservicesSendingSectionTitle(context)

    fun onlineservicesTitle(context: Context?): String = Companion.onlineservicesTitle(context)

    fun onlineservicesVacationHoldMailSubtitle(context: Context?): String = Companion.onlineservicesVacationHoldMailSubtitle(context)

    fun onlineservicesVacationHoldMailTitle(context: Context?): String = Companion.onlineservicesVacationHoldMailTitle(context)

    fun onlineservicesVacationsAbsenceTitle(context: Context?): String = Companion.onlineservicesVacationsAbsenceTitle(context)

    fun parcelstampAdditionalService(context: Context?): String = Companion.parcelstampAdditionalService(context)

    fun parcelstampAdditionalServicePersonal(context: Context?): String = Companion.parcelstampAdditionalServicePersonal(context)

    fun parcelstampAdditionalServiceReceiverInfo(context: Context?): String = Companion.parcelstampAdditionalServiceReceiverInfo(context)

    fun parcelstampAdditionalServices(context: Context?): String = Companion.parcelstampAdditionalServices(context)

    fun parcelstampBusinessUserHint(context: Context?): String = Companion.parcelstampBusinessUserHint(context)

    fun parcelstampCalculate(context: Context?): String = Companion.parcelstampCalculate(context)

    /**
     * Tariff and amount are both plain Strings and are passed in this order. A caller that swaps
     * them still compiles but gets the values in the wrong slots. Any formatting of the amount,
     * such as currency or decimals, has to be done before the call, since this member passes the
     * text through as given.
     */
    fun parcelstampCheckoutTarif(context: Context?, tariff: String, amount: String): String = Companion.parcelstampCheckoutTarif(context, tariff, amount)

    fun parcelstampCorrectParcelStamp(context: Context?): String = Companion.parcelstampCorrectParcelStamp(context)

    fun parcelstampDeliveryOptionExpress(context: Context?): String = Companion.parcelstampDeliveryOptionExpress(context)

    fun parcelstampDeliveryOptionExpressInfo(context: Context?): String = Companion.parcelstampDeliveryOptionExpressInfo(context)

    fun parcelstampDeliveryOptionStandard(context: Context?): String = Companion.parcelstampDeliveryOptionStandard(context)

    fun parcelstampExpiredOn(context: Context?): String = Companion.parcelstampExpiredOn(context)

    /**
     * This differs from parcelstampExpiredOn only in the extra date argument. The date is already
     * text when it arrives, so it has to be formatted for the user's locale before the call.
     * Nothing on this path parses or checks it.
     */
    fun parcelstampExpiredOnDate(context: Context?, date: String): String = Companion.parcelstampExpiredOnDate(context, date)

    fun parcelstampExpressShipmentBold(context: Context?): String = Companion.parcelstampExpressShipmentBold(context)

    fun parcelstampGetParcelSizeTitle(context: Context?): String = Companion.parcelstampGetParcelSizeTitle(context)

    fun parcelstampLocation(context: Context?): String = Companion.parcelstampLocation(context)

    fun parcelstampLoginHint(context: Context?): String = Companion.parcelstampLoginHint(context)

    fun parcelstampMoreInformationAdditionalServices(context: Context?): String = Companion.parcelstampMoreInformationAdditionalServices(context)

    fun parcelstampNewParcelStamp(context: Context?): String = Companion.parcelstampNewParcelStamp(context)

    fun parcelstampOnlyInAustria(context: Context?): String = Companion.parcelstampOnlyInAustria(context)

    /**
     * The maximum size comes in as text, not as a number. Any unit or rounding has to be applied
     * by the caller before it is passed, because nothing here converts it.
     */
    fun parcelstampParcelMaxSize(context: Context?, maxSize: String): String = Companion.parcelstampParcelMaxSize(context, maxSize)

    fun parcelstampParcelMinSizeError(context: Context?): String = Companion.parcelstampParcelMinSizeError(context)

    fun parcelstampParcelSide(context: Context?): String = Companion.parcelstampParcelSide(context)

    fun parcelstampParcelSideFirstDimension(context: Context?): String = Companion.parcelstampParcelSideFirstDimension(context)

    fun parcelstampParcelSideSecondDimension(context: Context?): String = Companion.parcelstampParcelSideSecondDimension(context)

    fun parcelstampParcelSideThirdDimension(context: Context?): String = Companion.parcelstampParcelSideThirdDimension(context)

    fun parcelstampParcelSizeError(context: Context?): String = Companion.parcelstampParcelSizeError(context)

    fun parcelstampParcelSizeHint(context: Context?): String = Companion.parcelstampParcelSizeHint(context)

    fun parcelstampParcelStamp(context: Context?): String = Companion.parcelstampParcelStamp(context)

    /**
     * The Config members from here on differ only by the two-letter suffix in their names. Each
     * one maps to its own same-named companion function, so adding a new suffix means adding the
     * matching companion function as well.
     */
    fun parcelstampParcelStampConfigAt(context: Context?): String = Companion.parcelstampParcelStampConfigAt(context)

    fun parcelstampParcelStampConfigBe(context: Context?): String = Companion.parcelstampParcelStampConfigBe(context)

    fun parcelstampParcelStampConfigBg(context: Context?): String = Companion.parcelstampParcelStampConfigBg(context)

    fun parcelstampParcelStampConfigCy(context: Context?): String = Companion.parcelstampParcelStampConfigCy(context)

    fun parcelstampParcelStampConfigCz(context: Context?): String = Companion.parcelstampParcelStampConfigCz(context)
}
