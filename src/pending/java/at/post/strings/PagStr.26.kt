package at.post.strings

// Each entry passes its string key, resource id and arguments to the PagStr constructor.
sealed class PagStr(private val key: String, private val value: Int, val disabled: Boolean, val strParams: Array<out Any>) {

    /**
     * Every entry shown passes true for disabled, so no entry here differs from another in that
     * flag; only the key, resource id and arguments set entries apart.
     */
    object HomeELetterCardAction : PagStr("home_e_letter_card_action", R.string.home_e_letter_card_action, true, arrayOf<Any>())

    /**
     * A class rather than an object because it carries an argument: each call builds a new
     * instance holding its own number in strParams. Two instances built with the same number are
     * still distinct objects, since a plain class gets identity equality. For example,
     * HomeELetterCardDescription(3) yields strParams holding the single element 3.
     */
    class HomeELetterCardDescription(number: Number) : PagStr("home_e_letter_card_description", R.string.home_e_letter_card_description, true, arrayOf<Any>(number))

    /**
     * The singular variant takes no argument, while HomeELetterCardDescription takes a number. A
     * caller choosing between them must pick by count itself; nothing here selects one from the
     * other.
     */
    object HomeELetterCardDescriptionSingular : PagStr("home_e_letter_card_description_singular", R.string.home_e_letter_card_description_singular, true, arrayOf<Any>())

    object HomeELetterCardTitle : PagStr("home_e_letter_card_title", R.string.home_e_letter_card_title, true, arrayOf<Any>())

    /**
     * The plural and singular titles are separate entries with separate keys and resource ids.
     * Renaming one does not affect the other.
     */
    object HomeELetterCardTitlePlural : PagStr("home_e_letter_card_title_plural", R.string.home_e_letter_card_title_plural, true, arrayOf<Any>())

    object HomeELetterCardTitleSingular : PagStr("home_e_letter_card_title_singular", R.string.home_e_letter_card_title_singular, true, arrayOf<Any>())

    object HomeFeedbackButton : PagStr("home_feedback_button", R.string.home_feedback_button, true, arrayOf<Any>())

    object HomeIdentificationAction : PagStr("home_identification_action", R.string.home_identification_action, true, arrayOf<Any>())

    object HomeIdentificationDescription : PagStr("home_identification_description", R.string.home_identification_description, true, arrayOf<Any>())

    object HomeIdentificationTitle : PagStr("home_identification_title", R.string.home_identification_title, true, arrayOf<Any>())

    object HomeLoginHint : PagStr("home_login_hint", R.string.home_login_hint, true, arrayOf<Any>())

    object HomeMaintenanceMoreInformation : PagStr("home_maintenance_more_information", R.string.home_maintenance_more_information, true, arrayOf<Any>())

    object HomeNewsForMe : PagStr("home_news_for_me", R.string.home_news_for_me, true, arrayOf<Any>())

    object HomeNoPackageButton : PagStr("home_no_package_button", R.string.home_no_package_button, true, arrayOf<Any>())

    object HomeNoPackageGuestUserText : PagStr("home_no_package_guest_user_text", R.string.home_no_package_guest_user_text, true, arrayOf<Any>())

    object HomeNoPackageText : PagStr("home_no_package_text", R.string.home_no_package_text, true, arrayOf<Any>())

    object HomeNoPackageTitle : PagStr("home_no_package_title", R.string.home_no_package_title, true, arrayOf<Any>())

    object HomePickUpCodeCardAction : PagStr("home_pick_up_code_card_action", R.string.home_pick_up_code_card_action, true, arrayOf<Any>())

    object HomePickUpCodeCardActionSingular : PagStr("home_pick_up_code_card_action_singular", R.string.home_pick_up_code_card_action_singular, true, arrayOf<Any>())

    /**
     * Like HomeELetterCardDescription, this takes a Number, so any Int, Long or Double is accepted
     * and stored unchanged as the only element of strParams.
     */
    class HomePickUpCodeCardDescription(number: Number) : PagStr("home_pick_up_code_card_description", R.string.home_pick_up_code_card_description, true, arrayOf<Any>(number))

