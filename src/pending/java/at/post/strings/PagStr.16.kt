package at.post.strings

import android.content.Context
import androidx.annotation.StringRes

/**
 * Each entry pairs a string key with a bundled fallback resource ID, a numberSpecific flag and the
 * values to fill in. The key text matches the resource name of defaultRes, so renaming one without
 * the other breaks that match.
 */
sealed class PagStr(val key: String, @StringRes val defaultRes: Int, val numberSpecific: Boolean, val arguments: Array<Any>) {

    /**
     * Entries without placeholders are singletons with an empty argument array. One shared
     * instance serves every call, which works only because they hold no per-call state.
     */
    object ReceivingoptionsIdentificationRequired : PagStr("receivingoptions_identification_required", R.string.receivingoptions_identification_required, true, emptyArray())
    object ReceivingoptionsDropoffPlace : PagStr("receivingoptions_dropoff_place", R.string.receivingoptions_dropoff_place, true, emptyArray())
    object ReceivingoptionsDropoffWishshipmenttype : PagStr("receivingoptions_dropoff_wishshipmenttype", R.string.receivingoptions_dropoff_wishshipmenttype, true, emptyArray())
    object ReceivingoptionsDropoffShipmenttypes : PagStr("receivingoptions_dropoff_shipmenttypes", R.string.receivingoptions_dropoff_shipmenttypes, true, emptyArray())
    object ReceivingoptionsDropoffMandatoryHint : PagStr("receivingoptions_dropoff_mandatory_hint", R.string.receivingoptions_dropoff_mandatory_hint, true, emptyArray())
    object ReceivingoptionsStartDate : PagStr("receivingoptions_start_date", R.string.receivingoptions_start_date, true, emptyArray())
    /**
     * Entries that take values are classes, so each call builds a fresh instance holding its own
     * arguments. The array keeps the constructor order, here first and then second, which is the
     * order the values are supplied for formatting. Swapping the parameters swaps their positions
     * in the text.
     */
    class ReceivingoptionsFutureinfoneighbor(first: String, second: String) : PagStr("receivingoptions_futureinfoneighbor", R.string.receivingoptions_futureinfoneighbor, true, arrayOf(first, second))
    class ReceivingoptionsFutureinforedirection(first: String, second: String) : PagStr("receivingoptions_futureinforedirection", R.string.receivingoptions_futureinforedirection, true, arrayOf(first, second))
    /**
     * There is a single argument, so the array holds exactly one element. A string that expects
     * more values than this array supplies cannot be filled from it.
     */
    class ReceivingoptionsFutureinfonoredirection(value: String) : PagStr("receivingoptions_futureinfonoredirection", R.string.receivingoptions_futureinfonoredirection, true, arrayOf(value))
    class ReceivingoptionsFutureinfodropofflocation(location: String) : PagStr("receivingoptions_futureinfodropofflocation", R.string.receivingoptions_futureinfodropofflocation, true, arrayOf(location))
    class ReceivingoptionsFutureinfodropoffletterbox(letterbox: String) : PagStr("receivingoptions_futureinfodropoffletterbox", R.string.receivingoptions_futureinfodropoffletterbox, true, arrayOf(letterbox))

