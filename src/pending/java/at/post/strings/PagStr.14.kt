package at.post.strings

import android.content.Context

// Typed keys for localized strings. Each entry names its resource and format arguments; the companion
// resolves an entry to text for a given Context.
sealed class PagStr(val key: String, val resourceId: Int, val requiresCapsConvert: Boolean, val args: Array<*>) {

    /**
     * Each string key is the snake_case form of its entry name, and resourceId is the generated
     * R.string constant with that same name. Keeping the key, the resource and the entry name in
     * step lets callers find the matching resource from either side.
     */
    object ParcelstampParcelStampCountry : PagStr("parcelstamp_parcel_stamp_country", R.string.parcelstamp_parcel_stamp_country, true, arrayOf<Any>())
    object ParcelstampParcelStampFindSize : PagStr("parcelstamp_parcel_stamp_find_size", R.string.parcelstamp_parcel_stamp_find_size, true, arrayOf<Any>())
    object ParcelstampParcelStampInfoText : PagStr("parcelstamp_parcel_stamp_info_text", R.string.parcelstamp_parcel_stamp_info_text, true, arrayOf<Any>())
    object ParcelstampParcelStampMoreInformationText : PagStr("parcelstamp_parcel_stamp_more_information_text", R.string.parcelstamp_parcel_stamp_more_information_text, true, arrayOf<Any>())
    /**
     * The only parameterised entry in this block is a class rather than an object, because each
     * call needs its own args. The three strings are stored in the order given, so arg0 fills the
     * first placeholder of the resource, arg1 the second and arg2 the third. Changing the order of
     * the format placeholders in the resource therefore means changing the call sites too.
     */
    class ParcelstampParcelStampProductDescription(arg0: String, arg1: String, arg2: String) : PagStr("parcelstamp_parcel_stamp_product_description", R.string.parcelstamp_parcel_stamp_product_description, true, arrayOf<Any>(arg0, arg1, arg2))
    object ParcelstampParcelStampRateCalculatorLink : PagStr("parcelstamp_parcel_stamp_rate_calculator_link", R.string.parcelstamp_parcel_stamp_rate_calculator_link, true, arrayOf<Any>())
    object ParcelstampParcelStampRateCalculatorText : PagStr("parcelstamp_parcel_stamp_rate_calculator_text", R.string.parcelstamp_parcel_stamp_rate_calculator_text, true, arrayOf<Any>())
    object ParcelstampParcelStampRecipient : PagStr("parcelstamp_parcel_stamp_recipient", R.string.parcelstamp_parcel_stamp_recipient, true, arrayOf<Any>())
    object ParcelstampParcelStampShipmentHint : PagStr("parcelstamp_parcel_stamp_shipment_hint", R.string.parcelstamp_parcel_stamp_shipment_hint, true, arrayOf<Any>())
    object ParcelstampParcelStampShipper : PagStr("parcelstamp_parcel_stamp_shipper", R.string.parcelstamp_parcel_stamp_shipper, true, arrayOf<Any>())