    /**
     * This is the argument-free counterpart of HomePickUpCodeCardDescription. The key spells
     * "pick_up", matching the entries around it.
     */
    object HomePickUpCodeCardDescriptionSingular : PagStr("home_pick_up_code_card_description_singular", R.string.home_pick_up_code_card_description_singular, true, arrayOf<Any>())

    object HomePickUpCodeCardTitle : PagStr("home_pick_up_code_card_title", R.string.home_pick_up_code_card_title, true, arrayOf<Any>())

    /**
     * The key here spells "pickup" as one word, unlike "pick_up" in HomePickUpCodeCardTitle just
     * above. The key string and the resource name must match exactly, so neither spelling can be
     * normalised without renaming the resource too.
     */
    object HomePickupCodeCardTitlePlural : PagStr("home_pickup_code_card_title_plural", R.string.home_pickup_code_card_title_plural, true, arrayOf<Any>())

    /**
     * This key also spells "pickup" as one word. It pairs with HomePickupCodeCardTitlePlural
     * rather than with HomePickUpCodeCardTitle.
     */
    object HomePickupCodeCardTitleSingular : PagStr("home_pickup_code_card_title_singular", R.string.home_pickup_code_card_title_singular, true, arrayOf<Any>())

    object HomeShipmentOverviewText : PagStr("home_shipment_overview_text", R.string.home_shipment_overview_text, true, arrayOf<Any>())

    object HomeShipmentOverviewTitle : PagStr("home_shipment_overview_title", R.string.home_shipment_overview_title, true, arrayOf<Any>())

    object HomeShipmentPlanDeliveryText : PagStr("home_shipment_plan_delivery_text", R.string.home_shipment_plan_delivery_text, true, arrayOf<Any>())

    object HomeShipmentPlanDeliveryTitle : PagStr("home_shipment_plan_delivery_title", R.string.home_shipment_plan_delivery_title, true, arrayOf<Any>())

    object HomeShipmentSearchAndAddText : PagStr("home_shipment_search_and_add_text", R.string.home_shipment_search_and_add_text, true, arrayOf<Any>())

    object HomeShipmentSearchAndAddTitle : PagStr("home_shipment_search_and_add_title", R.string.home_shipment_search_and_add_title, true, arrayOf<Any>())

    object HomeShipmentUpToDateText : PagStr("home_shipment_up_to_date_text", R.string.home_shipment_up_to_date_text, true, arrayOf<Any>())

    object HomeShipmentUpToDateTitle : PagStr("home_shipment_up_to_date_title", R.string.home_shipment_up_to_date_title, true, arrayOf<Any>())

    object HomeTryOut : PagStr("home_try_out", R.string.home_try_out, true, arrayOf<Any>())

    object HomeFeedbackSubject : PagStr("home_feedback_subject", R.string.home_feedback_subject, true, arrayOf<Any>())

    object HomeFeedbackText : PagStr("home_feedback_text", R.string.home_feedback_text, true, arrayOf<Any>())

    object HomeFeedbackTitle : PagStr("home_feedback_title", R.string.home_feedback_title, true, arrayOf<Any>())

    object HomeGotoShipmentSearch : PagStr("home_goto_shipment_search", R.string.home_goto_shipment_search, true, arrayOf<Any>())

    object HomeLoggedIn : PagStr("home_logged_in", R.string.home_logged_in, true, arrayOf<Any>())

    object HomeLoginNow : PagStr("home_login_now", R.string.home_login_now, true, arrayOf<Any>())

    object HomeMyPost : PagStr("home_my_post", R.string.home_my_post, true, arrayOf<Any>())

    object HomeMyShipments : PagStr("home_my_shipments", R.string.home_my_shipments, true, arrayOf<Any>())

    object HomeNoShipments : PagStr("home_no_shipments", R.string.home_no_shipments, true, arrayOf<Any>())

