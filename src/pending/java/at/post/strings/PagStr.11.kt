package at.post.strings

import android.content.Context

// Typed entries for the app's localized strings: each one carries its key, string resource id,
// required flag and format arguments. The companion functions return the resolved text.
sealed class PagStr(val key: String, val resId: Int, required: Boolean, val args: Array<out Any?>) {

    /**
     * Every entry in this file passes true here, but the setter is private, so nothing outside the
     * class can change the flag after construction.
     */
    var required: Boolean = true
        private set

    /**
     * The constructor parameter is not a property, so the flag is copied into the backing property
     * here. Changing its default alone has no effect on entries, because this block always
     * overwrites it.
     */
    init {
        this.required = required
    }

    /**
     * Entries without format arguments are objects, so each is one shared instance. They pass a
     * fresh empty array so that args is never null for them. Each key string matches the name of
     * its resource id, and both must be renamed together.
     */
    object HomeGoodMorning : PagStr( "home_good_morning", R.string.home_good_morning, true, arrayOf())

    object HomeGoodDay : PagStr( "home_good_day", R.string.home_good_day, true, arrayOf())

    object HomeGoodEvening : PagStr( "home_good_evening", R.string.home_good_evening, true, arrayOf())

    object HomeLoggedIn : PagStr( "home_logged_in", R.string.home_logged_in, true, arrayOf())

    object HomeNoPackageGuestUserText : PagStr( "home_no_package_guest_user_text", R.string.home_no_package_guest_user_text, true, arrayOf())

    object HomeYourAccount : PagStr( "home_your_account", R.string.home_your_account, true, arrayOf())

    object HomeLoginHint : PagStr( "home_login_hint", R.string.home_login_hint, true, arrayOf())

    object HomeLoginNow : PagStr( "home_login_now", R.string.home_login_now, true, arrayOf())

    object HomeNoShipments : PagStr( "home_no_shipments", R.string.home_no_shipments, true, arrayOf())

    object HomeNoShipmentsAction : PagStr( "home_no_shipments_action", R.string.home_no_shipments_action, true, arrayOf())

    object HomeNoShipmentsSummary : PagStr( "home_no_shipments_summary", R.string.home_no_shipments_summary, true, arrayOf())

    object HomeShipmentFoundClipboard : PagStr( "home_shipment_found_clipboard", R.string.home_shipment_found_clipboard, true, arrayOf())

    object HomeSaveShipment : PagStr( "home_save_shipment", R.string.home_save_shipment, true, arrayOf())

    object HomeMyShipments : PagStr( "home_my_shipments", R.string.home_my_shipments, true, arrayOf())

    object HomeELetterCardTitle : PagStr( "home_e_letter_card_title", R.string.home_e_letter_card_title, true, arrayOf())

    object HomeELetterCardTitleSingular : PagStr( "home_e_letter_card_title_singular", R.string.home_e_letter_card_title_singular, true, arrayOf())

    object HomeELetterCardTitlePlural : PagStr( "home_e_letter_card_title_plural", R.string.home_e_letter_card_title_plural, true, arrayOf())

    object HomeELetterCardDescriptionSingular : PagStr( "home_e_letter_card_description_singular", R.string.home_e_letter_card_description_singular, true, arrayOf())

    object HomePickUpCodeCardTitle : PagStr( "home_pick_up_code_card_title", R.string.home_pick_up_code_card_title, true, arrayOf())

    object HomePickupCodeCardTitleSingular : PagStr( "home_pickup_code_card_title_singular", R.string.home_pickup_code_card_title_singular, true, arrayOf())

    object HomePickupCodeCardTitlePlural : PagStr( "home_pickup_code_card_title_plural", R.string.home_pickup_code_card_title_plural, true, arrayOf())

    object HomePickUpCodeCardDescriptionSingular : PagStr( "home_pick_up_code_card_description_singular", R.string.home_pick_up_code_card_description_singular, true, arrayOf())

    object HomePickUpCodeCardAction : PagStr( "home_pick_up_code_card_action", R.string.home_pick_up_code_card_action, true, arrayOf())

    object HomePickUpCodeCardActionSingular : PagStr( "home_pick_up_code_card_action_singular", R.string.home_pick_up_code_card_action_singular, true, arrayOf())

    object HomeTollTitle : PagStr( "home_toll_title", R.string.home_toll_title, true, arrayOf())

    object HomeTollText : PagStr( "home_toll_text", R.string.home_toll_text, true, arrayOf())

    object HomeTollButton : PagStr( "home_toll_button", R.string.home_toll_button, true, arrayOf())

    object HomeNoPackageButton : PagStr( "home_no_package_button", R.string.home_no_package_button, true, arrayOf())

    object HomeShipmentOverviewTitle : PagStr( "home_shipment_overview_title", R.string.home_shipment_overview_title, true, arrayOf())

    object HomeShipmentOverviewText : PagStr( "home_shipment_overview_text", R.string.home_shipment_overview_text, true, arrayOf())

