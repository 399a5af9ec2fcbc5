package at.post.strings

import android.content.Context

/**
 * Holds the localized string of the provided resources.
 */
abstract class PagStr {
    /**
     * The companion object holds every accessor, so callers use PagStr.name(context) and never
     * need an instance of this abstract class.
     */
    companion object {
        @JvmStatic
        fun profileMyProfileTitle(context: Context?): String {
            // A null context yields an empty string instead of throwing, so callers get "" both
            // when there is no context and when the translation itself is empty. getString
            // resolves against the configuration of the given context, so the language follows
            // that context and not the device default.
            return context?.getString(R.string.profile_my_profile_title) ?: ""
        }

        @JvmStatic
        fun profileNotLoggedIn(context: Context?): String {
            // Same null handling as above: without a context this returns "" rather than failing.
            return context?.getString(R.string.profile_not_logged_in) ?: ""
        }

        @JvmStatic
        fun profileNotifications(context: Context?): String {
            return context?.getString(R.string.profile_notifications) ?: ""
        }

        @JvmStatic
        fun profileOpenTariffCalculator(context: Context?): String {
            return context?.getString(R.string.profile_open_tariff_calculator) ?: ""
        }

        @JvmStatic
        fun profileParcelStamp(context: Context?): String {
            return context?.getString(R.string.profile_parcel_stamp) ?: ""
        }

        @JvmStatic
        fun profilePersonalData(context: Context?): String {
            return context?.getString(R.string.profile_personal_data) ?: ""
        }

        @JvmStatic
        fun profilePhoneNumber(context: Context?): String {
            return context?.getString(R.string.profile_phone_number) ?: ""
        }

        @JvmStatic
        fun profilePickupServiceSubtitle(context: Context?): String {
            return context?.getString(R.string.profile_pickup_service_subtitle) ?: ""
        }

        @JvmStatic
        fun profilePickupServiceTitle(context: Context?): String {
            return context?.getString(R.string.profile_pickup_service_title) ?: ""
        }

        @JvmStatic
        fun profilePrivacySettings(context: Context?): String {
            return context?.getString(R.string.profile_privacy_settings) ?: ""
        }

        @JvmStatic
        fun profileReceivingOptions(context: Context?): String {
            return context?.getString(R.string.profile_receiving_options) ?: ""
        }

        @JvmStatic
        fun profileSalutation(context: Context?): String {
            return context?.getString(R.string.profile_salutation) ?: ""
        }

        @JvmStatic
        fun profileSalutationDiverse(context: Context?): String {
            return context?.getString(R.string.profile_salutation_diverse) ?: ""
        }

        @JvmStatic
        fun profileSalutationFemale(context: Context?): String {
            return context?.getString(R.string.profile_salutation_female) ?: ""
        }

        @JvmStatic
        fun profileSalutationMale(context: Context?): String {
            return context?.getString(R.string.profile_salutation_male) ?: ""
        }

        @JvmStatic
        fun profileServices(context: Context?): String {
            return context?.getString(R.string.profile_services) ?: ""
        }

        @JvmStatic
        fun profileSettings(context: Context?): String {
            return context?.getString(R.string.profile_settings) ?: ""
        }

        @JvmStatic
        fun profileSignoutWarningDescription(context: Context?): String {
            return context?.getString(R.string.profile_signout_warning_description) ?: ""
        }

        @JvmStatic
        fun profileSignoutWarningTitle(context: Context?): String {
            return context?.getString(R.string.profile_signout_warning_title) ?: ""
        }

        @JvmStatic
        fun profileSupportText(context: Context?): String {
            return context?.getString(R.string.profile_support_text) ?: ""
        }

        @JvmStatic
        fun profileSupportTitle(context: Context?): String {
            return context?.getString(R.string.profile_support_title) ?: ""
        }

        @JvmStatic
        fun profileTariffCalculator(context: Context?): String {
            return context?.getString(R.string.profile_tariff_calculator) ?: ""
        }

        @JvmStatic
        fun profileTelephoneNumber(context: Context?): String {
            return context?.getString(R.string.profile_telephone_number) ?: ""
        }

        @JvmStatic
        fun profileTitle(context: Context?): String {
            return context?.getString(R.string.profile_title) ?: ""
        }

        @JvmStatic
        fun profileTitleAfter(context: Context?): String {
            return context?.getString(R.string.profile_title_after) ?: ""
        }

        @JvmStatic
        fun profileTitleBefore(context: Context?): String {
            return context?.getString(R.string.profile_title_before) ?: ""
        }

        @JvmStatic
        fun profileUserNoTitle(context: Context?): String {
            return context?.getString(R.string.profile_user_no_title) ?: ""
        }

        @JvmStatic
        fun pushNotifications(context: Context?): String {
            return context?.getString(R.string.push_notifications) ?: ""
        }

        @JvmStatic
        fun pushNotificationsInfoText(context: Context?): String {
            return context?.getString(R.string.push_notifications_info_text) ?: ""
        }

        @JvmStatic
        fun pushNotificationsToSettings(context: Context?): String {
            return context?.getString(R.string.push_notifications_to_settings) ?: ""
        }

        @JvmStatic
        fun pushesCollectionserviceError(context: Context?): String {
            return context?.getString(R.string.pushes_collectionservice_error) ?: ""
        }

        @JvmStatic
        fun pushesCollectionserviceErrorTitle(context: Context?): String {
            return context?.getString(R.string.pushes_collectionservice_error_title) ?: ""
        }

        @JvmStatic
        fun pushesCollectionserviceSuccess(context: Context?, formatArg: String): String {
            // The argument is substituted by getString(id, args), which formats with the context's
            // locale. The resource must contain exactly one placeholder. If there are too few
            // arguments for the placeholders, formatting throws. Formatting only happens when the
            // context is non-null; otherwise the argument is ignored and "" is returned.
            return context?.getString(R.string.pushes_collectionservice_success, formatArg) ?: ""
        }

        @JvmStatic
        fun pushesCollectionserviceSuccessTitle(context: Context?): String {
            return context?.getString(R.string.pushes_collectionservice_success_title) ?: ""
        }

        @JvmStatic
        fun pushesDelivered(context: Context?, formatArg: String): String {
            // One placeholder is expected in pushes_delivered. A null context returns "" without
            // formatting the argument.
            return context?.getString(R.string.pushes_delivered, formatArg) ?: ""
        }

        @JvmStatic
        fun pushesDeliveredTitle(context: Context?): String {
            return context?.getString(R.string.pushes_delivered_title) ?: ""
        }

        @JvmStatic
        fun pushesEletter(context: Context?): String {
            return context?.getString(R.string.pushes_eletter) ?: ""
        }

        @JvmStatic
        fun pushesEletterTitle(context: Context?): String {
            return context?.getString(R.string.pushes_eletter_title) ?: ""
        }

        @JvmStatic
        fun pushesInCustoms(context: Context?): String {
            return context?.getString(R.string.pushes_in_customs) ?: ""
        }

        @JvmStatic
        fun pushesInCustomsTitle(context: Context?): String {
            return context?.getString(R.string.pushes_in_customs_title) ?: ""
        }

        @JvmStatic
        fun pushesInDelivery(context: Context?, formatArg: String): String {
            // One placeholder is expected in pushes_in_delivery. The argument is only used when a
            // context is present.
            return context?.getString(R.string.pushes_in_delivery, formatArg) ?: ""
        }

        @JvmStatic
        fun pushesInDeliveryTitle(context: Context?): String {
            return context?.getString(R.string.pushes_in_delivery_title) ?: ""
        }

        @JvmStatic
        fun pushesInDistribution(context: Context?, formatArg: String): String {
            // One placeholder is expected in pushes_in_distribution. The argument is only used
            // when a context is present.
            return context?.getString(R.string.pushes_in_distribution, formatArg) ?: ""
        }

        @JvmStatic
        fun pushesInDistributionTitle(context: Context?): String {
            return context?.getString(R.string.pushes_in_distribution_title) ?: ""
        }

        @JvmStatic
        fun pushesKiamIdentificationSuccessful(context: Context?): String {
            return context?.getString(R.string.pushes_kiam_identification_successful) ?: ""
        }

        @JvmStatic
        fun pushesKiamIdentificationSuccessfulTitle(context: Context?): String {
            return context?.getString(R.string.pushes_kiam_identification_successful_title) ?: ""
        }

        @JvmStatic
        fun pushesKiamIdentificationUnsuccessful(context: Context?): String {
            return context?.getString(R.string.pushes_kiam_identification_unsuccessful) ?: ""
        }

        @JvmStatic
        fun pushesKiamIdentificationUnsuccessfulTitle(context: Context?): String {
            return context?.getString(R.string.pushes_kiam_identification_unsuccessful_title) ?: ""
        }

        @JvmStatic
        fun pushesNewShipemt(context: Context?): String {
            // This reads pushes_new_shipemt, a separate resource from pushes_new_shipment below.
            // Editing the text of one does not change the other.
            return context?.getString(R.string.pushes_new_shipemt) ?: ""
        }

        @JvmStatic
        fun pushesNewShipment(context: Context?): String {
            // This reads pushes_new_shipment, distinct from pushes_new_shipemt above.
            return context?.getString(R.string.pushes_new_shipment) ?: ""
        }

        @JvmStatic
        fun pushesNewShipmentTitle(context: Context?): String {
            return context?.getString(R.string.pushes_new_shipment_title) ?: ""
        }

        @JvmStatic
        fun pushesReadyForPickupBranch(context: Context?, formatArg: String): String {
            // One placeholder is expected in pushes_ready_for_pickup_branch. All three
            // ready-for-pickup variants share the single title below.
            return context?.getString(R.string.pushes_ready_for_pickup_branch, formatArg) ?: ""
        }

        @JvmStatic
        fun pushesReadyForPickupPeb(context: Context?, formatArg: String): String {
            // One placeholder is expected in pushes_ready_for_pickup_peb.
            return context?.getString(R.string.pushes_ready_for_pickup_peb, formatArg) ?: ""
        }

        @JvmStatic
        fun pushesReadyForPickupPickupStation(context: Context?, formatArg: String): String {
            // One placeholder is expected in pushes_ready_for_pickup_pickup_station.
            return context?.getString(R.string.pushes_ready_for_pickup_pickup_station, formatArg) ?: ""
        }

        @JvmStatic
        fun pushesReadyForPickupTitle(context: Context?): String {
            return context?.getString(R.string.pushes_ready_for_pickup_title) ?: ""
        }

        @JvmStatic
        fun receivingoptionsAgbHint(context: Context?): String {
            return context?.getString(R.string.receivingoptions_agb_hint) ?: ""
        }

        @JvmStatic
        fun receivingoptionsChangeReceivingoption(context: Context?): String {
            return context?.getString(R.string.receivingoptions_change_receivingoption) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDefaultShipmenttypes(context: Context?): String {
            return context?.getString(R.string.receivingoptions_default_shipmenttypes) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDeliverydestination(context: Context?): String {
            return context?.getString(R.string.receivingoptions_deliverydestination) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffAddPreferredplace(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_add_preferredplace) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffHint(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_hint) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffHintWish(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_hint_wish) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffInfoShort(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_info_short) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffLocationLetterbox(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_location_letterbox) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffLocationPreferredplace(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_location_preferredplace) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffMandatoryHint(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_mandatory_hint) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffPlace(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_place) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffShipmenttypes(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_shipmenttypes) ?: ""
        }

        @JvmStatic
        fun receivingoptionsDropoffWishshipmenttype(context: Context?): String {
            return context?.getString(R.string.receivingoptions_dropoff_wishshipmenttype) ?: ""
        }

        @JvmStatic
        fun receivingoptionsFutureinfodropoffletterbox(context: Context?, formatArg: String): String {
            // One placeholder is expected in receivingoptions_futureinfodropoffletterbox. A null
            // context skips formatting and returns "".
            return context?.getString(R.string.receivingoptions_futureinfodropoffletterbox, formatArg) ?: ""
        }

        @JvmStatic
        fun receivingoptionsFutureinfodropofflocation(context: Context?, formatArg: String): String {
            // One placeholder is expected in receivingoptions_futureinfodropofflocation.
            return context?.getString(R.string.receivingoptions_futureinfodropofflocation, formatArg) ?: ""
        }

        @JvmStatic
        fun receivingoptionsFutureinfoneighbor(context: Context?, firstFormatArg: String, secondFormatArg: String): String {
            // Both arguments are passed in this order. Placeholders without explicit positions
            // consume them first then second, while positional ones (%1$s, %2$s) pick them by
            // index. Translations can therefore reorder them only by using positional
            // placeholders.
            return context?.getString(R.string.receivingoptions_futureinfoneighbor, firstFormatArg, secondFormatArg) ?: ""
        }

        @JvmStatic
        fun receivingoptionsFutureinfonoredirection(context: Context?, formatArg: String): String {
            // One placeholder is expected in receivingoptions_futureinfonoredirection.
            return context?.getString(R.string.receivingoptions_futureinfonoredirection, formatArg) ?: ""
        }

        @JvmStatic
        fun receivingoptionsFutureinforedirection(context: Context?, firstFormatArg: String, secondFormatArg: String): String {
            // Two arguments are passed in order, with the same positional rules as
            // receivingoptionsFutureinfoneighbor. Swapping the parameters here changes which value
            // lands in each slot for every language.
            return context?.getString(R.string.receivingoptions_futureinforedirection, firstFormatArg, secondFormatArg) ?: ""
        }

        @JvmStatic
        fun receivingoptionsIdentificationRequired(context: Context?): String {
            return context?.getString(R.string.receivingoptions_identification_required) ?: ""
        }

        @JvmStatic
        fun receivingoptionsInfoChangeoption(context: Context?): String {
            return context?.getString(R.string.receivingoptions_info_changeoption) ?: ""
        }

        @JvmStatic
        fun receivingoptionsInfoOutsideaustria(context: Context?): String {
            return context?.getString(R.string.receivingoptions_info_outsideaustria) ?: ""
        }

        @JvmStatic
        fun receivingoptionsNeighborInfoShort(context: Context?): String {
            return context?.getString(R.string.receivingoptions_neighbor_info_short) ?: ""
        }

        @JvmStatic
        fun receivingoptionsOptionDefault(context: Context?): String {
            return context?.getString(R.string.receivingoptions_option_default) ?: ""
        }

        @JvmStatic
        fun receivingoptionsOptionDefaultSubtitle(context: Context?): String {
            return context?.getString(R.string.receivingoptions_option_default_subtitle) ?: ""
        }

        @JvmStatic
        fun receivingoptionsOptionDropoffauthorization(context: Context?): String {
            return context?.getString(R.string.receivingoptions_option_dropoffauthorization) ?: ""
        }

        @JvmStatic
        fun receivingoptionsOptionDropoffauthorizationSubtitle(context: Context?): String {
            return context?.getString(R.string.receivingoptions_option_dropoffauthorization_subtitle) ?: ""
        }

        @JvmStatic
        fun receivingoptionsOptionRedirecttoneighbor(context: Context?): String {
            return context?.getString(R.string.receivingoptions_option_redirecttoneighbor) ?: ""
        }

        @JvmStatic
        fun receivingoptionsOptionRedirecttoneighborSubtitle(context: Context?): String {
            return context?.getString(R.string.receivingoptions_option_redirecttoneighbor_subtitle) ?: ""
        }

        @JvmStatic
        fun receivingoptionsOptionRedirecttopost(context: Context?): String {
            return context?.getString(R.string.receivingoptions_option_redirecttopost) ?: ""
        }

        @JvmStatic
        fun receivingoptionsOptionRedirecttopostSubtitle(context: Context?): String {
            return context?.getString(R.string.receivingoptions_option_redirecttopost_subtitle) ?: ""
        }

        @JvmStatic
        fun receivingoptionsOrLetterbox(context: Context?): String {
            return context?.getString(R.string.receivingoptions_or_letterbox) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceBehindthefence(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_behindthefence) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceDefault(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_default) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceFlexibox(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_flexibox) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceInfrontoftheapartmentdoor(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_infrontoftheapartmentdoor) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceInthecarport(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_inthecarport) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceInthefrontdoor(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_inthefrontdoor) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceInthegarage(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_inthegarage) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceLetterbox(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_letterbox) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceOntheterrace(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_ontheterrace) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceOtherlocation(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_otherlocation) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlacePreferredplace(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_preferredplace) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPlaceUnderonthemailbox(context: Context?): String {
            return context?.getString(R.string.receivingoptions_place_underonthemailbox) ?: ""
        }

        @JvmStatic
        fun receivingoptionsPostalcodeCityHint(context: Context?): String {
            return context?.getString(R.string.receivingoptions_postalcode_city_hint) ?: ""
        }

        @JvmStatic
        fun receivingoptionsRedirectionInfoLong(context: Context?): String {
            return context?.getString(R.string.receivingoptions_redirection_info_long) ?: ""
        }

        @JvmStatic
        fun receivingoptionsRedirectionInfoShort(context: Context?): String {
            return context?.getString(R.string.receivingoptions_redirection_info_short) ?: ""
        }

        @JvmStatic
        fun receivingoptionsRedirectionShipmenttypes(context: Context?): String {
            return context?.getString(R.string.receivingoptions_redirection_shipmenttypes) ?: ""
        }

        @JvmStatic
        fun receivingoptionsSaveFail(context: Context?): String {
            return context?.getString(R.string.receivingoptions_save_fail) ?: ""
        }

        @JvmStatic
        fun receivingoptionsSaveSuccess(context: Context?): String {
            return context?.getString(R.string.receivingoptions_save_success) ?: ""
        }

        @JvmStatic
        fun receivingoptionsStartDate(context: Context?): String {
            return context?.getString(R.string.receivingoptions_start_date) ?: ""
        }

        @JvmStatic
        fun receivingoptionsThreeDaysHint(context: Context?): String {
            return context?.getString(R.string.receivingoptions_three_days_hint) ?: ""
        }

        @JvmStatic
        fun receivingoptionsUntilfurthernotice(context: Context?): String {
            return context?.getString(R.string.receivingoptions_untilfurthernotice) ?: ""
        }

        @JvmStatic
        fun receivingoptionsWarningDataequality(context: Context?): String {
            return context?.getString(R.string.receivingoptions_warning_dataequality) ?: ""
        }

        @JvmStatic
        fun registrationConfirmation(context: Context?): String {
            return context?.getString(R.string.registration_confirmation) ?: ""
        }

        @JvmStatic
        fun registrationConfirmationBody(context: Context?): String {
            return context?.getString(R.string.registration_confirmation_body) ?: ""
        }

        /**
         * This reads registration_confirmation_body2, a resource separate from
         * registration_confirmation_body.
         */
        @JvmStatic
        fun registrationConfirmationBody2(context: Context?): String {
            return context?.getString(R.string.registration_confirmation_body2) ?: ""
        }

        @JvmStatic
        fun registrationFinished(context: Context?): String {
            return context?.getString(R.string.registration_finished) ?: ""
        }

        @JvmStatic
        fun registrationFinishedBody(context: Context?): String {
            return context?.getString(R.string.registration_finished_body) ?: ""
        }

        @JvmStatic
        fun registrationOpenEmailClient(context: Context?): String {
            return context?.getString(R.string.registration_open_email_client) ?: ""
        }

        @JvmStatic
        fun registrationToLogin(context: Context?): String {
            return context?.getString(R.string.registration_to_login) ?: ""
        }

        @JvmStatic
        fun releasenotesCollectionserviceDescription(context: Context?): String {
            return context?.getString(R.string.releasenotes_collectionservice_description) ?: ""
        }

        @JvmStatic
        fun releasenotesCollectionserviceHeader(context: Context?): String {
            return context?.getString(R.string.releasenotes_collectionservice_header) ?: ""
        }

        @JvmStatic
        fun releasenotesCollectionserviceSubhead(context: Context?): String {
            return context?.getString(R.string.releasenotes_collectionservice_subhead) ?: ""
        }

        @JvmStatic
        fun releasenotesParcelstampDescription(context: Context?): String {
            return context?.getString(R.string.releasenotes_parcelstamp_description) ?: ""
        }

        @JvmStatic
        fun releasenotesParcelstampHeader(context: Context?): String {
            return context?.getString(R.string.releasenotes_parcelstamp_header) ?: ""
        }

        @JvmStatic
        fun releasenotesParcelstampSubhead(context: Context?): String {
            return context?.getString(R.string.releasenotes_parcelstamp_subhead) ?: ""
        }

        @JvmStatic
        fun releasenotesWatchDescription(context: Context?): String {
            return context?.getString(R.string.releasenotes_watch_description) ?: ""
        }

        @JvmStatic
        fun releasenotesWatchHeader(context: Context?): String {
            return context?.getString(R.string.releasenotes_watch_header) ?: ""
        }

        @JvmStatic
        fun releasenotesWatchSubhead(context: Context?): String {
            return context?.getString(R.string.releasenotes_watch_subhead) ?: ""
        }

        @JvmStatic
        fun releasenotesWidgetDescription(context: Context?): String {
            return context?.getString(R.string.releasenotes_widget_description) ?: ""
        }

        @JvmStatic
        fun releasenotesWidgetHeader(context: Context?): String {
            return context?.getString(R.string.releasenotes_widget_header) ?: ""
        }

        @JvmStatic
        fun releasenotesWidgetSubhead(context: Context?): String {
            return context?.getString(R.string.releasenotes_widget_subhead) ?: ""
        }

        @JvmStatic
        fun shipmentAbortScan(context: Context?): String {
            return context?.getString(R.string.shipment_abort_scan) ?: ""
        }

        @JvmStatic
        fun shipmentActivateTorchFailed(context: Context?): String {
            return context?.getString(R.string.shipment_activate_torch_failed) ?: ""
        }

        @JvmStatic
        fun shipmentAddShipmentActionDescription(context: Context?): String {
            return context?.getString(R.string.shipment_add_shipment_action_description) ?: ""
        }

        @JvmStatic
        fun shipmentAllesPost(context: Context?): String {
            return context?.getString(R.string.shipment_alles_post) ?: ""
        }

        @JvmStatic
        fun shipmentApproximately(context: Context?): String {
            return context?.getString(R.string.shipment_approximately) ?: ""
        }

        @JvmStatic
        fun shipmentAvisio(context: Context?): String {
            return context?.getString(R.string.shipment_avisio) ?: ""
        }

        /**
         * The accessor names here use Aviso while the resource ids use avisio. Searches by
         * resource id must use the avisio spelling.
         */
        @JvmStatic
        fun shipmentAvisoButtonPrimary(context: Context?): String {
            return context?.getString(R.string.shipment_avisio_button_primary) ?: ""
        }

        /**
         * This reads shipment_avisio_button_secondary; the accessor name spells it Aviso.
         */
        @JvmStatic
        fun shipmentAvisoButtonSecondary(context: Context?): String {
            return context?.getString(R.string.shipment_avisio_button_secondary) ?: ""
        }

        /**
         * This reads shipment_avisio_hint; the accessor name spells it Aviso.
         */
        @JvmStatic
        fun shipmentAvisoHint(context: Context?): String {
            return context?.getString(R.string.shipment_avisio_hint) ?: ""
        }

        @JvmStatic
        fun shipmentAvisoHintAnswer1(context: Context?): String {
            // This reads shipment_avisio_hint_answer_1. The numeric suffix in the resource id
            // becomes a trailing 1 in the accessor name.
            return context?.getString(R.string.shipment_avisio_hint_answer_1) ?: ""
        }

        @JvmStatic
        fun shipmentAvisoHintAnswer2(context: Context?): String {
            // This reads shipment_avisio_hint_answer_2.
            return context?.getString(R.string.shipment_avisio_hint_answer_2) ?: ""
        }

        @JvmStatic
        fun shipmentAvisoHintQuestion1(context: Context?): String {
            // This reads shipment_avisio_hint_question_1.
            return context?.getString(R.string.shipment_avisio_hint_question_1) ?: ""
        }

        @JvmStatic
        fun shipmentAvisoHintQuestion2(context: Context?): String {
            // This reads shipment_avisio_hint_question_2.
            return context?.getString(R.string.shipment_avisio_hint_question_2) ?: ""
        }
    }
}
