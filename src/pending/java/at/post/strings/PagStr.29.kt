package at.post.strings

import androidx.annotation.StringRes

/**
 * Each entry pairs a string key with the Android string resource for the same text; the key
 * spelling matches the resource name exactly, so renaming one side without the other splits them.
 * The constructor is private, so the only instances are the nested objects below and no caller can
 * build a PagStr with its own key or resource id.
 */
abstract class PagStr private constructor(val key: String, @StringRes val pagResId: Int, val useBold: Boolean, vararg val args: Any) {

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
    object ProfileELetterbox : PagStr("profile_e_letterbox", R.string.profile_e_letterbox, true)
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
    object ProfileChangeUserdataIdentifiedUserInfotext : PagStr("profile_change_userdata_identified_user_infotext", R.string.profile_change_userdata_identified_user_infotext, true)
    object ProfileCountry : PagStr("profile_country", R.string.profile_country, true)
    object ProfileEmail : PagStr("profile_email", R.string.profile_email, true)
    object ProfileEmailPlaceholder : PagStr("profile_email_placeholder", R.string.profile_email_placeholder, true)
    /**
     * The example entries hold sample values shown in the UI; they are ordinary strings here with
     * no validation attached, so changing their text does not change any input rule.
     */
    object ProfileExampleAreaCode : PagStr("profile_example_area_code", R.string.profile_example_area_code, true)
    object ProfileExampleBirthdate : PagStr("profile_example_birthdate", R.string.profile_example_birthdate, true)
    object ProfileExampleMobileAreaCode : PagStr("profile_example_mobile_area_code", R.string.profile_example_mobile_area_code, true)
    object ProfileExampleMobileNumber : PagStr("profile_example_mobile_number", R.string.profile_example_mobile_number, true)
    object ProfileExamplePhoneNumber : PagStr("profile_example_phone_number", R.string.profile_example_phone_number, true)
    object ProfileFaqText : PagStr("profile_faq_text", R.string.profile_faq_text, true)
    object ProfileFaqTitle : PagStr("profile_faq_title", R.string.profile_faq_title, true)
    object ProfileFeedback : PagStr("profile_feedback", R.string.profile_feedback, true)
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
}
