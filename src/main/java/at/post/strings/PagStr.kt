package at.post.strings

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import kotlin.reflect.KProperty

/**
 * Base class for the app's strings. Each string is identified by its [stringId], backed by the resource [resId],
 * marked as [fetchable] or not, and carries the [args] used as placeholder values.
 */
@Suppress("SpellCheckingInspection")
sealed class PagStr(
    internal val stringId: String,
    @StringRes internal val resId: Int,
    internal val fetchable: Boolean = true,
    internal vararg val args: Any
) {

    /**
     * Resolves the text inside composition, filling placeholders from args in the order they were
     * passed. ReadOnlyComposable lets callers use it in read-only composable contexts, since it
     * only reads resources and never writes to composition state.
     */
    @Composable
    @ReadOnlyComposable
    operator fun invoke(): String = stringResource(resId, *args)

    /**
     * Lets an entry serve as a property delegate, as in "val id by PagStr.ParcelstampLocation",
     * yielding the raw resource id rather than text. The property name and receiver are ignored,
     * so any property type of Int works.
     */
    @StringRes
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int = resId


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

    /**
     * Each entry pairs a lookup key string with its resource id; the key matches the resource
     * name.
     */
    object AccessibilityMandatory: PagStr("accessibility_mandatory", R.string.accessibility_mandatory, true)
    object AllespostdeInfotextPaymentDone: PagStr("allespostde_infotext_payment_done", R.string.allespostde_infotext_payment_done, true)
    /**
     * Key objects pair a resource name string with the generated R.string id for that same name;
     * both are passed so the name and the id can't drift apart silently if one is renamed without
     * the other.
     */
    object AllespostdeInfotextPaymentDue : PagStr("allespostde_infotext_payment_due", R.string.allespostde_infotext_payment_due, true)
    /**
     * The only class among these keys because it carries per-call values; its placeholder array is
     * built from the constructor arguments in order, e.g. ("a", "b") gives arrayOf("a", "b").
     */
    class AllespostdeInfotextPaymentOpen(arg0: String, arg1: String) : PagStr("allespostde_infotext_payment_open", R.string.allespostde_infotext_payment_open, true, arg0, arg1)
    object AllespostdeTitle : PagStr("allespostde_title", R.string.allespostde_title, true)
    object AllespostdePaymentStatus : PagStr("allespostde_payment_status", R.string.allespostde_payment_status, true)
    object AllespostdePaymentDueDate : PagStr("allespostde_payment_due_date", R.string.allespostde_payment_due_date, true)
    object AllespostdePaymentStatusPaid : PagStr("allespostde_payment_status_paid", R.string.allespostde_payment_status_paid, true)
    object AllespostdePaymentStatusOpen : PagStr("allespostde_payment_status_open", R.string.allespostde_payment_status_open, true)
    object AllespostdePaymentStatusDue : PagStr("allespostde_payment_status_due", R.string.allespostde_payment_status_due, true)
    object AllespostdePaynow : PagStr("allespostde_paynow", R.string.allespostde_paynow, true)
    /**
     * Every key shown passes true for strRes, overriding the default of false declared in the
     * constructor.
     */
    object BottommenuTitleStart : PagStr("bottommenu_title_start", R.string.bottommenu_title_start, true)
    object BottommenuTitleLocation : PagStr("bottommenu_title_location", R.string.bottommenu_title_location, true)
    object BottommenuTitleMenu : PagStr("bottommenu_title_menu", R.string.bottommenu_title_menu, true)
    /**
     * The string name here uses "id115" without an underscore before the number, matching the
     * resource name rather than the object name's spelling.
     */
    object BranchServiceId115 : PagStr("branch_service_id115", R.string.branch_service_id115, true)
    /**
     * Entries without arguments are singletons built with an empty array, so every call for this
     * entry shares one instance. The third argument sets discouraged to true for this entry.
     */
    object CollectionserviceTotalPriceExclTax : PagStr("collectionservice_total_price_excl_tax", R.string.collectionservice_total_price_excl_tax, true)
    object CollectionserviceTotalPriceInclTax : PagStr("collectionservice_total_price_incl_tax", R.string.collectionservice_total_price_incl_tax, true)
    object CollectionserviceVoucher : PagStr("collectionservice_voucher", R.string.collectionservice_voucher, true)
    object CollectionserviceVoucherCode : PagStr("collectionservice_voucher_code", R.string.collectionservice_voucher_code, true)
    object CollectionserviceVoucherDoesNotExist : PagStr("collectionservice_voucher_does_not_exist", R.string.collectionservice_voucher_does_not_exist, true)
    object CollectionserviceVoucherNotEligible : PagStr("collectionservice_voucher_not_eligible", R.string.collectionservice_voucher_not_eligible, true)
    object CollectionserviceVoucherRedeemed : PagStr("collectionservice_voucher_redeemed", R.string.collectionservice_voucher_redeemed, true)
    object CollectionserviceVoucherRemoved : PagStr("collectionservice_voucher_removed", R.string.collectionservice_voucher_removed, true)
    /**
     * The consent entries shown here also set discouraged to true, the same as the
     * collectionservice entries above.
     */
    object ConsentAgreement : PagStr("consent_agreement", R.string.consent_agreement, true)
    object ConsentBodyBegin : PagStr("consent_body_begin", R.string.consent_body_begin, true)
    object ConsentBodyEnd : PagStr("consent_body_end", R.string.consent_body_end, true)
    object ConsentBulletOptimizationText : PagStr("consent_bullet_optimization_text", R.string.consent_bullet_optimization_text, true)
    /**
     * Unlike the entries above it, this one sets discouraged to false. The flag is stored per
     * entry and is not derived from the key or the id.
     */
    object DateFull : PagStr("date_full", R.string.date_full, false)
    /**
     * Entries without format arguments are objects, so each is one shared instance. They pass a
     * fresh empty array so that args is never null for them. Each key string matches the name of
     * its resource id, and both must be renamed together.
     */
    object HomeGoodMorning : PagStr("home_good_morning", R.string.home_good_morning, true)
    object HomeGoodDay : PagStr("home_good_day", R.string.home_good_day, true)
    object HomeGoodEvening : PagStr("home_good_evening", R.string.home_good_evening, true)
    object HomeLoggedIn : PagStr("home_logged_in", R.string.home_logged_in, true)
    object HomeNoPackageGuestUserText : PagStr("home_no_package_guest_user_text", R.string.home_no_package_guest_user_text, true)
    object HomeYourAccount : PagStr("home_your_account", R.string.home_your_account, true)
    object HomeLoginHint : PagStr("home_login_hint", R.string.home_login_hint, true)
    object HomeLoginNow : PagStr("home_login_now", R.string.home_login_now, true)
    object HomeNoShipments : PagStr("home_no_shipments", R.string.home_no_shipments, true)
    object HomeNoShipmentsAction : PagStr("home_no_shipments_action", R.string.home_no_shipments_action, true)
    object HomeNoShipmentsSummary : PagStr("home_no_shipments_summary", R.string.home_no_shipments_summary, true)
    object HomeShipmentFoundClipboard : PagStr("home_shipment_found_clipboard", R.string.home_shipment_found_clipboard, true)
    object HomeSaveShipment : PagStr("home_save_shipment", R.string.home_save_shipment, true)
    object HomeMyShipments : PagStr("home_my_shipments", R.string.home_my_shipments, true)
    object HomeELetterCardTitle : PagStr("home_e_letter_card_title", R.string.home_e_letter_card_title, true)
    object HomeELetterCardTitleSingular : PagStr("home_e_letter_card_title_singular", R.string.home_e_letter_card_title_singular, true)
    object HomeELetterCardTitlePlural : PagStr("home_e_letter_card_title_plural", R.string.home_e_letter_card_title_plural, true)
    object HomeELetterCardDescriptionSingular : PagStr("home_e_letter_card_description_singular", R.string.home_e_letter_card_description_singular, true)
    object HomePickUpCodeCardTitle : PagStr("home_pick_up_code_card_title", R.string.home_pick_up_code_card_title, true)
    object HomePickupCodeCardTitleSingular : PagStr("home_pickup_code_card_title_singular", R.string.home_pickup_code_card_title_singular, true)
    object HomePickupCodeCardTitlePlural : PagStr("home_pickup_code_card_title_plural", R.string.home_pickup_code_card_title_plural, true)
    object HomePickUpCodeCardDescriptionSingular : PagStr("home_pick_up_code_card_description_singular", R.string.home_pick_up_code_card_description_singular, true)
    object HomePickUpCodeCardAction : PagStr("home_pick_up_code_card_action", R.string.home_pick_up_code_card_action, true)
    object HomePickUpCodeCardActionSingular : PagStr("home_pick_up_code_card_action_singular", R.string.home_pick_up_code_card_action_singular, true)
    object HomeTollTitle : PagStr("home_toll_title", R.string.home_toll_title, true)
    object HomeTollText : PagStr("home_toll_text", R.string.home_toll_text, true)
    object HomeTollButton : PagStr("home_toll_button", R.string.home_toll_button, true)
    object HomeNoPackageButton : PagStr("home_no_package_button", R.string.home_no_package_button, true)
    object HomeShipmentOverviewTitle : PagStr("home_shipment_overview_title", R.string.home_shipment_overview_title, true)
    object HomeShipmentOverviewText : PagStr("home_shipment_overview_text", R.string.home_shipment_overview_text, true)
    object HomeShipmentPlanDeliveryTitle : PagStr("home_shipment_plan_delivery_title", R.string.home_shipment_plan_delivery_title, true)
    object HomeShipmentPlanDeliveryText : PagStr("home_shipment_plan_delivery_text", R.string.home_shipment_plan_delivery_text, true)
    object HomeIdentificationTitle : PagStr("home_identification_title", R.string.home_identification_title, true)
    object HomeIdentificationDescription : PagStr("home_identification_description", R.string.home_identification_description, true)
    object HomeIdentificationAction : PagStr("home_identification_action", R.string.home_identification_action, true)
    object IntroductionWelcome : PagStr("introduction_welcome", R.string.introduction_welcome, true)
    object IntroductionLogin : PagStr("introduction_login", R.string.introduction_login, true)
    object IntroductionRegister : PagStr("introduction_register", R.string.introduction_register, true)
    object IdentificationIdentifyNow : PagStr("identification_identify_now", R.string.identification_identify_now, true)
    object IdentificationDescription : PagStr("identification_description", R.string.identification_description, true)
    object IdentificationAlternative : PagStr("identification_alternative", R.string.identification_alternative, true)
    object IdentificationIdAustriaTitle : PagStr("identification_id_austria_title", R.string.identification_id_austria_title, true)
    object IdentificationIdAustriaSubtitle : PagStr("identification_id_austria_subtitle", R.string.identification_id_austria_subtitle, true)
    object IdentificationIdAustriaErrorTitle : PagStr("identification_id_austria_error_title", R.string.identification_id_austria_error_title, true)
    object IdentificationIdAustriaErrorText : PagStr("identification_id_austria_error_text", R.string.identification_id_austria_error_text, true)
    object IdentificationIdAustriaSuccessTitle : PagStr("identification_id_austria_success_title", R.string.identification_id_austria_success_title, true)
    object IxrerexBiometricTitle : PagStr("ixrerex_biometric_title", R.string.ixrerex_biometric_title, true)
    object IxrerexBiometricText : PagStr("ixrerex_biometric_text", R.string.ixrerex_biometric_text, true)
    object IxrerexAlmostThereTitle : PagStr("ixrerex_almost_there_title", R.string.ixrerex_almost_there_title, true)
    object IxrerexErrorAlternativesTitle : PagStr("ixrerex_error_alternatives_title", R.string.ixrerex_error_alternatives_title, true)
    object IxrerexErrorAlternativesText : PagStr("ixrerex_error_alternatives_text", R.string.ixrerex_error_alternatives_text, true)
    object IxrerexIxrerexTitle : PagStr("ixrerex_ixrerex_title", R.string.ixrerex_ixrerex_title, true)
    object IxrerexConsent : PagStr("ixrerex_consent", R.string.ixrerex_consent, true)
    object IxrerexMoreDataTitle : PagStr("ixrerex_more_data_title", R.string.ixrerex_more_data_title, true)
    object IxrerexMoreDataText : PagStr("ixrerex_more_data_text", R.string.ixrerex_more_data_text, true)
    object GeneralResults : PagStr("general_results", R.string.general_results, true)
    object GeneralReset : PagStr("general_reset", R.string.general_reset, true)
    object GeneralSettings : PagStr("general_settings", R.string.general_settings, true)
    object GeneralSaveAddress : PagStr("general_save_address", R.string.general_save_address, true)
    object GeneralSave : PagStr("general_save", R.string.general_save, true)
    object GeneralRedirect : PagStr("general_redirect", R.string.general_redirect, true)
    object GeneralPaymentFailedText : PagStr("general_payment_failed_text", R.string.general_payment_failed_text, true)
    object GeneralStreet : PagStr("general_street", R.string.general_street, true)
    object GeneralStreetName : PagStr("general_street_name", R.string.general_street_name, true)
    object GeneralShowAll : PagStr("general_show_all", R.string.general_show_all, true)
    object GeneralShowAlls : PagStr("general_show_alls", R.string.general_show_alls, true)
    object HomeNewsForMe : PagStr("home_news_for_me", R.string.home_news_for_me, true)
    object HomeMaintenanceMoreInformation : PagStr("home_maintenance_more_information", R.string.home_maintenance_more_information, true)
    object HomeNoPackageTitle : PagStr("home_no_package_title", R.string.home_no_package_title, true)
    object HomeNoPackageText : PagStr("home_no_package_text", R.string.home_no_package_text, true)
    object HomeDiscoverPostServices : PagStr("home_discover_post_services", R.string.home_discover_post_services, true)
    object HomeTryOut : PagStr("home_try_out", R.string.home_try_out, true)
    object HomeMyPost : PagStr("home_my_post", R.string.home_my_post, true)
    object HomeGotoShipmentSearch : PagStr("home_goto_shipment_search", R.string.home_goto_shipment_search, true)
    object HomeShipmentUpToDateTitle : PagStr("home_shipment_up_to_date_title", R.string.home_shipment_up_to_date_title, true)
    object HomeShipmentUpToDateText : PagStr("home_shipment_up_to_date_text", R.string.home_shipment_up_to_date_text, true)
    object HomeShipmentSearchAndAddTitle : PagStr("home_shipment_search_and_add_title", R.string.home_shipment_search_and_add_title, true)
    object HomeShipmentSearchAndAddText : PagStr("home_shipment_search_and_add_text", R.string.home_shipment_search_and_add_text, true)
    object HomeFeedbackTitle : PagStr("home_feedback_title", R.string.home_feedback_title, true)
    object HomeFeedbackText : PagStr("home_feedback_text", R.string.home_feedback_text, true)
    object HomeFeedbackButton : PagStr("home_feedback_button", R.string.home_feedback_button, true)
    object HomeFeedbackSubject : PagStr("home_feedback_subject", R.string.home_feedback_subject, true)
    object GeneralTryAgain : PagStr("general_try_again", R.string.general_try_again, true)
    object GeneralUnknown : PagStr("general_unknown", R.string.general_unknown, true)
    object GeneralUntil : PagStr("general_until", R.string.general_until, true)
    object GeneralTo : PagStr("general_to", R.string.general_to, true)
    object GeneralRetry : PagStr("general_retry", R.string.general_retry, true)
    object GeneralRefresh : PagStr("general_refresh", R.string.general_refresh, true)
    /**
     * Entries with arguments are classes rather than objects, because every call needs its own
     * argument array. A new instance is built on every lookup. The arguments are kept in parameter
     * order, so arg0 and arg1 must keep the positions the resource text expects.
     */
    class GeneralTimeBetween(arg0: String, arg1: String ) : PagStr("general_time_between", R.string.general_time_between, true, arg0, arg1)
    /**
     * Both values are typed as Number, so any numeric type is accepted here. The resource text
     * decides how each one is shown, and arg0 always comes first in the array.
     */
    class GeneralRangeError(arg0: Number, arg1: Number ) : PagStr("general_range_error", R.string.general_range_error, true, arg0, arg1)
    /**
     * The single count is the only argument. It is stored as the first and only element of args.
     */
    class HomePickUpCodeCardDescription(arg0: Number ) : PagStr("home_pick_up_code_card_description", R.string.home_pick_up_code_card_description, true, arg0)
    object HomeActiveCollectionServiceCardTitle : PagStr("home_active_collection_service_card_title", R.string.home_active_collection_service_card_title, true)
    object HomeELetterCardAction : PagStr("home_e_letter_card_action", R.string.home_e_letter_card_action, true)
    /**
     * This follows the same pattern as the pick-up code description: one Number argument, stored
     * at position zero of args.
     */
    class HomeELetterCardDescription(arg0: Number ) : PagStr("home_e_letter_card_description", R.string.home_e_letter_card_description, true, arg0)
    /**
     * This is a one-argument String entry. The caller's value is placed in args unchanged and in
     * first position.
     */
    class HomeActiveCollectionServiceCardDescription(arg0: String ) : PagStr("home_active_collection_service_card_description", R.string.home_active_collection_service_card_description, true, arg0)
    class IdentificationIdAustriaSuccessText(arg0: String ) : PagStr("identification_id_austria_success_text", R.string.identification_id_austria_success_text, true, arg0)
    class IxrerexAlmostThereText(arg0: String ) : PagStr("ixrerex_almost_there_text", R.string.ixrerex_almost_there_text, true, arg0)
    // region ixrerex_revocation
    object IxrerexRevocationText : PagStr("ixrerex_revocation_text", R.string.ixrerex_revocation_text, true)
    /**
     * Every entry shown passes true for exists. The flag is stored as given and is only read
     * through get.
     */
    object IxrerexRevocationTitle : PagStr("ixrerex_revocation_title", R.string.ixrerex_revocation_title, true)
    // endregion

    // region Location
    object LocationAccessibilityMapCenter : PagStr("location_accessibility_map_center", R.string.location_accessibility_map_center, true)
    /**
     * This entry is a class rather than an object because it carries an argument. It is a separate
     * instance per use, so identity comparison between two of them is never true.
     */
    class LocationActiveFilters(amount: Number) : PagStr("location_active_filters", R.string.location_active_filters, true, amount)
    object LocationAddFavoriteNotification : PagStr("location_add_favorite_notification", R.string.location_add_favorite_notification, true)
    object LocationBranch : PagStr("location_branch", R.string.location_branch, true)
    object LocationBranches : PagStr("location_branches", R.string.location_branches, true)
    object LocationChristmasOpneingTimes : PagStr("location_christmas_opneing_times", R.string.location_christmas_opneing_times, true)
    /**
     * The params hold the Number as passed. Formatting of the minutes, such as rounding a
     * fractional value, happens wherever params are applied, not here.
     */
    class LocationCloseXMin(minutes: Number) : PagStr("location_close_x_min", R.string.location_close_x_min, true, minutes)
    object LocationClosed : PagStr("location_closed", R.string.location_closed, true)
    object LocationCurrent : PagStr("location_current", R.string.location_current, true)
    object LocationDirections : PagStr("location_directions", R.string.location_directions, true)
    /**
     * The kilometer and meter units are separate entries. The caller chooses the unit and joins it
     * to the number itself.
     */
    object LocationDistanceUnitKilometer : PagStr("location_distance_unit_kilometer", R.string.location_distance_unit_kilometer, true)
    object LocationDistanceUnitMeter : PagStr("location_distance_unit_meter", R.string.location_distance_unit_meter, true)
    object LocationEmptyMap : PagStr("location_empty_map", R.string.location_empty_map, true)
    // endregion

    /**
     * Each entry repeats the same name three ways: the key string, the R.string resource, and the
     * object name. If a resource is renamed, change the key and translatableResourceId together,
     * or the key will name a different string than the one shown.
     */
    object OnlineservicesCollectionServiceTitle : PagStr("onlineservices_collection_service_title", R.string.onlineservices_collection_service_title, true)
    /**
     * Subtitle and title entries come in pairs that share a prefix. Adding one half without the
     * other leaves the matching companion accessor with no object to pass to get.
     */
    object OnlineservicesDamageReportSubtitle : PagStr("onlineservices_damage_report_subtitle", R.string.onlineservices_damage_report_subtitle, true)
    object OnlineservicesDamageReportTitle : PagStr("onlineservices_damage_report_title", R.string.onlineservices_damage_report_title, true)
    object OnlineservicesELetterboxSubtitle : PagStr("onlineservices_e_letterbox_subtitle", R.string.onlineservices_e_letterbox_subtitle, true)
    object OnlineservicesELetterboxTitle : PagStr("onlineservices_e_letterbox_title", R.string.onlineservices_e_letterbox_title, true)
    object OnlineservicesFileComplaintTitle : PagStr("onlineservices_file_complaint_title", R.string.onlineservices_file_complaint_title, true)
    object OnlineservicesItemInquirySubtitle : PagStr("onlineservices_item_inquiry_subtitle", R.string.onlineservices_item_inquiry_subtitle, true)
    object OnlineservicesItemInquiryTitle : PagStr("onlineservices_item_inquiry_title", R.string.onlineservices_item_inquiry_title, true)
    object OnlineservicesParcelForwardingSubtitle : PagStr("onlineservices_parcel_forwarding_subtitle", R.string.onlineservices_parcel_forwarding_subtitle, true)
    object OnlineservicesParcelForwardingTitle : PagStr("onlineservices_parcel_forwarding_title", R.string.onlineservices_parcel_forwarding_title, true)
    /**
     * Entries with no placeholders pass an empty arguments array. Only the class-based entries
     * used by the companion take constructor values.
     */
    object OnlineservicesParcelStampSubtitle : PagStr("onlineservices_parcel_stamp_subtitle", R.string.onlineservices_parcel_stamp_subtitle, true)
    /**
     * Each string key is the snake_case form of its entry name, and resourceId is the generated
     * R.string constant with that same name. Keeping the key, the resource and the entry name in
     * step lets callers find the matching resource from either side.
     */
    object ParcelstampParcelStampCountry : PagStr("parcelstamp_parcel_stamp_country", R.string.parcelstamp_parcel_stamp_country, true)
    object ParcelstampParcelStampFindSize : PagStr("parcelstamp_parcel_stamp_find_size", R.string.parcelstamp_parcel_stamp_find_size, true)
    object ParcelstampParcelStampInfoText : PagStr("parcelstamp_parcel_stamp_info_text", R.string.parcelstamp_parcel_stamp_info_text, true)
    object ParcelstampParcelStampMoreInformationText : PagStr("parcelstamp_parcel_stamp_more_information_text", R.string.parcelstamp_parcel_stamp_more_information_text, true)
    /**
     * The only parameterised entry in this block is a class rather than an object, because each
     * call needs its own args. The three strings are stored in the order given, so arg0 fills the
     * first placeholder of the resource, arg1 the second and arg2 the third. Changing the order of
     * the format placeholders in the resource therefore means changing the call sites too.
     */
    class ParcelstampParcelStampProductDescription(arg0: String, arg1: String, arg2: String) : PagStr("parcelstamp_parcel_stamp_product_description", R.string.parcelstamp_parcel_stamp_product_description, true, arg0, arg1, arg2)
    object ParcelstampParcelStampRateCalculatorLink : PagStr("parcelstamp_parcel_stamp_rate_calculator_link", R.string.parcelstamp_parcel_stamp_rate_calculator_link, true)
    object ParcelstampParcelStampRateCalculatorText : PagStr("parcelstamp_parcel_stamp_rate_calculator_text", R.string.parcelstamp_parcel_stamp_rate_calculator_text, true)
    object ParcelstampParcelStampRecipient : PagStr("parcelstamp_parcel_stamp_recipient", R.string.parcelstamp_parcel_stamp_recipient, true)
    object ParcelstampParcelStampShipmentHint : PagStr("parcelstamp_parcel_stamp_shipment_hint", R.string.parcelstamp_parcel_stamp_shipment_hint, true)
    object ParcelstampParcelStampShipper : PagStr("parcelstamp_parcel_stamp_shipper", R.string.parcelstamp_parcel_stamp_shipper, true)
    /**
     * Each object entry is a singleton that passes no trailing arguments, so its params array is
     * always empty. Only entries built with a value argument, like those used by the methods
     * taking a value, carry format arguments.
     */
    object ProfileELetterbox : PagStr("profile_e_letterbox", R.string.profile_e_letterbox, true)
    object ProfileChangeUserdataIdentifiedUserInfotext : PagStr("profile_change_userdata_identified_user_infotext", R.string.profile_change_userdata_identified_user_infotext, true)
    /**
     * This entry is declared on one line but is otherwise identical in form to the multi-line
     * entries, with its translation flag set to true.
     */
    object ProfileCountry : PagStr("profile_country", R.string.profile_country, true)
    object ProfileEmail : PagStr("profile_email", R.string.profile_email, true)
    object ProfileEmailPlaceholder : PagStr("profile_email_placeholder", R.string.profile_email_placeholder, true)
    object ProfileExampleAreaCode : PagStr("profile_example_area_code", R.string.profile_example_area_code, true)
    /**
     * This is example text shown for the birthdate field. It is looked up like any other entry and
     * has no format arguments.
     */
    object ProfileExampleBirthdate : PagStr("profile_example_birthdate", R.string.profile_example_birthdate, true)
    object ProfileExampleMobileAreaCode : PagStr("profile_example_mobile_area_code", R.string.profile_example_mobile_area_code, true)
    object ProfileExampleMobileNumber : PagStr("profile_example_mobile_number", R.string.profile_example_mobile_number, true)
    object ProfileExamplePhoneNumber : PagStr("profile_example_phone_number", R.string.profile_example_phone_number, true)
    /**
     * The FAQ text and title are separate entries, so each can change independently of the other.
     */
    object ProfileFaqText : PagStr("profile_faq_text", R.string.profile_faq_text, true)
    object ProfileFaqTitle : PagStr("profile_faq_title", R.string.profile_faq_title, true)
    object ProfileFeedback : PagStr("profile_feedback", R.string.profile_feedback, true)
    object ProfileFeedbackSubject : PagStr("profile_feedback_subject", R.string.profile_feedback_subject, true)
    /**
     * Entries without placeholders are singletons with an empty argument array. One shared
     * instance serves every call, which works only because they hold no per-call state.
     */
    object ReceivingoptionsIdentificationRequired : PagStr("receivingoptions_identification_required", R.string.receivingoptions_identification_required, true)
    object ReceivingoptionsDropoffPlace : PagStr("receivingoptions_dropoff_place", R.string.receivingoptions_dropoff_place, true)
    object ReceivingoptionsDropoffWishshipmenttype : PagStr("receivingoptions_dropoff_wishshipmenttype", R.string.receivingoptions_dropoff_wishshipmenttype, true)
    object ReceivingoptionsDropoffShipmenttypes : PagStr("receivingoptions_dropoff_shipmenttypes", R.string.receivingoptions_dropoff_shipmenttypes, true)
    object ReceivingoptionsDropoffMandatoryHint : PagStr("receivingoptions_dropoff_mandatory_hint", R.string.receivingoptions_dropoff_mandatory_hint, true)
    object ReceivingoptionsStartDate : PagStr("receivingoptions_start_date", R.string.receivingoptions_start_date, true)
    /**
     * Entries that take values are classes, so each call builds a fresh instance holding its own
     * arguments. The array keeps the constructor order, here first and then second, which is the
     * order the values are supplied for formatting. Swapping the parameters swaps their positions
     * in the text.
     */
    class ReceivingoptionsFutureinfoneighbor(first: String, second: String) : PagStr("receivingoptions_futureinfoneighbor", R.string.receivingoptions_futureinfoneighbor, true, first, second)
    class ReceivingoptionsFutureinforedirection(first: String, second: String) : PagStr("receivingoptions_futureinforedirection", R.string.receivingoptions_futureinforedirection, true, first, second)
    /**
     * There is a single argument, so the array holds exactly one element. A string that expects
     * more values than this array supplies cannot be filled from it.
     */
    class ReceivingoptionsFutureinfonoredirection(value: String) : PagStr("receivingoptions_futureinfonoredirection", R.string.receivingoptions_futureinfonoredirection, true, value)
    class ReceivingoptionsFutureinfodropofflocation(location: String) : PagStr("receivingoptions_futureinfodropofflocation", R.string.receivingoptions_futureinfodropofflocation, true, location)
    class ReceivingoptionsFutureinfodropoffletterbox(letterbox: String) : PagStr("receivingoptions_futureinfodropoffletterbox", R.string.receivingoptions_futureinfodropoffletterbox, true, letterbox)
    /**
     * Objects are used for strings without arguments, so one shared instance per key is enough;
     * the key text matches the resource name, which keeps lookups by key and by resource id
     * pointing at the same entry.
     */
    object ShipmentCustomsDownloadActionText : PagStr("shipment_customs_download_action_text", R.string.shipment_customs_download_action_text, true)
    object ShipmentCustomsUploadActionText : PagStr("shipment_customs_upload_action_text", R.string.shipment_customs_upload_action_text, true)
    object ShipmentCustomsUploadWarningText : PagStr("shipment_customs_upload_warning_text", R.string.shipment_customs_upload_warning_text, true)
    object ShipmentCustomsUploadWarningTitle : PagStr("shipment_customs_upload_warning_title", R.string.shipment_customs_upload_warning_title, true)
    object ShipmentDefaultDeliveryTitle : PagStr("shipment_default_delivery_title", R.string.shipment_default_delivery_title, true)
    /**
     * Adding a new string takes three matching edits: an object here, an accessor in the
     * companion, and the R.string entry; the key and the resource name are expected to stay
     * identical.
     */
    object ShipmentDelayed : PagStr("shipment_delayed", R.string.shipment_delayed, true)
    object ShipmentDelete : PagStr("shipment_delete", R.string.shipment_delete, true)
    object ShipmentDeleteError : PagStr("shipment_delete_error", R.string.shipment_delete_error, true)
    object ShipmentDeleteSuccess : PagStr("shipment_delete_success", R.string.shipment_delete_success, true)
    /**
     * Declaration order here differs from the alphabetical order of the accessors; sealed
     * subclasses are found by name, so order carries no meaning.
     */
    object ShipmentDeleteProgress : PagStr("shipment_delete_progress", R.string.shipment_delete_progress, true)
    object ShipmentDelivered : PagStr("shipment_delivered", R.string.shipment_delivered, true)
    /**
     * The date save strings sit below the delete strings, although their accessors come first in
     * the companion; reordering either list changes nothing at runtime.
     */
    object ShipmentDateSaveError : PagStr("shipment_date_save_error", R.string.shipment_date_save_error, true)
    object ShipmentDateSaved : PagStr("shipment_date_saved", R.string.shipment_date_saved, true)
    /**
     * Objects without placeholders are singletons, so the same instance and empty formatArgs array
     * are reused on every call.
     */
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
    /**
     * Today is the only entry here with useFormatArgsWithArray set to false. Any branch in get on
     * that flag treats it differently from its neighbours, so keep the flag as it is when copying
     * this line.
     */
    object Today : PagStr("today", R.string.today, false)
    /**
     * The collection service entries follow the screen flow: product and booking, address and pickup
     * date, voucher, checkout and pricing, then the follow-up screens. A new text can go next to its
     * related entries without changing any existing key.
     */
    object CollectionserviceTitle : PagStr("collectionservice_title", R.string.collectionservice_title, true)
    object CollectionserviceOnlyInAustria : PagStr("collectionservice_only_in_austria", R.string.collectionservice_only_in_austria, true)
    object CollectionserviceProductName : PagStr("collectionservice_product_name", R.string.collectionservice_product_name, true)
    object CollectionserviceFivePackageInfo : PagStr("collectionservice_five_package_info", R.string.collectionservice_five_package_info, true)
    object CollectionserviceInfoText : PagStr("collectionservice_info_text", R.string.collectionservice_info_text, true)
    object CollectionserviceNextDayInfo : PagStr("collectionservice_next_day_info", R.string.collectionservice_next_day_info, true)
    object CollectionserviceLastBooked : PagStr("collectionservice_last_booked", R.string.collectionservice_last_booked, true)
    object CollectionserviceBuy : PagStr("collectionservice_buy", R.string.collectionservice_buy, true)
    object CollectionserviceLoginHint : PagStr("collectionservice_login_hint", R.string.collectionservice_login_hint, true)
    object CollectionserviceToCheckout : PagStr("collectionservice_to_checkout", R.string.collectionservice_to_checkout, true)
    object CollectionserviceCheckout : PagStr("collectionservice_checkout", R.string.collectionservice_checkout, true)
    object CollectionserviceAddressSelection : PagStr("collectionservice_address_selection", R.string.collectionservice_address_selection, true)
    object CollectionserviceAddressSelectionHint : PagStr("collectionservice_address_selection_hint", R.string.collectionservice_address_selection_hint, true)
    /**
     * This is a class rather than an object because it carries one format argument. Each call builds
     * a new instance holding its own value. The string resource is therefore expected to contain one
     * placeholder, and a resource with no placeholder would not show the value.
     */
    class CollectionserviceAddressSelectionHintNew(value: String) : PagStr("collectionservice_address_selection_hint_new", R.string.collectionservice_address_selection_hint_new, true, value)
    object CollectionserviceOtherAddress : PagStr("collectionservice_other_address", R.string.collectionservice_other_address, true)
    object CollectionservicePickupDateTitle : PagStr("collectionservice_pickup_date_title", R.string.collectionservice_pickup_date_title, true)
    object CollectionservicePickupAddress : PagStr("collectionservice_pickup_address", R.string.collectionservice_pickup_address, true)
    object CollectionservicePersonalHandover : PagStr("collectionservice_personal_handover", R.string.collectionservice_personal_handover, true)
    object CollectionservicePersonalPickupNotPossible : PagStr("collectionservice_personal_pickup_not_possible", R.string.collectionservice_personal_pickup_not_possible, true)
    object CollectionserviceNoPickupAddress : PagStr("collectionservice_no_pickup_address", R.string.collectionservice_no_pickup_address, true)
    object CollectionserviceTimeframe : PagStr("collectionservice_timeframe", R.string.collectionservice_timeframe, true)
    object CollectionserviceTimeframeError : PagStr("collectionservice_timeframe_error", R.string.collectionservice_timeframe_error, true)
    object CollectionserviceChoosePlace : PagStr("collectionservice_choose_place", R.string.collectionservice_choose_place, true)
    object CollectionservicePickupPlace : PagStr("collectionservice_pickup_place", R.string.collectionservice_pickup_place, true)
    object CollectionserviceRedeemVoucher : PagStr("collectionservice_redeem_voucher", R.string.collectionservice_redeem_voucher, true)
    object CollectionserviceAgbHint : PagStr("collectionservice_agb_hint", R.string.collectionservice_agb_hint, true)
    object CollectionservicePaperInvoice : PagStr("collectionservice_paper_invoice", R.string.collectionservice_paper_invoice, true)
    object CollectionserviceErrorExists : PagStr("collectionservice_error_exists", R.string.collectionservice_error_exists, true)
    /**
     * The key and resource name are kept exactly as written, since the lookup is done by this exact
     * string.
     */
    object CollectionserviceErrorNovlc : PagStr("collectionservice_error_novlc", R.string.collectionservice_error_novlc, true)
    object CollectionserviceOrderDetails : PagStr("collectionservice_order_details", R.string.collectionservice_order_details, true)
    object CollectionserviceInclTax : PagStr("collectionservice_incl_tax", R.string.collectionservice_incl_tax, true)
    /**
     * The percentage is not passed as a format argument here, so the resource text must either
     * contain the rate itself or be combined with the number elsewhere.
     */
    object CollectionserviceAdditionalPercentTax : PagStr("collectionservice_additional_percent_tax", R.string.collectionservice_additional_percent_tax, true)
    object CollectionserviceInvoice : PagStr("collectionservice_invoice", R.string.collectionservice_invoice, true)
    object CollectionserviceAgbFreeOrderHint : PagStr("collectionservice_agb_free_order_hint", R.string.collectionservice_agb_free_order_hint, true)
    object CollectionserviceOrderFreeOfCharge : PagStr("collectionservice_order_free_of_charge", R.string.collectionservice_order_free_of_charge, true)
    object CollectionserviceLastUsedHeader : PagStr("collectionservice_last_used_header", R.string.collectionservice_last_used_header, true)
    object CollectionserviceBillingAddress : PagStr("collectionservice_billing_address", R.string.collectionservice_billing_address, true)
    object CollectionserviceBackToCheckout : PagStr("collectionservice_back_to_checkout", R.string.collectionservice_back_to_checkout, true)
    object CollectionserviceBackToShipment : PagStr("collectionservice_back_to_shipment", R.string.collectionservice_back_to_shipment, true)
    /**
     * Like CollectionserviceAddressSelectionHintNew, this passes a single value as the format
     * argument, so the resource text needs exactly one placeholder for it.
     */
    class CollectionservicePaymentSuccessMail(value: String) : PagStr("collectionservice_payment_success_mail", R.string.collectionservice_payment_success_mail, true, value)
    object CollectionserviceBusinessUserAction : PagStr("collectionservice_business_user_action", R.string.collectionservice_business_user_action, true)
    object CollectionserviceBusinessUserHint : PagStr("collectionservice_business_user_hint", R.string.collectionservice_business_user_hint, true)
    /**
     * Entries without arguments are objects, so there is one shared instance and `when`
     * can compare it by identity. Their formatArgs is an empty array that is created once
     * and kept for the life of the process. Because Kotlin arrays are mutable, writing
     * into it would change it for every user of this entry.
     */
    object EcommerceTaxFree : PagStr("ecommerce_tax_free", R.string.ecommerce_tax_free, true)
    /**
     * Takes one String that becomes the only format argument. Unlike the object entries,
     * this is a class, so every call creates a new instance. Since no equals is defined,
     * two instances built from the same text are not equal, and a `when` must match it
     * with `is EcommerceTaxRateString`, not by value.
     */
    class EcommerceTaxRateString(arg0: String) : PagStr("ecommerce_tax_rate_string", R.string.ecommerce_tax_rate_string, true, arg0)
    object MyordersAdditionalServices : PagStr("myorders_additional_services", R.string.myorders_additional_services, true)
    /**
     * Only entry with two arguments. arg0 and arg1 are stored in that order, so they fill
     * the first and second format placeholders of the resource. Swapping the constructor
     * parameters swaps them in the rendered text without any compile error, because both
     * are String.
     */
    class MyordersInvoiceReceiptTitle(arg0: String, arg1: String) : PagStr("myorders_invoice_receipt_title", R.string.myorders_invoice_receipt_title, true, arg0, arg1)
    /**
     * The myorders entries are not grouped alphabetically. Their order has no effect on
     * behaviour, because a sealed class has no ordinal, so an entry can be added anywhere.
     */
    object MyordersOrderStateActiveNoCancellation : PagStr("myorders_order_state_active_no_cancellation", R.string.myorders_order_state_active_no_cancellation, true)
    object MyordersOrderStateCancellation : PagStr("myorders_order_state_cancellation", R.string.myorders_order_state_cancellation, true)
    object MyordersOrderStateCancelled : PagStr("myorders_order_state_cancelled", R.string.myorders_order_state_cancelled, true)
    object MyordersCollection : PagStr("myorders_collection", R.string.myorders_collection, true)
    /**
     * The "_bold" entries are separate plain resources with no format arguments. Nothing
     * in this class applies styling; the suffix is only part of the key.
     */
    object MyordersInfoParcelstampBold : PagStr("myorders_info_parcelstamp_bold", R.string.myorders_info_parcelstamp_bold, true)
    object MyordersInfoParcelstampTimeframeBold : PagStr("myorders_info_parcelstamp_timeframe_bold", R.string.myorders_info_parcelstamp_timeframe_bold, true)
    object MyordersOrderNumber : PagStr("myorders_order_number", R.string.myorders_order_number, true)
    object MyordersCollectionAddress : PagStr("myorders_collection_address", R.string.myorders_collection_address, true)
    /**
     * "cupon" is spelled this way in the resource key. Changing the spelling here alone
     * breaks the match with R.string.myorders_cupon_code.
     */
    object MyordersCuponCode : PagStr("myorders_cupon_code", R.string.myorders_cupon_code, true)
    object MyordersDate : PagStr("myorders_date", R.string.myorders_date, true)
    object MyordersDeliveryAddress : PagStr("myorders_delivery_address", R.string.myorders_delivery_address, true)
    object MyordersDetails : PagStr("myorders_details", R.string.myorders_details, true)
    object MyordersEmptyOrders : PagStr("myorders_empty_orders", R.string.myorders_empty_orders, true)
    object MyordersGrandTotal : PagStr("myorders_grand_total", R.string.myorders_grand_total, true)
    object MyordersGrandTotalNoVat : PagStr("myorders_grand_total_no_vat", R.string.myorders_grand_total_no_vat, true)
    object MyordersInfo : PagStr("myorders_info", R.string.myorders_info, true)
    object MyordersInfoCollectionserviceTimeframeBold : PagStr("myorders_info_collectionservice_timeframe_bold", R.string.myorders_info_collectionservice_timeframe_bold, true)
    object MyordersInfoCollectionserviceBold : PagStr("myorders_info_collectionservice_bold", R.string.myorders_info_collectionservice_bold, true)
    object MyordersInvoiceAddress : PagStr("myorders_invoice_address", R.string.myorders_invoice_address, true)
    object MyordersMaximumParcels : PagStr("myorders_maximum_parcels", R.string.myorders_maximum_parcels, true)
    object MyordersOrdersOverview : PagStr("myorders_orders_overview", R.string.myorders_orders_overview, true)
    object MyordersPaymentOption : PagStr("myorders_payment_option", R.string.myorders_payment_option, true)
    object MyordersPlusVat : PagStr("myorders_plus_vat", R.string.myorders_plus_vat, true)
    object MyordersSubtitle : PagStr("myorders_subtitle", R.string.myorders_subtitle, true)
    object MyordersTitle : PagStr("myorders_title", R.string.myorders_title, true)
    /**
     * Online-services entries come in title and subtitle pairs, each a separate
     * argument-free object. Adding one half of a pair does not create the other.
     */
    object OnlineservicesAbsenceSubtitle : PagStr("onlineservices_absence_subtitle", R.string.onlineservices_absence_subtitle, true)
    object OnlineservicesAbsenceTitle : PagStr("onlineservices_absence_title", R.string.onlineservices_absence_title, true)
    object OnlineservicesAllesPostSubtitle : PagStr("onlineservices_alles_post_subtitle", R.string.onlineservices_alles_post_subtitle, true)
    object OnlineservicesAllesPostTitle : PagStr("onlineservices_alles_post_title", R.string.onlineservices_alles_post_title, true)
    object OnlineservicesAuthorisationToReceiveMailSubtitle : PagStr("onlineservices_authorisation_to_receive_mail_subtitle", R.string.onlineservices_authorisation_to_receive_mail_subtitle, true)
    object OnlineservicesAuthorisationToReceiveMailTitle : PagStr("onlineservices_authorisation_to_receive_mail_title", R.string.onlineservices_authorisation_to_receive_mail_title, true)
    /**
     * This title has no matching subtitle entry in this class, unlike the other
     * online-services titles.
     */
    object OnlineservicesChangeOfAddressTitle : PagStr("onlineservices_change_of_address_title", R.string.onlineservices_change_of_address_title, true)
    object OnlineservicesCollectionServiceSubtitle : PagStr("onlineservices_collection_service_subtitle", R.string.onlineservices_collection_service_subtitle, true)
    object OnlineservicesParcelStampTitle : PagStr("onlineservices_parcel_stamp_title", R.string.onlineservices_parcel_stamp_title)
    object OnlineservicesPoBoxSubtitle : PagStr("onlineservices_po_box_subtitle", R.string.onlineservices_po_box_subtitle)
    object OnlineservicesPoBoxTitle : PagStr("onlineservices_po_box_title", R.string.onlineservices_po_box_title)
    object OnlineservicesPostOnlinePrintingSubtitle : PagStr("onlineservices_post_online_printing_subtitle", R.string.onlineservices_post_online_printing_subtitle)
    object OnlineservicesPostOnlinePrintingTitle : PagStr("onlineservices_post_online_printing_title", R.string.onlineservices_post_online_printing_title)
    object OnlineservicesPrintTitle : PagStr("onlineservices_print_title", R.string.onlineservices_print_title)
    object OnlineservicesRateCalculatorSubtitle : PagStr("onlineservices_rate_calculator_subtitle", R.string.onlineservices_rate_calculator_subtitle)
    object OnlineservicesRateCalculatorTitle : PagStr("onlineservices_rate_calculator_title", R.string.onlineservices_rate_calculator_title)
    object OnlineservicesReceivingSectionTitle : PagStr("onlineservices_receiving_section_title", R.string.onlineservices_receiving_section_title)
    object OnlineservicesRecommendedServices : PagStr("onlineservices_recommended_services", R.string.onlineservices_recommended_services)
    object OnlineservicesRedirectionsSubtitle : PagStr("onlineservices_redirections_subtitle", R.string.onlineservices_redirections_subtitle)
    object OnlineservicesRedirectionsTitle : PagStr("onlineservices_redirections_title", R.string.onlineservices_redirections_title)
    object OnlineservicesReleaseDeliveryAuthorisationSubtitle : PagStr("onlineservices_release_delivery_authorisation_subtitle", R.string.onlineservices_release_delivery_authorisation_subtitle)
    object OnlineservicesReleaseDeliveryAuthorisationTitle : PagStr("onlineservices_release_delivery_authorisation_title", R.string.onlineservices_release_delivery_authorisation_title)
    object OnlineservicesSendingSectionTitle : PagStr("onlineservices_sending_section_title", R.string.onlineservices_sending_section_title)
    object OnlineservicesTitle : PagStr("onlineservices_title", R.string.onlineservices_title)
    object OnlineservicesVacationHoldMailSubtitle : PagStr("onlineservices_vacation_hold_mail_subtitle", R.string.onlineservices_vacation_hold_mail_subtitle)
    object OnlineservicesVacationHoldMailTitle : PagStr("onlineservices_vacation_hold_mail_title", R.string.onlineservices_vacation_hold_mail_title)
    object OnlineservicesVacationsAbsenceTitle : PagStr("onlineservices_vacations_absence_title", R.string.onlineservices_vacations_absence_title)
    /**
     * Payment type entries take no args and keep the default translatable = true, like every entry
     * in this file; none passes translatable = false.
     */
    object PaymentPaymentTypeCoupon : PagStr("payment_payment_type_coupon", R.string.payment_payment_type_coupon)
    object PaymentPaymentTypeDinersClub : PagStr("payment_payment_type_diners_club", R.string.payment_payment_type_diners_club)
    object PaymentPaymentTypeEps : PagStr("payment_payment_type_eps", R.string.payment_payment_type_eps)
    object PaymentPaymentTypeFree : PagStr("payment_payment_type_free", R.string.payment_payment_type_free)
    object PaymentPaymentTypeMastercard : PagStr("payment_payment_type_mastercard", R.string.payment_payment_type_mastercard)
    object PaymentPaymentTypePaypal : PagStr("payment_payment_type_paypal", R.string.payment_payment_type_paypal)
    object PaymentPaymentTypePmd : PagStr("payment_payment_type_pmd", R.string.payment_payment_type_pmd)
    object PaymentPaymentTypeShoepping : PagStr("payment_payment_type_shoepping", R.string.payment_payment_type_shoepping)
    object PaymentPaymentTypeUnknown : PagStr("payment_payment_type_unknown", R.string.payment_payment_type_unknown)
    object PaymentPaymentTypeVisa : PagStr("payment_payment_type_visa", R.string.payment_payment_type_visa)
    /**
     * Entries without format arguments are singletons: the emptyArray() default is evaluated once
     * per object, when that object is first initialised.
     */
    object PushNotifications : PagStr("push_notifications", R.string.push_notifications)
    object PushNotificationsInfoText : PagStr("push_notifications_info_text", R.string.push_notifications_info_text)
    object PushNotificationsToSettings : PagStr("push_notifications_to_settings", R.string.push_notifications_to_settings)
    object PushesCollectionserviceError : PagStr("pushes_collectionservice_error", R.string.pushes_collectionservice_error)
    object PushesCollectionserviceErrorTitle : PagStr("pushes_collectionservice_error_title", R.string.pushes_collectionservice_error_title)
    /**
     * Builds a one-element args array from the caller's value, so each call yields its own
     * instance. Unlike the objects, it has no single shared value, and equality is by identity
     * since this is not a data class.
     */
    class PushesCollectionserviceSuccess(arg0: String) : PagStr("pushes_collectionservice_success", R.string.pushes_collectionservice_success, true, arg0)
    /**
     * Title and body of a push are separate entries. Only the body takes an argument, so the title
     * is an object and the body a class.
     */
    object PushesCollectionserviceSuccessTitle : PagStr("pushes_collectionservice_success_title", R.string.pushes_collectionservice_success_title)
    /**
     * Takes one String argument, passed on as the sole format argument for pushes_delivered. The
     * caller must supply it for every use, because the argument is fixed at construction and
     * cannot be changed on the instance.
     */
    class PushesDelivered(arg0: String) : PagStr("pushes_delivered", R.string.pushes_delivered, true, arg0)
    object PushesDeliveredTitle : PagStr("pushes_delivered_title", R.string.pushes_delivered_title)
    object PushesEletter : PagStr("pushes_eletter", R.string.pushes_eletter)
    object PushesEletterTitle : PagStr("pushes_eletter_title", R.string.pushes_eletter_title)
    object PushesInCustoms : PagStr("pushes_in_customs", R.string.pushes_in_customs)
    object PushesInCustomsTitle : PagStr("pushes_in_customs_title", R.string.pushes_in_customs_title)
    /**
     * Same one-argument pattern as PushesDelivered; only the body string takes an argument, while
     * the paired PushesInDeliveryTitle object takes none.
     */
    class PushesInDelivery(arg0: String) : PagStr("pushes_in_delivery", R.string.pushes_in_delivery, true, arg0)
    object PushesInDeliveryTitle : PagStr("pushes_in_delivery_title", R.string.pushes_in_delivery_title)
    /**
     * One-argument form. If another format argument is added to the string resource, the
     * constructor here must gain a matching parameter, since args is built only from what is
     * passed.
     */
    class PushesInDistribution(arg0: String) : PagStr("pushes_in_distribution", R.string.pushes_in_distribution, true, arg0)
    object PushesInDistributionTitle : PagStr("pushes_in_distribution_title", R.string.pushes_in_distribution_title)
    object PushesKiamIdentificationSuccessful : PagStr("pushes_kiam_identification_successful", R.string.pushes_kiam_identification_successful)
    object PushesKiamIdentificationSuccessfulTitle : PagStr("pushes_kiam_identification_successful_title", R.string.pushes_kiam_identification_successful_title)
    /**
     * Unlike the successful case, this entry has no matching Title object in this file.
     */
    object PushesKiamIdentificationUnsuccessful : PagStr("pushes_kiam_identification_unsuccessful", R.string.pushes_kiam_identification_unsuccessful)
    /**
     * Every entry here passes true for isConfig. A new entry that should behave differently must
     * pass false explicitly, since there is no default.
     */
    object PushesKiamIdentificationUnsuccessfulTitle: PagStr("pushes_kiam_identification_unsuccessful_title", R.string.pushes_kiam_identification_unsuccessful_title, true)
    /**
     * This key and the one below differ in spelling and each names its own resource, so they are
     * two separate entries. Renaming either changes which string is looked up.
     */
    object PushesNewShipemt: PagStr("pushes_new_shipemt", R.string.pushes_new_shipemt, true)
    object PushesNewShipment: PagStr("pushes_new_shipment", R.string.pushes_new_shipment, true)
    object PushesNewShipmentTitle: PagStr("pushes_new_shipment_title", R.string.pushes_new_shipment_title, true)
    /**
     * Keys that carry a value are classes, not objects, so each call builds a new instance holding
     * its own argument. Two instances with the same argument are not equal, because only the
     * identity of the instance is compared.
     */
    class PushesReadyForPickupBranch(branch: String): PagStr("pushes_ready_for_pickup_branch", R.string.pushes_ready_for_pickup_branch, true, branch)
    class PushesReadyForPickupPeb(peb: String): PagStr("pushes_ready_for_pickup_peb", R.string.pushes_ready_for_pickup_peb, true, peb)
    class PushesReadyForPickupPickupStation(pickupStation: String): PagStr("pushes_ready_for_pickup_pickup_station", R.string.pushes_ready_for_pickup_pickup_station, true, pickupStation)
    object PushesReadyForPickupTitle: PagStr("pushes_ready_for_pickup_title", R.string.pushes_ready_for_pickup_title, true)
    /**
     * Entries without format arguments are singletons holding an empty args array, so formatting
     * them passes no values to the string.
     */
    object ReceivingoptionsAgbHint: PagStr("receivingoptions_agb_hint", R.string.receivingoptions_agb_hint, true)
    object ReceivingoptionsChangeReceivingoption: PagStr("receivingoptions_change_receivingoption", R.string.receivingoptions_change_receivingoption, true)
    object ReceivingoptionsDefaultShipmenttypes: PagStr("receivingoptions_default_shipmenttypes", R.string.receivingoptions_default_shipmenttypes, true)
    object ReceivingoptionsDeliverydestination: PagStr("receivingoptions_deliverydestination", R.string.receivingoptions_deliverydestination, true)
    object ReceivingoptionsDropoffAddPreferredplace: PagStr("receivingoptions_dropoff_add_preferredplace", R.string.receivingoptions_dropoff_add_preferredplace, true)
    object ReceivingoptionsDropoffHint: PagStr("receivingoptions_dropoff_hint", R.string.receivingoptions_dropoff_hint, true)
    object ReceivingoptionsDropoffHintWish: PagStr("receivingoptions_dropoff_hint_wish", R.string.receivingoptions_dropoff_hint_wish, true)
    object ReceivingoptionsDropoffInfoShort: PagStr("receivingoptions_dropoff_info_short", R.string.receivingoptions_dropoff_info_short, true)
    object ReceivingoptionsDropoffLocationLetterbox: PagStr("receivingoptions_dropoff_location_letterbox", R.string.receivingoptions_dropoff_location_letterbox, true)
    object ReceivingoptionsDropoffLocationPreferredplace: PagStr("receivingoptions_dropoff_location_preferredplace", R.string.receivingoptions_dropoff_location_preferredplace, true)
    object ReceivingoptionsInfoChangeoption: PagStr("receivingoptions_info_changeoption", R.string.receivingoptions_info_changeoption, true)
    object ReceivingoptionsInfoOutsideaustria: PagStr("receivingoptions_info_outsideaustria", R.string.receivingoptions_info_outsideaustria, true)
    object ReceivingoptionsNeighborInfoShort: PagStr("receivingoptions_neighbor_info_short", R.string.receivingoptions_neighbor_info_short, true)
    object ReceivingoptionsOptionDefault: PagStr("receivingoptions_option_default", R.string.receivingoptions_option_default, true)
    object ReceivingoptionsOptionDefaultSubtitle: PagStr("receivingoptions_option_default_subtitle", R.string.receivingoptions_option_default_subtitle, true)
    object ReceivingoptionsOptionDropoffauthorization: PagStr("receivingoptions_option_dropoffauthorization", R.string.receivingoptions_option_dropoffauthorization, true)
    object ReceivingoptionsOptionDropoffauthorizationSubtitle: PagStr("receivingoptions_option_dropoffauthorization_subtitle", R.string.receivingoptions_option_dropoffauthorization_subtitle, true)
    object ReceivingoptionsOptionRedirecttoneighbor: PagStr("receivingoptions_option_redirecttoneighbor", R.string.receivingoptions_option_redirecttoneighbor, true)
    object ReceivingoptionsOptionRedirecttoneighborSubtitle: PagStr("receivingoptions_option_redirecttoneighbor_subtitle", R.string.receivingoptions_option_redirecttoneighbor_subtitle, true)
    object ReceivingoptionsOptionRedirecttopost: PagStr("receivingoptions_option_redirecttopost", R.string.receivingoptions_option_redirecttopost, true)
    object ReceivingoptionsOptionRedirecttopostSubtitle: PagStr("receivingoptions_option_redirecttopost_subtitle", R.string.receivingoptions_option_redirecttopost_subtitle, true)
    object ReceivingoptionsOrLetterbox: PagStr("receivingoptions_or_letterbox", R.string.receivingoptions_or_letterbox, true)
    object ReceivingoptionsPlaceBehindthefence: PagStr("receivingoptions_place_behindthefence", R.string.receivingoptions_place_behindthefence, true)
    object ReceivingoptionsPlaceDefault: PagStr("receivingoptions_place_default", R.string.receivingoptions_place_default, true)
    object ReceivingoptionsPlaceFlexibox: PagStr("receivingoptions_place_flexibox", R.string.receivingoptions_place_flexibox, true)
    object ReceivingoptionsPlaceInfrontoftheapartmentdoor: PagStr("receivingoptions_place_infrontoftheapartmentdoor", R.string.receivingoptions_place_infrontoftheapartmentdoor, true)
    object ReceivingoptionsPlaceInthecarport: PagStr("receivingoptions_place_inthecarport", R.string.receivingoptions_place_inthecarport, true)
    object ReceivingoptionsPlaceInthefrontdoor: PagStr("receivingoptions_place_inthefrontdoor", R.string.receivingoptions_place_inthefrontdoor, true)
    object ReceivingoptionsPlaceInthegarage: PagStr("receivingoptions_place_inthegarage", R.string.receivingoptions_place_inthegarage, true)
    object ReceivingoptionsPlaceLetterbox: PagStr("receivingoptions_place_letterbox", R.string.receivingoptions_place_letterbox, true)
    object ReceivingoptionsPlaceOntheterrace: PagStr("receivingoptions_place_ontheterrace", R.string.receivingoptions_place_ontheterrace, true)
    object ReceivingoptionsPlaceOtherlocation: PagStr("receivingoptions_place_otherlocation", R.string.receivingoptions_place_otherlocation, true)
    object ReceivingoptionsPlacePreferredplace: PagStr("receivingoptions_place_preferredplace", R.string.receivingoptions_place_preferredplace, true)
    // Strings
        object ReceivingoptionsPlaceUnderonthemailbox : PagStr("receivingoptions_place_underonthemailbox", R.string.receivingoptions_place_underonthemailbox, true)
    /**
     * Every entry in this file passes flag = true. The flag is private and is not read anywhere in
     * the code shown.
     */
    object ReceivingoptionsPostalcodeCityHint : PagStr("receivingoptions_postalcode_city_hint", R.string.receivingoptions_postalcode_city_hint, true)
    object ReceivingoptionsRedirectionInfoLong : PagStr("receivingoptions_redirection_info_long", R.string.receivingoptions_redirection_info_long, true)
    object ReceivingoptionsRedirectionInfoShort : PagStr("receivingoptions_redirection_info_short", R.string.receivingoptions_redirection_info_short, true)
    object ReceivingoptionsRedirectionShipmenttypes : PagStr("receivingoptions_redirection_shipmenttypes", R.string.receivingoptions_redirection_shipmenttypes, true)
    object ReceivingoptionsSaveFail : PagStr("receivingoptions_save_fail", R.string.receivingoptions_save_fail, true)
    object ReceivingoptionsSaveSuccess : PagStr("receivingoptions_save_success", R.string.receivingoptions_save_success, true)
    object ReceivingoptionsThreeDaysHint : PagStr("receivingoptions_three_days_hint", R.string.receivingoptions_three_days_hint, true)
    object ReceivingoptionsUntilfurthernotice : PagStr("receivingoptions_untilfurthernotice", R.string.receivingoptions_untilfurthernotice, true)
    object ReceivingoptionsWarningDataequality : PagStr("receivingoptions_warning_dataequality", R.string.receivingoptions_warning_dataequality, true)
    object ReleasenotesCollectionserviceDescription : PagStr("releasenotes_collectionservice_description", R.string.releasenotes_collectionservice_description, true)
    object ReleasenotesCollectionserviceHeader : PagStr("releasenotes_collectionservice_header", R.string.releasenotes_collectionservice_header, true)
    object ReleasenotesCollectionserviceSubhead : PagStr("releasenotes_collectionservice_subhead", R.string.releasenotes_collectionservice_subhead, true)
    object ReleasenotesParcelstampDescription : PagStr("releasenotes_parcelstamp_description", R.string.releasenotes_parcelstamp_description, true)
    object ReleasenotesParcelstampHeader : PagStr("releasenotes_parcelstamp_header", R.string.releasenotes_parcelstamp_header, true)
    object ReleasenotesParcelstampSubhead : PagStr("releasenotes_parcelstamp_subhead", R.string.releasenotes_parcelstamp_subhead, true)
    object ReleasenotesWatchDescription : PagStr("releasenotes_watch_description", R.string.releasenotes_watch_description, true)
    object ReleasenotesWatchHeader : PagStr("releasenotes_watch_header", R.string.releasenotes_watch_header, true)
    object ReleasenotesWatchSubhead : PagStr("releasenotes_watch_subhead", R.string.releasenotes_watch_subhead, true)
    object ReleasenotesWidgetDescription : PagStr("releasenotes_widget_description", R.string.releasenotes_widget_description, true)
    object ReleasenotesWidgetHeader : PagStr("releasenotes_widget_header", R.string.releasenotes_widget_header, true)
    object ReleasenotesWidgetSubhead : PagStr("releasenotes_widget_subhead", R.string.releasenotes_widget_subhead, true)
    object StorereviewFeedback : PagStr("storereview_feedback", R.string.storereview_feedback, true)
    object StorereviewImprove : PagStr("storereview_improve", R.string.storereview_improve, true)
    object StorereviewNegative : PagStr("storereview_negative", R.string.storereview_negative, true)
    object StorereviewPositive : PagStr("storereview_positive", R.string.storereview_positive, true)
    object StorereviewQuestion : PagStr("storereview_question", R.string.storereview_question, true)
    object StorereviewSendFeedback : PagStr("storereview_send_feedback", R.string.storereview_send_feedback, true)
    object StorereviewSkip : PagStr("storereview_skip", R.string.storereview_skip, true)
    object WatchGeneralErrorText : PagStr("watch_general_error_text", R.string.watch_general_error_text, true)
    object WatchLatestShipmentEvent : PagStr("watch_latest_shipment_event", R.string.watch_latest_shipment_event, true)
    object WatchLoginHint : PagStr("watch_login_hint", R.string.watch_login_hint, true)
    object WatchNoShipments : PagStr("watch_no_shipments", R.string.watch_no_shipments, true)
    object WatchOpenPhoneAppHint : PagStr("watch_open_phone_app_hint", R.string.watch_open_phone_app_hint, true)
    object WatchPickupActionPlural : PagStr("watch_pickup_action_plural", R.string.watch_pickup_action_plural, true)
    object WatchPickupActionSingular : PagStr("watch_pickup_action_singular", R.string.watch_pickup_action_singular, true)
    /**
     * Unlike the singular hint, this entry is a class, not an object, because it carries one
     * argument. Each call builds a new instance, so two instances with the same value are not the
     * same object and are not equal by default.
     */
    class WatchPickupHintPlural(value: String) : PagStr("watch_pickup_hint_plural", R.string.watch_pickup_hint_plural, true, value)
    object WatchPickupHintSingular : PagStr("watch_pickup_hint_singular", R.string.watch_pickup_hint_singular, true)
    object WatchShipmentListLoading : PagStr("watch_shipment_list_loading", R.string.watch_shipment_list_loading, true)
    /**
     * The value passed in becomes the only format argument. The resource text must therefore hold
     * exactly one placeholder that accepts a string.
     */
    class WatchShipmentPickupHint(value: String) : PagStr("watch_shipment_pickup_hint", R.string.watch_shipment_pickup_hint, true, value)
    object WatchTryAgain : PagStr("watch_try_again", R.string.watch_try_again, true)
    object DeleteuserError : PagStr("deleteuser_error", R.string.deleteuser_error, true)
    object DeleteuserSuccess : PagStr("deleteuser_success", R.string.deleteuser_success, true)
    object DeleteuserTitle : PagStr("deleteuser_title", R.string.deleteuser_title, true)
    object FeatureComingSoon : PagStr("feature_coming_soon", R.string.feature_coming_soon, true)
    object WidgetShipmentsDescription : PagStr("widget_shipments_description", R.string.widget_shipments_description, true)
    object WidgetShipmentsLoginPrompt : PagStr("widget_shipments_login_prompt", R.string.widget_shipments_login_prompt, true)
    object WidgetShipmentsNoShipments : PagStr("widget_shipments_no_shipments", R.string.widget_shipments_no_shipments, true)
    object WidgetShipmentsRefresh : PagStr("widget_shipments_refresh", R.string.widget_shipments_refresh, true)
    /**
     * Like the other argument-taking entries, the value is wrapped in a one-element array. Any
     * change to the placeholder count in the resource must match this array.
     */
    class WidgetShipmentsRefreshed(value: String) : PagStr("widget_shipments_refreshed", R.string.widget_shipments_refreshed, true, value)
    object LocationFilter : PagStr("location_filter", R.string.location_filter, true)
    /**
     * This entry sits under Location Strings with the others, but it follows the same key and
     * resource pattern as every other entry.
     */
    object LocationHermesPaketShop : PagStr("location_hermes_paket_shop", R.string.location_hermes_paket_shop, true)
    object LocationMyFavorites : PagStr("location_my_favorites", R.string.location_my_favorites, true)
    object LocationOpeningTimeFilterAfter : PagStr("location_opening_time_filter_after", R.string.location_opening_time_filter_after, true)
    object LocationOpeningTimeFilterBefore : PagStr("location_opening_time_filter_before", R.string.location_opening_time_filter_before, true)
    object LocationOpeningTimeFilterBetween : PagStr("location_opening_time_filter_between", R.string.location_opening_time_filter_between, true)
    /**
     * Every object entry passes no formatArgs, so its vararg array is empty. In each entry the key
     * repeats the name of its string resource exactly. A new entry should keep that match so key
     * and resource stay paired.
     */
    object LocationPickupBox : PagStr("location_pickup_box", R.string.location_pickup_box, true)
    object LocationRedirectDeliveryLocationWarning : PagStr("location_redirect_delivery_location_warning", R.string.location_redirect_delivery_location_warning, true)
    /**
     * This entry is distinct from LocationRedirectDeliveryExtensionWarning below. Both remain
     * separate keys even though their names overlap.
     */
    object LocationRedirectDeliveryExtensionOccupiedWarning : PagStr("location_redirect_delivery_extension_occupied_warning", R.string.location_redirect_delivery_extension_occupied_warning, true)
    /**
     * This is the general extension warning; the occupied case has its own entry above.
     */
    object LocationRedirectDeliveryExtensionWarning : PagStr("location_redirect_delivery_extension_warning", R.string.location_redirect_delivery_extension_warning, true)
    object LocationRemoveFavoriteNotification : PagStr("location_remove_favorite_notification", R.string.location_remove_favorite_notification, true)
    object LocationSearchCompleteAddress : PagStr("location_search_complete_address", R.string.location_search_complete_address, true)
    object LocationErrorDetails : PagStr("location_error_details", R.string.location_error_details, true)
    object LocationGpsYes : PagStr("location_gps_yes", R.string.location_gps_yes, true)
    object LocationInvalidMessage : PagStr("location_invalid_message", R.string.location_invalid_message, true)
    object LocationNearby : PagStr("location_nearby", R.string.location_nearby, true)
    /**
     * The doubled "location" in both key and name follows the resource name and is kept as is.
     */
    object LocationLocationOftenUsedFilter : PagStr("location_location_often_used_filter", R.string.location_location_often_used_filter, true)
    object LocationOpen : PagStr("location_open", R.string.location_open, true)
    /**
     * Its key names the external maps app in the same way as the resource it points to.
     */
    object LocationOpenGoogleError : PagStr("location_open_google_error", R.string.location_open_google_error, true)
    object LocationParcelPoint : PagStr("location_parcel_point", R.string.location_parcel_point, true)
    object LocationPermissionHint : PagStr("location_permission_hint", R.string.location_permission_hint, true)
    object LocationPermissionYes : PagStr("location_permission_yes", R.string.location_permission_yes, true)
    object LocationPickUpStation : PagStr("location_pick_up_station", R.string.location_pick_up_station, true)
    /**
     * The plural form is a separate entry from LocationPickUpStation, not a quantity variant of
     * one resource. Callers choose between the two themselves.
     */
    object LocationPickUpStations : PagStr("location_pick_up_stations", R.string.location_pick_up_stations, true)
    object LocationPostBox : PagStr("location_post_box", R.string.location_post_box, true)
    /**
     * LocationPostBoxes pairs with LocationPostBox in the same way: two fixed resources, with the
     * choice made by the caller.
     */
    object LocationPostBoxes : PagStr("location_post_boxes", R.string.location_post_boxes, true)
    object LocationPostPartner : PagStr("location_post_partner", R.string.location_post_partner, true)
    object LocationProductsServicesTitle : PagStr("location_products_services_title", R.string.location_products_services_title, true)
    object LocationSearchErrorText : PagStr("location_search_error_text", R.string.location_search_error_text, true)
    object LocationSearchHelpText : PagStr("location_search_help_text", R.string.location_search_help_text, true)
    object LocationSearchPlaceholder : PagStr("location_search_placeholder", R.string.location_search_placeholder, true)
    /**
     * The key spells "titel" exactly as the resource name does. Correcting the spelling in only
     * one of the two places would break the pairing that every other entry keeps.
     */
    object LocationSearchTitel : PagStr("location_search_titel", R.string.location_search_titel, true)
    /**
     * The two force-update texts are paired: this one for the heading, the next for the action.
     */
    object MaintenanceForceUpdateImportantUpdate : PagStr("maintenance_force_update_important_update", R.string.maintenance_force_update_important_update, true)
    object MaintenanceForceUpdateUpdate : PagStr("maintenance_force_update_update", R.string.maintenance_force_update_update, true)
    /**
     * The channel description and channel name follow as separate keys.
     */
    object NotificationChannelDescription : PagStr("notification_channel_description", R.string.notification_channel_description, true)
    object NotificationChannelName : PagStr("notification_channel_name", R.string.notification_channel_name, true)
    object NotificationDeleteAll : PagStr("notification_delete_all", R.string.notification_delete_all, true)
    object NotificationDeleteAllTitle : PagStr("notification_delete_all_title", R.string.notification_delete_all_title, true)
    object NotificationEmptyScreen : PagStr("notification_empty_screen", R.string.notification_empty_screen, true)
    /**
     * "notification_notification" in the key follows the resource name. The singular delete texts
     * here and the plural ones below are four distinct entries for success and failure.
     */
    object NotificationNotificationDeleteFailure : PagStr("notification_notification_delete_failure", R.string.notification_notification_delete_failure, true)
    object NotificationNotificationDeleteSuccess : PagStr("notification_notification_delete_success", R.string.notification_notification_delete_success, true)
    /**
     * This is the plural counterpart of the single-notification delete failure text.
     */
    object NotificationNotificationsDeleteFailure : PagStr("notification_notifications_delete_failure", R.string.notification_notifications_delete_failure, true)
    object NotificationNotificationsDeleteSuccess : PagStr("notification_notifications_delete_success", R.string.notification_notifications_delete_success, true)
    object NotificationUpdates : PagStr("notification_updates", R.string.notification_updates, true)
    /**
     * Camera and location permissions each have a title and a description entry.
     */
    object PermissionsCameraDescription : PagStr("permissions_camera_description", R.string.permissions_camera_description, true)
    object PermissionsCameraTitle : PagStr("permissions_camera_title", R.string.permissions_camera_title, true)
    object PermissionsLocationDescription : PagStr("permissions_location_description", R.string.permissions_location_description, true)
    object PermissionsLocationTitle : PagStr("permissions_location_title", R.string.permissions_location_title, true)
    object ConsentMapTitle : PagStr("consent_map_title", R.string.consent_map_title, true)
    object ConsentBulletOptimizationTitle : PagStr("consent_bullet_optimization_title", R.string.consent_bullet_optimization_title, true)
    object ConsentBulletPerformanceAndQualityText : PagStr("consent_bullet_performance_and_quality_text", R.string.consent_bullet_performance_and_quality_text, true)
    object ConsentBulletPerformanceAndQualityTitle : PagStr("consent_bullet_performance_and_quality_title", R.string.consent_bullet_performance_and_quality_title, true)
    object ConsentBulletTechnicalNecessitiesText : PagStr("consent_bullet_technical_necessities_text", R.string.consent_bullet_technical_necessities_text, true)
    object ConsentBulletTechnicalNecessitiesTitle : PagStr("consent_bullet_technical_necessities_title", R.string.consent_bullet_technical_necessities_title, true)
    /**
     * This entry and the consent texts that follow are set with isUsed = true, like every other
     * entry in this class.
     */
    object ConsentOpenPreferencesCenter : PagStr("consent_open_preferences_center", R.string.consent_open_preferences_center, true)
    object ConsentMapDescription : PagStr("consent_map_description", R.string.consent_map_description, true)
    object ConsentDataProcessingAgreement : PagStr("consent_data_processing_agreement", R.string.consent_data_processing_agreement, true)
    object ConsentGivenConfirmation : PagStr("consent_given_confirmation", R.string.consent_given_confirmation, true)
    /**
     * GeneralBack is the only general_ entry here, and it follows the same key-to-resource
     * pattern.
     */
    object GeneralBack : PagStr("general_back", R.string.general_back, true)
    /**
     * Every entry in this class passes true for project. A new entry that omits it gets the default
     * false and is treated differently from all the others here.
     */
    object GeneralCompactView : PagStr("general_compact_view", R.string.general_compact_view, true) 
    object GeneralDefaultView : PagStr("general_default_view", R.string.general_default_view, true) 
    object GeneralDeviceNotSupported : PagStr("general_device_not_supported", R.string.general_device_not_supported, true)
    object GeneralDone : PagStr("general_done", R.string.general_done, true) 
    object GeneralLoading : PagStr("general_loading", R.string.general_loading, true) 
    object GeneralMandatory : PagStr("general_mandatory", R.string.general_mandatory, true) 
    object GeneralPaymentFailed : PagStr("general_payment_failed", R.string.general_payment_failed, true) 
    /**
     * Each object's string id equals the R.string field name. Keep that pattern when adding entries
     * so the two stay easy to match.
     */
    object GeneralAdd : PagStr("general_add", R.string.general_add, true) 
    object GeneralAddress : PagStr("general_address", R.string.general_address, true) 
    object GeneralAdopt : PagStr("general_adopt", R.string.general_adopt, true) 
    object GeneralAllRight : PagStr("general_all_right", R.string.general_all_right, true) 
    object GeneralAlmostDone : PagStr("general_almost_done", R.string.general_almost_done, true) 
    object GeneralAnd : PagStr("general_and", R.string.general_and, true) 
    object GeneralCancel : PagStr("general_cancel", R.string.general_cancel, true) 
    object GeneralChange : PagStr("general_change", R.string.general_change, true) 
    object GeneralChoose : PagStr("general_choose", R.string.general_choose, true) 
    object GeneralClock : PagStr("general_clock", R.string.general_clock, true) 
    object GeneralContact : PagStr("general_contact", R.string.general_contact, true) 
    object GeneralCopyToClipboard : PagStr("general_copy_to_clipboard", R.string.general_copy_to_clipboard, true)
    /**
     * Arguments are forwarded in declaration order, so arg0 fills the first format slot of the
     * resource and arg1 the second. Swapping them at a call site swaps the two values in the text.
     * Unlike the singleton keys, each call creates a new instance, and instances are not compared by
     * value.
     */
    class GeneralDecimalRangeError(
      arg0: String,
      arg1: String,
    ) : PagStr("general_decimal_range_error", R.string.general_decimal_range_error, true, arg0, arg1)
    object GeneralDeleteAll : PagStr("general_delete_all", R.string.general_delete_all, true) 
    object GeneralDoor : PagStr("general_door", R.string.general_door, true) 
    object GeneralEdit : PagStr("general_edit", R.string.general_edit, true) 
    object GeneralErrorEmptyField : PagStr("general_error_empty_field", R.string.general_error_empty_field, true)
    object GeneralFirstname : PagStr("general_firstname", R.string.general_firstname, true) 
    object GeneralFromMe : PagStr("general_from_me", R.string.general_from_me, true) 
    object GeneralGenericError : PagStr("general_generic_error", R.string.general_generic_error, true) 
    object GeneralHouseNumberStaircase : PagStr("general_house_number_staircase", R.string.general_house_number_staircase, true)
    object GeneralHouseNumber : PagStr("general_house_number", R.string.general_house_number, true) 
    object GeneralInfo : PagStr("general_info", R.string.general_info, true) 
    object GeneralLastname : PagStr("general_lastname", R.string.general_lastname, true) 
    object GeneralLoggedIn : PagStr("general_logged_in", R.string.general_logged_in, true) 
    object GeneralManage : PagStr("general_manage", R.string.general_manage, true) 
    object GeneralMaxLengthError : PagStr("general_max_length_error", R.string.general_max_length_error, true) 
    /**
     * A single Number is passed on as the only format argument. GeneralMaxLengthError just above
     * takes none, so use this one only when the length limit should appear in the text.
     */
    class GeneralMaxLengthHint(
      arg0: Number,
    ) : PagStr("general_max_length_hint", R.string.general_max_length_hint, true, arg0)
    object GeneralMoreInformation : PagStr("general_more_information", R.string.general_more_information, true)
    object GeneralNext : PagStr("general_next", R.string.general_next, true) 
    object GeneralNoEmailPlaceholder : PagStr("general_no_email_placeholder", R.string.general_no_email_placeholder, true)
    object GeneralOnThe : PagStr("general_on_the", R.string.general_on_the, true) 
    object GeneralOpeningTimes : PagStr("general_opening_times", R.string.general_opening_times, true) 
    object GeneralClose : PagStr("general_close", R.string.general_close, true) 
    object GeneralDelete : PagStr("general_delete", R.string.general_delete, true) 
    /**
     * This needs exactly one String argument. Passing it in the wrong constructor leaves the
     * resource's placeholder without a value.
     */
    class GeneralEmailError(arg0: String) : PagStr("general_email_error", R.string.general_email_error, true, arg0)
    object GeneralEmpty : PagStr("general_empty", R.string.general_empty, true) 
    object GeneralFrom : PagStr("general_from", R.string.general_from, true) 
    object GeneralLoadMore : PagStr("general_load_more", R.string.general_load_more, true) 
    object GeneralLogout : PagStr("general_logout", R.string.general_logout, true) 
    object GeneralNotLoggedIn : PagStr("general_not_logged_in", R.string.general_not_logged_in, true) 
    object GeneralOr : PagStr("general_or", R.string.general_or, true) 
    object GeneralHint : PagStr("general_hint", R.string.general_hint, true) 
    /**
     * The prefix is "nonetwork" with no separator in both the key and the resource name. The
     * Kotlin name follows that spelling as Nonetwork.
     */
    object NonetworkDescription : PagStr("nonetwork_description", R.string.nonetwork_description, true)
    object NonetworkError : PagStr("nonetwork_error", R.string.nonetwork_error, true)
    object NonetworkTryAgain : PagStr("nonetwork_try_again", R.string.nonetwork_try_again, true)
    object ParcelstampAdditionalService : PagStr("parcelstamp_additional_service", R.string.parcelstamp_additional_service, true)
    object ParcelstampAdditionalServicePersonal : PagStr("parcelstamp_additional_service_personal", R.string.parcelstamp_additional_service_personal, true)
    object ParcelstampAdditionalServiceReceiverInfo : PagStr("parcelstamp_additional_service_receiver_info", R.string.parcelstamp_additional_service_receiver_info, true)
    object ParcelstampAdditionalServices : PagStr("parcelstamp_additional_services", R.string.parcelstamp_additional_services, true)
    object ParcelstampBusinessUserHint : PagStr("parcelstamp_business_user_hint", R.string.parcelstamp_business_user_hint, true)
    object ParcelstampCalculate : PagStr("parcelstamp_calculate", R.string.parcelstamp_calculate, true)
    /**
     * strParams keeps the order of the constructor: tariff first, then option. Swapping the
     * arguments at a call site still compiles, because both are Strings, but it swaps the values
     * stored. For example, ParcelstampCheckoutTarif("S", "Express") stores ["S", "Express"]. The
     * key spells "tarif" while the parameter spells "tariff"; the key must stay as written to
     * match the resource name.
     */
    class ParcelstampCheckoutTarif(tariff: String, option: String) : PagStr("parcelstamp_checkout_tarif", R.string.parcelstamp_checkout_tarif, true, tariff, option)
    /**
     * New entries follow the same pattern. Use an object with an empty arrayOf<Any>() when no
     * arguments are needed, or a class whose constructor values go into strParams in a fixed
     * order. Keep the key string identical to the R.string name passed beside it.
     */
    object ParcelstampCorrectParcelStamp : PagStr("parcelstamp_correct_parcel_stamp", R.string.parcelstamp_correct_parcel_stamp, true)
    /**
     * ParcelStamp Screens
     */
    object ParcelstampNewParcelStamp : PagStr("parcelstamp_new_parcel_stamp", R.string.parcelstamp_new_parcel_stamp, true)
    /**
     * The country-specific config entries share one key pattern, with a two-letter lowercase
     * suffix. Adding a country needs both a new object here and a matching string resource, or the
     * build fails on the unresolved R.string field.
     */
    object ParcelstampParcelStampConfigAt : PagStr("parcelstamp_parcel_stamp_config_at", R.string.parcelstamp_parcel_stamp_config_at, true)
    object ParcelstampParcelStampConfigBe : PagStr("parcelstamp_parcel_stamp_config_be", R.string.parcelstamp_parcel_stamp_config_be, true)
    object ParcelstampParcelStampConfigBg : PagStr("parcelstamp_parcel_stamp_config_bg", R.string.parcelstamp_parcel_stamp_config_bg, true)
    object ParcelstampParcelStampConfigCy : PagStr("parcelstamp_parcel_stamp_config_cy", R.string.parcelstamp_parcel_stamp_config_cy, true)
    object ParcelstampParcelStampConfigCz : PagStr("parcelstamp_parcel_stamp_config_cz", R.string.parcelstamp_parcel_stamp_config_cz, true)
    object ParcelstampParcelStampConfigDe : PagStr("parcelstamp_parcel_stamp_config_de", R.string.parcelstamp_parcel_stamp_config_de, true)
    object ParcelstampParcelStampConfigDk : PagStr("parcelstamp_parcel_stamp_config_dk", R.string.parcelstamp_parcel_stamp_config_dk, true)
    object ParcelstampParcelStampConfigEe : PagStr("parcelstamp_parcel_stamp_config_ee", R.string.parcelstamp_parcel_stamp_config_ee, true)
    object ParcelstampParcelStampConfigEs : PagStr("parcelstamp_parcel_stamp_config_es", R.string.parcelstamp_parcel_stamp_config_es, true)
    object ParcelstampParcelStampConfigFi : PagStr("parcelstamp_parcel_stamp_config_fi", R.string.parcelstamp_parcel_stamp_config_fi, true)
    object ParcelstampParcelStampConfigFr : PagStr("parcelstamp_parcel_stamp_config_fr", R.string.parcelstamp_parcel_stamp_config_fr, true)
    object ParcelstampParcelStampConfigGr : PagStr("parcelstamp_parcel_stamp_config_gr", R.string.parcelstamp_parcel_stamp_config_gr, true)
    object ParcelstampParcelStampConfigHr : PagStr("parcelstamp_parcel_stamp_config_hr", R.string.parcelstamp_parcel_stamp_config_hr, true)
    object ParcelstampParcelStampConfigHu : PagStr("parcelstamp_parcel_stamp_config_hu", R.string.parcelstamp_parcel_stamp_config_hu, true)
    object ParcelstampParcelStampConfigIe : PagStr("parcelstamp_parcel_stamp_config_ie", R.string.parcelstamp_parcel_stamp_config_ie, true)
    object ParcelstampParcelStampConfigIt : PagStr("parcelstamp_parcel_stamp_config_it", R.string.parcelstamp_parcel_stamp_config_it, true)
    object ParcelstampParcelStampConfigLt : PagStr("parcelstamp_parcel_stamp_config_lt", R.string.parcelstamp_parcel_stamp_config_lt, true)
    object ParcelstampParcelStampConfigLu : PagStr("parcelstamp_parcel_stamp_config_lu", R.string.parcelstamp_parcel_stamp_config_lu, true)
    object ParcelstampParcelStampConfigLv : PagStr("parcelstamp_parcel_stamp_config_lv", R.string.parcelstamp_parcel_stamp_config_lv, true)
    object ParcelstampParcelStampConfigMc : PagStr("parcelstamp_parcel_stamp_config_mc", R.string.parcelstamp_parcel_stamp_config_mc, true)
    object ParcelstampParcelStampConfigMt : PagStr("parcelstamp_parcel_stamp_config_mt", R.string.parcelstamp_parcel_stamp_config_mt, true)
    object ParcelstampParcelStampConfigNl : PagStr("parcelstamp_parcel_stamp_config_nl", R.string.parcelstamp_parcel_stamp_config_nl, true)
    object ParcelstampParcelStampConfigPl : PagStr("parcelstamp_parcel_stamp_config_pl", R.string.parcelstamp_parcel_stamp_config_pl, true)
    object ParcelstampParcelStampConfigPt : PagStr("parcelstamp_parcel_stamp_config_pt", R.string.parcelstamp_parcel_stamp_config_pt, true)
    object ParcelstampParcelStampConfigRo : PagStr("parcelstamp_parcel_stamp_config_ro", R.string.parcelstamp_parcel_stamp_config_ro, true)
    object ParcelstampParcelStampConfigSe : PagStr("parcelstamp_parcel_stamp_config_se", R.string.parcelstamp_parcel_stamp_config_se, true)
    object ParcelstampParcelStampConfigSi : PagStr("parcelstamp_parcel_stamp_config_si", R.string.parcelstamp_parcel_stamp_config_si, true)
    object ParcelstampParcelStampConfigSk : PagStr("parcelstamp_parcel_stamp_config_sk", R.string.parcelstamp_parcel_stamp_config_sk, true)
    object ParcelstampParcelStamp : PagStr("parcelstamp_parcel_stamp", R.string.parcelstamp_parcel_stamp, true)
    object ParcelstampDeliveryOptionStandard : PagStr("parcelstamp_delivery_option_standard", R.string.parcelstamp_delivery_option_standard, true)
    object ParcelstampDeliveryOptionExpress : PagStr("parcelstamp_delivery_option_express", R.string.parcelstamp_delivery_option_express, true)
    object ParcelstampDeliveryOptionExpressInfo : PagStr("parcelstamp_delivery_option_express_info", R.string.parcelstamp_delivery_option_express_info, true)
    object ParcelstampLocation : PagStr("parcelstamp_location", R.string.parcelstamp_location, true)
    object ParcelstampGetParcelSizeTitle : PagStr("parcelstamp_get_parcel_size_title", R.string.parcelstamp_get_parcel_size_title, true)
    object ParcelstampParcelSizeHint : PagStr("parcelstamp_parcel_size_hint", R.string.parcelstamp_parcel_size_hint, true)
    object ParcelstampParcelSizeError : PagStr("parcelstamp_parcel_size_error", R.string.parcelstamp_parcel_size_error, true)
    object ParcelstampParcelSide : PagStr("parcelstamp_parcel_side", R.string.parcelstamp_parcel_side, true)
    object ParcelstampParcelSideFirstDimension : PagStr("parcelstamp_parcel_side_first_dimension", R.string.parcelstamp_parcel_side_first_dimension, true)
    object ParcelstampParcelSideSecondDimension : PagStr("parcelstamp_parcel_side_second_dimension", R.string.parcelstamp_parcel_side_second_dimension, true)
    object ParcelstampParcelSideThirdDimension : PagStr("parcelstamp_parcel_side_third_dimension", R.string.parcelstamp_parcel_side_third_dimension, true)
    object ParcelstampParcelWidth : PagStr("parcelstamp_parcel_width", R.string.parcelstamp_parcel_width, true)
    object ParcelstampParcelSum : PagStr("parcelstamp_parcel_sum", R.string.parcelstamp_parcel_sum, true)
    /**
     * Marked translatable like every entry here; the flag is stored but not read by anything in
     * this class.
     */
    object ParcelstampOnlyInAustria : PagStr("parcelstamp_only_in_austria", R.string.parcelstamp_only_in_austria, true)
    object ParcelstampDeliveryAddress : PagStr("parcelstamp_delivery_address", R.string.parcelstamp_delivery_address, true)
    object ParcelstampExpressShipmentBold : PagStr("parcelstamp_express_shipment_bold", R.string.parcelstamp_express_shipment_bold, true)
    object ParcelstampMoreInformationAdditionalServices : PagStr("parcelstamp_more_information_additional_services", R.string.parcelstamp_more_information_additional_services, true)
    object ParcelstampParcelMinSizeError : PagStr("parcelstamp_parcel_min_size_error", R.string.parcelstamp_parcel_min_size_error, true)
    object ParcelstampLoginHint : PagStr("parcelstamp_login_hint", R.string.parcelstamp_login_hint, true)
    /**
     * Kept as a plain object alongside the dated variant below, so the same wording can appear
     * with or without a date argument depending on which entry a screen picks.
     */
    object ParcelstampExpiredOn : PagStr("parcelstamp_expired_on", R.string.parcelstamp_expired_on, true)
    /**
     * A new instance is created per call because the size is baked into args; comparing two
     * instances therefore never matches by value, unlike the singleton objects. The resource must
     * hold exactly one placeholder, or formatting throws or drops the size.
     */
    class ParcelstampParcelMaxSize(size: String) : PagStr("parcelstamp_parcel_max_size", R.string.parcelstamp_parcel_max_size, true, size)
    /**
     * The date is passed through as already-formatted text, so locale-specific date formatting has
     * to happen before construction; for example "31.12." arrives unchanged in the placeholder.
     */
    class ParcelstampExpiredOnDate(date: String) : PagStr("parcelstamp_expired_on_date", R.string.parcelstamp_expired_on_date, true, date)
    object ParcelstampParcelStampShippingOption: PagStr("parcelstamp_parcel_stamp_shipping_option", R.string.parcelstamp_parcel_stamp_shipping_option, true)
    object ParcelstampParcelStampSizeDescription: PagStr("parcelstamp_parcel_stamp_size_description", R.string.parcelstamp_parcel_stamp_size_description, true)
    object ParcelstampParcelStampSizeTitle: PagStr("parcelstamp_parcel_stamp_size_title", R.string.parcelstamp_parcel_stamp_size_title, true)
    object ParcelstampParcelStampTargetCountry: PagStr("parcelstamp_parcel_stamp_target_country", R.string.parcelstamp_parcel_stamp_target_country, true)
    /**
     * One of only two entries that take arguments; the single String is wrapped in a one-element
     * array, so the resource is expected to hold exactly one placeholder.
     */
    class ParcelstampPaymentSuccessMail(arg0: String): PagStr("parcelstamp_payment_success_mail", R.string.parcelstamp_payment_success_mail, true, arg0)
    object ParcelstampRate: PagStr("parcelstamp_rate", R.string.parcelstamp_rate, true)
    object ParcelstampRecipientBranch: PagStr("parcelstamp_recipient_branch", R.string.parcelstamp_recipient_branch, true)
    object ParcelstampRecipientHintAustria: PagStr("parcelstamp_recipient_hint_austria", R.string.parcelstamp_recipient_hint_austria, true)
    object ParcelstampRecipientHintBranch: PagStr("parcelstamp_recipient_hint_branch", R.string.parcelstamp_recipient_hint_branch, true)
    object ParcelstampRecipientHintOtherCountries: PagStr("parcelstamp_recipient_hint_other_countries", R.string.parcelstamp_recipient_hint_other_countries, true)
    object ParcelstampRecipientHintSms: PagStr("parcelstamp_recipient_hint_sms", R.string.parcelstamp_recipient_hint_sms, true)
    object ParcelstampRecipientPoBoxHint: PagStr("parcelstamp_recipient_po_box_hint", R.string.parcelstamp_recipient_po_box_hint, true)
    object ParcelstampRecipientPrivateAddress: PagStr("parcelstamp_recipient_private_address", R.string.parcelstamp_recipient_private_address, true)
    object ParcelstampShippingOptionMoreInformationText: PagStr("parcelstamp_shipping_option_more_information_text", R.string.parcelstamp_shipping_option_more_information_text, true)
    object ParcelstampStandardShipmentBold: PagStr("parcelstamp_standard_shipment_bold", R.string.parcelstamp_standard_shipment_bold, true)
    object ParcelstampToShipment: PagStr("parcelstamp_to_shipment", R.string.parcelstamp_to_shipment, true)
    /**
     * Carries no argument, so any value shown with this label has to be combined by the caller
     * rather than formatted into the resource.
     */
    object ParcelstampValidTo: PagStr("parcelstamp_valid_to", R.string.parcelstamp_valid_to, true)
    object PersonaldataAddAddress: PagStr("personaldata_add_address", R.string.personaldata_add_address, true)
    object PersonaldataAddressChangeHint: PagStr("personaldata_address_change_hint", R.string.personaldata_address_change_hint, true)
    object PersonaldataAddressLimitHint: PagStr("personaldata_address_limit_hint", R.string.personaldata_address_limit_hint, true)
    /**
     * The key and resource name keep the spelling "ambigous"; the key string must match the
     * resource entry exactly, so correcting it in one place but not the other breaks the pairing.
     */
    object PersonaldataAddressAmbigous: PagStr("personaldata_address_ambigous", R.string.personaldata_address_ambigous, true)
    /**
     * Prefix and suffix are separate argument-free entries, so any text placed between them is
     * joined by the caller, not through a placeholder.
     */
    object PersonaldataAddressConfirmationtextPrefix: PagStr("personaldata_address_confirmationtext_prefix", R.string.personaldata_address_confirmationtext_prefix, true)
    object PersonaldataAddressConfirmationtextSuffix: PagStr("personaldata_address_confirmationtext_suffix", R.string.personaldata_address_confirmationtext_suffix, true)
    object PersonaldataAddressPacHint: PagStr("personaldata_address_pac_hint", R.string.personaldata_address_pac_hint, true)
    object PersonaldataAddressPacHintButton: PagStr("personaldata_address_pac_hint_button", R.string.personaldata_address_pac_hint_button, true)
    object PersonaldataChooseAddress: PagStr("personaldata_choose_address", R.string.personaldata_choose_address, true)
    object PersonaldataCity: PagStr("personaldata_city", R.string.personaldata_city, true)
    object PersonaldataCityPlaceholder: PagStr("personaldata_city_placeholder", R.string.personaldata_city_placeholder, true)
    object PersonaldataCompanyTitle: PagStr("personaldata_company_title", R.string.personaldata_company_title, true)
    /**
     * Birthday and birthdate are distinct keys with distinct resources; both exist side by side
     * and are not aliases of each other in this class.
     */
    object PersonaldataCustomerBirthday: PagStr("personaldata_customer_birthday", R.string.personaldata_customer_birthday, true)
    object PersonaldataCustomerBirthdate: PagStr("personaldata_customer_birthdate", R.string.personaldata_customer_birthdate, true)
    object PersonaldataCustomerEmailAddress: PagStr("personaldata_customer_email_address", R.string.personaldata_customer_email_address, true)
    object PersonaldataCustomerNumber: PagStr("personaldata_customer_number", R.string.personaldata_customer_number, true)
    /**
     * Phone number and telephone number are likewise two separate entries, each with its own key
     * and resource id.
     */
    object PersonaldataCustomerPhoneNumber: PagStr("personaldata_customer_phone_number", R.string.personaldata_customer_phone_number, true)
    object PersonaldataCustomerStatus: PagStr("personaldata_customer_status", R.string.personaldata_customer_status, true)
    object PersonaldataCustomerTelephoneNumber: PagStr("personaldata_customer_telephone_number", R.string.personaldata_customer_telephone_number, true)
    object PersonaldataIdentified: PagStr("personaldata_identified", R.string.personaldata_identified, true)
    object PersonaldataInputErrorUnknown: PagStr("personaldata_input_error_unknown", R.string.personaldata_input_error_unknown, true)
    object PersonaldataInputInvalid: PagStr("personaldata_input_invalid", R.string.personaldata_input_invalid, true)
    object PersonaldataInputTooLong: PagStr("personaldata_input_too_long", R.string.personaldata_input_too_long, true)
    object PersonaldataInputTooShort: PagStr("personaldata_input_too_short", R.string.personaldata_input_too_short, true)
    object PersonaldataMainAddress: PagStr("personaldata_main_address", R.string.personaldata_main_address, true)
    object PersonaldataMainAddressDeleteHint: PagStr("personaldata_main_address_delete_hint", R.string.personaldata_main_address_delete_hint, true)
    object PersonaldataMyAddressesHeader: PagStr("personaldata_my_addresses_header", R.string.personaldata_my_addresses_header, true)
    object PersonaldataNameAndTitle: PagStr("personaldata_name_and_title", R.string.personaldata_name_and_title, true)
    object PersonaldataNoCompanyNamesAllowed: PagStr("personaldata_no_company_names_allowed", R.string.personaldata_no_company_names_allowed, true)
    object PersonaldataNoTitlesAllowed: PagStr("personaldata_no_titles_allowed", R.string.personaldata_no_titles_allowed, true)
    object PersonaldataNoSuitableAddress: PagStr("personaldata_no_suitable_address", R.string.personaldata_no_suitable_address, true)
    object PersonaldataNotIdentified: PagStr("personaldata_not_identified", R.string.personaldata_not_identified, true)
    /**
     * Every entry in this class passes true for truncateAtNewLine; no shown entry sets it to
     * false, so adding one that should keep later lines needs that flag changed explicitly.
     */
    object PersonaldataPersonTooYoung: PagStr("personaldata_person_too_young", R.string.personaldata_person_too_young, true)
    /**
     * Each entry is a Kotlin object, so there is exactly one instance per string and equality
     * between two references is identity; comparing a PagStr with == behaves the same as comparing
     * keys for these entries.
     */
    object PersonaldataPersonTitle : PagStr("personaldata_person_title", R.string.personaldata_person_title, true)
    object PersonaldataPersonalDataCompanyPlaceholder : PagStr("personaldata_personal_data_company_placeholder", R.string.personaldata_personal_data_company_placeholder, true)
    object PersonaldataPersonalDataPersonnamePlaceholder : PagStr("personaldata_personal_data_personname_placeholder", R.string.personaldata_personal_data_personname_placeholder, true)
    object PersonaldataRemoveAddress : PagStr("personaldata_remove_address", R.string.personaldata_remove_address, true)
    object PersonaldataRemoveAddressAcceptText : PagStr("personaldata_remove_address_accept_text", R.string.personaldata_remove_address_accept_text, true)
    object PersonaldataSalutationNameTitle : PagStr("personaldata_salutation_name_title", R.string.personaldata_salutation_name_title, true)
    object PersonaldataSecondaryAddress : PagStr("personaldata_secondary_address", R.string.personaldata_secondary_address, true)
    /**
     * This entry points at a plain string resource, not an Android plurals resource, so any
     * count-dependent wording must come from the text itself or from the caller choosing between
     * this entry and the singular one.
     */
    object PersonaldataSecondaryAddressPlural : PagStr("personaldata_secondary_address_plural", R.string.personaldata_secondary_address_plural, true)
    /**
     * The key and resource name both carry the spelling "shoepping"; keep that spelling on both
     * sides, since correcting only one would leave the key no longer matching the resource name.
     */
    object PersonaldataShoeppingAddress : PagStr("personaldata_shoepping_address", R.string.personaldata_shoepping_address, true)
    object PersonaldataShoeppingBillingAddress : PagStr("personaldata_shoepping_billing_address", R.string.personaldata_shoepping_billing_address, true)
    object PersonaldataZipCode : PagStr("personaldata_zip_code", R.string.personaldata_zip_code, true)
    object PersonaldataZipCodePlaceholder : PagStr("personaldata_zip_code_placeholder", R.string.personaldata_zip_code_placeholder, true)
    object ProfileParcelStamp : PagStr("profile_parcel_stamp", R.string.profile_parcel_stamp, true)
    object ProfileLogin : PagStr("profile_login", R.string.profile_login, true)
    object ProfilePersonalData : PagStr("profile_personal_data", R.string.profile_personal_data, true)
    object ProfileTitle : PagStr("profile_title", R.string.profile_title, true)
    object ProfileAddressData : PagStr("profile_address_data", R.string.profile_address_data, true)
    object ProfileAdjust : PagStr("profile_adjust", R.string.profile_adjust, true)
    object ProfileAppSettingsTitle : PagStr("profile_app_settings_title", R.string.profile_app_settings_title, true)
    object ProfileAreaCode : PagStr("profile_area_code", R.string.profile_area_code, true)
    object ProfileChangeUserDataSuccess : PagStr("profile_change_user_data_success", R.string.profile_change_user_data_success, true)
    object ProfileChangeUserdataIdentifiedUserActiontext : PagStr("profile_change_userdata_identified_user_actiontext", R.string.profile_change_userdata_identified_user_actiontext, true)
    object ProfileHotlineText : PagStr("profile_hotline_text", R.string.profile_hotline_text, true)
    object ProfileHotlineTitle : PagStr("profile_hotline_title", R.string.profile_hotline_title, true)
    object ProfileIdentifyAlternativeInfo : PagStr("profile_identify_alternative_info", R.string.profile_identify_alternative_info, true)
    object ProfileIdentifyAlternativeTitle : PagStr("profile_identify_alternative_title", R.string.profile_identify_alternative_title, true)
    object ProfileIdentifyInfoText : PagStr("profile_identify_info_text", R.string.profile_identify_info_text, true)
    object ProfileIdentifyNow : PagStr("profile_identify_now", R.string.profile_identify_now, true)
    object ProfileImprint : PagStr("profile_imprint", R.string.profile_imprint, true)
    object ProfileImprintText : PagStr("profile_imprint_text", R.string.profile_imprint_text, true)
    object ProfileLanguageDescription : PagStr("profile_language_description", R.string.profile_language_description, true)
    object ProfileLanguageHeadline : PagStr("profile_language_headline", R.string.profile_language_headline, true)
    object ProfileLanguageTitle : PagStr("profile_language_title", R.string.profile_language_title, true)
    object ProfileLicense : PagStr("profile_license", R.string.profile_license, true)
    object ProfileLoggedIn : PagStr("profile_logged_in", R.string.profile_logged_in, true)
    object ProfileMobileNumber : PagStr("profile_mobile_number", R.string.profile_mobile_number, true)
    object ProfileMyData : PagStr("profile_my_data", R.string.profile_my_data, true)
    object ProfileMyProfileTitle : PagStr("profile_my_profile_title", R.string.profile_my_profile_title, true)
    object ProfileNotLoggedIn : PagStr("profile_not_logged_in", R.string.profile_not_logged_in, true)
    object ProfileNotifications : PagStr("profile_notifications", R.string.profile_notifications, true)
    object ProfilePhoneNumber : PagStr("profile_phone_number", R.string.profile_phone_number, true)
    object ProfilePickupServiceSubtitle : PagStr("profile_pickup_service_subtitle", R.string.profile_pickup_service_subtitle, true)
    object ProfilePickupServiceTitle : PagStr("profile_pickup_service_title", R.string.profile_pickup_service_title, true)
    object ProfilePrivacySettings : PagStr("profile_privacy_settings", R.string.profile_privacy_settings, true)
    object ProfileReceivingOptions : PagStr("profile_receiving_options", R.string.profile_receiving_options, true)
    object ProfileSalutation : PagStr("profile_salutation", R.string.profile_salutation, true)
    object ProfileSalutationDiverse : PagStr("profile_salutation_diverse", R.string.profile_salutation_diverse, true)
    object ProfileSettings : PagStr("profile_settings", R.string.profile_settings, true)
    object ProfileSignoutWarningDescription : PagStr("profile_signout_warning_description", R.string.profile_signout_warning_description, true)
    object ProfileSignoutWarningTitle : PagStr("profile_signout_warning_title", R.string.profile_signout_warning_title, true)
    object ProfileSupportText : PagStr("profile_support_text", R.string.profile_support_text, true)
    object ProfileSupportTitle : PagStr("profile_support_title", R.string.profile_support_title, true)
    /**
     * Each entry passes a key that is the snake_case form of its object name and equals the name
     * of its R.string resource. Keep the two in step when adding or renaming an entry, since
     * nothing here derives one from the other.
     */
    object ProfileTelephoneNumber : PagStr("profile_telephone_number", R.string.profile_telephone_number, true)
    object ProfileTitleAfter : PagStr("profile_title_after", R.string.profile_title_after, true)
    object ProfileTitleBefore : PagStr("profile_title_before", R.string.profile_title_before, true)
    object ProfileUserNoTitle : PagStr("profile_user_no_title", R.string.profile_user_no_title, true)
    object ProfileHelpAndSupport : PagStr("profile_help_and_support", R.string.profile_help_and_support, true)
    object ProfileOpenTariffCalculator : PagStr("profile_open_tariff_calculator", R.string.profile_open_tariff_calculator, true)
    object ProfileSalutationFemale : PagStr("profile_salutation_female", R.string.profile_salutation_female, true)
    object ProfileSalutationMale : PagStr("profile_salutation_male", R.string.profile_salutation_male, true)
    object ProfileServices : PagStr("profile_services", R.string.profile_services, true)
    object ProfileTariffCalculator : PagStr("profile_tariff_calculator", R.string.profile_tariff_calculator, true)
    /**
     * The registration entries keep the same pattern: the key matches the resource name, menu is
     * true and args is empty.
     */
    object RegistrationConfirmation : PagStr("registration_confirmation", R.string.registration_confirmation, true)
    object RegistrationConfirmationBody : PagStr("registration_confirmation_body", R.string.registration_confirmation_body, true)
    object RegistrationConfirmationBody2 : PagStr("registration_confirmation_body2", R.string.registration_confirmation_body2, true)
    object RegistrationFinished : PagStr("registration_finished", R.string.registration_finished, true)
    object RegistrationFinishedBody : PagStr("registration_finished_body", R.string.registration_finished_body, true)
    object RegistrationOpenEmailClient : PagStr("registration_open_email_client", R.string.registration_open_email_client, true)
    object RegistrationToLogin : PagStr("registration_to_login", R.string.registration_to_login, true)
    /**
     * The error entries mix objects and classes. Only the two invalid-input messages carry a
     * value, so only those need a new instance per use.
     */
    object ErrorsLoading : PagStr("errors_loading", R.string.errors_loading, true)
    object ErrorsAuthorization : PagStr("errors_authorization", R.string.errors_authorization, true)
    object ErrorsDataNotFound : PagStr("errors_data_not_found", R.string.errors_data_not_found, true)
    /**
     * This is a class rather than an object because every instance carries its own address. For
     * example, ErrorsInvalidEmailAddress("a@b") holds args = ["a@b"]. Two instances with the same
     * address are still distinct objects, because the class declares no equals.
     */
    class ErrorsInvalidEmailAddress(emailAddress: String) : PagStr("errors_invalid_email_address", R.string.errors_invalid_email_address, true, emailAddress)
    /**
     * This works like ErrorsInvalidEmailAddress: the tracking number passed in is the only element
     * of args. An empty string is accepted as it is, with no check.
     */
    class ErrorsInvalidTrackingNumber(trackingNumber: String) : PagStr("errors_invalid_tracking_number", R.string.errors_invalid_tracking_number, true, trackingNumber)
    object ErrorsNoServerConnectionTitle : PagStr("errors_no_server_connection_title", R.string.errors_no_server_connection_title, true)
    object ErrorsNoServerConnectionDescription : PagStr("errors_no_server_connection_description", R.string.errors_no_server_connection_description, true)
    object ErrorsNoShipmentFound : PagStr("errors_no_shipment_found", R.string.errors_no_shipment_found, true)
    object ErrorsUnauthorized : PagStr("errors_unauthorized", R.string.errors_unauthorized, true)
    object ErrorsUnknown : PagStr("errors_unknown", R.string.errors_unknown, true)
    /**
     * The shipment entries are kept in alphabetical order of their keys. Keeping that order makes
     * a missing or duplicate key easy to spot.
     */
    object ShipmentAbortScan : PagStr("shipment_abort_scan", R.string.shipment_abort_scan, true)
    object ShipmentActivateTorchFailed : PagStr("shipment_activate_torch_failed", R.string.shipment_activate_torch_failed, true)
    object ShipmentAddShipmentActionDescription : PagStr("shipment_add_shipment_action_description", R.string.shipment_add_shipment_action_description, true)
    object ShipmentAllesPost : PagStr("shipment_alles_post", R.string.shipment_alles_post, true)
    object ShipmentApproximately : PagStr("shipment_approximately", R.string.shipment_approximately, true)
    object ShipmentAvisio : PagStr("shipment_avisio", R.string.shipment_avisio, true)
    object ShipmentAvisoButtonPrimary : PagStr("shipment_aviso_button_primary", R.string.shipment_aviso_button_primary, true)
    object ShipmentAvisoButtonSecondary : PagStr("shipment_aviso_button_secondary", R.string.shipment_aviso_button_secondary, true)
    object ShipmentAvisoHint : PagStr("shipment_aviso_hint", R.string.shipment_aviso_hint, true)
    /**
     * The numbered answer and question entries are separate objects. The suffix in the key, such
     * as _1 or _2, must match the resource name exactly, including the underscore before the
     * digit.
     */
    object ShipmentAvisoHintAnswer1 : PagStr("shipment_aviso_hint_answer_1", R.string.shipment_aviso_hint_answer_1, true)
    object ShipmentAvisoHintAnswer2 : PagStr("shipment_aviso_hint_answer_2", R.string.shipment_aviso_hint_answer_2, true)
    object ShipmentAvisoHintQuestion1 : PagStr("shipment_aviso_hint_question_1", R.string.shipment_aviso_hint_question_1, true)
    object ShipmentAvisoHintQuestion2 : PagStr("shipment_aviso_hint_question_2", R.string.shipment_aviso_hint_question_2, true)
    object ShipmentAvisoHintTitle : PagStr("shipment_aviso_hint_title", R.string.shipment_aviso_hint_title, true)
    object ShipmentBranch : PagStr("shipment_branch", R.string.shipment_branch, true)
    /**
     * The value is the only argument, stored in args. The order of elements in args matters if the
     * resource takes more than one argument, so keep it when adding parameters.
     */
    class ShipmentCashOnDeliveryInfo(value: String) : PagStr("shipment_cash_on_delivery_info", R.string.shipment_cash_on_delivery_info, true, value)
    /**
     * This takes the same single-argument shape as ShipmentCashOnDeliveryInfo but uses its own key
     * and resource. Passing a value to one entry does not affect the other.
     */
    class ShipmentCashOnDeliveryPaymentInfo(value: String) : PagStr("shipment_cash_on_delivery_payment_info", R.string.shipment_cash_on_delivery_payment_info, true, value)
    object ShipmentCashOnDeliveryTitle : PagStr("shipment_cash_on_delivery_title", R.string.shipment_cash_on_delivery_title, true)
    object ShipmentChooseDate : PagStr("shipment_choose_date", R.string.shipment_choose_date, true)
    object ShipmentClipboardInfo : PagStr("shipment_clipboard_info", R.string.shipment_clipboard_info, true)
    object ShipmentCurrentlyNotAvailable : PagStr("shipment_currently_not_available", R.string.shipment_currently_not_available, true)
    object ShipmentDeliveryDateUnknown : PagStr("shipment_delivery_date_unknown", R.string.shipment_delivery_date_unknown, true)
    object ShipmentDeliveryInCustoms : PagStr("shipment_delivery_in_customs", R.string.shipment_delivery_in_customs, true)
    /**
     * The last entry ends the list. A new entry needs all four constructor arguments, since the
     * constructor declares no default values.
     */
    object ShipmentDeliveryAtAddressTitle : PagStr("shipment_delivery_at_address_title", R.string.shipment_delivery_at_address_title, true)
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
    class ShipmentEventPostalCode(postalCode: String) : PagStr("shipment_event_postal_code", R.string.shipment_event_postal_code, true, postalCode)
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
    class ShipmentReadyForPickupIn(time: String) : PagStr("shipment_ready_for_pickup_in", R.string.shipment_ready_for_pickup_in, true, time)
    object ShipmentReceiveAtAddress : PagStr("shipment_receive_at_address", R.string.shipment_receive_at_address, true)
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
    class ShipmentShareContent(shipmentNumber: String, recipient: String, link: String) : PagStr("shipment_share_content", R.string.shipment_share_content, true, shipmentNumber, recipient, link)
    /**
     * The single text argument is passed through unchanged as the only format argument. An empty
     * string is still passed as an argument, not dropped.
     */
    class ShipmentShareText(text: String) : PagStr("shipment_share_text", R.string.shipment_share_text, true, text)
    object ShipmentShipment : PagStr("shipment_shipment", R.string.shipment_shipment, true)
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
    class ShipmentTimeBetween(from: String, to: String) : PagStr("shipment_time_between", R.string.shipment_time_between, true, from, to)
    /**
     * Takes only the start value, unlike ShipmentTimeBetween, so its resource must expect exactly
     * one argument.
     */
    class ShipmentTimeFrom(from: String) : PagStr("shipment_time_from", R.string.shipment_time_from, true, from)
    object ShipmentTitle : PagStr("shipment_title", R.string.shipment_title, true)
    object ShipmentTitleSaveFailed : PagStr("shipment_title_save_failed", R.string.shipment_title_save_failed, true)
    object ShipmentTitleSaved : PagStr("shipment_title_saved", R.string.shipment_title_saved, true)
    /**
     * In every entry the key string equals the name of the string resource passed beside it.
     * Renaming a resource without changing its key, or the reverse, breaks that match, and two
     * entries must never share a key. All shipment and branch entries pass true for isMultiline.
     */
    object ShipmentArrivalDatesSectionHeaderTitle : PagStr("shipment_arrival_dates_section_header_title", R.string.shipment_arrival_dates_section_header_title, true)
    object ShipmentArrivalDatesSectionSubtitle : PagStr("shipment_arrival_dates_section_subtitle", R.string.shipment_arrival_dates_section_subtitle, true)
    object ShipmentArrivalDatesSectionDots : PagStr("shipment_arrival_dates_section_dots", R.string.shipment_arrival_dates_section_dots, true)
    object ShipmentArrivalDatesSectionToday : PagStr("shipment_arrival_dates_section_today", R.string.shipment_arrival_dates_section_today, true)
    object ShipmentArrivalDatesSectionTodayDots : PagStr("shipment_arrival_dates_section_today_dots", R.string.shipment_arrival_dates_section_today_dots, true)
    object ShipmentArrivalDatesSectionThree : PagStr("shipment_arrival_dates_section_three", R.string.shipment_arrival_dates_section_three, true)
    object ShipmentArrivalDatesSectionFourSeven : PagStr("shipment_arrival_dates_section_four_seven", R.string.shipment_arrival_dates_section_four_seven, true)
    object ShipmentArrivalDatesSectionTwoSeven : PagStr("shipment_arrival_dates_section_two_seven", R.string.shipment_arrival_dates_section_two_seven, true)
    /**
     * Objects that pass no variables use the default empty array. So an object can only point at a
     * resource that needs no format arguments.
     */
    object ShipmentHistory : PagStr("shipment_history", R.string.shipment_history, true)
    object ShipmentFavouritesFilter : PagStr("shipment_favourites_filter", R.string.shipment_favourites_filter, true)
    object ShipmentAddNew : PagStr("shipment_add_new", R.string.shipment_add_new, true)
    /**
     * ShipmentToday and ShipmentTomorrow are separate from the generic Today and Tomorrow objects
     * further down. They have their own keys and resources, and they pass true for isMultiline
     * where those pass false.
     */
    object ShipmentToday : PagStr("shipment_today", R.string.shipment_today, true)
    object ShipmentTomorrow : PagStr("shipment_tomorrow", R.string.shipment_tomorrow, true)
    object ShipmentArrivedOn : PagStr("shipment_arrived_on", R.string.shipment_arrived_on, true)
    object ShipmentEnterTrackingNumber : PagStr("shipment_enter_tracking_number", R.string.shipment_enter_tracking_number, true)
    object ShipmentUserNotice : PagStr("shipment_user_notice", R.string.shipment_user_notice, true)
    object ShipmentLoggedInUserProducer : PagStr("shipment_logged_in_user_producer", R.string.shipment_logged_in_user_producer, true)
    object ShipmentUnregisteredUser : PagStr("shipment_unregistered_user", R.string.shipment_unregistered_user, true)
    object ShipmentAccountDeleted : PagStr("shipment_account_deleted", R.string.shipment_account_deleted, true)
    object ShipmentWatchState : PagStr("shipment_watch_state", R.string.shipment_watch_state, true)
    object ShipmentWatchStateInfo : PagStr("shipment_watch_state_info", R.string.shipment_watch_state_info, true)
    object ShipmentLocationWorkingTime : PagStr("shipment_location_working_time", R.string.shipment_location_working_time, true)
    object ShipmentViewLocation : PagStr("shipment_view_location", R.string.shipment_view_location, true)
    object ShipmentWeight : PagStr("shipment_weight", R.string.shipment_weight, true)
    /**
     * ShipmentWeightKg is a class, not an object, because each instance carries its own value. The
     * value is stored as the single entry of variables, so the matching resource must have exactly
     * one format placeholder. Adding a placeholder to that string means adding a constructor
     * parameter here, in the same order.
     */
    class ShipmentWeightKg(value: String) : PagStr("shipment_weight_kg", R.string.shipment_weight_kg, true, value)
    object ShipmentWillDeleteShipment : PagStr("shipment_will_delete_shipment", R.string.shipment_will_delete_shipment, true)
    object ShipmentTrackingNumber : PagStr("shipment_tracking_number", R.string.shipment_tracking_number, true)
    object ShipmentTrackingNumberPlaceholder : PagStr("shipment_tracking_number_placeholder", R.string.shipment_tracking_number_placeholder, true)
    object ShipmentAdd : PagStr("shipment_add", R.string.shipment_add, true)
    /**
     * From here the branch entries follow the same pattern: key, resource id, multiline true and
     * no arguments.
     */
    object BranchSearchByPlzOrAddress : PagStr("branch_search_by_plz_or_address", R.string.branch_search_by_plz_or_address, true)
    /**
     * The number in each BranchServiceId name appears unchanged in both its key and its resource
     * name. The entries are not in numeric order, so a new id is checked for duplicates by
     * searching, not by position.
     */
    object BranchServiceId388 : PagStr("branch_service_id388", R.string.branch_service_id388, true)
    object BranchServiceId542 : PagStr("branch_service_id542", R.string.branch_service_id542, true)
    object BranchServiceId400 : PagStr("branch_service_id400", R.string.branch_service_id400, true)
    object BranchServiceId507 : PagStr("branch_service_id507", R.string.branch_service_id507, true)
    object BranchServiceId540 : PagStr("branch_service_id540", R.string.branch_service_id540, true)
    object BranchServiceId521 : PagStr("branch_service_id521", R.string.branch_service_id521, true)
    object BranchServiceId549 : PagStr("branch_service_id549", R.string.branch_service_id549, true)
    object BranchServiceId556 : PagStr("branch_service_id556", R.string.branch_service_id556, true)
    object BranchServiceId555 : PagStr("branch_service_id555", R.string.branch_service_id555, true)
    object BranchServiceId379 : PagStr("branch_service_id379", R.string.branch_service_id379, true)
    object BranchServiceId512 : PagStr("branch_service_id512", R.string.branch_service_id512, true)
    object BranchServiceId541 : PagStr("branch_service_id541", R.string.branch_service_id541, true)
    object BranchServiceId529 : PagStr("branch_service_id529", R.string.branch_service_id529, true)
    object BranchServiceId413 : PagStr("branch_service_id413", R.string.branch_service_id413, true)
    object BranchServiceId534 : PagStr("branch_service_id534", R.string.branch_service_id534, true)
    object BranchServiceId535 : PagStr("branch_service_id535", R.string.branch_service_id535, true)
    object BranchServiceId525 : PagStr("branch_service_id525", R.string.branch_service_id525, true)
    object BranchServiceId515 : PagStr("branch_service_id515", R.string.branch_service_id515, true)
    object BranchServiceId548 : PagStr("branch_service_id548", R.string.branch_service_id548, true)
    object BranchServiceId522 : PagStr("branch_service_id522", R.string.branch_service_id522, true)
    object BranchServiceId539 : PagStr("branch_service_id539", R.string.branch_service_id539, true)
    object BranchServiceId538 : PagStr("branch_service_id538", R.string.branch_service_id538, true)
    object BranchServiceId532 : PagStr("branch_service_id532", R.string.branch_service_id532, true)
    object BranchServiceId550 : PagStr("branch_service_id550", R.string.branch_service_id550, true)
    object BranchServiceId516 : PagStr("branch_service_id516", R.string.branch_service_id516, true)
    object BranchServiceId517 : PagStr("branch_service_id517", R.string.branch_service_id517, true)
    object BranchServiceId528 : PagStr("branch_service_id528", R.string.branch_service_id528, true)
    object BranchServiceId409 : PagStr("branch_service_id409", R.string.branch_service_id409, true)
    object BranchServiceId381 : PagStr("branch_service_id381", R.string.branch_service_id381, true)
    object BranchServiceId530 : PagStr("branch_service_id530", R.string.branch_service_id530, true)
    object BranchServiceId509 : PagStr("branch_service_id509", R.string.branch_service_id509, true)
    object BranchServiceId390 : PagStr("branch_service_id390", R.string.branch_service_id390, true)
    object BranchServiceId410 : PagStr("branch_service_id410", R.string.branch_service_id410, true)
    object BranchServiceId519 : PagStr("branch_service_id519", R.string.branch_service_id519, true)
    object BranchServiceId524 : PagStr("branch_service_id524", R.string.branch_service_id524, true)
    object BranchServiceId520 : PagStr("branch_service_id520", R.string.branch_service_id520, true)
    object BranchServiceId511 : PagStr("branch_service_id511", R.string.branch_service_id511, true)
    object BranchServiceId523 : PagStr("branch_service_id523", R.string.branch_service_id523, true)
    object BranchServiceId547 : PagStr("branch_service_id547", R.string.branch_service_id547, true)
    object BranchServiceId228 : PagStr("branch_service_id228", R.string.branch_service_id228, true)
    object BranchServiceId533 : PagStr("branch_service_id533", R.string.branch_service_id533, true)
    object BranchServiceId527 : PagStr("branch_service_id527", R.string.branch_service_id527, true)
    object BranchServiceId218 : PagStr("branch_service_id218", R.string.branch_service_id218, true)
    object BranchServiceId383 : PagStr("branch_service_id383", R.string.branch_service_id383, true)
    object BranchServiceId526 : PagStr("branch_service_id526", R.string.branch_service_id526, true)
    /**
     * From here to the end, every entry passes false for isMultiline, unlike all the entries above
     * it.
     */
    object TimeHours : PagStr("time_hours", R.string.time_hours, false)
    object TimeMinutes : PagStr("time_minutes", R.string.time_minutes, false)
    /**
     * The date and time entries are objects with no variables. Any values they need are not passed
     * through the variables array of this class.
     */
    object TimeFull : PagStr("time_full", R.string.time_full, false)
    object DateFullWithoutYear : PagStr("date_full_without_year", R.string.date_full_without_year, false)
    object DateFullWithYear : PagStr("date_full_with_year", R.string.date_full_with_year, false)
    object DateTimeFull : PagStr("date_time_full", R.string.date_time_full, false)
    object DateLong : PagStr("date_long", R.string.date_long, false)
    object DateTimeLong : PagStr("date_time_long", R.string.date_time_long, false)
    object DateMedium : PagStr("date_medium", R.string.date_medium, false)
    object DateTimeMedium : PagStr("date_time_medium", R.string.date_time_medium, false)
    object DateShort : PagStr("date_short", R.string.date_short, false)
    object DateTimeShort : PagStr("date_time_short", R.string.date_time_short, false)
    object FullMonthYear : PagStr("full_month_year", R.string.full_month_year, false)
    object FullMonth : PagStr("full_month", R.string.full_month, false)
    object FullMonthTime : PagStr("full_month_time", R.string.full_month_time, false)
    /**
     * Each YesterdayPlaceholder instance carries one value as its only format argument. This
     * differs from the Yesterday object below, which has an empty variables array, so the two must
     * stay separate entries with separate keys and resources.
     */
    class YesterdayPlaceholder(value: String) : PagStr("yesterday_placeholder", R.string.yesterday_placeholder, false, value)
    /**
     * Yesterday is the argument-free counterpart of YesterdayPlaceholder, which sits just above
     * it.
     */
    object Yesterday : PagStr("yesterday", R.string.yesterday, false)
    /**
     * Like YesterdayPlaceholder, this is a class so each use supplies its own single argument. The
     * paired object Today has no arguments, and swapping one for the other changes how many format
     * values reach the string.
     */
    class TodayPlaceholder(value: String) : PagStr("today_placeholder", R.string.today_placeholder, false, value)
    /**
     * This is the one-argument form that goes with the plain Tomorrow object further down. Its key
     * and resource id follow the same snake_case name, as every entry here does.
     */
    class TomorrowPlaceholder(value: String) : PagStr("tomorrow_placeholder", R.string.tomorrow_placeholder, false, value)
    object Tomorrow : PagStr("tomorrow", R.string.tomorrow, false)
    object Weekday : PagStr("weekday", R.string.weekday, false)
    object ShipmentsNoLoginTitle : PagStr("shipments_no_login_title", R.string.shipments_no_login_title, true)
    object ShipmentsNoLoginDescription : PagStr("shipments_no_login_description", R.string.shipments_no_login_description, true)
    object ShipmentsNoLoginAction : PagStr("shipments_no_login_action", R.string.shipments_no_login_action, true)
    object ShipmentsNoTrackedTitle : PagStr("shipments_no_tracked_title", R.string.shipments_no_tracked_title, true)
    object ShipmentsNoTrackedDescription : PagStr("shipments_no_tracked_description", R.string.shipments_no_tracked_description, true)
    object ShipmentsNoTrackedAction : PagStr("shipments_no_tracked_action", R.string.shipments_no_tracked_action, true)

    companion object {

        /**
         * Resolves [pagStr] for [context]; the accessors below delegate here.
         */
        fun get(pagStr: PagStr, context: Context?): String = pagStr.get(context)

        /**
         * Retrieves a localized string for the key name [stringName]
         * @param context The context to get the string from
         * @return A user readable string
         */
        private fun getStringResourceByName(context: Context?, stringName: String): String {
            // A null context fails here with a NullPointerException. Every accessor that takes a
            // nullable Context passes it straight through, so each of them throws on null.
            val resources = context!!.resources
            // getIdentifier returns 0 when no string resource has this name, and getString(0) then
            // throws Resources.NotFoundException. The lookup uses the context's own package name,
            // so the key must belong to that package.
            val resourceId = resources!!.getIdentifier(stringName, "string", context.packageName)

            return resources.getString(resourceId)
        }

        /**
         * Wraps the URL starting at [start] in an HTML link. The URL runs up to the next whitespace,
         * without trailing sentence punctuation, and any text after it is kept outside the link.
         */
        private fun wrapUrlAt(text: String, start: Int): String {
            var end = (start until text.length).firstOrNull { text[it].isWhitespace() } ?: text.length
            while (end > start && text[end - 1] in ".,;:!?") end--
            val url = text.substring(start, end)
            return text.substring(0, start) + "<a href=\"" + url + "\">" + url + "</a>" + text.substring(end)
        }

        /**
         * Check if the given string contains any URLs and formats them using HTML
         * This allows the user to be redirected when tapping the URL in the text
         *
         * @param stringName Name of string in the strings.xml file
         * @param context The context to get the string from
         *
         * @return The fetched text, with a found URL formatted as an HTML link
         */
        fun fetchStringAndHandleUrls(stringName: String, context: Context) : String {
            // Unlike the other accessors, this one takes a non-null Context. Callers holding a
            // nullable one must assert it first, and a null then fails at the caller.
            var fetchedString = getStringResourceByName(context, stringName)

            // Format links so they are clickable
            when {
                // HTML links already exist
                fetchedString.contains("<a href=\"") -> {
                }

                // Links without HTML found
                fetchedString.contains("https://") -> {
                    // Special case: There might be an "https://" without a clickable link assigned to it
                    val urlPosition = fetchedString.indexOf("https://")
                    fetchedString = wrapUrlAt(fetchedString, urlPosition)
                }

                // HTTP links without HTML found
                fetchedString.contains("http://") -> {
                    // Special case: There might be an "http://" without a clickable link assigned to it
                    val urlPosition = fetchedString.indexOf("http://")
                    fetchedString = wrapUrlAt(fetchedString, urlPosition)
                }

                else -> fetchedString
            }

            // The result may contain HTML markup. The caller must render it as HTML, or the tags
            // show up as literal text and the link is not clickable.
            return fetchedString
        }

        fun contextGlobalBackButtonDescription(context: Context?): String {
            return getStringResourceByName(context, "context_global_back_button_description")
        }

        fun itemDetailsDeliveryStatusInDelivery(context: Context?): String {
            return getStringResourceByName(context, "item_details_delivery_status_in_delivery")
        }

        fun itemDetailsDeliveryStatusReadyForPickup(context: Context?): String {
            return getStringResourceByName(context, "item_details_delivery_status_ready_for_pickup")
        }

        fun itemDetailsDeliveryStatusWaitingForReceiver(context: Context?): String {
            return getStringResourceByName(context, "item_details_delivery_status_waiting_for_receiver")
        }

        fun itemDetailsDetails(context: Context?): String {
            return getStringResourceByName(context, "item_details_details")
        }

        fun itemDetailsReturnToOverview(context: Context?): String {
            return getStringResourceByName(context, "item_details_return_to_overview")
        }

        fun ittSuccess(context: Context?): String {
            return getStringResourceByName(context, "itt_success")
        }

        fun languageDescription(context: Context?): String {
            return getStringResourceByName(context, "language_description")
        }

        fun languageGerman(context: Context?): String {
            return getStringResourceByName(context, "language_german")
        }

        fun languageHeadline(context: Context?): String {
            return getStringResourceByName(context, "language_headline")
        }

        fun languageHeadlineHint(context: Context?): String {
            return getStringResourceByName(context, "language_headline_hint")
        }

        fun languageSelected(context: Context?): String {
            return getStringResourceByName(context, "language_selected")
        }

        fun languageSettings(context: Context?): String {
            return getStringResourceByName(context, "language_settings")
        }

        fun locationCurrentPosition(context: Context?): String {
            return getStringResourceByName(context, "location_current_position")
        }

        fun locationCurrentPositionLong(context: Context?): String {
            return getStringResourceByName(context, "location_current_position_long")
        }

        fun locationDeactivateLocationServices(context: Context?): String {
            return getStringResourceByName(context, "location_deactivate_location_services")
        }

        fun locationNoResult(context: Context?): String {
            return getStringResourceByName(context, "location_no_result")
        }

        fun locationNoResultLong(context: Context?): String {
            return getStringResourceByName(context, "location_no_result_long")
        }

        fun loginNotice(context: Context?): String {
            return getStringResourceByName(context, "login_notice")
        }

        fun myLettersArchiveLongTerm(context: Context?, first: String): String {
            // String.format uses the default locale. The resource must have exactly one format
            // specifier for the single argument; extra specifiers throw
            // MissingFormatArgumentException.
            return String.format(getStringResourceByName(context, "my_letters_archive_long_term"), first)
        }

        fun myLettersCurrentLettersPrescription(context: Context?): String {
            return getStringResourceByName(context, "my_letters_current_letters_prescription")
        }

        fun myLettersTarget(context: Context?): String {
            return getStringResourceByName(context, "my_letters_target")
        }

        fun mycreditprofileProfileSettingsError(context: Context?): String {
            return getStringResourceByName(context, "mycreditprofile_profile_settings_error")
        }

        fun notificationsSettingsDescription(context: Context?): String {
            return getStringResourceByName(context, "notifications_settings_description")
        }

        fun notificationsSettingsPush(context: Context?): String {
            return getStringResourceByName(context, "notifications_settings_push")
        }

        fun parcelLockerShareLocationText(context: Context?, first: String, second: String, third: String, fourth: String, fifth: String): String {
            // The resource's specifiers are filled in order from these five arguments. A resource
            // needing more than five throws MissingFormatArgumentException, and extra arguments
            // are ignored.
            return String.format(getStringResourceByName(context, "parcel_locker_share_location_text"), first, second, third, fourth, fifth)
        }

        fun parcelLockerShareLocationTextShort(context: Context?, first: String): String {
            // This short variant fills a single specifier and reads a different key from the
            // five-argument text above.
            return String.format(getStringResourceByName(context, "parcel_locker_share_location_text_short"), first)
        }

        fun parcellockerDeviceTimeGermany(context: Context?): String {
            return getStringResourceByName(context, "parcellocker_device_time_germany")
        }

        fun parcellockerDeviceTimeEstonia(context: Context?): String {
            return getStringResourceByName(context, "parcellocker_device_time_estonia")
        }

        fun parcellockerDeviceTimeSwitzerlandHotFix(context: Context?): String {
            return getStringResourceByName(context, "parcellocker_device_time_switzerland_hot_fix")
        }

        fun parcelstampConnectionErrorTestingEnvironment(context: Context?): String {
            // The method name and the resource key differ here: the key ends in "_test", not
            // "_testing_environment".
            return getStringResourceByName(context, "parcelstamp_connection_error_test")
        }

        // Each config accessor ends in a two-letter suffix and forwards to the object with the
        // same suffix. Adding a suffix means adding both the object and this accessor, because
        // nothing here derives one from the other.
        fun parcelstampParcelStampConfigAt(context: Context?): String = get(ParcelstampParcelStampConfigAt, context)

        fun parcelstampParcelStampConfigDe(context: Context?): String = get(ParcelstampParcelStampConfigDe, context)

        fun parcelstampParcelStampConfigDk(context: Context?): String = get(ParcelstampParcelStampConfigDk, context)

        fun parcelstampParcelStampConfigEe(context: Context?): String = get(ParcelstampParcelStampConfigEe, context)

        fun parcelstampParcelStampConfigEs(context: Context?): String = get(ParcelstampParcelStampConfigEs, context)

        fun parcelstampParcelStampConfigFi(context: Context?): String = get(ParcelstampParcelStampConfigFi, context)

        fun parcelstampParcelStampConfigFr(context: Context?): String = get(ParcelstampParcelStampConfigFr, context)

        fun parcelstampParcelStampConfigGr(context: Context?): String = get(ParcelstampParcelStampConfigGr, context)

        fun parcelstampParcelStampConfigHr(context: Context?): String = get(ParcelstampParcelStampConfigHr, context)

        fun parcelstampParcelStampConfigHu(context: Context?): String = get(ParcelstampParcelStampConfigHu, context)

        fun parcelstampParcelStampConfigIe(context: Context?): String = get(ParcelstampParcelStampConfigIe, context)

        fun parcelstampParcelStampConfigIt(context: Context?): String = get(ParcelstampParcelStampConfigIt, context)

        fun parcelstampParcelStampConfigLt(context: Context?): String = get(ParcelstampParcelStampConfigLt, context)

        fun parcelstampParcelStampConfigLu(context: Context?): String = get(ParcelstampParcelStampConfigLu, context)

        fun parcelstampParcelStampConfigLv(context: Context?): String = get(ParcelstampParcelStampConfigLv, context)

        fun parcelstampParcelStampConfigMc(context: Context?): String = get(ParcelstampParcelStampConfigMc, context)

        fun parcelstampParcelStampConfigMt(context: Context?): String = get(ParcelstampParcelStampConfigMt, context)

        fun parcelstampParcelStampConfigNl(context: Context?): String = get(ParcelstampParcelStampConfigNl, context)

        fun parcelstampParcelStampConfigPl(context: Context?): String = get(ParcelstampParcelStampConfigPl, context)

        fun parcelstampParcelStampConfigPt(context: Context?): String = get(ParcelstampParcelStampConfigPt, context)

        fun parcelstampParcelStampConfigRo(context: Context?): String = get(ParcelstampParcelStampConfigRo, context)

        fun parcelstampParcelStampConfigSe(context: Context?): String = get(ParcelstampParcelStampConfigSe, context)

        fun parcelstampParcelStampConfigSi(context: Context?): String = get(ParcelstampParcelStampConfigSi, context)

        fun parcelstampParcelStampConfigSk(context: Context?): String = get(ParcelstampParcelStampConfigSk, context)

        // Each accessor returns whatever get returns for its entry, with no extra handling of its
        // own.
        fun parcelstampParcelStampCountry(context: Context?) = get(ParcelstampParcelStampCountry, context)

        fun parcelstampParcelStampFindSize(context: Context?) = get(ParcelstampParcelStampFindSize, context)

        fun parcelstampParcelStampInfoText(context: Context?) = get(ParcelstampParcelStampInfoText, context)

        fun parcelstampParcelStampMoreInformationText(context: Context?) = get(ParcelstampParcelStampMoreInformationText, context)

        // A new ParcelstampParcelStampProductDescription is built on every call, because the three
        // arguments differ from call to call. The arguments go in the same order they are
        // received, so swapping two of them at a call site swaps them in the resulting text.
        fun parcelstampParcelStampProductDescription(context: Context?, arg0: String, arg1: String, arg2: String) = get(ParcelstampParcelStampProductDescription(arg0, arg1, arg2), context)

        fun parcelstampParcelStampRateCalculatorLink(context: Context?) = get(ParcelstampParcelStampRateCalculatorLink, context)

        fun parcelstampParcelStampRateCalculatorText(context: Context?) = get(ParcelstampParcelStampRateCalculatorText, context)

        fun parcelstampParcelStampRecipient(context: Context?) = get(ParcelstampParcelStampRecipient, context)

        fun parcelstampParcelStampShipmentHint(context: Context?) = get(ParcelstampParcelStampShipmentHint, context)

        fun parcelstampParcelStampShipper(context: Context?) = get(ParcelstampParcelStampShipper, context)

        // From here on the accessors refer to entries outside the block of entries listed above.
        // Each of those entries still has to exist as a PagStr subtype for this file to compile,
        // so removing or renaming an entry means updating its accessor here as well.
        fun parcelstampParcelStampShippingOption(context: Context?) = get(ParcelstampParcelStampShippingOption, context)

        fun parcelstampParcelStampSizeDescription(context: Context?) = get(ParcelstampParcelStampSizeDescription, context)

        fun parcelstampParcelStampSizeTitle(context: Context?) = get(ParcelstampParcelStampSizeTitle, context)

        fun parcelstampParcelStampTargetCountry(context: Context?) = get(ParcelstampParcelStampTargetCountry, context)

        // This is the second accessor that takes a format argument. Its single arg0 is wrapped
        // into a fresh ParcelstampPaymentSuccessMail on each call, in the same way as the product
        // description above.
        fun parcelstampPaymentSuccessMail(context: Context?, arg0: String) = get(ParcelstampPaymentSuccessMail(arg0), context)

        fun parcelstampRate(context: Context?) = get(ParcelstampRate, context)

        fun parcelstampRecipientBranch(context: Context?) = get(ParcelstampRecipientBranch, context)

        fun parcelstampRecipientHintAustria(context: Context?) = get(ParcelstampRecipientHintAustria, context)

        fun parcelstampRecipientHintBranch(context: Context?) = get(ParcelstampRecipientHintBranch, context)

        fun parcelstampRecipientHintOtherCountries(context: Context?) = get(ParcelstampRecipientHintOtherCountries, context)

        fun parcelstampRecipientHintSms(context: Context?) = get(ParcelstampRecipientHintSms, context)

        fun parcelstampRecipientPoBoxHint(context: Context?) = get(ParcelstampRecipientPoBoxHint, context)

        fun parcelstampRecipientPrivateAddress(context: Context?) = get(ParcelstampRecipientPrivateAddress, context)

        fun parcelstampShippingOptionMoreInformationText(context: Context?) = get(ParcelstampShippingOptionMoreInformationText, context)

        fun parcelstampStandardShipmentBold(context: Context?) = get(ParcelstampStandardShipmentBold, context)

        fun parcelstampToShipment(context: Context?) = get(ParcelstampToShipment, context)

        fun parcelstampValidTo(context: Context?) = get(ParcelstampValidTo, context)

        // The payment-type accessors are grouped together, one for each payment method name. The
        // Unknown entry is the string to show when a payment type has no dedicated text of its
        // own.
        fun paymentPaymentTypeCoupon(context: Context?) = get(PaymentPaymentTypeCoupon, context)

        fun paymentPaymentTypeDinersClub(context: Context?) = get(PaymentPaymentTypeDinersClub, context)

        fun paymentPaymentTypeEps(context: Context?) = get(PaymentPaymentTypeEps, context)

        fun paymentPaymentTypeFree(context: Context?) = get(PaymentPaymentTypeFree, context)

        fun paymentPaymentTypeMastercard(context: Context?) = get(PaymentPaymentTypeMastercard, context)

        fun paymentPaymentTypePaypal(context: Context?) = get(PaymentPaymentTypePaypal, context)

        fun paymentPaymentTypePmd(context: Context?) = get(PaymentPaymentTypePmd, context)

        fun paymentPaymentTypeShoepping(context: Context?) = get(PaymentPaymentTypeShoepping, context)

        fun paymentPaymentTypeUnknown(context: Context?) = get(PaymentPaymentTypeUnknown, context)

        fun paymentPaymentTypeVisa(context: Context?) = get(PaymentPaymentTypeVisa, context)

        fun permissionsCameraDescription(context: Context?) = get(PermissionsCameraDescription, context)

        fun permissionsCameraTitle(context: Context?) = get(PermissionsCameraTitle, context)

        fun permissionsLocationDescription(context: Context?) = get(PermissionsLocationDescription, context)

        fun permissionsLocationTitle(context: Context?) = get(PermissionsLocationTitle, context)

        fun personaldataAddAddress(context: Context?) = get(PersonaldataAddAddress, context)

        fun personaldataAddressAmbigous(context: Context?) = get(PersonaldataAddressAmbigous, context)

        fun personaldataAddressChangeHint(context: Context?) = get(PersonaldataAddressChangeHint, context)

        fun personaldataAddressConfirmationtextPrefix(context: Context?) = get(PersonaldataAddressConfirmationtextPrefix, context)

        fun personaldataAddressConfirmationtextSuffix(context: Context?) = get(PersonaldataAddressConfirmationtextSuffix, context)

        fun personaldataAddressLimitHint(context: Context?) = get(PersonaldataAddressLimitHint, context)

        fun personaldataAddressPacHint(context: Context?) = get(PersonaldataAddressPacHint, context)

        fun personaldataAddressPacHintButton(context: Context?) = get(PersonaldataAddressPacHintButton, context)

        fun personaldataChooseAddress(context: Context?) = get(PersonaldataChooseAddress, context)

        fun personaldataCity(context: Context?) = get(PersonaldataCity, context)

        fun personaldataCityPlaceholder(context: Context?) = get(PersonaldataCityPlaceholder, context)

        fun personaldataCompanyTitle(context: Context?) = get(PersonaldataCompanyTitle, context)

        // Birthdate and Birthday, and likewise PhoneNumber and TelephoneNumber below, are separate
        // entries with separate resources. Changing the text of one does not change the other.
        fun personaldataCustomerBirthdate(context: Context?) = get(PersonaldataCustomerBirthdate, context)

        fun personaldataCustomerBirthday(context: Context?) = get(PersonaldataCustomerBirthday, context)

        fun personaldataCustomerEmailAddress(context: Context?) = get(PersonaldataCustomerEmailAddress, context)

        fun personaldataCustomerNumber(context: Context?) = get(PersonaldataCustomerNumber, context)

        fun personaldataCustomerPhoneNumber(context: Context?) = get(PersonaldataCustomerPhoneNumber, context)

        fun personaldataCustomerStatus(context: Context?) = get(PersonaldataCustomerStatus, context)

        fun personaldataCustomerTelephoneNumber(context: Context?) = get(PersonaldataCustomerTelephoneNumber, context)

        fun personaldataIdentified(context: Context?) = get(PersonaldataIdentified, context)

        fun personaldataInputErrorUnknown(context: Context?) = get(PersonaldataInputErrorUnknown, context)

        fun personaldataInputInvalid(context: Context?) = get(PersonaldataInputInvalid, context)

        fun personaldataInputTooLong(context: Context?) = get(PersonaldataInputTooLong, context)

        fun personaldataInputTooShort(context: Context?) = get(PersonaldataInputTooShort, context)

        fun personaldataMainAddress(context: Context?) = get(PersonaldataMainAddress, context)

        fun personaldataMainAddressDeleteHint(context: Context?) = get(PersonaldataMainAddressDeleteHint, context)

        fun personaldataMyAddressesHeader(context: Context?) = get(PersonaldataMyAddressesHeader, context)

        fun personaldataNameAndTitle(context: Context?) = get(PersonaldataNameAndTitle, context)

        fun personaldataNoCompanyNamesAllowed(context: Context?) = get(PersonaldataNoCompanyNamesAllowed, context)

        fun personaldataNoSuitableAddress(context: Context?) = get(PersonaldataNoSuitableAddress, context)

        fun personaldataNoTitlesAllowed(context: Context?) = get(PersonaldataNoTitlesAllowed, context)

        fun personaldataNotIdentified(context: Context?) = get(PersonaldataNotIdentified, context)

        fun personaldataPersonTitle(context: Context?) = get(PersonaldataPersonTitle, context)

        fun personaldataPersonTooYoung(context: Context?) = get(PersonaldataPersonTooYoung, context)

        fun personaldataPersonalDataCompanyPlaceholder(context: Context?) = get(PersonaldataPersonalDataCompanyPlaceholder, context)

        fun personaldataPersonalDataPersonnamePlaceholder(context: Context?) = get(PersonaldataPersonalDataPersonnamePlaceholder, context)

        fun personaldataRemoveAddress(context: Context?) = get(PersonaldataRemoveAddress, context)

        fun personaldataRemoveAddressAcceptText(context: Context?) = get(PersonaldataRemoveAddressAcceptText, context)

        fun personaldataSalutationNameTitle(context: Context?) = get(PersonaldataSalutationNameTitle, context)

        fun personaldataSecondaryAddress(context: Context?) = get(PersonaldataSecondaryAddress, context)

        // Secondary addresses have a singular entry and a separate Plural entry. Choosing between
        // them is left to the caller; no count is passed in here.
        fun personaldataSecondaryAddressPlural(context: Context?) = get(PersonaldataSecondaryAddressPlural, context)

        fun personaldataShoeppingAddress(context: Context?) = get(PersonaldataShoeppingAddress, context)

        fun personaldataShoeppingBillingAddress(context: Context?) = get(PersonaldataShoeppingBillingAddress, context)

        fun personaldataZipCode(context: Context?) = get(PersonaldataZipCode, context)

        fun personaldataZipCodePlaceholder(context: Context?) = get(PersonaldataZipCodePlaceholder, context)

        fun profileAddressData(context: Context?) = get(ProfileAddressData, context)

        fun profileAdjust(context: Context?) = get(ProfileAdjust, context)

        fun profileAppSettingsTitle(context: Context?) = get(ProfileAppSettingsTitle, context)

        fun profileAreaCode(context: Context?) = get(ProfileAreaCode, context)

        fun profileChangeUserDataSuccess(context: Context?) = get(ProfileChangeUserDataSuccess, context)

        fun profileChangeUserdataIdentifiedUserActiontext(context: Context?) = get(ProfileChangeUserdataIdentifiedUserActiontext, context)

        // The accessors without a value all share the same pattern. To add a new string, declare
        // the entry inside PagStr and add a matching accessor that hands that entry to get.
        fun profileChangeUserdataIdentifiedUserInfotext(context: Context?): String {
            return get(PagStr.ProfileChangeUserdataIdentifiedUserInfotext, context)
        }

        fun profileCountry(context: Context?): String {
            return get(PagStr.ProfileCountry, context)
        }

        fun profileELetterbox(context: Context?): String {
            return get(PagStr.ProfileELetterbox, context)
        }

        fun profileEmail(context: Context?): String {
            return get(PagStr.ProfileEmail, context)
        }

        fun profileEmailPlaceholder(context: Context?): String {
            return get(PagStr.ProfileEmailPlaceholder, context)
        }

        fun profileExampleAreaCode(context: Context?): String {
            return get(PagStr.ProfileExampleAreaCode, context)
        }

        fun profileExampleBirthdate(context: Context?): String {
            return get(PagStr.ProfileExampleBirthdate, context)
        }

        fun profileExampleMobileAreaCode(context: Context?): String {
            return get(PagStr.ProfileExampleMobileAreaCode, context)
        }

        fun profileExampleMobileNumber(context: Context?): String {
            return get(PagStr.ProfileExampleMobileNumber, context)
        }

        fun profileExamplePhoneNumber(context: Context?): String {
            return get(PagStr.ProfileExamplePhoneNumber, context)
        }

        fun profileFaqText(context: Context?): String {
            return get(PagStr.ProfileFaqText, context)
        }

        fun profileFaqTitle(context: Context?): String {
            return get(PagStr.ProfileFaqTitle, context)
        }

        fun profileFeedback(context: Context?): String {
            return get(PagStr.ProfileFeedback, context)
        }

        fun profileFeedbackSubject(context: Context?): String {
            return get(PagStr.ProfileFeedbackSubject, context)
        }

        fun profileHelpAndSupport(context: Context?): String {
            return get(PagStr.ProfileHelpAndSupport, context)
        }

        fun profileHotlineText(context: Context?): String {
            return get(PagStr.ProfileHotlineText, context)
        }

        fun profileHotlineTitle(context: Context?): String {
            return get(PagStr.ProfileHotlineTitle, context)
        }

        fun profileIdentifyAlternativeInfo(context: Context?): String {
            return get(PagStr.ProfileIdentifyAlternativeInfo, context)
        }

        fun profileIdentifyAlternativeTitle(context: Context?): String {
            return get(PagStr.ProfileIdentifyAlternativeTitle, context)
        }

        fun profileIdentifyInfoText(context: Context?): String {
            return get(PagStr.ProfileIdentifyInfoText, context)
        }

        fun profileIdentifyNow(context: Context?): String {
            return get(PagStr.ProfileIdentifyNow, context)
        }

        fun profileImprint(context: Context?): String {
            return get(PagStr.ProfileImprint, context)
        }

        fun profileImprintText(context: Context?): String {
            return get(PagStr.ProfileImprintText, context)
        }

        fun profileLanguageDescription(context: Context?): String {
            return get(PagStr.ProfileLanguageDescription, context)
        }

        fun profileLanguageHeadline(context: Context?): String {
            return get(PagStr.ProfileLanguageHeadline, context)
        }

        fun profileLanguageTitle(context: Context?): String {
            return get(PagStr.ProfileLanguageTitle, context)
        }

        fun profileLicense(context: Context?): String {
            return get(PagStr.ProfileLicense, context)
        }

        fun profileLoggedIn(context: Context?): String {
            return get(PagStr.ProfileLoggedIn, context)
        }

        fun profileLogin(context: Context?): String {
            return get(PagStr.ProfileLogin, context)
        }

        fun profileMobileNumber(context: Context?): String {
            return get(PagStr.ProfileMobileNumber, context)
        }

        fun profileMyData(context: Context?): String {
            return get(PagStr.ProfileMyData, context)
        }

        fun profileMyProfileTitle(context: Context?): String {
            return get(PagStr.ProfileMyProfileTitle, context)
        }

        fun profileNotLoggedIn(context: Context?): String {
            return get(PagStr.ProfileNotLoggedIn, context)
        }

        fun profileNotifications(context: Context?): String {
            return get(PagStr.ProfileNotifications, context)
        }

        fun profileOpenTariffCalculator(context: Context?): String {
            return get(PagStr.ProfileOpenTariffCalculator, context)
        }

        fun profileParcelStamp(context: Context?): String {
            return get(PagStr.ProfileParcelStamp, context)
        }

        fun profilePersonalData(context: Context?): String {
            return get(PagStr.ProfilePersonalData, context)
        }

        fun profilePhoneNumber(context: Context?): String {
            return get(PagStr.ProfilePhoneNumber, context)
        }

        fun profilePickupServiceSubtitle(context: Context?): String {
            return get(PagStr.ProfilePickupServiceSubtitle, context)
        }

        fun profilePickupServiceTitle(context: Context?): String {
            return get(PagStr.ProfilePickupServiceTitle, context)
        }

        fun profilePrivacySettings(context: Context?): String {
            return get(PagStr.ProfilePrivacySettings, context)
        }

        fun profileReceivingOptions(context: Context?): String {
            return get(PagStr.ProfileReceivingOptions, context)
        }

        fun profileSalutation(context: Context?): String {
            return get(PagStr.ProfileSalutation, context)
        }

        fun profileSalutationDiverse(context: Context?): String {
            return get(PagStr.ProfileSalutationDiverse, context)
        }

        fun profileSalutationFemale(context: Context?): String {
            return get(PagStr.ProfileSalutationFemale, context)
        }

        fun profileSalutationMale(context: Context?): String {
            return get(PagStr.ProfileSalutationMale, context)
        }

        fun profileServices(context: Context?): String {
            return get(PagStr.ProfileServices, context)
        }

        fun profileSettings(context: Context?): String {
            return get(PagStr.ProfileSettings, context)
        }

        fun profileSignoutWarningDescription(context: Context?): String {
            return get(PagStr.ProfileSignoutWarningDescription, context)
        }

        fun profileSignoutWarningTitle(context: Context?): String {
            return get(PagStr.ProfileSignoutWarningTitle, context)
        }

        fun profileSupportText(context: Context?): String {
            return get(PagStr.ProfileSupportText, context)
        }

        fun profileSupportTitle(context: Context?): String {
            return get(PagStr.ProfileSupportTitle, context)
        }

        fun profileTariffCalculator(context: Context?): String {
            return get(PagStr.ProfileTariffCalculator, context)
        }

        fun profileTelephoneNumber(context: Context?): String {
            return get(PagStr.ProfileTelephoneNumber, context)
        }

        fun profileTitle(context: Context?): String {
            return get(PagStr.ProfileTitle, context)
        }

        fun profileTitleAfter(context: Context?): String {
            return get(PagStr.ProfileTitleAfter, context)
        }

        fun profileTitleBefore(context: Context?): String {
            return get(PagStr.ProfileTitleBefore, context)
        }

        fun profileUserNoTitle(context: Context?): String {
            return get(PagStr.ProfileUserNoTitle, context)
        }

        fun pushNotifications(context: Context?): String {
            return get(PagStr.PushNotifications, context)
        }

        fun pushNotificationsInfoText(context: Context?): String {
            return get(PagStr.PushNotificationsInfoText, context)
        }

        fun pushNotificationsToSettings(context: Context?): String {
            return get(PagStr.PushNotificationsToSettings, context)
        }

        fun pushesCollectionserviceError(context: Context?): String {
            return get(PagStr.PushesCollectionserviceError, context)
        }

        fun pushesCollectionserviceErrorTitle(context: Context?): String {
            return get(PagStr.PushesCollectionserviceErrorTitle, context)
        }

        // Unlike the plain accessors, this one builds an entry from the caller's value on each
        // call, rather than reusing a singleton. The value becomes that entry's format argument.
        fun pushesCollectionserviceSuccess(context: Context?, value: String): String {
            return get(PagStr.PushesCollectionserviceSuccess(value), context)
        }

        fun pushesCollectionserviceSuccessTitle(context: Context?): String {
            return get(PagStr.PushesCollectionserviceSuccessTitle, context)
        }

        // This builds a fresh entry around value on every call. The title accessor below takes no
        // value, because only the body text is parameterised.
        fun pushesDelivered(context: Context?, value: String): String {
            return get(PagStr.PushesDelivered(value), context)
        }

        fun pushesDeliveredTitle(context: Context?): String {
            return get(PagStr.PushesDeliveredTitle, context)
        }

        fun pushesEletter(context: Context?): String {
            return get(PagStr.PushesEletter, context)
        }

        fun pushesEletterTitle(context: Context?): String {
            return get(PagStr.PushesEletterTitle, context)
        }

        fun pushesInCustoms(context: Context?): String {
            return get(PagStr.PushesInCustoms, context)
        }

        fun pushesInCustomsTitle(context: Context?): String {
            return get(PagStr.PushesInCustomsTitle, context)
        }

        // This takes a value to fill into the in-delivery text. The matching title accessor needs
        // none.
        fun pushesInDelivery(context: Context?, value: String): String {
            return get(PagStr.PushesInDelivery(value), context)
        }

        fun pushesInDeliveryTitle(context: Context?): String {
            return get(PagStr.PushesInDeliveryTitle, context)
        }

        // The distribution text takes a value, while its title stays a plain singleton lookup.
        fun pushesInDistribution(context: Context?, value: String): String {
            return get(PagStr.PushesInDistribution(value), context)
        }

        fun pushesInDistributionTitle(context: Context?): String {
            return get(PagStr.PushesInDistributionTitle, context)
        }

        fun pushesKiamIdentificationSuccessful(context: Context?): String {
            return get(PagStr.PushesKiamIdentificationSuccessful, context)
        }

        fun pushesKiamIdentificationSuccessfulTitle(context: Context?): String {
            return get(PagStr.PushesKiamIdentificationSuccessfulTitle, context)
        }

        fun pushesKiamIdentificationUnsuccessful(context: Context?): String {
            return get(PagStr.PushesKiamIdentificationUnsuccessful, context)
        }

        fun pushesKiamIdentificationUnsuccessfulTitle(context: Context?): String {
            return get(PagStr.PushesKiamIdentificationUnsuccessfulTitle, context)
        }

        // This accessor and pushesNewShipment below refer to two separate entries. Changing one
        // does not affect the text returned by the other.
        fun pushesNewShipemt(context: Context?): String {
            return get(PagStr.PushesNewShipemt, context)
        }

        fun pushesNewShipment(context: Context?): String {
            return get(PagStr.PushesNewShipment, context)
        }

        fun pushesNewShipmentTitle(context: Context?): String {
            return get(PagStr.PushesNewShipmentTitle, context)
        }

        // Each of the three ready-for-pickup variants takes its own value and builds its own
        // entry. All three share the single title returned by pushesReadyForPickupTitle.
        fun pushesReadyForPickupBranch(context: Context?, value: String): String {
            return get(PagStr.PushesReadyForPickupBranch(value), context)
        }

        // This is the same shape as the branch variant but reads a different entry. Callers choose
        // the variant, since nothing here derives it from the value.
        fun pushesReadyForPickupPeb(context: Context?, value: String): String {
            return get(PagStr.PushesReadyForPickupPeb(value), context)
        }

        // This is the pickup-station variant. Like the others, it wraps value in a new entry
        // before the lookup.
        fun pushesReadyForPickupPickupStation(context: Context?, value: String): String {
            return get(PagStr.PushesReadyForPickupPickupStation(value), context)
        }

        fun pushesReadyForPickupTitle(context: Context?): String {
            return get(PagStr.PushesReadyForPickupTitle, context)
        }

        fun receivingoptionsAgbHint(context: Context?): String {
            return get(PagStr.ReceivingoptionsAgbHint, context)
        }

        fun receivingoptionsChangeReceivingoption(context: Context?): String {
            return get(PagStr.ReceivingoptionsChangeReceivingoption, context)
        }

        fun receivingoptionsDefaultShipmenttypes(context: Context?): String {
            return get(PagStr.ReceivingoptionsDefaultShipmenttypes, context)
        }

        fun receivingoptionsDeliverydestination(context: Context?): String {
            return get(PagStr.ReceivingoptionsDeliverydestination, context)
        }

        fun receivingoptionsDropoffAddPreferredplace(context: Context?): String {
            return get(PagStr.ReceivingoptionsDropoffAddPreferredplace, context)
        }

        fun receivingoptionsDropoffHint(context: Context?): String {
            return get(PagStr.ReceivingoptionsDropoffHint, context)
        }

        fun receivingoptionsDropoffHintWish(context: Context?): String {
            return get(PagStr.ReceivingoptionsDropoffHintWish, context)
        }

        fun receivingoptionsDropoffInfoShort(context: Context?): String {
            return get(PagStr.ReceivingoptionsDropoffInfoShort, context)
        }

        fun receivingoptionsDropoffLocationLetterbox(context: Context?): String {
            return get(PagStr.ReceivingoptionsDropoffLocationLetterbox, context)
        }

        fun receivingoptionsDropoffLocationPreferredplace(context: Context?): String {
            return get(PagStr.ReceivingoptionsDropoffLocationPreferredplace, context)
        }

        fun receivingoptionsDropoffMandatoryHint(context: Context?) = get(ReceivingoptionsDropoffMandatoryHint, context)

        fun receivingoptionsDropoffPlace(context: Context?) = get(ReceivingoptionsDropoffPlace, context)

        fun receivingoptionsDropoffShipmenttypes(context: Context?) = get(ReceivingoptionsDropoffShipmenttypes, context)

        fun receivingoptionsDropoffWishshipmenttype(context: Context?) = get(ReceivingoptionsDropoffWishshipmenttype, context)

        fun receivingoptionsFutureinfodropoffletterbox(context: Context?, letterbox: String) = get(ReceivingoptionsFutureinfodropoffletterbox(letterbox), context)

        // Only the location string is stored as the entry's single argument. The resource key and
        // fallback stay fixed for this entry.
        fun receivingoptionsFutureinfodropofflocation(context: Context?, location: String) = get(ReceivingoptionsFutureinfodropofflocation(location), context)

        // The first and second parameters are passed to the entry in the same order and land in
        // its argument array at positions 0 and 1.
        fun receivingoptionsFutureinfoneighbor(context: Context?, first: String, second: String) = get(ReceivingoptionsFutureinfoneighbor(first, second), context)

        fun receivingoptionsFutureinfonoredirection(context: Context?, value: String) = get(ReceivingoptionsFutureinfonoredirection(value), context)

        fun receivingoptionsFutureinforedirection(context: Context?, first: String, second: String) = get(ReceivingoptionsFutureinforedirection(first, second), context)

        fun receivingoptionsIdentificationRequired(context: Context?) = get(ReceivingoptionsIdentificationRequired, context)

        fun receivingoptionsInfoChangeoption(context: Context?) = get(ReceivingoptionsInfoChangeoption, context)

        fun receivingoptionsInfoOutsideaustria(context: Context?) = get(ReceivingoptionsInfoOutsideaustria, context)

        fun receivingoptionsNeighborInfoShort(context: Context?) = get(ReceivingoptionsNeighborInfoShort, context)

        fun receivingoptionsOptionDefault(context: Context?) = get(ReceivingoptionsOptionDefault, context)

        fun receivingoptionsOptionDefaultSubtitle(context: Context?) = get(ReceivingoptionsOptionDefaultSubtitle, context)

        fun receivingoptionsOptionDropoffauthorization(context: Context?) = get(ReceivingoptionsOptionDropoffauthorization, context)

        fun receivingoptionsOptionDropoffauthorizationSubtitle(context: Context?) = get(ReceivingoptionsOptionDropoffauthorizationSubtitle, context)

        fun receivingoptionsOptionRedirecttoneighbor(context: Context?) = get(ReceivingoptionsOptionRedirecttoneighbor, context)

        fun receivingoptionsOptionRedirecttoneighborSubtitle(context: Context?) = get(ReceivingoptionsOptionRedirecttoneighborSubtitle, context)

        fun receivingoptionsOptionRedirecttopost(context: Context?) = get(ReceivingoptionsOptionRedirecttopost, context)

        fun receivingoptionsOptionRedirecttopostSubtitle(context: Context?) = get(ReceivingoptionsOptionRedirecttopostSubtitle, context)

        fun receivingoptionsOrLetterbox(context: Context?) = get(ReceivingoptionsOrLetterbox, context)

        fun receivingoptionsPlaceBehindthefence(context: Context?) = get(ReceivingoptionsPlaceBehindthefence, context)

        fun receivingoptionsPlaceDefault(context: Context?) = get(ReceivingoptionsPlaceDefault, context)

        fun receivingoptionsPlaceFlexibox(context: Context?) = get(ReceivingoptionsPlaceFlexibox, context)

        fun receivingoptionsPlaceInfrontoftheapartmentdoor(context: Context?) = get(ReceivingoptionsPlaceInfrontoftheapartmentdoor, context)

        fun receivingoptionsPlaceInthecarport(context: Context?) = get(ReceivingoptionsPlaceInthecarport, context)

        fun receivingoptionsPlaceInthefrontdoor(context: Context?) = get(ReceivingoptionsPlaceInthefrontdoor, context)

        fun receivingoptionsPlaceInthegarage(context: Context?) = get(ReceivingoptionsPlaceInthegarage, context)

        fun receivingoptionsPlaceLetterbox(context: Context?) = get(ReceivingoptionsPlaceLetterbox, context)

        fun receivingoptionsPlaceOntheterrace(context: Context?) = get(ReceivingoptionsPlaceOntheterrace, context)

        fun receivingoptionsPlaceOtherlocation(context: Context?) = get(ReceivingoptionsPlaceOtherlocation, context)

        fun receivingoptionsPlacePreferredplace(context: Context?) = get(ReceivingoptionsPlacePreferredplace, context)

        fun receivingoptionsPlaceUnderonthemailbox(context: Context?) = get(ReceivingoptionsPlaceUnderonthemailbox, context)

        fun receivingoptionsPostalcodeCityHint(context: Context?) = get(ReceivingoptionsPostalcodeCityHint, context)

        fun receivingoptionsRedirectionInfoLong(context: Context?) = get(ReceivingoptionsRedirectionInfoLong, context)

        fun receivingoptionsRedirectionInfoShort(context: Context?) = get(ReceivingoptionsRedirectionInfoShort, context)

        fun receivingoptionsRedirectionShipmenttypes(context: Context?) = get(ReceivingoptionsRedirectionShipmenttypes, context)

        fun receivingoptionsSaveFail(context: Context?) = get(ReceivingoptionsSaveFail, context)

        fun receivingoptionsSaveSuccess(context: Context?) = get(ReceivingoptionsSaveSuccess, context)

        fun receivingoptionsStartDate(context: Context?) = get(ReceivingoptionsStartDate, context)

        fun receivingoptionsThreeDaysHint(context: Context?) = get(ReceivingoptionsThreeDaysHint, context)

        fun receivingoptionsUntilfurthernotice(context: Context?) = get(ReceivingoptionsUntilfurthernotice, context)

        fun receivingoptionsWarningDataequality(context: Context?) = get(ReceivingoptionsWarningDataequality, context)

        fun registrationConfirmation(context: Context?) = get(RegistrationConfirmation, context)

        fun registrationConfirmationBody(context: Context?) = get(RegistrationConfirmationBody, context)

        fun registrationConfirmationBody2(context: Context?) = get(RegistrationConfirmationBody2, context)

        fun registrationFinished(context: Context?) = get(RegistrationFinished, context)

        fun registrationFinishedBody(context: Context?) = get(RegistrationFinishedBody, context)

        fun registrationOpenEmailClient(context: Context?) = get(RegistrationOpenEmailClient, context)

        fun registrationToLogin(context: Context?) = get(RegistrationToLogin, context)

        fun releasenotesCollectionserviceDescription(context: Context?) = get(ReleasenotesCollectionserviceDescription, context)

        fun releasenotesCollectionserviceHeader(context: Context?) = get(ReleasenotesCollectionserviceHeader, context)

        fun releasenotesCollectionserviceSubhead(context: Context?) = get(ReleasenotesCollectionserviceSubhead, context)

        fun releasenotesParcelstampDescription(context: Context?) = get(ReleasenotesParcelstampDescription, context)

        fun releasenotesParcelstampHeader(context: Context?) = get(ReleasenotesParcelstampHeader, context)

        fun releasenotesParcelstampSubhead(context: Context?) = get(ReleasenotesParcelstampSubhead, context)

        fun releasenotesWatchDescription(context: Context?) = get(ReleasenotesWatchDescription, context)

        fun releasenotesWatchHeader(context: Context?) = get(ReleasenotesWatchHeader, context)

        fun releasenotesWatchSubhead(context: Context?) = get(ReleasenotesWatchSubhead, context)

        fun releasenotesWidgetDescription(context: Context?) = get(ReleasenotesWidgetDescription, context)

        fun releasenotesWidgetHeader(context: Context?) = get(ReleasenotesWidgetHeader, context)

        fun releasenotesWidgetSubhead(context: Context?) = get(ReleasenotesWidgetSubhead, context)

        fun shipmentAbortScan(context: Context?) = get(ShipmentAbortScan, context)

        fun shipmentActivateTorchFailed(context: Context?) = get(ShipmentActivateTorchFailed, context)

        fun shipmentAddShipmentActionDescription(context: Context?) = get(ShipmentAddShipmentActionDescription, context)

        fun shipmentAllesPost(context: Context?) = get(ShipmentAllesPost, context)

        fun shipmentApproximately(context: Context?) = get(ShipmentApproximately, context)

        fun shipmentAvisio(context: Context?) = get(ShipmentAvisio, context)

        fun shipmentAvisoButtonPrimary(context: Context?) = get(ShipmentAvisoButtonPrimary, context)

        fun shipmentAvisoButtonSecondary(context: Context?) = get(ShipmentAvisoButtonSecondary, context)

        fun shipmentAvisoHint(context: Context?) = get(ShipmentAvisoHint, context)

        fun shipmentAvisoHintAnswer1(context: Context?) = get(ShipmentAvisoHintAnswer1, context)

        fun shipmentAvisoHintAnswer2(context: Context?) = get(ShipmentAvisoHintAnswer2, context)

        fun shipmentAvisoHintQuestion1(context: Context?) = get(ShipmentAvisoHintQuestion1, context)

        fun shipmentAvisoHintQuestion2(context: Context?) = get(ShipmentAvisoHintQuestion2, context)

        fun shipmentAvisoHintTitle(context: Context?) = get(ShipmentAvisoHintTitle, context)

        fun shipmentBranch(context: Context?) = get(ShipmentBranch, context)

        // Parameterised wrappers create a new entry instance on every call. The value is passed
        // straight through in the position the entry's constructor gives it.
        fun shipmentCashOnDeliveryInfo(context: Context?, value: String) = get(ShipmentCashOnDeliveryInfo(value), context)

        fun shipmentCashOnDeliveryPaymentInfo(context: Context?, value: String) = get(ShipmentCashOnDeliveryPaymentInfo(value), context)

        fun shipmentCashOnDeliveryTitle(context: Context?) = get(ShipmentCashOnDeliveryTitle, context)

        fun shipmentChooseDate(context: Context?) = get(ShipmentChooseDate, context)

        fun shipmentClipboardInfo(context: Context?) = get(ShipmentClipboardInfo, context)

        fun shipmentCurrentlyNotAvailable(context: Context?) = get(ShipmentCurrentlyNotAvailable, context)

        /**
         * JvmStatic makes these companion members real static methods on PagStr for Java callers;
         * removing it would force Java code to go through PagStr.Companion.
         */
        @JvmStatic
        fun shipmentCustomsDownloadActionText(context: Context?) = get(ShipmentCustomsDownloadActionText, context)

        @JvmStatic
        fun shipmentCustomsUploadActionText(context: Context?) = get(ShipmentCustomsUploadActionText, context)

        @JvmStatic
        fun shipmentCustomsUploadWarningText(context: Context?) = get(ShipmentCustomsUploadWarningText, context)

        @JvmStatic
        fun shipmentCustomsUploadWarningTitle(context: Context?) = get(ShipmentCustomsUploadWarningTitle, context)

        @JvmStatic
        fun shipmentDateSaveError(context: Context?) = get(ShipmentDateSaveError, context)

        @JvmStatic
        fun shipmentDateSaved(context: Context?) = get(ShipmentDateSaved, context)

        @JvmStatic
        fun shipmentDefaultDeliveryTitle(context: Context?) = get(ShipmentDefaultDeliveryTitle, context)

        @JvmStatic
        fun shipmentDelayed(context: Context?) = get(ShipmentDelayed, context)

        @JvmStatic
        fun shipmentDelete(context: Context?) = get(ShipmentDelete, context)

        @JvmStatic
        fun shipmentDeleteError(context: Context?) = get(ShipmentDeleteError, context)

        @JvmStatic
        fun shipmentDeleteProgress(context: Context?) = get(ShipmentDeleteProgress, context)

        @JvmStatic
        fun shipmentDeleteSuccess(context: Context?) = get(ShipmentDeleteSuccess, context)

        @JvmStatic
        fun shipmentDelivered(context: Context?) = get(ShipmentDelivered, context)

        @JvmStatic
        fun shipmentDeliveryAtAddressTitle(context: Context?) = get(ShipmentDeliveryAtAddressTitle, context)

        @JvmStatic
        fun shipmentDeliveryDateUnknown(context: Context?) = get(ShipmentDeliveryDateUnknown, context)

        @JvmStatic
        fun shipmentDeliveryInCustoms(context: Context?) = get(ShipmentDeliveryInCustoms, context)

        @JvmStatic
        fun shipmentDesiredDate(context: Context?) = get(ShipmentDesiredDate, context)

        @JvmStatic
        fun shipmentDesiredNeighbour(context: Context?) = get(ShipmentDesiredNeighbour, context)

        @JvmStatic
        fun shipmentDesiredPlace(context: Context?) = get(ShipmentDesiredPlace, context)

        @JvmStatic
        fun shipmentDetailEventsTitle(context: Context?) = get(ShipmentDetailEventsTitle, context)

        @JvmStatic
        fun shipmentDetailTitle(context: Context?) = get(ShipmentDetailTitle, context)

        @JvmStatic
        fun shipmentDisplayMoreOptions(context: Context?) = get(ShipmentDisplayMoreOptions, context)

        @JvmStatic
        fun shipmentDropOff(context: Context?) = get(ShipmentDropOff, context)

        @JvmStatic
        fun shipmentEditName(context: Context?) = get(ShipmentEditName, context)

        @JvmStatic
        fun shipmentEditNameError(context: Context?) = get(ShipmentEditNameError, context)

        @JvmStatic
        fun shipmentEditNameSuccess(context: Context?) = get(ShipmentEditNameSuccess, context)

        @JvmStatic
        fun shipmentEmptyShipments(context: Context?) = get(ShipmentEmptyShipments, context)

        @JvmStatic
        fun shipmentEmptyShipmentsFilter(context: Context?) = get(ShipmentEmptyShipmentsFilter, context)

        @JvmStatic
        fun shipmentErrorNotFound(context: Context?) = get(ShipmentErrorNotFound, context)

        /**
         * This accessor builds a new ShipmentEventPostalCode instance per call because the postal
         * code is a per-call format argument, unlike the parameterless strings, which reuse a
         * single object.
         */
        @JvmStatic
        fun shipmentEventPostalCode(context: Context?, postalCode: String) = get(ShipmentEventPostalCode(postalCode), context)

        @JvmStatic
        fun shipmentFilterDelivered(context: Context?) = get(ShipmentFilterDelivered, context)

        @JvmStatic
        fun shipmentFilterLetters(context: Context?) = get(ShipmentFilterLetters, context)

        @JvmStatic
        fun shipmentFilterOnTour(context: Context?) = get(ShipmentFilterOnTour, context)

        @JvmStatic
        fun shipmentFilterParcels(context: Context?) = get(ShipmentFilterParcels, context)

        @JvmStatic
        fun shipmentFilterReceive(context: Context?) = get(ShipmentFilterReceive, context)

        @JvmStatic
        fun shipmentFilterShipping(context: Context?) = get(ShipmentFilterShipping, context)

        @JvmStatic
        fun shipmentGeneralLogin(context: Context?) = get(ShipmentGeneralLogin, context)

        @JvmStatic
        fun shipmentHandOver(context: Context?) = get(ShipmentHandOver, context)

        @JvmStatic
        fun shipmentHouseDoor(context: Context?) = get(ShipmentHouseDoor, context)

        @JvmStatic
        fun shipmentIdentifyNow(context: Context?) = get(ShipmentIdentifyNow, context)

        @JvmStatic
        fun shipmentImageAvailable(context: Context?) = get(ShipmentImageAvailable, context)

        @JvmStatic
        fun shipmentInDelivery(context: Context?) = get(ShipmentInDelivery, context)

        @JvmStatic
        fun shipmentInDistribution(context: Context?) = get(ShipmentInDistribution, context)

        @JvmStatic
        fun shipmentInReturn(context: Context?) = get(ShipmentInReturn, context)

        @JvmStatic
        fun shipmentInfoCollectionService(context: Context?) = get(ShipmentInfoCollectionService, context)

        @JvmStatic
        fun shipmentInfoCollectionServiceBold(context: Context?) = get(ShipmentInfoCollectionServiceBold, context)

        @JvmStatic
        fun shipmentInsertShipmentNumber(context: Context?) = get(ShipmentInsertShipmentNumber, context)

        @JvmStatic
        fun shipmentInterrupted(context: Context?) = get(ShipmentInterrupted, context)

        @JvmStatic
        fun shipmentLeave(context: Context?) = get(ShipmentLeave, context)

        @JvmStatic
        fun shipmentLetParkAtNeighborTitle(context: Context?) = get(ShipmentLetParkAtNeighborTitle, context)

        @JvmStatic
        fun shipmentLetter(context: Context?) = get(ShipmentLetter, context)

        @JvmStatic
        fun shipmentLightOff(context: Context?) = get(ShipmentLightOff, context)

        @JvmStatic
        fun shipmentLightOn(context: Context?) = get(ShipmentLightOn, context)

        @JvmStatic
        fun shipmentLocation24hOpen(context: Context?) = get(ShipmentLocation24hOpen, context)

        @JvmStatic
        fun shipmentMeasure(context: Context?) = get(ShipmentMeasure, context)

        @JvmStatic
        fun shipmentMyShipmentsTitle(context: Context?) = get(ShipmentMyShipmentsTitle, context)

        @JvmStatic
        fun shipmentNameHint(context: Context?) = get(ShipmentNameHint, context)

        @JvmStatic
        fun shipmentNewShipment(context: Context?) = get(ShipmentNewShipment, context)

        @JvmStatic
        fun shipmentNoDataInfoText(context: Context?) = get(ShipmentNoDataInfoText, context)

        @JvmStatic
        fun shipmentNotPosted(context: Context?) = get(ShipmentNotPosted, context)

        @JvmStatic
        fun shipmentNotReachable(context: Context?) = get(ShipmentNotReachable, context)

        @JvmStatic
        fun shipmentNotReachableInfo(context: Context?) = get(ShipmentNotReachableInfo, context)

        @JvmStatic
        fun shipmentNumber(context: Context?) = get(ShipmentNumber, context)

        @JvmStatic
        fun shipmentNumberInvalid(context: Context?) = get(ShipmentNumberInvalid, context)

        @JvmStatic
        fun shipmentNumberOriginal(context: Context?) = get(ShipmentNumberOriginal, context)

        @JvmStatic
        fun shipmentNumbers(context: Context?) = get(ShipmentNumbers, context)

        @JvmStatic
        fun shipmentOpenPickUpCode(context: Context?) = get(ShipmentOpenPickUpCode, context)

        @JvmStatic
        fun shipmentOptionActivate(context: Context?) = get(ShipmentOptionActivate, context)

        @JvmStatic
        fun shipmentOrderCollectionService(context: Context?) = get(ShipmentOrderCollectionService, context)

        @JvmStatic
        fun shipmentOtherPickUpLocation(context: Context?) = get(ShipmentOtherPickUpLocation, context)

        @JvmStatic
        fun shipmentOtherStorageLocation(context: Context?) = get(ShipmentOtherStorageLocation, context)

        @JvmStatic
        fun shipmentOutbound(context: Context?) = get(ShipmentOutbound, context)

        @JvmStatic
        fun shipmentParcel(context: Context?) = get(ShipmentParcel, context)

        @JvmStatic
        fun shipmentParked(context: Context?) = get(ShipmentParked, context)

        @JvmStatic
        fun shipmentPendingInformation(context: Context?) = get(ShipmentPendingInformation, context)

        @JvmStatic
        fun shipmentPickLocation(context: Context?) = get(ShipmentPickLocation, context)

        @JvmStatic
        fun shipmentPickUpCode(context: Context?) = get(ShipmentPickUpCode, context)

        @JvmStatic
        fun shipmentPickUpCodes(context: Context?) = get(ShipmentPickUpCodes, context)

        @JvmStatic
        fun shipmentPickUpDateEnd(context: Context?) = get(ShipmentPickUpDateEnd, context)

        @JvmStatic
        fun shipmentPickUpDescription(context: Context?) = get(ShipmentPickUpDescription, context)

        @JvmStatic
        fun shipmentPickUpStation(context: Context?) = get(ShipmentPickUpStation, context)

        @JvmStatic
        fun shipmentPickupInBranch(context: Context?) = get(ShipmentPickupInBranch, context)

        @JvmStatic
        fun shipmentPickupInStation(context: Context?) = get(ShipmentPickupInStation, context)

        @JvmStatic
        fun shipmentPickupcodeHintBranch(context: Context?) = get(ShipmentPickupcodeHintBranch, context)

        @JvmStatic
        fun shipmentPickupcodeHintHermesShop(context: Context?) = get(ShipmentPickupcodeHintHermesShop, context)

        @JvmStatic
        fun shipmentPickupcodeHintPackagePoint(context: Context?) = get(ShipmentPickupcodeHintPackagePoint, context)

        @JvmStatic
        fun shipmentPickupcodeHintPostPartner(context: Context?) = get(ShipmentPickupcodeHintPostPartner, context)

        @JvmStatic
        fun shipmentPlaceholderDoor(context: Context?) = get(ShipmentPlaceholderDoor, context)

        @JvmStatic
        fun shipmentPlaceholderFirstname(context: Context?) = get(ShipmentPlaceholderFirstname, context)

        @JvmStatic
        fun shipmentPlaceholderLastname(context: Context?) = get(ShipmentPlaceholderLastname, context)

        @JvmStatic
        fun shipmentPlaceholderStreet(context: Context?) = get(ShipmentPlaceholderStreet, context)

        @JvmStatic
        fun shipmentPlaceholderStreetNumber(context: Context?) = get(ShipmentPlaceholderStreetNumber, context)

        @JvmStatic
        fun shipmentPlanning(context: Context?) = get(ShipmentPlanning, context)

        @JvmStatic
        fun shipmentPostalCode(context: Context?) = get(ShipmentPostalCode, context)

        @JvmStatic
        fun shipmentProductType(context: Context?) = get(ShipmentProductType, context)

        @JvmStatic
        fun shipmentReadyForPickup(context: Context?) = get(ShipmentReadyForPickup, context)

        /**
         * Like the postal code accessor, the date is wrapped in a fresh ShipmentReadyForPickupIn
         * on each call so that the argument travels with the key into get.
         */
        @JvmStatic
        fun shipmentReadyForPickupIn(context: Context?, date: String) = get(ShipmentReadyForPickupIn(date), context)

        @JvmStatic
        fun shipmentReceiveAtAddress(context: Context?) = get(ShipmentReceiveAtAddress, context)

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

        @JvmStatic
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

        /**
         * context defaults to null, so callers may omit it; resolution for a null context is left
         * entirely to get.
         */
        fun accessibilityMandatory(context: Context? = null): String {
            return get(AccessibilityMandatory, context)
        }

        fun allespostdeInfotextPaymentDone(context: Context? = null): String {
            return get(AllespostdeInfotextPaymentDone, context)
        }

        /**
         * Accessors without arguments read a singleton key object, so repeated calls share one
         * instance and no allocation happens per call.
         */
        fun bottommenuTitleStart(context: Context?): String {
            return BottommenuTitleStart[context]
        }

        fun bottommenuTitleLocation(context: Context?): String {
            return BottommenuTitleLocation[context]
        }

        fun bottommenuTitleMenu(context: Context?): String {
            return BottommenuTitleMenu[context]
        }

        /**
         * The branchServiceId accessors differ only by the numeric suffix, which is part of the
         * resource name and must match the key object it reads.
         */
        fun branchServiceId115(context: Context?): String {
            return BranchServiceId115[context]
        }

        fun collectionserviceTimeframeError(context: Context?): String {
            return CollectionserviceTimeframeError[context]
        }

        fun collectionserviceLastUsedHeader(context: Context?): String {
            return CollectionserviceLastUsedHeader[context]
        }

        fun collectionserviceLastBooked(context: Context?): String {
            return CollectionserviceLastBooked[context]
        }

        fun collectionserviceInclTax(context: Context?): String {
            return CollectionserviceInclTax[context]
        }

        fun collectionserviceAdditionalPercentTax(context: Context?): String {
            return CollectionserviceAdditionalPercentTax[context]
        }

        fun collectionserviceBuy(context: Context?): String {
            return CollectionserviceBuy[context]
        }

        fun collectionserviceInfoText(context: Context?): String {
            return CollectionserviceInfoText[context]
        }

        fun collectionservicePickupPlace(context: Context?): String {
            return CollectionservicePickupPlace[context]
        }

        fun collectionservicePickupAddress(context: Context?): String {
            return CollectionservicePickupAddress[context]
        }

        fun collectionservicePaperInvoice(context: Context?): String {
            return CollectionservicePaperInvoice[context]
        }

        fun collectionservicePersonalHandover(context: Context?): String {
            return CollectionservicePersonalHandover[context]
        }

        fun collectionserviceOnlyInAustria(context: Context?): String {
            return CollectionserviceOnlyInAustria[context]
        }

        fun collectionserviceProductName(context: Context?): String {
            return CollectionserviceProductName[context]
        }

        fun collectionserviceChoosePlace(context: Context?): String {
            return CollectionserviceChoosePlace[context]
        }

        fun collectionservicePickupDateTitle(context: Context?): String {
            return CollectionservicePickupDateTitle[context]
        }

        fun collectionserviceCheckout(context: Context?): String {
            return CollectionserviceCheckout[context]
        }

        fun collectionserviceInvoice(context: Context?): String {
            return CollectionserviceInvoice[context]
        }

        fun collectionserviceNoPickupAddress(context: Context?): String {
            return CollectionserviceNoPickupAddress[context]
        }

        fun collectionserviceErrorNovlc(context: Context?): String {
            return CollectionserviceErrorNovlc[context]
        }

        fun collectionserviceNextDayInfo(context: Context?): String {
            return CollectionserviceNextDayInfo[context]
        }

        fun collectionserviceTitle(context: Context?): String {
            return CollectionserviceTitle[context]
        }

        fun collectionserviceBackToShipment(context: Context?): String {
            return CollectionserviceBackToShipment[context]
        }

        fun collectionserviceFivePackageInfo(context: Context?): String {
            return CollectionserviceFivePackageInfo[context]
        }

        fun collectionserviceBackToCheckout(context: Context?): String {
            return CollectionserviceBackToCheckout[context]
        }

        fun collectionserviceToCheckout(context: Context?): String {
            return CollectionserviceToCheckout[context]
        }

        fun collectionserviceTimeframe(context: Context?): String {
            return CollectionserviceTimeframe[context]
        }

        fun collectionserviceLoginHint(context: Context?): String {
            return CollectionserviceLoginHint[context]
        }

        fun collectionserviceAgbHint(context: Context?): String {
            return CollectionserviceAgbHint[context]
        }

        fun collectionserviceAgbFreeOrderHint(context: Context?): String {
            return CollectionserviceAgbFreeOrderHint[context]
        }

        fun collectionserviceOrderFreeOfCharge(context: Context?): String {
            return CollectionserviceOrderFreeOfCharge[context]
        }

        fun collectionserviceRedeemVoucher(context: Context?): String {
            return CollectionserviceRedeemVoucher[context]
        }

        fun collectionserviceBusinessUserAction(context: Context?): String {
            return CollectionserviceBusinessUserAction[context]
        }

        fun collectionserviceOrderDetails(context: Context?): String {
            return CollectionserviceOrderDetails[context]
        }

        fun collectionserviceBusinessUserHint(context: Context?): String {
            return CollectionserviceBusinessUserHint[context]
        }

        fun collectionserviceAddressSelection(context: Context?): String {
            return CollectionserviceAddressSelection[context]
        }

        fun collectionserviceBillingAddress(context: Context?): String {
            return CollectionserviceBillingAddress[context]
        }

        fun collectionserviceOtherAddress(context: Context?): String {
            return CollectionserviceOtherAddress[context]
        }

        fun collectionserviceAddressSelectionHint(context: Context?): String {
            return CollectionserviceAddressSelectionHint[context]
        }

        /**
         * Takes an argument, so each call builds a new key instance holding arg0 as its only
         * placeholder; the instance is not cached between calls.
         */
        fun collectionserviceAddressSelectionHintNew(context: Context?, arg0: String): String {
            return CollectionserviceAddressSelectionHintNew(arg0)[context]
        }

        fun collectionservicePersonalPickupNotPossible(context: Context?): String {
            return CollectionservicePersonalPickupNotPossible[context]
        }

        fun collectionserviceErrorExists(context: Context?): String {
            return CollectionserviceErrorExists[context]
        }

        /**
         * Like the other argument-taking accessors, this creates a fresh key per call so that
         * concurrent callers with different arg0 values never share placeholder state.
         */
        fun collectionservicePaymentSuccessMail(context: Context?, arg0: String): String {
            return CollectionservicePaymentSuccessMail(arg0)[context]
        }

        /**
         * This and the following branch service accessors follow the same pattern as the one
         * above; keep the suffix in the function name, the object name and the resource name
         * identical.
         */
        fun branchServiceId218(context: Context?): String {
            return BranchServiceId218[context]
        }

        fun branchServiceId228(context: Context?): String {
            return BranchServiceId228[context]
        }

        fun branchServiceId379(context: Context?): String {
            return BranchServiceId379[context]
        }

        fun branchServiceId381(context: Context?): String {
            return BranchServiceId381[context]
        }

        fun branchServiceId383(context: Context?): String {
            return BranchServiceId383[context]
        }

        fun branchServiceId388(context: Context?): String {
            return BranchServiceId388[context]
        }

        fun branchServiceId390(context: Context?): String {
            return BranchServiceId390[context]
        }

        fun branchServiceId400(context: Context?): String {
            return BranchServiceId400[context]
        }

        fun branchServiceId409(context: Context?): String {
            return BranchServiceId409[context]
        }

        fun branchServiceId410(context: Context?): String {
            return BranchServiceId410[context]
        }

        fun branchServiceId413(context: Context?): String {
            return BranchServiceId413[context]
        }

        fun branchServiceId507(context: Context?): String {
            return BranchServiceId507[context]
        }

        fun branchServiceId509(context: Context?): String {
            return BranchServiceId509[context]
        }

        fun branchServiceId511(context: Context?): String {
            return BranchServiceId511[context]
        }

        fun branchServiceId512(context: Context?): String {
            return BranchServiceId512[context]
        }

        fun branchServiceId515(context: Context?): String {
            return BranchServiceId515[context]
        }

        fun branchServiceId516(context: Context?): String {
            return BranchServiceId516[context]
        }

        fun branchServiceId517(context: Context?): String {
            return BranchServiceId517[context]
        }

        fun branchServiceId519(context: Context?): String {
            return BranchServiceId519[context]
        }

        fun branchServiceId520(context: Context?): String {
            return BranchServiceId520[context]
        }

        fun branchServiceId521(context: Context?): String {
            return BranchServiceId521[context]
        }

        fun branchServiceId522(context: Context?): String {
            return BranchServiceId522[context]
        }

        fun branchServiceId523(context: Context?): String {
            return BranchServiceId523[context]
        }

        fun branchServiceId524(context: Context?): String {
            return BranchServiceId524[context]
        }

        fun branchServiceId525(context: Context?): String {
            return BranchServiceId525[context]
        }

        fun branchServiceId526(context: Context?): String {
            return BranchServiceId526[context]
        }

        fun branchServiceId527(context: Context?): String {
            return BranchServiceId527[context]
        }

        fun branchServiceId528(context: Context?): String {
            return BranchServiceId528[context]
        }

        fun branchServiceId529(context: Context?): String {
            return BranchServiceId529[context]
        }

        fun branchServiceId530(context: Context?): String {
            return BranchServiceId530[context]
        }

        fun branchServiceId532(context: Context?): String {
            return BranchServiceId532[context]
        }

        fun branchServiceId533(context: Context?): String {
            return BranchServiceId533[context]
        }

        fun branchServiceId534(context: Context?): String {
            return BranchServiceId534[context]
        }

        fun branchServiceId535(context: Context?): String {
            return BranchServiceId535[context]
        }

        fun branchServiceId538(context: Context?): String {
            return BranchServiceId538[context]
        }

        fun branchServiceId539(context: Context?): String {
            return BranchServiceId539[context]
        }

        fun branchServiceId540(context: Context?): String {
            return BranchServiceId540[context]
        }

        fun branchServiceId541(context: Context?): String {
            return BranchServiceId541[context]
        }

        fun branchServiceId542(context: Context?): String {
            return BranchServiceId542[context]
        }

        fun branchServiceId547(context: Context?): String {
            return BranchServiceId547[context]
        }

        fun branchServiceId548(context: Context?): String {
            return BranchServiceId548[context]
        }

        fun branchServiceId549(context: Context?): String {
            return BranchServiceId549[context]
        }

        fun branchServiceId550(context: Context?): String {
            return BranchServiceId550[context]
        }

        fun branchServiceId555(context: Context?): String {
            return BranchServiceId555[context]
        }

        fun branchServiceId556(context: Context?): String {
            return BranchServiceId556[context]
        }

        /**
         * Two-placeholder accessor: arg0 and arg1 go into the placeholder array in that order, so
         * swapping them here swaps their positions in the resolved text.
         */
        fun allespostdeInfotextPaymentOpen(context: Context?, arg0: String, arg1: String): String {
            return AllespostdeInfotextPaymentOpen(arg0, arg1)[context]
        }

        fun allespostdeInfotextPaymentDue(context: Context?): String {
            return AllespostdeInfotextPaymentDue[context]
        }

        fun allespostdeTitle(context: Context?): String {
            return AllespostdeTitle[context]
        }

        fun allespostdePaymentStatus(context: Context?): String {
            return AllespostdePaymentStatus[context]
        }

        fun allespostdePaymentDueDate(context: Context?): String {
            return AllespostdePaymentDueDate[context]
        }

        fun allespostdePaymentStatusPaid(context: Context?): String {
            return AllespostdePaymentStatusPaid[context]
        }

        fun allespostdePaymentStatusOpen(context: Context?): String {
            return AllespostdePaymentStatusOpen[context]
        }

        fun allespostdePaymentStatusDue(context: Context?): String {
            return AllespostdePaymentStatusDue[context]
        }

        fun allespostdePaynow(context: Context?): String {
            return AllespostdePaynow[context]
        }

        /**
         * The function name is the entry name with a lowercase first letter. New entries follow
         * the same pattern, so call sites can be found from the resource key.
         */
        fun collectionserviceTotalPriceExclTax(context: android.content.Context?): String = CollectionserviceTotalPriceExclTax.get(context)

        fun collectionserviceTotalPriceInclTax(context: android.content.Context?): String = CollectionserviceTotalPriceInclTax.get(context)

        fun collectionserviceVoucher(context: android.content.Context?): String = CollectionserviceVoucher.get(context)

        fun collectionserviceVoucherCode(context: android.content.Context?): String = CollectionserviceVoucherCode.get(context)

        fun collectionserviceVoucherDoesNotExist(context: android.content.Context?): String = CollectionserviceVoucherDoesNotExist.get(context)

        fun collectionserviceVoucherNotEligible(context: android.content.Context?): String = CollectionserviceVoucherNotEligible.get(context)

        fun collectionserviceVoucherRedeemed(context: android.content.Context?): String = CollectionserviceVoucherRedeemed.get(context)

        fun collectionserviceVoucherRemoved(context: android.content.Context?): String = CollectionserviceVoucherRemoved.get(context)

        fun consentAgreement(context: android.content.Context?): String = ConsentAgreement.get(context)

        fun consentBodyBegin(context: android.content.Context?): String = ConsentBodyBegin.get(context)

        fun consentBodyEnd(context: android.content.Context?): String = ConsentBodyEnd.get(context)

        fun consentBulletOptimizationText(context: android.content.Context?): String = ConsentBulletOptimizationText.get(context)

        fun consentBulletOptimizationTitle(context: android.content.Context?): String = ConsentBulletOptimizationTitle.get(context)

        fun consentBulletPerformanceAndQualityText(context: android.content.Context?): String = ConsentBulletPerformanceAndQualityText.get(context)

        fun consentBulletPerformanceAndQualityTitle(context: android.content.Context?): String = ConsentBulletPerformanceAndQualityTitle.get(context)

        fun consentBulletTechnicalNecessitiesText(context: android.content.Context?): String = ConsentBulletTechnicalNecessitiesText.get(context)

        fun consentBulletTechnicalNecessitiesTitle(context: android.content.Context?): String = ConsentBulletTechnicalNecessitiesTitle.get(context)

        fun consentDataProcessingAgreement(context: android.content.Context?): String = ConsentDataProcessingAgreement.get(context)

        fun consentGivenConfirmation(context: android.content.Context?): String = ConsentGivenConfirmation.get(context)

        fun consentMapDescription(context: android.content.Context?): String = ConsentMapDescription.get(context)

        fun consentMapTitle(context: android.content.Context?): String = ConsentMapTitle.get(context)

        fun consentOpenPreferencesCenter(context: android.content.Context?): String = ConsentOpenPreferencesCenter.get(context)

        /**
         * The date and time entries here are reached the same way as every other entry. Their ids
         * come from R.string like the rest and are not built from any locale value in this file.
         */
        fun dateFull(context: android.content.Context?): String = DateFull.get(context)

        fun dateFullWithYear(context: android.content.Context?): String = DateFullWithYear.get(context)

        fun dateFullWithoutYear(context: android.content.Context?): String = DateFullWithoutYear.get(context)

        fun dateLong(context: android.content.Context?): String = DateLong.get(context)

        fun dateMedium(context: android.content.Context?): String = DateMedium.get(context)

        fun dateShort(context: android.content.Context?): String = DateShort.get(context)

        fun dateTimeFull(context: android.content.Context?): String = DateTimeFull.get(context)

        fun dateTimeLong(context: android.content.Context?): String = DateTimeLong.get(context)

        fun dateTimeMedium(context: android.content.Context?): String = DateTimeMedium.get(context)

        fun dateTimeShort(context: android.content.Context?): String = DateTimeShort.get(context)

        fun deleteuserError(context: android.content.Context?): String = DeleteuserError.get(context)

        fun deleteuserSuccess(context: android.content.Context?): String = DeleteuserSuccess.get(context)

        fun deleteuserTitle(context: android.content.Context?): String = DeleteuserTitle.get(context)

        fun ecommerceTaxFree(context: android.content.Context?): String = EcommerceTaxFree.get(context)

        /**
         * The caller's value is stored in the instance's private argument array in the order
         * given. Here that is one String at position 0.
         */
        fun ecommerceTaxRateString(context: android.content.Context?, arg0: String): String = EcommerceTaxRateString(arg0).get(context)

        fun errorsAuthorization(context: android.content.Context?): String = ErrorsAuthorization.get(context)

        fun errorsDataNotFound(context: android.content.Context?): String = ErrorsDataNotFound.get(context)

        fun errorsInvalidEmailAddress(context: android.content.Context?, arg0: String): String = ErrorsInvalidEmailAddress(arg0).get(context)

        fun errorsInvalidTrackingNumber(context: android.content.Context?, arg0: String): String = ErrorsInvalidTrackingNumber(arg0).get(context)

        fun errorsLoading(context: android.content.Context?): String = ErrorsLoading.get(context)

        fun errorsNoServerConnectionDescription(context: android.content.Context?): String = ErrorsNoServerConnectionDescription.get(context)

        fun errorsNoServerConnectionTitle(context: android.content.Context?): String = ErrorsNoServerConnectionTitle.get(context)

        fun errorsNoShipmentFound(context: android.content.Context?): String = ErrorsNoShipmentFound.get(context)

        fun errorsUnauthorized(context: android.content.Context?): String = ErrorsUnauthorized.get(context)

        fun errorsUnknown(context: android.content.Context?): String = ErrorsUnknown.get(context)

        fun featureComingSoon(context: android.content.Context?): String = FeatureComingSoon.get(context)

        fun fullMonth(context: android.content.Context?): String = FullMonth.get(context)

        fun fullMonthTime(context: android.content.Context?): String = FullMonthTime.get(context)

        fun fullMonthYear(context: android.content.Context?): String = FullMonthYear.get(context)

        fun generalAdd(context: android.content.Context?): String = GeneralAdd.get(context)

        fun generalAddress(context: android.content.Context?): String = GeneralAddress.get(context)

        fun generalAdopt(context: android.content.Context?): String = GeneralAdopt.get(context)

        fun generalAllRight(context: android.content.Context?): String = GeneralAllRight.get(context)

        fun generalAlmostDone(context: android.content.Context?): String = GeneralAlmostDone.get(context)

        fun generalAnd(context: android.content.Context?): String = GeneralAnd.get(context)

        fun generalBack(context: android.content.Context?): String = GeneralBack.get(context)

        fun generalCancel(context: android.content.Context?): String = GeneralCancel.get(context)

        fun generalChange(context: android.content.Context?): String = GeneralChange.get(context)

        fun generalChoose(context: android.content.Context?): String = GeneralChoose.get(context)

        fun generalClock(context: android.content.Context?): String = GeneralClock.get(context)

        fun generalClose(context: android.content.Context?): String = GeneralClose.get(context)

        fun generalCompactView(context: android.content.Context?): String = GeneralCompactView.get(context)

        fun generalContact(context: android.content.Context?): String = GeneralContact.get(context)

        fun generalCopyToClipboard(context: android.content.Context?): String = GeneralCopyToClipboard.get(context)

        /**
         * The two values are passed in order, arg0 then arg1, and keep that order in the
         * instance's arguments. Swapping them at a call site changes which value fills which
         * position.
         */
        fun generalDecimalRangeError(context: android.content.Context?, arg0: String, arg1: String): String = GeneralDecimalRangeError(arg0, arg1).get(context)

        fun generalDefaultView(context: android.content.Context?): String = GeneralDefaultView.get(context)

        fun generalDelete(context: android.content.Context?): String = GeneralDelete.get(context)

        fun generalDeleteAll(context: android.content.Context?): String = GeneralDeleteAll.get(context)

        fun generalDeviceNotSupported(context: android.content.Context?): String = GeneralDeviceNotSupported.get(context)

        fun generalDone(context: android.content.Context?): String = GeneralDone.get(context)

        fun generalDoor(context: android.content.Context?): String = GeneralDoor.get(context)

        fun generalEdit(context: android.content.Context?): String = GeneralEdit.get(context)

        fun generalEmailError(context: android.content.Context?, arg0: String): String = GeneralEmailError(arg0).get(context)

        fun generalEmpty(context: android.content.Context?): String = GeneralEmpty.get(context)

        fun generalErrorEmptyField(context: android.content.Context?): String = GeneralErrorEmptyField.get(context)

        fun generalFirstname(context: android.content.Context?): String = GeneralFirstname.get(context)

        fun generalFrom(context: android.content.Context?): String = GeneralFrom.get(context)

        fun generalFromMe(context: android.content.Context?): String = GeneralFromMe.get(context)

        fun generalGenericError(context: android.content.Context?): String = GeneralGenericError.get(context)

        fun generalHint(context: android.content.Context?): String = GeneralHint.get(context)

        fun generalHouseNumber(context: android.content.Context?): String = GeneralHouseNumber.get(context)

        fun generalHouseNumberStaircase(context: android.content.Context?): String = GeneralHouseNumberStaircase.get(context)

        fun generalInfo(context: android.content.Context?): String = GeneralInfo.get(context)

        fun generalLastname(context: android.content.Context?): String = GeneralLastname.get(context)

        fun generalLoadMore(context: android.content.Context?): String = GeneralLoadMore.get(context)

        fun generalLoading(context: android.content.Context?): String = GeneralLoading.get(context)

        fun generalLoggedIn(context: android.content.Context?): String = GeneralLoggedIn.get(context)

        fun generalLogout(context: android.content.Context?): String = GeneralLogout.get(context)

        fun generalManage(context: android.content.Context?): String = GeneralManage.get(context)

        fun generalMandatory(context: android.content.Context?): String = GeneralMandatory.get(context)

        fun generalMaxLengthError(context: android.content.Context?): String = GeneralMaxLengthError.get(context)

        /**
         * This argument is typed as kotlin.Number rather than String, so Int, Long or Double
         * values can be passed in without converting them first.
         */
        fun generalMaxLengthHint(context: android.content.Context?, arg0: kotlin.Number): String = GeneralMaxLengthHint(arg0).get(context)

        fun generalMoreInformation(context: android.content.Context?): String = GeneralMoreInformation.get(context)

        fun generalNext(context: android.content.Context?): String = GeneralNext.get(context)

        fun generalNoEmailPlaceholder(context: android.content.Context?): String = GeneralNoEmailPlaceholder.get(context)

        fun generalNotLoggedIn(context: android.content.Context?): String = GeneralNotLoggedIn.get(context)

        fun generalOnThe(context: android.content.Context?): String = GeneralOnThe.get(context)

        fun generalOpeningTimes(context: android.content.Context?): String = GeneralOpeningTimes.get(context)

        fun generalOr(context: android.content.Context?): String = GeneralOr.get(context)

        fun generalPaymentFailed(context: android.content.Context?): String = GeneralPaymentFailed.get(context)

        // The context parameter is nullable and is handed through unchanged. Whatever get does
        // with a null context applies to every function in this companion alike.
        fun homeGoodMorning(context: Context?): String =
            HomeGoodMorning.get(context)

        fun homeGoodDay(context: Context?): String =
            HomeGoodDay.get(context)

        fun homeGoodEvening(context: Context?): String =
            HomeGoodEvening.get(context)

        fun homeLoggedIn(context: Context?): String =
            HomeLoggedIn.get(context)

        fun homeNoPackageGuestUserText(context: Context?): String =
            HomeNoPackageGuestUserText.get(context)

        fun homeYourAccount(context: Context?): String =
            HomeYourAccount.get(context)

        fun homeLoginHint(context: Context?): String =
            HomeLoginHint.get(context)

        fun homeLoginNow(context: Context?): String =
            HomeLoginNow.get(context)

        fun homeNoShipments(context: Context?): String =
            HomeNoShipments.get(context)

        fun homeNoShipmentsAction(context: Context?): String =
            HomeNoShipmentsAction.get(context)

        fun homeNoShipmentsSummary(context: Context?): String =
            HomeNoShipmentsSummary.get(context)

        fun homeShipmentFoundClipboard(context: Context?): String =
            HomeShipmentFoundClipboard.get(context)

        fun homeSaveShipment(context: Context?): String =
            HomeSaveShipment.get(context)

        fun homeMyShipments(context: Context?): String =
            HomeMyShipments.get(context)

        fun homeELetterCardTitle(context: Context?): String =
            HomeELetterCardTitle.get(context)

        fun homeELetterCardTitleSingular(context: Context?): String =
            HomeELetterCardTitleSingular.get(context)

        fun homeELetterCardTitlePlural(context: Context?): String =
            HomeELetterCardTitlePlural.get(context)

        fun homeELetterCardDescriptionSingular(context: Context?): String =
            HomeELetterCardDescriptionSingular.get(context)

        fun homePickUpCodeCardTitle(context: Context?): String =
            HomePickUpCodeCardTitle.get(context)

        fun homePickupCodeCardTitleSingular(context: Context?): String =
            HomePickupCodeCardTitleSingular.get(context)

        fun homePickupCodeCardTitlePlural(context: Context?): String =
            HomePickupCodeCardTitlePlural.get(context)

        fun homePickUpCodeCardDescriptionSingular(context: Context?): String =
            HomePickUpCodeCardDescriptionSingular.get(context)

        fun homePickUpCodeCardAction(context: Context?): String =
            HomePickUpCodeCardAction.get(context)

        fun homePickUpCodeCardActionSingular(context: Context?): String =
            HomePickUpCodeCardActionSingular.get(context)

        fun homeTollTitle(context: Context?): String =
            HomeTollTitle.get(context)

        fun homeTollText(context: Context?): String =
            HomeTollText.get(context)

        fun homeTollButton(context: Context?): String =
            HomeTollButton.get(context)

        fun homeNoPackageButton(context: Context?): String =
            HomeNoPackageButton.get(context)

        fun homeShipmentOverviewTitle(context: Context?): String =
            HomeShipmentOverviewTitle.get(context)

        fun homeShipmentOverviewText(context: Context?): String =
            HomeShipmentOverviewText.get(context)

        fun homeShipmentPlanDeliveryTitle(context: Context?): String =
            HomeShipmentPlanDeliveryTitle.get(context)

        fun homeShipmentPlanDeliveryText(context: Context?): String =
            HomeShipmentPlanDeliveryText.get(context)

        fun homeIdentificationTitle(context: Context?): String =
            HomeIdentificationTitle.get(context)

        fun homeIdentificationDescription(context: Context?): String =
            HomeIdentificationDescription.get(context)

        fun homeIdentificationAction(context: Context?): String =
            HomeIdentificationAction.get(context)

        fun introductionWelcome(context: Context?): String =
            IntroductionWelcome.get(context)

        fun introductionLogin(context: Context?): String =
            IntroductionLogin.get(context)

        fun introductionRegister(context: Context?): String =
            IntroductionRegister.get(context)

        fun identificationIdentifyNow(context: Context?): String =
            IdentificationIdentifyNow.get(context)

        fun identificationDescription(context: Context?): String =
            IdentificationDescription.get(context)

        fun identificationAlternative(context: Context?): String =
            IdentificationAlternative.get(context)

        fun identificationIdAustriaTitle(context: Context?): String =
            IdentificationIdAustriaTitle.get(context)

        fun identificationIdAustriaSubtitle(context: Context?): String =
            IdentificationIdAustriaSubtitle.get(context)

        fun identificationIdAustriaErrorTitle(context: Context?): String =
            IdentificationIdAustriaErrorTitle.get(context)

        fun identificationIdAustriaErrorText(context: Context?): String =
            IdentificationIdAustriaErrorText.get(context)

        fun identificationIdAustriaSuccessTitle(context: Context?): String =
            IdentificationIdAustriaSuccessTitle.get(context)

        fun ixrerexBiometricTitle(context: Context?): String =
            IxrerexBiometricTitle.get(context)

        fun ixrerexBiometricText(context: Context?): String =
            IxrerexBiometricText.get(context)

        fun ixrerexAlmostThereTitle(context: Context?): String =
            IxrerexAlmostThereTitle.get(context)

        fun ixrerexErrorAlternativesTitle(context: Context?): String =
            IxrerexErrorAlternativesTitle.get(context)

        fun ixrerexErrorAlternativesText(context: Context?): String =
            IxrerexErrorAlternativesText.get(context)

        fun ixrerexIxrerexTitle(context: Context?): String =
            IxrerexIxrerexTitle.get(context)

        fun ixrerexConsent(context: Context?): String =
            IxrerexConsent.get(context)

        fun ixrerexMoreDataTitle(context: Context?): String =
            IxrerexMoreDataTitle.get(context)

        fun ixrerexMoreDataText(context: Context?): String =
            IxrerexMoreDataText.get(context)

        fun generalResults(context: Context?): String =
            GeneralResults.get(context)

        fun generalReset(context: Context?): String =
            GeneralReset.get(context)

        fun generalSettings(context: Context?): String =
            GeneralSettings.get(context)

        fun generalSaveAddress(context: Context?): String =
            GeneralSaveAddress.get(context)

        fun generalSave(context: Context?): String =
            GeneralSave.get(context)

        fun generalRedirect(context: Context?): String =
            GeneralRedirect.get(context)

        fun generalPaymentFailedText(context: Context?): String =
            GeneralPaymentFailedText.get(context)

        fun generalStreet(context: Context?): String =
            GeneralStreet.get(context)

        fun generalStreetName(context: Context?): String =
            GeneralStreetName.get(context)

        fun generalShowAll(context: Context?): String =
            GeneralShowAll.get(context)

        fun generalShowAlls(context: Context?): String =
            GeneralShowAlls.get(context)

        fun homeNewsForMe(context: Context?): String =
            HomeNewsForMe.get(context)

        fun homeMaintenanceMoreInformation(context: Context?): String =
            HomeMaintenanceMoreInformation.get(context)

        fun homeNoPackageTitle(context: Context?): String =
            HomeNoPackageTitle.get(context)

        fun homeNoPackageText(context: Context?): String =
            HomeNoPackageText.get(context)

        fun homeDiscoverPostServices(context: Context?): String =
            HomeDiscoverPostServices.get(context)

        fun homeTryOut(context: Context?): String =
            HomeTryOut.get(context)

        fun homeMyPost(context: Context?): String =
            HomeMyPost.get(context)

        fun homeGotoShipmentSearch(context: Context?): String =
            HomeGotoShipmentSearch.get(context)

        fun homeShipmentUpToDateTitle(context: Context?): String =
            HomeShipmentUpToDateTitle.get(context)

        fun homeShipmentUpToDateText(context: Context?): String =
            HomeShipmentUpToDateText.get(context)

        fun homeShipmentSearchAndAddTitle(context: Context?): String =
            HomeShipmentSearchAndAddTitle.get(context)

        fun homeShipmentSearchAndAddText(context: Context?): String =
            HomeShipmentSearchAndAddText.get(context)

        fun homeFeedbackTitle(context: Context?): String =
            HomeFeedbackTitle.get(context)

        fun homeFeedbackText(context: Context?): String =
            HomeFeedbackText.get(context)

        fun homeFeedbackButton(context: Context?): String =
            HomeFeedbackButton.get(context)

        fun homeFeedbackSubject(context: Context?): String =
            HomeFeedbackSubject.get(context)

        fun generalTryAgain(context: Context?): String =
            GeneralTryAgain.get(context)

        fun generalUnknown(context: Context?): String =
            GeneralUnknown.get(context)

        fun generalUntil(context: Context?): String =
            GeneralUntil.get(context)

        fun generalTo(context: Context?): String =
            GeneralTo.get(context)

        fun generalRetry(context: Context?): String =
            GeneralRetry.get(context)

        fun generalRefresh(context: Context?): String =
            GeneralRefresh.get(context)

        // This builds a new GeneralTimeBetween on each call and resolves it at once. Swapping arg0
        // and arg1 here would swap their places in the resulting text.
        fun generalTimeBetween(context: Context?, arg0: String, arg1: String): String =
            GeneralTimeBetween(arg0, arg1).get(context)

        // The two numbers go into args in the order given, first arg0 and then arg1. A new entry
        // is created for every call.
        fun generalRangeError(context: Context?, arg0: Number, arg1: Number): String =
            GeneralRangeError(arg0, arg1).get(context)

        // The count is wrapped in a new entry each time, since argument-carrying entries are not
        // shared like the objects above.
        fun homePickUpCodeCardDescription(context: Context?, arg0: Number): String =
            HomePickUpCodeCardDescription(arg0).get(context)

        fun homeActiveCollectionServiceCardTitle(context: Context?): String =
            HomeActiveCollectionServiceCardTitle.get(context)

        fun homeELetterCardAction(context: Context?): String =
            HomeELetterCardAction.get(context)

        fun homeELetterCardDescription(context: Context?, arg0: Number): String =
            HomeELetterCardDescription(arg0).get(context)

        fun homeActiveCollectionServiceCardDescription(context: Context?, arg0: String): String =
            HomeActiveCollectionServiceCardDescription(arg0).get(context)

        fun identificationIdAustriaSuccessText(context: Context?, arg0: String): String =
            IdentificationIdAustriaSuccessText(arg0).get(context)

        fun ixrerexAlmostThereText(context: Context?, arg0: String): String =
            IxrerexAlmostThereText(arg0).get(context)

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

        // A no-argument accessor passes a singleton object, so repeated calls reuse one instance
        // rather than building a new PagStr.
        fun onlineservicesCollectionServiceTitle(context: Context?): String = get(OnlineservicesCollectionServiceTitle, context)

        fun onlineservicesDamageReportSubtitle(context: Context?): String = get(OnlineservicesDamageReportSubtitle, context)

        fun onlineservicesDamageReportTitle(context: Context?): String = get(OnlineservicesDamageReportTitle, context)

        fun onlineservicesELetterboxSubtitle(context: Context?): String = get(OnlineservicesELetterboxSubtitle, context)

        fun onlineservicesELetterboxTitle(context: Context?): String = get(OnlineservicesELetterboxTitle, context)

        fun onlineservicesFileComplaintTitle(context: Context?): String = get(OnlineservicesFileComplaintTitle, context)

        fun onlineservicesItemInquirySubtitle(context: Context?): String = get(OnlineservicesItemInquirySubtitle, context)

        fun onlineservicesItemInquiryTitle(context: Context?): String = get(OnlineservicesItemInquiryTitle, context)

        fun onlineservicesParcelForwardingSubtitle(context: Context?): String = get(OnlineservicesParcelForwardingSubtitle, context)

        fun onlineservicesParcelForwardingTitle(context: Context?): String = get(OnlineservicesParcelForwardingTitle, context)

        fun onlineservicesParcelStampSubtitle(context: Context?): String = get(OnlineservicesParcelStampSubtitle, context)

        fun onlineservicesParcelStampTitle(context: Context?): String = get(OnlineservicesParcelStampTitle, context)

        fun onlineservicesPoBoxSubtitle(context: Context?): String = get(OnlineservicesPoBoxSubtitle, context)

        fun onlineservicesPoBoxTitle(context: Context?): String = get(OnlineservicesPoBoxTitle, context)

        fun onlineservicesPostOnlinePrintingSubtitle(context: Context?): String = get(OnlineservicesPostOnlinePrintingSubtitle, context)

        fun onlineservicesPostOnlinePrintingTitle(context: Context?): String = get(OnlineservicesPostOnlinePrintingTitle, context)

        fun onlineservicesPrintTitle(context: Context?): String = get(OnlineservicesPrintTitle, context)

        fun onlineservicesRateCalculatorSubtitle(context: Context?): String = get(OnlineservicesRateCalculatorSubtitle, context)

        fun onlineservicesRateCalculatorTitle(context: Context?): String = get(OnlineservicesRateCalculatorTitle, context)

        fun onlineservicesReceivingSectionTitle(context: Context?): String = get(OnlineservicesReceivingSectionTitle, context)

        fun onlineservicesRecommendedServices(context: Context?): String = get(OnlineservicesRecommendedServices, context)

        fun onlineservicesRedirectionsSubtitle(context: Context?): String = get(OnlineservicesRedirectionsSubtitle, context)

        fun onlineservicesRedirectionsTitle(context: Context?): String = get(OnlineservicesRedirectionsTitle, context)

        fun onlineservicesReleaseDeliveryAuthorisationSubtitle(context: Context?): String = get(OnlineservicesReleaseDeliveryAuthorisationSubtitle, context)

        fun onlineservicesReleaseDeliveryAuthorisationTitle(context: Context?): String = get(OnlineservicesReleaseDeliveryAuthorisationTitle, context)

        fun onlineservicesSendingSectionTitle(context: Context?): String = get(OnlineservicesSendingSectionTitle, context)

        fun onlineservicesTitle(context: Context?): String = get(OnlineservicesTitle, context)

        fun onlineservicesVacationHoldMailSubtitle(context: Context?): String = get(OnlineservicesVacationHoldMailSubtitle, context)

        fun onlineservicesVacationHoldMailTitle(context: Context?): String = get(OnlineservicesVacationHoldMailTitle, context)

        fun onlineservicesVacationsAbsenceTitle(context: Context?): String = get(OnlineservicesVacationsAbsenceTitle, context)
        // endregion

        // The parcelstamp accessors follow the same pattern as the onlineservices ones above. Keep
        // their names matching the object names so a search for one finds the other.
        fun parcelstampAdditionalService(context: Context?): String = get(ParcelstampAdditionalService, context)

        fun parcelstampAdditionalServicePersonal(context: Context?): String = get(ParcelstampAdditionalServicePersonal, context)

        fun parcelstampAdditionalServiceReceiverInfo(context: Context?): String = get(ParcelstampAdditionalServiceReceiverInfo, context)

        fun parcelstampAdditionalServices(context: Context?): String = get(ParcelstampAdditionalServices, context)

        fun parcelstampBusinessUserHint(context: Context?): String = get(ParcelstampBusinessUserHint, context)

        fun parcelstampCalculate(context: Context?): String = get(ParcelstampCalculate, context)

        // This entry is built per call from two values. arg0 and arg1 reach the
        // ParcelstampCheckoutTarif constructor in this order, so swapping them at a call site
        // swaps them in the result with no compile error, because both are String.
        fun parcelstampCheckoutTarif(context: Context?, arg0: String, arg1: String): String = get(ParcelstampCheckoutTarif(arg0, arg1), context)

        fun parcelstampCorrectParcelStamp(context: Context?): String = get(ParcelstampCorrectParcelStamp, context)

        fun parcelstampDeliveryOptionExpress(context: Context?): String = get(ParcelstampDeliveryOptionExpress, context)

        fun parcelstampDeliveryOptionExpressInfo(context: Context?): String = get(ParcelstampDeliveryOptionExpressInfo, context)

        fun parcelstampDeliveryOptionStandard(context: Context?): String = get(ParcelstampDeliveryOptionStandard, context)

        fun parcelstampExpiredOn(context: Context?): String = get(ParcelstampExpiredOn, context)

        // This creates a new ParcelstampExpiredOnDate on every call with the given text. The
        // caller supplies the date already formatted as a String, so no formatting happens here.
        // ParcelstampExpiredOn, just above, is the no-argument variant.
        fun parcelstampExpiredOnDate(context: Context?, arg0: String): String = get(ParcelstampExpiredOnDate(arg0), context)

        fun parcelstampExpressShipmentBold(context: Context?): String = get(ParcelstampExpressShipmentBold, context)

        fun parcelstampGetParcelSizeTitle(context: Context?): String = get(ParcelstampGetParcelSizeTitle, context)

        fun parcelstampLocation(context: Context?): String = get(ParcelstampLocation, context)

        fun parcelstampLoginHint(context: Context?): String = get(ParcelstampLoginHint, context)

        fun parcelstampMoreInformationAdditionalServices(context: Context?): String = get(ParcelstampMoreInformationAdditionalServices, context)

        fun parcelstampNewParcelStamp(context: Context?): String = get(ParcelstampNewParcelStamp, context)

        fun parcelstampOnlyInAustria(context: Context?): String = get(ParcelstampOnlyInAustria, context)

        // The size value is passed as a String, so any unit or number formatting must already be
        // applied by the caller before it reaches ParcelstampParcelMaxSize.
        fun parcelstampParcelMaxSize(context: Context?, arg0: String): String = get(ParcelstampParcelMaxSize(arg0), context)

        // The minimum-size error takes no argument, unlike ParcelstampParcelMaxSize. Its text
        // cannot include the limit value.
        fun parcelstampParcelMinSizeError(context: Context?): String = get(ParcelstampParcelMinSizeError, context)

        fun parcelstampParcelSide(context: Context?): String = get(ParcelstampParcelSide, context)

        // The first, second and third dimension labels are separate entries. Code that lists the
        // parcel sides should request them in this order to keep the labels aligned with their
        // inputs.
        fun parcelstampParcelSideFirstDimension(context: Context?): String = get(ParcelstampParcelSideFirstDimension, context)

        fun parcelstampParcelSideSecondDimension(context: Context?): String = get(ParcelstampParcelSideSecondDimension, context)

        fun parcelstampParcelSideThirdDimension(context: Context?): String = get(ParcelstampParcelSideThirdDimension, context)

        fun parcelstampParcelSizeError(context: Context?): String = get(ParcelstampParcelSizeError, context)

        fun parcelstampParcelSizeHint(context: Context?): String = get(ParcelstampParcelSizeHint, context)

        fun parcelstampParcelStamp(context: Context?): String = get(ParcelstampParcelStamp, context)

        fun parcelstampParcelStampConfigBe(context: Context?): String = get(ParcelstampParcelStampConfigBe, context)

        fun parcelstampParcelStampConfigBg(context: Context?): String = get(ParcelstampParcelStampConfigBg, context)

        fun parcelstampParcelStampConfigCy(context: Context?): String = get(ParcelstampParcelStampConfigCy, context)

        fun parcelstampParcelStampConfigCz(context: Context?): String = get(ParcelstampParcelStampConfigCz, context)

        fun shipmentUserNotice(context: Context?) = get(ShipmentUserNotice, context)

        fun shipmentWatchState(context: Context?) = get(ShipmentWatchState, context)

        @JvmStatic
        fun shipmentWeight(context: Context?) = get(ShipmentWeight, context)

        @JvmStatic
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
}