    object HomeShipmentPlanDeliveryTitle : PagStr( "home_shipment_plan_delivery_title", R.string.home_shipment_plan_delivery_title, true, arrayOf())

    object HomeShipmentPlanDeliveryText : PagStr( "home_shipment_plan_delivery_text", R.string.home_shipment_plan_delivery_text, true, arrayOf())

    object HomeIdentificationTitle : PagStr( "home_identification_title", R.string.home_identification_title, true, arrayOf())

    object HomeIdentificationDescription : PagStr( "home_identification_description", R.string.home_identification_description, true, arrayOf())

    object HomeIdentificationAction : PagStr( "home_identification_action", R.string.home_identification_action, true, arrayOf())

    object IntroductionWelcome : PagStr( "introduction_welcome", R.string.introduction_welcome, true, arrayOf())

    object IntroductionLogin : PagStr( "introduction_login", R.string.introduction_login, true, arrayOf())

    object IntroductionRegister : PagStr( "introduction_register", R.string.introduction_register, true, arrayOf())

    object IdentificationIdentifyNow : PagStr( "identification_identify_now", R.string.identification_identify_now, true, arrayOf())

    object IdentificationDescription : PagStr( "identification_description", R.string.identification_description, true, arrayOf())

    object IdentificationAlternative : PagStr( "identification_alternative", R.string.identification_alternative, true, arrayOf())

    object IdentificationIdAustriaTitle : PagStr( "identification_id_austria_title", R.string.identification_id_austria_title, true, arrayOf())

    object IdentificationIdAustriaSubtitle : PagStr( "identification_id_austria_subtitle", R.string.identification_id_austria_subtitle, true, arrayOf())

    object IdentificationIdAustriaErrorTitle : PagStr( "identification_id_austria_error_title", R.string.identification_id_austria_error_title, true, arrayOf())

    object IdentificationIdAustriaErrorText : PagStr( "identification_id_austria_error_text", R.string.identification_id_austria_error_text, true, arrayOf())

    object IdentificationIdAustriaSuccessTitle : PagStr( "identification_id_austria_success_title", R.string.identification_id_austria_success_title, true, arrayOf())

    object IxrerexBiometricTitle : PagStr( "ixrerex_biometric_title", R.string.ixrerex_biometric_title, true, arrayOf())

    object IxrerexBiometricText : PagStr( "ixrerex_biometric_text", R.string.ixrerex_biometric_text, true, arrayOf())

    object IxrerexAlmostThereTitle : PagStr( "ixrerex_almost_there_title", R.string.ixrerex_almost_there_title, true, arrayOf())

    object IxrerexErrorAlternativesTitle : PagStr( "ixrerex_error_alternatives_title", R.string.ixrerex_error_alternatives_title, true, arrayOf())

    object IxrerexErrorAlternativesText : PagStr( "ixrerex_error_alternatives_text", R.string.ixrerex_error_alternatives_text, true, arrayOf())

    object IxrerexIxrerexTitle : PagStr( "ixrerex_ixrerex_title", R.string.ixrerex_ixrerex_title, true, arrayOf())

    object IxrerexConsent : PagStr( "ixrerex_consent", R.string.ixrerex_consent, true, arrayOf())

    object IxrerexMoreDataTitle : PagStr( "ixrerex_more_data_title", R.string.ixrerex_more_data_title, true, arrayOf())

    object IxrerexMoreDataText : PagStr( "ixrerex_more_data_text", R.string.ixrerex_more_data_text, true, arrayOf())

    object GeneralResults : PagStr( "general_results", R.string.general_results, true, arrayOf())

    object GeneralReset : PagStr( "general_reset", R.string.general_reset, true, arrayOf())

    object GeneralSettings : PagStr( "general_settings", R.string.general_settings, true, arrayOf())

    object GeneralSaveAddress : PagStr( "general_save_address", R.string.general_save_address, true, arrayOf())

    object GeneralSave : PagStr( "general_save", R.string.general_save, true, arrayOf())

    object GeneralRedirect : PagStr( "general_redirect", R.string.general_redirect, true, arrayOf())

    object GeneralPaymentFailedText : PagStr( "general_payment_failed_text", R.string.general_payment_failed_text, true, arrayOf())

    object GeneralStreet : PagStr( "general_street", R.string.general_street, true, arrayOf())

    object GeneralStreetName : PagStr( "general_street_name", R.string.general_street_name, true, arrayOf())

    object GeneralShowAll : PagStr( "general_show_all", R.string.general_show_all, true, arrayOf())

    object GeneralShowAlls : PagStr( "general_show_alls", R.string.general_show_alls, true, arrayOf())

    object HomeNewsForMe : PagStr( "home_news_for_me", R.string.home_news_for_me, true, arrayOf())

    object HomeMaintenanceMoreInformation : PagStr( "home_maintenance_more_information", R.string.home_maintenance_more_information, true, arrayOf())