    object HomeNoShipmentsAction : PagStr("home_no_shipments_action", R.string.home_no_shipments_action, true, arrayOf<Any>())

    object HomeNoShipmentsSummary : PagStr("home_no_shipments_summary", R.string.home_no_shipments_summary, true, arrayOf<Any>())

    object HomeSaveShipment : PagStr("home_save_shipment", R.string.home_save_shipment, true, arrayOf<Any>())

    object HomeShipmentFoundClipboard : PagStr("home_shipment_found_clipboard", R.string.home_shipment_found_clipboard, true, arrayOf<Any>())

    object HomeTollButton : PagStr("home_toll_button", R.string.home_toll_button, true, arrayOf<Any>())

    object HomeTollText : PagStr("home_toll_text", R.string.home_toll_text, true, arrayOf<Any>())

    object HomeTollTitle : PagStr("home_toll_title", R.string.home_toll_title, true, arrayOf<Any>())

    object HomeYourAccount : PagStr("home_your_account", R.string.home_your_account, true, arrayOf<Any>())

    object IntroductionLogin : PagStr("introduction_login", R.string.introduction_login, true, arrayOf<Any>())

    object IntroductionRegister : PagStr("introduction_register", R.string.introduction_register, true, arrayOf<Any>())

    object IntroductionWelcome : PagStr("introduction_welcome", R.string.introduction_welcome, true, arrayOf<Any>())

    /**
     * The prefix is "nonetwork" with no separator in both the key and the resource name. The
     * Kotlin name follows that spelling as Nonetwork.
     */
    object NonetworkDescription : PagStr("nonetwork_description", R.string.nonetwork_description, true, arrayOf<Any>())

    object NonetworkError : PagStr("nonetwork_error", R.string.nonetwork_error, true, arrayOf<Any>())

    object NonetworkTryAgain : PagStr("nonetwork_try_again", R.string.nonetwork_try_again, true, arrayOf<Any>())

    object ParcelstampAdditionalService : PagStr("parcelstamp_additional_service", R.string.parcelstamp_additional_service, true, arrayOf<Any>())

    object ParcelstampAdditionalServicePersonal : PagStr("parcelstamp_additional_service_personal", R.string.parcelstamp_additional_service_personal, true, arrayOf<Any>())

    object ParcelstampAdditionalServiceReceiverInfo : PagStr("parcelstamp_additional_service_receiver_info", R.string.parcelstamp_additional_service_receiver_info, true, arrayOf<Any>())

    object ParcelstampAdditionalServices : PagStr("parcelstamp_additional_services", R.string.parcelstamp_additional_services, true, arrayOf<Any>())

    object ParcelstampBusinessUserHint : PagStr("parcelstamp_business_user_hint", R.string.parcelstamp_business_user_hint, true, arrayOf<Any>())

    object ParcelstampCalculate : PagStr("parcelstamp_calculate", R.string.parcelstamp_calculate, true, arrayOf<Any>())

    /**
     * strParams keeps the order of the constructor: tariff first, then option. Swapping the
     * arguments at a call site still compiles, because both are Strings, but it swaps the values
     * stored. For example, ParcelstampCheckoutTarif("S", "Express") stores ["S", "Express"]. The
     * key spells "tarif" while the parameter spells "tariff"; the key must stay as written to
     * match the resource name.
     */
    class ParcelstampCheckoutTarif(tariff: String, option: String) : PagStr("parcelstamp_checkout_tarif", R.string.parcelstamp_checkout_tarif, true, arrayOf<Any>(tariff, option))

    /**
     * New entries follow the same pattern. Use an object with an empty arrayOf<Any>() when no
     * arguments are needed, or a class whose constructor values go into strParams in a fixed
     * order. Keep the key string identical to the R.string name passed beside it.
     */
    object ParcelstampCorrectParcelStamp : PagStr("parcelstamp_correct_parcel_stamp", R.string.parcelstamp_correct_parcel_stamp, true, arrayOf<Any>())

}
