package at.post.strings

import android.content.Context

/**
 * Holder for typed accessors to string resources. Each accessor looks its key up by name at run
 * time, so renaming a key in strings.xml breaks nothing at compile time; the matching accessor
 * only fails when it is called.
 */
abstract class PagStr {
    /**
     * Everything lives in the companion, so callers never need an instance of this abstract class.
     */
    companion object {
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
                    fetchedString = fetchedString.substring(0, urlPosition) + "<a href=\"https://" + fetchedString.substring(urlPosition + "https://".length)
                    fetchedString = fetchedString.replace(".at", ".at\">https://") + "</a>"
                }

                // HTTP links without HTML found
                fetchedString.contains("http://") -> {
                    // Special case: There might be an "http://" without a clickable link assigned to it
                    val urlPosition = fetchedString.indexOf("http://")
                    fetchedString = fetchedString.substring(0, urlPosition) + "<a href=\"http://" + fetchedString.substring(urlPosition + "http://".length)
                    fetchedString = fetchedString.replace(".at", ".at\">http://") + "</a>"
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

        fun parcelstampParcelStampConfigAt(context: Context?): String {
            // The key casing ("Parcel_Stamp_Config_at") must match strings.xml exactly, because
            // getIdentifier is case-sensitive.
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_at")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigDe(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_de")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigDk(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_dk")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigEe(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_ee")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigEs(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_es")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigFi(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_fi")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigFr(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_fr")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigGr(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_gr")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigHr(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_hr")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigHu(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_hu")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigIe(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_ie")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigIt(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_it")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigLt(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_lt")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigLu(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_lu")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigLv(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_lv")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigMc(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_mc")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigMt(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_mt")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigNl(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_nl")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigPl(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_pl")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigPt(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_pt")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigRo(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_ro")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigSe(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_se")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigSi(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_si")
        }

        @JvmStatic
        fun parcelstampParcelStampConfigSk(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Config_sk")
        }

        @JvmStatic
        fun parcelstampParcelStampCountry(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Country")
        }

        @JvmStatic
        fun parcelstampParcelStampFindSize(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_FindSize")
        }

        @JvmStatic
        fun parcelstampParcelStampInfoText(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Info_Text")
        }

        @JvmStatic
        fun parcelstampParcelStampMoreInformationText(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_More_Information_Text")
        }

        @JvmStatic
        fun parcelstampParcelStampProductDescription(context: Context?, first: String, second: String, third: String): String {
            // Three arguments fill the resource's specifiers in order. The count in the resource
            // must not exceed three.
            return String.format(getStringResourceByName(context, "parcelstamp_Parcel_Stamp_ProductDescription"), first, second, third)
        }

        @JvmStatic
        fun parcelstampParcelStampRateCalculatorLink(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Rate_Calculator_Link")
        }

        @JvmStatic
        fun parcelstampParcelStampRateCalculatorText(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Rate_Calculator_Text")
        }

        @JvmStatic
        fun parcelstampParcelStampRecipient(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Recipient")
        }

        @JvmStatic
        fun parcelstampParcelStampShipmentHint(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_ShipmentHint")
        }

        @JvmStatic
        fun parcelstampParcelStampShipper(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Shipper")
        }

        @JvmStatic
        fun parcelstampParcelStampShippingOption(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Shipping_Option")
        }

        @JvmStatic
        fun parcelstampParcelStampSizeDescription(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Size_Description")
        }

        @JvmStatic
        fun parcelstampParcelStampSizeTitle(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Size_Title")
        }

        @JvmStatic
        fun parcelstampParcelStampTargetCountry(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Parcel_Stamp_Target_Country")
        }

        @JvmStatic
        fun parcelstampPaymentSuccessMail(context: Context?, value: String): String {
            // The single value is formatted into the resource's one specifier using the default
            // locale.
            return String.format(getStringResourceByName(context, "parcelstamp_payment_success_mail"), value)
        }

        @JvmStatic
        fun parcelstampRate(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Rate")
        }

        @JvmStatic
        fun parcelstampRecipientBranch(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Recipient_Branch")
        }

        @JvmStatic
        fun parcelstampRecipientHintAustria(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Recipient_Hint_Austria")
        }

        @JvmStatic
        fun parcelstampRecipientHintBranch(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Recipient_Hint_Branch")
        }

        @JvmStatic
        fun parcelstampRecipientHintOtherCountries(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Recipient_Hint_Other_Countries")
        }

        @JvmStatic
        fun parcelstampRecipientHintSms(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Recipient_Hint_sms")
        }

        @JvmStatic
        fun parcelstampRecipientPoBoxHint(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Recipient_PoBox_Hint")
        }

        @JvmStatic
        fun parcelstampRecipientPrivateAddress(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Recipient_Private_Address")
        }

        @JvmStatic
        fun parcelstampShippingOptionMoreInformationText(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Shipping_Option_More_Information_Text")
        }

        @JvmStatic
        fun parcelstampStandardShipmentBold(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_Standard_Shipment_Bold")
        }

        @JvmStatic
        fun parcelstampToShipment(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_ToShipment")
        }

        @JvmStatic
        fun parcelstampValidTo(context: Context?): String {
            return getStringResourceByName(context, "parcelstamp_ValidTo")
        }

        @JvmStatic
        fun paymentPaymentTypeCoupon(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_Coupon")
        }

        @JvmStatic
        fun paymentPaymentTypeDinersClub(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_DinersClub")
        }

        @JvmStatic
        fun paymentPaymentTypeEps(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_Eps")
        }

        @JvmStatic
        fun paymentPaymentTypeFree(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_Free")
        }

        @JvmStatic
        fun paymentPaymentTypeMastercard(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_Mastercard")
        }

        @JvmStatic
        fun paymentPaymentTypePaypal(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_Paypal")
        }

        @JvmStatic
        fun paymentPaymentTypePmd(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_Pmd")
        }

        @JvmStatic
        fun paymentPaymentTypeShoepping(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_Shoepping")
        }

        @JvmStatic
        fun paymentPaymentTypeUnknown(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_Unknown")
        }

        @JvmStatic
        fun paymentPaymentTypeVisa(context: Context?): String {
            return getStringResourceByName(context, "payment_payment_type_Visa")
        }

        @JvmStatic
        fun permissionsCameraDescription(context: Context?): String {
            return getStringResourceByName(context, "permissions_camera_description")
        }

        @JvmStatic
        fun permissionsCameraTitle(context: Context?): String {
            return getStringResourceByName(context, "permissions_camera_title")
        }

        @JvmStatic
        fun permissionsLocationDescription(context: Context?): String {
            return getStringResourceByName(context, "permissions_location_description")
        }

        @JvmStatic
        fun permissionsLocationTitle(context: Context?): String {
            return getStringResourceByName(context, "permissions_location_title")
        }

        @JvmStatic
        fun personaldataAddAddress(context: Context?): String {
            return getStringResourceByName(context, "personaldata_add_address")
        }

        @JvmStatic
        fun personaldataAddressAmbigous(context: Context?): String {
            return getStringResourceByName(context, "personaldata_address_ambigous")
        }

        @JvmStatic
        fun personaldataAddressChangeHint(context: Context?): String {
            return getStringResourceByName(context, "personaldata_address_change_hint")
        }

        @JvmStatic
        fun personaldataAddressConfirmationtextPrefix(context: Context?): String {
            return getStringResourceByName(context, "personaldata_address_confirmationtext_prefix")
        }

        @JvmStatic
        fun personaldataAddressConfirmationtextSuffix(context: Context?): String {
            return getStringResourceByName(context, "personaldata_address_confirmationtext_suffix")
        }

        @JvmStatic
        fun personaldataAddressLimitHint(context: Context?): String {
            return getStringResourceByName(context, "personaldata_address_limit_hint")
        }

        @JvmStatic
        fun personaldataAddressPacHint(context: Context?): String {
            return getStringResourceByName(context, "personaldata_address_pac_hint")
        }

        @JvmStatic
        fun personaldataAddressPacHintButton(context: Context?): String {
            return getStringResourceByName(context, "personaldata_address_pac_hint_button")
        }

        @JvmStatic
        fun personaldataChooseAddress(context: Context?): String {
            return getStringResourceByName(context, "personaldata_choose_address")
        }

        @JvmStatic
        fun personaldataCity(context: Context?): String {
            return getStringResourceByName(context, "personaldata_city")
        }

        @JvmStatic
        fun personaldataCityPlaceholder(context: Context?): String {
            return getStringResourceByName(context, "personaldata_city_placeholder")
        }

        @JvmStatic
        fun personaldataCompanyTitle(context: Context?): String {
            return getStringResourceByName(context, "personaldata_company_title")
        }

        @JvmStatic
        fun personaldataCustomerBirthdate(context: Context?): String {
            return getStringResourceByName(context, "personaldata_customer_birthdate")
        }

        @JvmStatic
        fun personaldataCustomerBirthday(context: Context?): String {
            return getStringResourceByName(context, "personaldata_customer_birthday")
        }

        @JvmStatic
        fun personaldataCustomerEmailAddress(context: Context?): String {
            return getStringResourceByName(context, "personaldata_customer_email_address")
        }

        @JvmStatic
        fun personaldataCustomerNumber(context: Context?): String {
            return getStringResourceByName(context, "personaldata_customer_number")
        }

        @JvmStatic
        fun personaldataCustomerPhoneNumber(context: Context?): String {
            return getStringResourceByName(context, "personaldata_customer_phone_number")
        }

        @JvmStatic
        fun personaldataCustomerStatus(context: Context?): String {
            return getStringResourceByName(context, "personaldata_customer_status")
        }

        @JvmStatic
        fun personaldataCustomerTelephoneNumber(context: Context?): String {
            return getStringResourceByName(context, "personaldata_customer_telephone_number")
        }

        @JvmStatic
        fun personaldataIdentified(context: Context?): String {
            return getStringResourceByName(context, "personaldata_identified")
        }

        @JvmStatic
        fun personaldataInputErrorUnknown(context: Context?): String {
            return getStringResourceByName(context, "personaldata_input_error_unknown")
        }

        @JvmStatic
        fun personaldataInputInvalid(context: Context?): String {
            return getStringResourceByName(context, "personaldata_input_invalid")
        }

        @JvmStatic
        fun personaldataInputTooLong(context: Context?): String {
            return getStringResourceByName(context, "personaldata_input_too_long")
        }

        @JvmStatic
        fun personaldataInputTooShort(context: Context?): String {
            return getStringResourceByName(context, "personaldata_input_too_short")
        }

        @JvmStatic
        fun personaldataMainAddress(context: Context?): String {
            return getStringResourceByName(context, "personaldata_main_address")
        }

        @JvmStatic
        fun personaldataMainAddressDeleteHint(context: Context?): String {
            return getStringResourceByName(context, "personaldata_main_address_delete_hint")
        }

        @JvmStatic
        fun personaldataMyAddressesHeader(context: Context?): String {
            return getStringResourceByName(context, "personaldata_my_addresses_header")
        }

        @JvmStatic
        fun personaldataNameAndTitle(context: Context?): String {
            return getStringResourceByName(context, "personaldata_name_and_title")
        }

        @JvmStatic
        fun personaldataNoCompanyNamesAllowed(context: Context?): String {
            return getStringResourceByName(context, "personaldata_no_company_names_allowed")
        }

        @JvmStatic
        fun personaldataNoSuitableAddress(context: Context?): String {
            return getStringResourceByName(context, "personaldata_no_suitable_address")
        }

        @JvmStatic
        fun personaldataNoTitlesAllowed(context: Context?): String {
            return getStringResourceByName(context, "personaldata_no_titles_allowed")
        }

        @JvmStatic
        fun personaldataNotIdentified(context: Context?): String {
            return getStringResourceByName(context, "personaldata_not_identified")
        }

        @JvmStatic
        fun personaldataPersonTitle(context: Context?): String {
            return getStringResourceByName(context, "personaldata_person_title")
        }

        @JvmStatic
        fun personaldataPersonTooYoung(context: Context?): String {
            return getStringResourceByName(context, "personaldata_person_too_young")
        }

        @JvmStatic
        fun personaldataPersonalDataCompanyPlaceholder(context: Context?): String {
            return getStringResourceByName(context, "personaldata_personal_data_company_placeholder")
        }

        @JvmStatic
        fun personaldataPersonalDataPersonnamePlaceholder(context: Context?): String {
            return getStringResourceByName(context, "personaldata_personal_data_personname_placeholder")
        }

        @JvmStatic
        fun personaldataRemoveAddress(context: Context?): String {
            return getStringResourceByName(context, "personaldata_remove_address")
        }

        @JvmStatic
        fun personaldataRemoveAddressAcceptText(context: Context?): String {
            return getStringResourceByName(context, "personaldata_remove_address_accept_text")
        }

        @JvmStatic
        fun personaldataSalutationNameTitle(context: Context?): String {
            return getStringResourceByName(context, "personaldata_salutation_name_title")
        }

        @JvmStatic
        fun personaldataSecondaryAddress(context: Context?): String {
            return getStringResourceByName(context, "personaldata_secondary_address")
        }

        @JvmStatic
        fun personaldataSecondaryAddressPlural(context: Context?): String {
            return getStringResourceByName(context, "personaldata_secondary_address_plural")
        }

        @JvmStatic
        fun personaldataShoeppingAddress(context: Context?): String {
            return getStringResourceByName(context, "personaldata_shoepping_address")
        }

        @JvmStatic
        fun personaldataShoeppingBillingAddress(context: Context?): String {
            return getStringResourceByName(context, "personaldata_shoepping_billing_address")
        }

        @JvmStatic
        fun personaldataZipCode(context: Context?): String {
            return getStringResourceByName(context, "personaldata_zip_code")
        }

        @JvmStatic
        fun personaldataZipCodePlaceholder(context: Context?): String {
            return getStringResourceByName(context, "personaldata_zip_code_placeholder")
        }

        @JvmStatic
        fun profileAddressData(context: Context?): String {
            return getStringResourceByName(context, "profile_address_data")
        }

        @JvmStatic
        fun profileAdjust(context: Context?): String {
            return getStringResourceByName(context, "profile_adjust")
        }

        @JvmStatic
        fun profileAppSettingsTitle(context: Context?): String {
            return getStringResourceByName(context, "profile_app_settings_title")
        }

        @JvmStatic
        fun profileAreaCode(context: Context?): String {
            return getStringResourceByName(context, "profile_area_code")
        }

        @JvmStatic
        fun profileChangeUserDataSuccess(context: Context?): String {
            return getStringResourceByName(context, "profile_change_user_data_success")
        }

        @JvmStatic
        fun profileChangeUserdataIdentifiedUserActiontext(context: Context?): String {
            return getStringResourceByName(context, "profile_changeUserdata_identified_user_actiontext")
        }

        @JvmStatic
        fun profileChangeUserdataIdentifiedUserInfotext(context: Context?): String {
            return getStringResourceByName(context, "profile_changeUserdata_identified_user_infotext")
        }

        @JvmStatic
        fun profileCountry(context: Context?): String {
            return getStringResourceByName(context, "profile_country")
        }

        @JvmStatic
        fun profileELetterbox(context: Context?): String {
            return getStringResourceByName(context, "profile_e_letterbox")
        }

        @JvmStatic
        fun profileEmail(context: Context?): String {
            return getStringResourceByName(context, "profile_email")
        }

        @JvmStatic
        fun profileEmailPlaceholder(context: Context?): String {
            return getStringResourceByName(context, "profile_email_placeholder")
        }

        @JvmStatic
        fun profileExampleAreaCode(context: Context?): String {
            return getStringResourceByName(context, "profile_example_area_code")
        }

        @JvmStatic
        fun profileExampleBirthdate(context: Context?): String {
            return getStringResourceByName(context, "profile_example_birthdate")
        }

        @JvmStatic
        fun profileExampleMobileAreaCode(context: Context?): String {
            return getStringResourceByName(context, "profile_example_mobile_area_code")
        }

        @JvmStatic
        fun profileExampleMobileNumber(context: Context?): String {
            return getStringResourceByName(context, "profile_example_mobile_number")
        }

        @JvmStatic
        fun profileExamplePhoneNumber(context: Context?): String {
            return getStringResourceByName(context, "profile_example_phone_number")
        }

        @JvmStatic
        fun profileFaqText(context: Context?): String {
            // The non-null assertion throws on a null context before any lookup. The returned text
            // may contain an HTML link, so it needs HTML rendering.
            return fetchStringAndHandleUrls("profile_faq_text", context!!)
        }

        @JvmStatic
        fun profileFaqTitle(context: Context?): String {
            return getStringResourceByName(context, "profile_faq_title")
        }

        @JvmStatic
        fun profileFeedback(context: Context?): String {
            return getStringResourceByName(context, "profile_feedback")
        }

        @JvmStatic
        fun profileFeedbackSubject(context: Context?): String {
            return getStringResourceByName(context, "profile_feedback_subject")
        }

        @JvmStatic
        fun profileHelpAndSupport(context: Context?): String {
            return getStringResourceByName(context, "profile_help_and_support")
        }

        @JvmStatic
        fun profileHotlineText(context: Context?): String {
            // As with the FAQ text, a null context throws here, and the result may carry HTML
            // anchor markup.
            return fetchStringAndHandleUrls("profile_hotline_text", context!!)
        }

        @JvmStatic
        fun profileHotlineTitle(context: Context?): String {
            return getStringResourceByName(context, "profile_hotline_title")
        }

        @JvmStatic
        fun profileIdentifyAlternativeInfo(context: Context?): String {
            return getStringResourceByName(context, "profile_identify_alternative_info")
        }

        @JvmStatic
        fun profileIdentifyAlternativeTitle(context: Context?): String {
            return getStringResourceByName(context, "profile_identify_alternative_title")
        }

        @JvmStatic
        fun profileIdentifyInfoText(context: Context?): String {
            return getStringResourceByName(context, "profile_identify_info_text")
        }

        @JvmStatic
        fun profileIdentifyNow(context: Context?): String {
            return getStringResourceByName(context, "profile_identify_now")
        }

        @JvmStatic
        fun profileImprint(context: Context?): String {
            return getStringResourceByName(context, "profile_imprint")
        }

        @JvmStatic
        fun profileImprintText(context: Context?): String {
            // A null context throws here too, and the imprint text comes back with any URL turned
            // into an HTML link.
            return fetchStringAndHandleUrls("profile_imprint_text", context!!)
        }

        @JvmStatic
        fun profileLanguageDescription(context: Context?): String {
            return getStringResourceByName(context, "profile_language_description")
        }

        @JvmStatic
        fun profileLanguageHeadline(context: Context?): String {
            return getStringResourceByName(context, "profile_language_headline")
        }

        @JvmStatic
        fun profileLanguageTitle(context: Context?): String {
            return getStringResourceByName(context, "profile_language_title")
        }

        @JvmStatic
        fun profileLicense(context: Context?): String {
            return getStringResourceByName(context, "profile_license")
        }

        @JvmStatic
        fun profileLoggedIn(context: Context?): String {
            return getStringResourceByName(context, "profile_logged_in")
        }

        @JvmStatic
        fun profileLogin(context: Context?): String {
            return getStringResourceByName(context, "profile_login")
        }

        @JvmStatic
        fun profileMobileNumber(context: Context?): String {
            // The key uses a capital "M" ("profile_Mobile_number"), and the lookup only succeeds
            // if strings.xml uses the same casing.
            return getStringResourceByName(context, "profile_Mobile_number")
        }

        @JvmStatic
        fun profileMyData(context: Context?): String {
            return getStringResourceByName(context, "profile_my_data")
        }
    }
}