    object HomeNoPackageTitle : PagStr( "home_no_package_title", R.string.home_no_package_title, true, arrayOf())

    object HomeNoPackageText : PagStr( "home_no_package_text", R.string.home_no_package_text, true, arrayOf())

    object HomeDiscoverPostServices : PagStr( "home_discover_post_services", R.string.home_discover_post_services, true, arrayOf())

    object HomeTryOut : PagStr( "home_try_out", R.string.home_try_out, true, arrayOf())

    object HomeMyPost : PagStr( "home_my_post", R.string.home_my_post, true, arrayOf())

    object HomeGotoShipmentSearch : PagStr( "home_goto_shipment_search", R.string.home_goto_shipment_search, true, arrayOf())

    object HomeShipmentUpToDateTitle : PagStr( "home_shipment_up_to_date_title", R.string.home_shipment_up_to_date_title, true, arrayOf())

    object HomeShipmentUpToDateText : PagStr( "home_shipment_up_to_date_text", R.string.home_shipment_up_to_date_text, true, arrayOf())

    object HomeShipmentSearchAndAddTitle : PagStr( "home_shipment_search_and_add_title", R.string.home_shipment_search_and_add_title, true, arrayOf())

    object HomeShipmentSearchAndAddText : PagStr( "home_shipment_search_and_add_text", R.string.home_shipment_search_and_add_text, true, arrayOf())

    object HomeFeedbackTitle : PagStr( "home_feedback_title", R.string.home_feedback_title, true, arrayOf())

    object HomeFeedbackText : PagStr( "home_feedback_text", R.string.home_feedback_text, true, arrayOf())

    object HomeFeedbackButton : PagStr( "home_feedback_button", R.string.home_feedback_button, true, arrayOf())

    object HomeFeedbackSubject : PagStr( "home_feedback_subject", R.string.home_feedback_subject, true, arrayOf())

    object GeneralTryAgain : PagStr( "general_try_again", R.string.general_try_again, true, arrayOf())

    object GeneralUnknown : PagStr( "general_unknown", R.string.general_unknown, true, arrayOf())

    object GeneralUntil : PagStr( "general_until", R.string.general_until, true, arrayOf())

    object GeneralTo : PagStr( "general_to", R.string.general_to, true, arrayOf())

    object GeneralRetry : PagStr( "general_retry", R.string.general_retry, true, arrayOf())

    object GeneralRefresh : PagStr( "general_refresh", R.string.general_refresh, true, arrayOf())

    /**
     * Entries with arguments are classes rather than objects, because every call needs its own
     * argument array. A new instance is built on every lookup. The arguments are kept in parameter
     * order, so arg0 and arg1 must keep the positions the resource text expects.
     */
    class GeneralTimeBetween(arg0: String, arg1: String ) : PagStr( "general_time_between", R.string.general_time_between, true, arrayOf(arg0, arg1))

    /**
     * Both values are typed as Number, so any numeric type is accepted here. The resource text
     * decides how each one is shown, and arg0 always comes first in the array.
     */
    class GeneralRangeError(arg0: Number, arg1: Number ) : PagStr( "general_range_error", R.string.general_range_error, true, arrayOf(arg0, arg1))

    /**
     * The single count is the only argument. It is stored as the first and only element of args.
     */
    class HomePickUpCodeCardDescription(arg0: Number ) : PagStr( "home_pick_up_code_card_description", R.string.home_pick_up_code_card_description, true, arrayOf(arg0))

    object HomeActiveCollectionServiceCardTitle : PagStr( "home_active_collection_service_card_title", R.string.home_active_collection_service_card_title, true, arrayOf())

    object HomeELetterCardAction : PagStr( "home_e_letter_card_action", R.string.home_e_letter_card_action, true, arrayOf())

    /**
     * This follows the same pattern as the pick-up code description: one Number argument, stored
     * at position zero of args.
     */
    class HomeELetterCardDescription(arg0: Number ) : PagStr( "home_e_letter_card_description", R.string.home_e_letter_card_description, true, arrayOf(arg0))

    /**
     * This is a one-argument String entry. The caller's value is placed in args unchanged and in
     * first position.
     */
    class HomeActiveCollectionServiceCardDescription(arg0: String ) : PagStr( "home_active_collection_service_card_description", R.string.home_active_collection_service_card_description, true, arrayOf(arg0))

    class IdentificationIdAustriaSuccessText(arg0: String ) : PagStr( "identification_id_austria_success_text", R.string.identification_id_austria_success_text, true, arrayOf(arg0))

    class IxrerexAlmostThereText(arg0: String ) : PagStr( "ixrerex_almost_there_text", R.string.ixrerex_almost_there_text, true, arrayOf(arg0))

    /**
     * Each function here is a shortcut that resolves one entry with the given context. It returns
     * the result of get on that entry, so it behaves exactly as calling get directly would.
     */
    companion object {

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
    }
}