    /**
     * Each wrapper forwards one entry together with the caller's Context to get. The Context is
     * nullable in every signature, so callers can invoke these without a Context.
     */
    companion object {
        fun shipmentAllesPost(context: Context?) = get(ShipmentAllesPost, context)

        fun shipmentBranch(context: Context?) = get(ShipmentBranch, context)

        fun shipmentClipboardInfo(context: Context?) = get(ShipmentClipboardInfo, context)

        fun shipmentCashOnDeliveryTitle(context: Context?) = get(ShipmentCashOnDeliveryTitle, context)

        fun shipmentApproximately(context: Context?) = get(ShipmentApproximately, context)

        fun shipmentAbortScan(context: Context?) = get(ShipmentAbortScan, context)

        fun shipmentActivateTorchFailed(context: Context?) = get(ShipmentActivateTorchFailed, context)

        fun shipmentAddShipmentActionDescription(context: Context?) = get(ShipmentAddShipmentActionDescription, context)

        fun shipmentAvisio(context: Context?) = get(ShipmentAvisio, context)

        fun shipmentAvisoButtonPrimary(context: Context?) = get(ShipmentAvisoButtonPrimary, context)

        fun shipmentAvisoButtonSecondary(context: Context?) = get(ShipmentAvisoButtonSecondary, context)

        fun shipmentAvisoHint(context: Context?) = get(ShipmentAvisoHint, context)

        fun shipmentAvisoHintAnswer1(context: Context?) = get(ShipmentAvisoHintAnswer1, context)

        fun shipmentAvisoHintAnswer2(context: Context?) = get(ShipmentAvisoHintAnswer2, context)

        fun shipmentAvisoHintQuestion1(context: Context?) = get(ShipmentAvisoHintQuestion1, context)

        fun shipmentAvisoHintQuestion2(context: Context?) = get(ShipmentAvisoHintQuestion2, context)

        fun shipmentAvisoHintTitle(context: Context?) = get(ShipmentAvisoHintTitle, context)

        // Parameterised wrappers create a new entry instance on every call. The value is passed
        // straight through in the position the entry's constructor gives it.
        fun shipmentCashOnDeliveryInfo(context: Context?, value: String) = get(ShipmentCashOnDeliveryInfo(value), context)

        fun shipmentCashOnDeliveryPaymentInfo(context: Context?, value: String) = get(ShipmentCashOnDeliveryPaymentInfo(value), context)

        fun shipmentChooseDate(context: Context?) = get(ShipmentChooseDate, context)

        fun shipmentCurrentlyNotAvailable(context: Context?) = get(ShipmentCurrentlyNotAvailable, context)

        fun releasenotesWatchHeader(context: Context?) = get(ReleasenotesWatchHeader, context)

        fun releasenotesWatchSubhead(context: Context?) = get(ReleasenotesWatchSubhead, context)

        fun releasenotesWatchDescription(context: Context?) = get(ReleasenotesWatchDescription, context)

        fun releasenotesWidgetHeader(context: Context?) = get(ReleasenotesWidgetHeader, context)

        fun releasenotesWidgetSubhead(context: Context?) = get(ReleasenotesWidgetSubhead, context)

        fun releasenotesWidgetDescription(context: Context?) = get(ReleasenotesWidgetDescription, context)

        fun releasenotesParcelstampHeader(context: Context?) = get(ReleasenotesParcelstampHeader, context)

        fun releasenotesParcelstampSubhead(context: Context?) = get(ReleasenotesParcelstampSubhead, context)

        fun releasenotesParcelstampDescription(context: Context?) = get(ReleasenotesParcelstampDescription, context)

        fun releasenotesCollectionserviceHeader(context: Context?) = get(ReleasenotesCollectionserviceHeader, context)

        fun releasenotesCollectionserviceSubhead(context: Context?) = get(ReleasenotesCollectionserviceSubhead, context)

        fun releasenotesCollectionserviceDescription(context: Context?) = get(ReleasenotesCollectionserviceDescription, context)

        fun registrationConfirmation(context: Context?) = get(RegistrationConfirmation, context)

        fun registrationConfirmationBody(context: Context?) = get(RegistrationConfirmationBody, context)

        fun registrationConfirmationBody2(context: Context?) = get(RegistrationConfirmationBody2, context)

        fun registrationFinished(context: Context?) = get(RegistrationFinished, context)

        fun registrationFinishedBody(context: Context?) = get(RegistrationFinishedBody, context)

        fun registrationOpenEmailClient(context: Context?) = get(RegistrationOpenEmailClient, context)

        fun registrationToLogin(context: Context?) = get(RegistrationToLogin, context)

        fun receivingoptionsInfoChangeoption(context: Context?) = get(ReceivingoptionsInfoChangeoption, context)

        fun receivingoptionsInfoOutsideaustria(context: Context?) = get(ReceivingoptionsInfoOutsideaustria, context)

        fun receivingoptionsSaveSuccess(context: Context?) = get(ReceivingoptionsSaveSuccess, context)

        fun receivingoptionsSaveFail(context: Context?) = get(ReceivingoptionsSaveFail, context)

        fun receivingoptionsThreeDaysHint(context: Context?) = get(ReceivingoptionsThreeDaysHint, context)

        fun receivingoptionsUntilfurthernotice(context: Context?) = get(ReceivingoptionsUntilfurthernotice, context)

        fun receivingoptionsPostalcodeCityHint(context: Context?) = get(ReceivingoptionsPostalcodeCityHint, context)

        fun receivingoptionsIdentificationRequired(context: Context?) = get(ReceivingoptionsIdentificationRequired, context)

        fun receivingoptionsDropoffPlace(context: Context?) = get(ReceivingoptionsDropoffPlace, context)

        fun receivingoptionsPlacePreferredplace(context: Context?) = get(ReceivingoptionsPlacePreferredplace, context)

        fun receivingoptionsPlaceDefault(context: Context?) = get(ReceivingoptionsPlaceDefault, context)

        fun receivingoptionsPlaceFlexibox(context: Context?) = get(ReceivingoptionsPlaceFlexibox, context)

        fun receivingoptionsPlaceLetterbox(context: Context?) = get(ReceivingoptionsPlaceLetterbox, context)

        fun receivingoptionsPlaceUnderonthemailbox(context: Context?) = get(ReceivingoptionsPlaceUnderonthemailbox, context)

        fun receivingoptionsPlaceInthefrontdoor(context: Context?) = get(ReceivingoptionsPlaceInthefrontdoor, context)

        fun receivingoptionsPlaceOntheterrace(context: Context?) = get(ReceivingoptionsPlaceOntheterrace, context)

        fun receivingoptionsPlaceBehindthefence(context: Context?) = get(ReceivingoptionsPlaceBehindthefence, context)

        fun receivingoptionsPlaceInthecarport(context: Context?) = get(ReceivingoptionsPlaceInthecarport, context)

        fun receivingoptionsPlaceInthegarage(context: Context?) = get(ReceivingoptionsPlaceInthegarage, context)

        fun receivingoptionsPlaceInfrontoftheapartmentdoor(context: Context?) = get(ReceivingoptionsPlaceInfrontoftheapartmentdoor, context)

        fun receivingoptionsPlaceOtherlocation(context: Context?) = get(ReceivingoptionsPlaceOtherlocation, context)

        fun receivingoptionsOrLetterbox(context: Context?) = get(ReceivingoptionsOrLetterbox, context)

        fun receivingoptionsOptionDropoffauthorization(context: Context?) = get(ReceivingoptionsOptionDropoffauthorization, context)

        fun receivingoptionsOptionDropoffauthorizationSubtitle(context: Context?) = get(ReceivingoptionsOptionDropoffauthorizationSubtitle, context)

        fun receivingoptionsOptionDefault(context: Context?) = get(ReceivingoptionsOptionDefault, context)

        fun receivingoptionsOptionDefaultSubtitle(context: Context?) = get(ReceivingoptionsOptionDefaultSubtitle, context)

        fun receivingoptionsOptionRedirecttopost(context: Context?) = get(ReceivingoptionsOptionRedirecttopost, context)

        fun receivingoptionsOptionRedirecttopostSubtitle(context: Context?) = get(ReceivingoptionsOptionRedirecttopostSubtitle, context)

        fun receivingoptionsOptionRedirecttoneighbor(context: Context?) = get(ReceivingoptionsOptionRedirecttoneighbor, context)

        fun receivingoptionsOptionRedirecttoneighborSubtitle(context: Context?) = get(ReceivingoptionsOptionRedirecttoneighborSubtitle, context)

        fun receivingoptionsDropoffWishshipmenttype(context: Context?) = get(ReceivingoptionsDropoffWishshipmenttype, context)

        fun receivingoptionsDropoffShipmenttypes(context: Context?) = get(ReceivingoptionsDropoffShipmenttypes, context)

        fun receivingoptionsDropoffMandatoryHint(context: Context?) = get(ReceivingoptionsDropoffMandatoryHint, context)

        fun receivingoptionsNeighborInfoShort(context: Context?) = get(ReceivingoptionsNeighborInfoShort, context)

        fun receivingoptionsRedirectionInfoShort(context: Context?) = get(ReceivingoptionsRedirectionInfoShort, context)

        fun receivingoptionsRedirectionShipmenttypes(context: Context?) = get(ReceivingoptionsRedirectionShipmenttypes, context)

        fun receivingoptionsRedirectionInfoLong(context: Context?) = get(ReceivingoptionsRedirectionInfoLong, context)

        // The first and second parameters are passed to the entry in the same order and land in
        // its argument array at positions 0 and 1.
        fun receivingoptionsFutureinfoneighbor(context: Context?, first: String, second: String) = get(ReceivingoptionsFutureinfoneighbor(first, second), context)

        fun receivingoptionsFutureinforedirection(context: Context?, first: String, second: String) = get(ReceivingoptionsFutureinforedirection(first, second), context)

        fun receivingoptionsFutureinfonoredirection(context: Context?, value: String) = get(ReceivingoptionsFutureinfonoredirection(value), context)

        // Only the location string is stored as the entry's single argument. The resource key and
        // fallback stay fixed for this entry.
        fun receivingoptionsFutureinfodropofflocation(context: Context?, location: String) = get(ReceivingoptionsFutureinfodropofflocation(location), context)

        fun receivingoptionsFutureinfodropoffletterbox(context: Context?, letterbox: String) = get(ReceivingoptionsFutureinfodropoffletterbox(letterbox), context)

        fun receivingoptionsStartDate(context: Context?) = get(ReceivingoptionsStartDate, context)

        fun receivingoptionsWarningDataequality(context: Context?) = get(ReceivingoptionsWarningDataequality, context)
    }
}
