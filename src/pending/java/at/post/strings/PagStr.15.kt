package at.post.strings

import android.content.Context

/**
 * Base for every string key in this package. The constructor is private, so only types declared
 * inside this class body can extend it. Each entry carries a lookup id, an Android string
 * resource, a translation flag and optional format arguments.
 */
abstract class PagStr private constructor(
    val id: String,
    val resId: Int,
    val isTranslated: Boolean,
    vararg val params: Any
) {

    /**
     * Each object entry is a singleton that passes no trailing arguments, so its params array is
     * always empty. Only entries built with a value argument, like those used by the methods
     * taking a value, carry format arguments.
     */
    object ProfileELetterbox : PagStr(
        "profile_e_letterbox",
        R.string.profile_e_letterbox, true
    )

    object ProfileChangeUserdataIdentifiedUserInfotext : PagStr(
        "profile_change_userdata_identified_user_infotext",
        R.string.profile_change_userdata_identified_user_infotext, true
    )

    /**
     * This entry is declared on one line but is otherwise identical in form to the multi-line
     * entries, with its translation flag set to true.
     */
    object ProfileCountry : PagStr("profile_country", R.string.profile_country, true)

    object ProfileEmail : PagStr("profile_email", R.string.profile_email, true)

    object ProfileEmailPlaceholder : PagStr(
        "profile_email_placeholder",
        R.string.profile_email_placeholder, true
    )

    object ProfileExampleAreaCode : PagStr(
        "profile_example_area_code",
        R.string.profile_example_area_code, true
    )

    /**
     * This is example text shown for the birthdate field. It is looked up like any other entry and
     * has no format arguments.
     */
    object ProfileExampleBirthdate : PagStr(
        "profile_example_birthdate",
        R.string.profile_example_birthdate, true
    )

    object ProfileExampleMobileAreaCode : PagStr(
        "profile_example_mobile_area_code",
        R.string.profile_example_mobile_area_code, true
    )

    object ProfileExampleMobileNumber : PagStr(
        "profile_example_mobile_number",
        R.string.profile_example_mobile_number, true
    )

    object ProfileExamplePhoneNumber : PagStr(
        "profile_example_phone_number",
        R.string.profile_example_phone_number, true
    )

    /**
     * The FAQ text and title are separate entries, so each can change independently of the other.
     */
    object ProfileFaqText : PagStr("profile_faq_text", R.string.profile_faq_text, true)

    object ProfileFaqTitle : PagStr("profile_faq_title", R.string.profile_faq_title, true)

    object ProfileFeedback : PagStr("profile_feedback", R.string.profile_feedback, true)

    object ProfileFeedbackSubject : PagStr(
        "profile_feedback_subject",
        R.string.profile_feedback_subject, true
    )

    /**
     * Every accessor here forwards to get with one entry and the caller's context. The context is
     * nullable and is passed on unchanged, so how a null context is handled is left entirely to
     * get.
     */
    companion object {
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
    }
}
