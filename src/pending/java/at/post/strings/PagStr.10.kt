package at.post.strings

/**
 * The constructor is private, so only types declared inside this class can extend it, and the set
 * of entries stays closed to this file. Each entry pairs a text key with an R.string id that uses
 * the same name, so the two must be renamed together or they will point at different strings.
 */
abstract class PagStr private constructor(
    val key: String,
    val id: Int,
    val discouraged: Boolean,
    private val arrgs: Array<out Any?>){

    /**
     * Each function here returns the text for one entry as a String and takes a nullable Context,
     * which it passes on unchanged. Entries without arguments delegate to a shared singleton.
     * Entries with arguments build a new instance on every call, so the values given are held only
     * by that instance.
     */
    companion object {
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
    }

    /**
     * Entries without arguments are singletons built with an empty array, so every call for this
     * entry shares one instance. The third argument sets discouraged to true for this entry.
     */
    object CollectionserviceTotalPriceExclTax : PagStr("collectionservice_total_price_excl_tax", R.string.collectionservice_total_price_excl_tax, true, arrayOf())
    object CollectionserviceTotalPriceInclTax : PagStr("collectionservice_total_price_incl_tax", R.string.collectionservice_total_price_incl_tax, true, arrayOf())
    object CollectionserviceVoucher : PagStr("collectionservice_voucher", R.string.collectionservice_voucher, true, arrayOf())
    object CollectionserviceVoucherCode : PagStr("collectionservice_voucher_code", R.string.collectionservice_voucher_code, true, arrayOf())
    object CollectionserviceVoucherDoesNotExist : PagStr("collectionservice_voucher_does_not_exist", R.string.collectionservice_voucher_does_not_exist, true, arrayOf())
    object CollectionserviceVoucherNotEligible : PagStr("collectionservice_voucher_not_eligible", R.string.collectionservice_voucher_not_eligible, true, arrayOf())
    object CollectionserviceVoucherRedeemed : PagStr("collectionservice_voucher_redeemed", R.string.collectionservice_voucher_redeemed, true, arrayOf())
    object CollectionserviceVoucherRemoved : PagStr("collectionservice_voucher_removed", R.string.collectionservice_voucher_removed, true, arrayOf())
    /**
     * The consent entries shown here also set discouraged to true, the same as the
     * collectionservice entries above.
     */
    object ConsentAgreement : PagStr("consent_agreement", R.string.consent_agreement, true, arrayOf())
    object ConsentBodyBegin : PagStr("consent_body_begin", R.string.consent_body_begin, true, arrayOf())
    object ConsentBodyEnd : PagStr("consent_body_end", R.string.consent_body_end, true, arrayOf())
    object ConsentBulletOptimizationText : PagStr("consent_bullet_optimization_text", R.string.consent_bullet_optimization_text, true, arrayOf())
    /**
     * Unlike the entries above it, this one sets discouraged to false. The flag is stored per
     * entry and is not derived from the key or the id.
     */
    object DateFull : PagStr("date_full", R.string.date_full, false, arrayOf())
}