    /**
     * The accessors below are shortcuts that pair an entry with a Context and hand both to get, so
     * callers do not build entries themselves. The Context is nullable in every one of them, and
     * each passes it on unchanged; what comes back for a null Context is decided by get.
     */
    companion object {
        // Each accessor returns whatever get returns for its entry, with no extra handling of its
        // own.
        fun parcelstampParcelStampCountry(context: Context?) = get(ParcelstampParcelStampCountry, context)
        fun parcelstampParcelStampFindSize(context: Context?) = get(ParcelstampParcelStampFindSize, context)
        fun parcelstampParcelStampInfoText(context: Context?) = get(ParcelstampParcelStampInfoText, context)
        fun parcelstampParcelStampMoreInformationText(context: Context?) = get(ParcelstampParcelStampMoreInformationText, context)
        // A new ParcelstampParcelStampProductDescription is built on every call, because the three
        // arguments differ from call to call. The arguments go in the same order they are
        // received, so swapping two of them at a call site swaps them in the resulting text.
        fun parcelstampParcelStampProductDescription(context: Context?, arg0: String, arg1: String, arg2: String) = get(ParcelstampParcelStampProductDescription(arg0, arg1, arg2), context)
        fun parcelstampParcelStampRateCalculatorLink(context: Context?) = get(ParcelstampParcelStampRateCalculatorLink, context)
        fun parcelstampParcelStampRateCalculatorText(context: Context?) = get(ParcelstampParcelStampRateCalculatorText, context)
        fun parcelstampParcelStampRecipient(context: Context?) = get(ParcelstampParcelStampRecipient, context)
        fun parcelstampParcelStampShipmentHint(context: Context?) = get(ParcelstampParcelStampShipmentHint, context)
        fun parcelstampParcelStampShipper(context: Context?) = get(ParcelstampParcelStampShipper, context)
        // From here on the accessors refer to entries outside the block of entries listed above.
        // Each of those entries still has to exist as a PagStr subtype for this file to compile,
        // so removing or renaming an entry means updating its accessor here as well.
        fun parcelstampParcelStampShippingOption(context: Context?) = get(ParcelstampParcelStampShippingOption, context)
        fun parcelstampParcelStampSizeDescription(context: Context?) = get(ParcelstampParcelStampSizeDescription, context)
        fun parcelstampParcelStampSizeTitle(context: Context?) = get(ParcelstampParcelStampSizeTitle, context)
        fun parcelstampParcelStampTargetCountry(context: Context?) = get(ParcelstampParcelStampTargetCountry, context)
        // This is the second accessor that takes a format argument. Its single arg0 is wrapped
        // into a fresh ParcelstampPaymentSuccessMail on each call, in the same way as the product
        // description above.
        fun parcelstampPaymentSuccessMail(context: Context?, arg0: String) = get(ParcelstampPaymentSuccessMail(arg0), context)
        fun parcelstampRate(context: Context?) = get(ParcelstampRate, context)
        fun parcelstampRecipientBranch(context: Context?) = get(ParcelstampRecipientBranch, context)
        fun parcelstampRecipientHintAustria(context: Context?) = get(ParcelstampRecipientHintAustria, context)
        fun parcelstampRecipientHintBranch(context: Context?) = get(ParcelstampRecipientHintBranch, context)
        fun parcelstampRecipientHintOtherCountries(context: Context?) = get(ParcelstampRecipientHintOtherCountries, context)
        fun parcelstampRecipientHintSms(context: Context?) = get(ParcelstampRecipientHintSms, context)
        fun parcelstampRecipientPoBoxHint(context: Context?) = get(ParcelstampRecipientPoBoxHint, context)
        fun parcelstampRecipientPrivateAddress(context: Context?) = get(ParcelstampRecipientPrivateAddress, context)
        fun parcelstampShippingOptionMoreInformationText(context: Context?) = get(ParcelstampShippingOptionMoreInformationText, context)
        fun parcelstampStandardShipmentBold(context: Context?) = get(ParcelstampStandardShipmentBold, context)
        fun parcelstampToShipment(context: Context?) = get(ParcelstampToShipment, context)
        fun parcelstampValidTo(context: Context?) = get(ParcelstampValidTo, context)
        // The payment-type accessors are grouped together, one for each payment method name. The
        // Unknown entry is the string to show when a payment type has no dedicated text of its
        // own.
        fun paymentPaymentTypeCoupon(context: Context?) = get(PaymentPaymentTypeCoupon, context)
        fun paymentPaymentTypeDinersClub(context: Context?) = get(PaymentPaymentTypeDinersClub, context)
        fun paymentPaymentTypeEps(context: Context?) = get(PaymentPaymentTypeEps, context)
        fun paymentPaymentTypeFree(context: Context?) = get(PaymentPaymentTypeFree, context)
        fun paymentPaymentTypeMastercard(context: Context?) = get(PaymentPaymentTypeMastercard, context)
        fun paymentPaymentTypePaypal(context: Context?) = get(PaymentPaymentTypePaypal, context)
        fun paymentPaymentTypePmd(context: Context?) = get(PaymentPaymentTypePmd, context)
        fun paymentPaymentTypeShoepping(context: Context?) = get(PaymentPaymentTypeShoepping, context)
        fun paymentPaymentTypeUnknown(context: Context?) = get(PaymentPaymentTypeUnknown, context)
        fun paymentPaymentTypeVisa(context: Context?) = get(PaymentPaymentTypeVisa, context)
        fun permissionsCameraDescription(context: Context?) = get(PermissionsCameraDescription, context)
        fun permissionsCameraTitle(context: Context?) = get(PermissionsCameraTitle, context)
        fun permissionsLocationDescription(context: Context?) = get(PermissionsLocationDescription, context)
        fun permissionsLocationTitle(context: Context?) = get(PermissionsLocationTitle, context)
        fun personaldataAddAddress(context: Context?) = get(PersonaldataAddAddress, context)
        fun personaldataAddressAmbigous(context: Context?) = get(PersonaldataAddressAmbigous, context)
        fun personaldataAddressChangeHint(context: Context?) = get(PersonaldataAddressChangeHint, context)
        fun personaldataAddressConfirmationtextPrefix(context: Context?) = get(PersonaldataAddressConfirmationtextPrefix, context)
        fun personaldataAddressConfirmationtextSuffix(context: Context?) = get(PersonaldataAddressConfirmationtextSuffix, context)
        fun personaldataAddressLimitHint(context: Context?) = get(PersonaldataAddressLimitHint, context)
        fun personaldataAddressPacHint(context: Context?) = get(PersonaldataAddressPacHint, context)
        fun personaldataAddressPacHintButton(context: Context?) = get(PersonaldataAddressPacHintButton, context)
        fun personaldataChooseAddress(context: Context?) = get(PersonaldataChooseAddress, context)
        fun personaldataCity(context: Context?) = get(PersonaldataCity, context)
        fun personaldataCityPlaceholder(context: Context?) = get(PersonaldataCityPlaceholder, context)
        fun personaldataCompanyTitle(context: Context?) = get(PersonaldataCompanyTitle, context)
        // Birthdate and Birthday, and likewise PhoneNumber and TelephoneNumber below, are separate
        // entries with separate resources. Changing the text of one does not change the other.
        fun personaldataCustomerBirthdate(context: Context?) = get(PersonaldataCustomerBirthdate, context)
        fun personaldataCustomerBirthday(context: Context?) = get(PersonaldataCustomerBirthday, context)
        fun personaldataCustomerEmailAddress(context: Context?) = get(PersonaldataCustomerEmailAddress, context)
        fun personaldataCustomerNumber(context: Context?) = get(PersonaldataCustomerNumber, context)
        fun personaldataCustomerPhoneNumber(context: Context?) = get(PersonaldataCustomerPhoneNumber, context)
        fun personaldataCustomerStatus(context: Context?) = get(PersonaldataCustomerStatus, context)
        fun personaldataCustomerTelephoneNumber(context: Context?) = get(PersonaldataCustomerTelephoneNumber, context)
        fun personaldataIdentified(context: Context?) = get(PersonaldataIdentified, context)
        fun personaldataInputErrorUnknown(context: Context?) = get(PersonaldataInputErrorUnknown, context)
        fun personaldataInputInvalid(context: Context?) = get(PersonaldataInputInvalid, context)
        fun personaldataInputTooLong(context: Context?) = get(PersonaldataInputTooLong, context)
        fun personaldataInputTooShort(context: Context?) = get(PersonaldataInputTooShort, context)
        fun personaldataMainAddress(context: Context?) = get(PersonaldataMainAddress, context)
        fun personaldataMainAddressDeleteHint(context: Context?) = get(PersonaldataMainAddressDeleteHint, context)
        fun personaldataMyAddressesHeader(context: Context?) = get(PersonaldataMyAddressesHeader, context)
        fun personaldataNameAndTitle(context: Context?) = get(PersonaldataNameAndTitle, context)
        fun personaldataNoCompanyNamesAllowed(context: Context?) = get(PersonaldataNoCompanyNamesAllowed, context)
        fun personaldataNoSuitableAddress(context: Context?) = get(PersonaldataNoSuitableAddress, context)
        fun personaldataNoTitlesAllowed(context: Context?) = get(PersonaldataNoTitlesAllowed, context)
        fun personaldataNotIdentified(context: Context?) = get(PersonaldataNotIdentified, context)
        fun personaldataPersonTitle(context: Context?) = get(PersonaldataPersonTitle, context)
        fun personaldataPersonTooYoung(context: Context?) = get(PersonaldataPersonTooYoung, context)
        fun personaldataPersonalDataCompanyPlaceholder(context: Context?) = get(PersonaldataPersonalDataCompanyPlaceholder, context)
        fun personaldataPersonalDataPersonnamePlaceholder(context: Context?) = get(PersonaldataPersonalDataPersonnamePlaceholder, context)
        fun personaldataRemoveAddress(context: Context?) = get(PersonaldataRemoveAddress, context)
        fun personaldataRemoveAddressAcceptText(context: Context?) = get(PersonaldataRemoveAddressAcceptText, context)
        fun personaldataSalutationNameTitle(context: Context?) = get(PersonaldataSalutationNameTitle, context)
        fun personaldataSecondaryAddress(context: Context?) = get(PersonaldataSecondaryAddress, context)
        // Secondary addresses have a singular entry and a separate Plural entry. Choosing between
        // them is left to the caller; no count is passed in here.
        fun personaldataSecondaryAddressPlural(context: Context?) = get(PersonaldataSecondaryAddressPlural, context)
        fun personaldataShoeppingAddress(context: Context?) = get(PersonaldataShoeppingAddress, context)
        fun personaldataShoeppingBillingAddress(context: Context?) = get(PersonaldataShoeppingBillingAddress, context)
        fun personaldataZipCode(context: Context?) = get(PersonaldataZipCode, context)
        fun personaldataZipCodePlaceholder(context: Context?) = get(PersonaldataZipCodePlaceholder, context)
        fun profileAddressData(context: Context?) = get(ProfileAddressData, context)
        fun profileAdjust(context: Context?) = get(ProfileAdjust, context)
        fun profileAppSettingsTitle(context: Context?) = get(ProfileAppSettingsTitle, context)
        fun profileAreaCode(context: Context?) = get(ProfileAreaCode, context)
        fun profileChangeUserDataSuccess(context: Context?) = get(ProfileChangeUserDataSuccess, context)
        fun profileChangeUserdataIdentifiedUserActiontext(context: Context?) = get(ProfileChangeUserdataIdentifiedUserActiontext, context)
    }
}
