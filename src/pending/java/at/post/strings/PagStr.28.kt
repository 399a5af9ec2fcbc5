package at.post.strings

// String entries for parcel stamps, personal data and related messages.
// Each entry passes its key, resource id and arguments up to the base class.
public sealed class PagStr(private val key: String, private val resId: Int, val truncateAtNewLine: Boolean, private val arguments: Array<out Any?>) {
    /**
     * Takes three arguments in order, passed as arrayOf(arg0, arg1, arg2), so the values bind to
     * the resource's placeholders by position; swapping parameters here swaps them in the shown
     * text without any compile error.
     */
    public class ParcelstampParcelStampProductDescription(arg0: String, arg1: String, arg2: String): PagStr("parcelstamp_parcel_stamp_product_description", R.string.parcelstamp_parcel_stamp_product_description, true, arrayOf(arg0, arg1, arg2))
    /**
     * Every argument-free entry is a singleton object with an empty array, so each instance of the
     * same entry compares equal by identity, while the argument-taking entries are classes and
     * build a new instance per call.
     */
    public object ParcelstampParcelStampRateCalculatorLink: PagStr("parcelstamp_parcel_stamp_rate_calculator_link", R.string.parcelstamp_parcel_stamp_rate_calculator_link, true, arrayOf())
    public object ParcelstampParcelStampRateCalculatorText: PagStr("parcelstamp_parcel_stamp_rate_calculator_text", R.string.parcelstamp_parcel_stamp_rate_calculator_text, true, arrayOf())
    public object ParcelstampParcelStampRecipient: PagStr("parcelstamp_parcel_stamp_recipient", R.string.parcelstamp_parcel_stamp_recipient, true, arrayOf())
    public object ParcelstampParcelStampShipmentHint: PagStr("parcelstamp_parcel_stamp_shipment_hint", R.string.parcelstamp_parcel_stamp_shipment_hint, true, arrayOf())
    public object ParcelstampParcelStampShipper: PagStr("parcelstamp_parcel_stamp_shipper", R.string.parcelstamp_parcel_stamp_shipper, true, arrayOf())
    public object ParcelstampParcelStampShippingOption: PagStr("parcelstamp_parcel_stamp_shipping_option", R.string.parcelstamp_parcel_stamp_shipping_option, true, arrayOf())
    public object ParcelstampParcelStampSizeDescription: PagStr("parcelstamp_parcel_stamp_size_description", R.string.parcelstamp_parcel_stamp_size_description, true, arrayOf())
    public object ParcelstampParcelStampSizeTitle: PagStr("parcelstamp_parcel_stamp_size_title", R.string.parcelstamp_parcel_stamp_size_title, true, arrayOf())
    public object ParcelstampParcelStampTargetCountry: PagStr("parcelstamp_parcel_stamp_target_country", R.string.parcelstamp_parcel_stamp_target_country, true, arrayOf())
    /**
     * One of only two entries that take arguments; the single String is wrapped in a one-element
     * array, so the resource is expected to hold exactly one placeholder.
     */
    public class ParcelstampPaymentSuccessMail(arg0: String): PagStr("parcelstamp_payment_success_mail", R.string.parcelstamp_payment_success_mail, true, arrayOf(arg0))
    public object ParcelstampRate: PagStr("parcelstamp_rate", R.string.parcelstamp_rate, true, arrayOf())
    public object ParcelstampRecipientBranch: PagStr("parcelstamp_recipient_branch", R.string.parcelstamp_recipient_branch, true, arrayOf())
    public object ParcelstampRecipientHintAustria: PagStr("parcelstamp_recipient_hint_austria", R.string.parcelstamp_recipient_hint_austria, true, arrayOf())
    public object ParcelstampRecipientHintBranch: PagStr("parcelstamp_recipient_hint_branch", R.string.parcelstamp_recipient_hint_branch, true, arrayOf())
    public object ParcelstampRecipientHintOtherCountries: PagStr("parcelstamp_recipient_hint_other_countries", R.string.parcelstamp_recipient_hint_other_countries, true, arrayOf())
    public object ParcelstampRecipientHintSms: PagStr("parcelstamp_recipient_hint_sms", R.string.parcelstamp_recipient_hint_sms, true, arrayOf())
    public object ParcelstampRecipientPoBoxHint: PagStr("parcelstamp_recipient_po_box_hint", R.string.parcelstamp_recipient_po_box_hint, true, arrayOf())
    public object ParcelstampRecipientPrivateAddress: PagStr("parcelstamp_recipient_private_address", R.string.parcelstamp_recipient_private_address, true, arrayOf())
    public object ParcelstampShippingOptionMoreInformationText: PagStr("parcelstamp_shipping_option_more_information_text", R.string.parcelstamp_shipping_option_more_information_text, true, arrayOf())
    public object ParcelstampStandardShipmentBold: PagStr("parcelstamp_standard_shipment_bold", R.string.parcelstamp_standard_shipment_bold, true, arrayOf())
    public object ParcelstampToShipment: PagStr("parcelstamp_to_shipment", R.string.parcelstamp_to_shipment, true, arrayOf())
    /**
     * Carries no argument, so any value shown with this label has to be combined by the caller
     * rather than formatted into the resource.
     */
    public object ParcelstampValidTo: PagStr("parcelstamp_valid_to", R.string.parcelstamp_valid_to, true, arrayOf())
    public object PersonaldataAddAddress: PagStr("personaldata_add_address", R.string.personaldata_add_address, true, arrayOf())
    public object PersonaldataAddressChangeHint: PagStr("personaldata_address_change_hint", R.string.personaldata_address_change_hint, true, arrayOf())
    public object PersonaldataAddressLimitHint: PagStr("personaldata_address_limit_hint", R.string.personaldata_address_limit_hint, true, arrayOf())
    /**
     * The key and resource name keep the spelling "ambigous"; the key string must match the
     * resource entry exactly, so correcting it in one place but not the other breaks the pairing.
     */
    public object PersonaldataAddressAmbigous: PagStr("personaldata_address_ambigous", R.string.personaldata_address_ambigous, true, arrayOf())
    /**
     * Prefix and suffix are separate argument-free entries, so any text placed between them is
     * joined by the caller, not through a placeholder.
     */
    public object PersonaldataAddressConfirmationtextPrefix: PagStr("personaldata_address_confirmationtext_prefix", R.string.personaldata_address_confirmationtext_prefix, true, arrayOf())
    public object PersonaldataAddressConfirmationtextSuffix: PagStr("personaldata_address_confirmationtext_suffix", R.string.personaldata_address_confirmationtext_suffix, true, arrayOf())
    public object PersonaldataAddressPacHint: PagStr("personaldata_address_pac_hint", R.string.personaldata_address_pac_hint, true, arrayOf())
    public object PersonaldataAddressPacHintButton: PagStr("personaldata_address_pac_hint_button", R.string.personaldata_address_pac_hint_button, true, arrayOf())
    public object PersonaldataChooseAddress: PagStr("personaldata_choose_address", R.string.personaldata_choose_address, true, arrayOf())
    public object PersonaldataCity: PagStr("personaldata_city", R.string.personaldata_city, true, arrayOf())
    public object PersonaldataCityPlaceholder: PagStr("personaldata_city_placeholder", R.string.personaldata_city_placeholder, true, arrayOf())
    public object PersonaldataCompanyTitle: PagStr("personaldata_company_title", R.string.personaldata_company_title, true, arrayOf())
    /**
     * Birthday and birthdate are distinct keys with distinct resources; both exist side by side
     * and are not aliases of each other in this class.
     */
    public object PersonaldataCustomerBirthday: PagStr("personaldata_customer_birthday", R.string.personaldata_customer_birthday, true, arrayOf())
    public object PersonaldataCustomerBirthdate: PagStr("personaldata_customer_birthdate", R.string.personaldata_customer_birthdate, true, arrayOf())
    public object PersonaldataCustomerEmailAddress: PagStr("personaldata_customer_email_address", R.string.personaldata_customer_email_address, true, arrayOf())
    public object PersonaldataCustomerNumber: PagStr("personaldata_customer_number", R.string.personaldata_customer_number, true, arrayOf())
    /**
     * Phone number and telephone number are likewise two separate entries, each with its own key
     * and resource id.
     */
    public object PersonaldataCustomerPhoneNumber: PagStr("personaldata_customer_phone_number", R.string.personaldata_customer_phone_number, true, arrayOf())
    public object PersonaldataCustomerStatus: PagStr("personaldata_customer_status", R.string.personaldata_customer_status, true, arrayOf())
    public object PersonaldataCustomerTelephoneNumber: PagStr("personaldata_customer_telephone_number", R.string.personaldata_customer_telephone_number, true, arrayOf())
    public object PersonaldataIdentified: PagStr("personaldata_identified", R.string.personaldata_identified, true, arrayOf())
    public object PersonaldataInputErrorUnknown: PagStr("personaldata_input_error_unknown", R.string.personaldata_input_error_unknown, true, arrayOf())
    public object PersonaldataInputInvalid: PagStr("personaldata_input_invalid", R.string.personaldata_input_invalid, true, arrayOf())
    public object PersonaldataInputTooLong: PagStr("personaldata_input_too_long", R.string.personaldata_input_too_long, true, arrayOf())
    public object PersonaldataInputTooShort: PagStr("personaldata_input_too_short", R.string.personaldata_input_too_short, true, arrayOf())
    public object PersonaldataMainAddress: PagStr("personaldata_main_address", R.string.personaldata_main_address, true, arrayOf())
    public object PersonaldataMainAddressDeleteHint: PagStr("personaldata_main_address_delete_hint", R.string.personaldata_main_address_delete_hint, true, arrayOf())
    public object PersonaldataMyAddressesHeader: PagStr("personaldata_my_addresses_header", R.string.personaldata_my_addresses_header, true, arrayOf())
    public object PersonaldataNameAndTitle: PagStr("personaldata_name_and_title", R.string.personaldata_name_and_title, true, arrayOf())
    public object PersonaldataNoCompanyNamesAllowed: PagStr("personaldata_no_company_names_allowed", R.string.personaldata_no_company_names_allowed, true, arrayOf())
    public object PersonaldataNoTitlesAllowed: PagStr("personaldata_no_titles_allowed", R.string.personaldata_no_titles_allowed, true, arrayOf())
    public object PersonaldataNoSuitableAddress: PagStr("personaldata_no_suitable_address", R.string.personaldata_no_suitable_address, true, arrayOf())
    public object PersonaldataNotIdentified: PagStr("personaldata_not_identified", R.string.personaldata_not_identified, true, arrayOf())
    /**
     * Every entry in this class passes true for truncateAtNewLine; no shown entry sets it to
     * false, so adding one that should keep later lines needs that flag changed explicitly.
     */
    public object PersonaldataPersonTooYoung: PagStr("personaldata_person_too_young", R.string.personaldata_person_too_young, true, arrayOf())
}
