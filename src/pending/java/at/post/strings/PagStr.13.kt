package at.post.strings

import android.content.Context

// String keys for online services and parcel stamps; the companion resolves each one to a localized string.
sealed class PagStr(
    val key: String,
    val translatableResourceId: Int,
    val translatable: Boolean,
    val arguments: Array<Any>
) {

    /**
     * Each entry repeats the same name three ways: the key string, the R.string resource, and the
     * object name. If a resource is renamed, change the key and translatableResourceId together,
     * or the key will name a different string than the one shown.
     */
    object OnlineservicesCollectionServiceTitle : PagStr(key = "onlineservices_collection_service_title", translatableResourceId = R.string.onlineservices_collection_service_title, translatable = true, arguments = arrayOf())
    /**
     * Subtitle and title entries come in pairs that share a prefix. Adding one half without the
     * other leaves the matching companion accessor with no object to pass to get.
     */
    object OnlineservicesDamageReportSubtitle : PagStr(key = "onlineservices_damage_report_subtitle", translatableResourceId = R.string.onlineservices_damage_report_subtitle, translatable = true, arguments = arrayOf())
    object OnlineservicesDamageReportTitle : PagStr(key = "onlineservices_damage_report_title", translatableResourceId = R.string.onlineservices_damage_report_title, translatable = true, arguments = arrayOf())
    object OnlineservicesELetterboxSubtitle : PagStr(key = "onlineservices_e_letterbox_subtitle", translatableResourceId = R.string.onlineservices_e_letterbox_subtitle, translatable = true, arguments = arrayOf())
    object OnlineservicesELetterboxTitle : PagStr(key = "onlineservices_e_letterbox_title", translatableResourceId = R.string.onlineservices_e_letterbox_title, translatable = true, arguments = arrayOf())
    object OnlineservicesFileComplaintTitle : PagStr(key = "onlineservices_file_complaint_title", translatableResourceId = R.string.onlineservices_file_complaint_title, translatable = true, arguments = arrayOf())
    object OnlineservicesItemInquirySubtitle : PagStr(key = "onlineservices_item_inquiry_subtitle", translatableResourceId = R.string.onlineservices_item_inquiry_subtitle, translatable = true, arguments = arrayOf())
    object OnlineservicesItemInquiryTitle : PagStr(key = "onlineservices_item_inquiry_title", translatableResourceId = R.string.onlineservices_item_inquiry_title, translatable = true, arguments = arrayOf())
    object OnlineservicesParcelForwardingSubtitle : PagStr(key = "onlineservices_parcel_forwarding_subtitle", translatableResourceId = R.string.onlineservices_parcel_forwarding_subtitle, translatable = true, arguments = arrayOf())
    object OnlineservicesParcelForwardingTitle : PagStr(key = "onlineservices_parcel_forwarding_title", translatableResourceId = R.string.onlineservices_parcel_forwarding_title, translatable = true, arguments = arrayOf())
    /**
     * Entries with no placeholders pass an empty arguments array. Only the class-based entries
     * used by the companion take constructor values.
     */
    object OnlineservicesParcelStampSubtitle : PagStr(key = "onlineservices_parcel_stamp_subtitle", translatableResourceId = R.string.onlineservices_parcel_stamp_subtitle, translatable = true, arguments = arrayOf())

    /**
     * The accessors are one-line wrappers. Each hands exactly one PagStr to get with the caller's
     * Context, so every lookup follows the same path. Context is nullable here, so how a null
     * Context is handled depends only on get.
     */
    companion object {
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

        // Each config accessor ends in a two-letter suffix and forwards to the object with the
        // same suffix. Adding a suffix means adding both the object and this accessor, because
        // nothing here derives one from the other.
        fun parcelstampParcelStampConfigAt(context: Context?): String = get(ParcelstampParcelStampConfigAt, context)

        fun parcelstampParcelStampConfigBe(context: Context?): String = get(ParcelstampParcelStampConfigBe, context)

        fun parcelstampParcelStampConfigBg(context: Context?): String = get(ParcelstampParcelStampConfigBg, context)

        fun parcelstampParcelStampConfigCy(context: Context?): String = get(ParcelstampParcelStampConfigCy, context)

        fun parcelstampParcelStampConfigCz(context: Context?): String = get(ParcelstampParcelStampConfigCz, context)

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
    }

}
