package at.post.strings

/**
 * Sealed class with string keys and typed string resources
 */
sealed class PagStr(key: String, res: Int, menu: Boolean, args: Array<Any>) {

    /**
     * Each entry passes a key that is the snake_case form of its object name and equals the name
     * of its R.string resource. Keep the two in step when adding or renaming an entry, since
     * nothing here derives one from the other.
     */
    object ProfileTelephoneNumber : PagStr("profile_telephone_number", R.string.profile_telephone_number, true, emptyArray())
    object ProfileTitleAfter : PagStr("profile_title_after", R.string.profile_title_after, true, emptyArray())
    object ProfileTitleBefore : PagStr("profile_title_before", R.string.profile_title_before, true, emptyArray())
    object ProfileUserNoTitle : PagStr("profile_user_no_title", R.string.profile_user_no_title, true, emptyArray())
    object ProfileFeedbackSubject : PagStr("profile_feedback_subject", R.string.profile_feedback_subject, true, emptyArray())
    object ProfileHelpAndSupport : PagStr("profile_help_and_support", R.string.profile_help_and_support, true, emptyArray())
    object ProfileOpenTariffCalculator : PagStr("profile_open_tariff_calculator", R.string.profile_open_tariff_calculator, true, emptyArray())
    object ProfileSalutationFemale : PagStr("profile_salutation_female", R.string.profile_salutation_female, true, emptyArray())
    object ProfileSalutationMale : PagStr("profile_salutation_male", R.string.profile_salutation_male, true, emptyArray())
    object ProfileServices : PagStr("profile_services", R.string.profile_services, true, emptyArray())
    object ProfileTariffCalculator : PagStr("profile_tariff_calculator", R.string.profile_tariff_calculator, true, emptyArray())

    /**
     * The registration entries keep the same pattern: the key matches the resource name, menu is
     * true and args is empty.
     */
    object RegistrationConfirmation : PagStr("registration_confirmation", R.string.registration_confirmation, true, emptyArray())
    object RegistrationConfirmationBody : PagStr("registration_confirmation_body", R.string.registration_confirmation_body, true, emptyArray())
    object RegistrationConfirmationBody2 : PagStr("registration_confirmation_body2", R.string.registration_confirmation_body2, true, emptyArray())
    object RegistrationFinished : PagStr("registration_finished", R.string.registration_finished, true, emptyArray())
    object RegistrationFinishedBody : PagStr("registration_finished_body", R.string.registration_finished_body, true, emptyArray())
    object RegistrationOpenEmailClient : PagStr("registration_open_email_client", R.string.registration_open_email_client, true, emptyArray())
    object RegistrationToLogin : PagStr("registration_to_login", R.string.registration_to_login, true, emptyArray())

    /**
     * The error entries mix objects and classes. Only the two invalid-input messages carry a
     * value, so only those need a new instance per use.
     */
    object ErrorsLoading : PagStr("errors_loading", R.string.errors_loading, true, emptyArray())
    object ErrorsAuthorization : PagStr("errors_authorization", R.string.errors_authorization, true, emptyArray())
    object ErrorsDataNotFound : PagStr("errors_data_not_found", R.string.errors_data_not_found, true, emptyArray())
    /**
     * This is a class rather than an object because every instance carries its own address. For
     * example, ErrorsInvalidEmailAddress("a@b") holds args = ["a@b"]. Two instances with the same
     * address are still distinct objects, because the class declares no equals.
     */
    class ErrorsInvalidEmailAddress(emailAddress: String) : PagStr("errors_invalid_email_address", R.string.errors_invalid_email_address, true, arrayOf(emailAddress))
    /**
     * This works like ErrorsInvalidEmailAddress: the tracking number passed in is the only element
     * of args. An empty string is accepted as it is, with no check.
     */
    class ErrorsInvalidTrackingNumber(trackingNumber: String) : PagStr("errors_invalid_tracking_number", R.string.errors_invalid_tracking_number, true, arrayOf(trackingNumber))
    object ErrorsNoServerConnectionTitle : PagStr("errors_no_server_connection_title", R.string.errors_no_server_connection_title, true, emptyArray())
    object ErrorsNoServerConnectionDescription : PagStr("errors_no_server_connection_description", R.string.errors_no_server_connection_description, true, emptyArray())
    object ErrorsNoShipmentFound : PagStr("errors_no_shipment_found", R.string.errors_no_shipment_found, true, emptyArray())
    object ErrorsUnauthorized : PagStr("errors_unauthorized", R.string.errors_unauthorized, true, emptyArray())
    object ErrorsUnknown : PagStr("errors_unknown", R.string.errors_unknown, true, emptyArray())

    /**
     * The shipment entries are kept in alphabetical order of their keys. Keeping that order makes
     * a missing or duplicate key easy to spot.
     */
    object ShipmentAbortScan : PagStr("shipment_abort_scan", R.string.shipment_abort_scan, true, emptyArray())
    object ShipmentActivateTorchFailed : PagStr("shipment_activate_torch_failed", R.string.shipment_activate_torch_failed, true, emptyArray())
    object ShipmentAddShipmentActionDescription : PagStr("shipment_add_shipment_action_description", R.string.shipment_add_shipment_action_description, true, emptyArray())
    object ShipmentAllesPost : PagStr("shipment_alles_post", R.string.shipment_alles_post, true, emptyArray())
    object ShipmentApproximately : PagStr("shipment_approximately", R.string.shipment_approximately, true, emptyArray())
    object ShipmentAvisio : PagStr("shipment_avisio", R.string.shipment_avisio, true, emptyArray())
    object ShipmentAvisoButtonPrimary : PagStr("shipment_aviso_button_primary", R.string.shipment_aviso_button_primary, true, emptyArray())
    object ShipmentAvisoButtonSecondary : PagStr("shipment_aviso_button_secondary", R.string.shipment_aviso_button_secondary, true, emptyArray())
    object ShipmentAvisoHint : PagStr("shipment_aviso_hint", R.string.shipment_aviso_hint, true, emptyArray())
    /**
     * The numbered answer and question entries are separate objects. The suffix in the key, such
     * as _1 or _2, must match the resource name exactly, including the underscore before the
     * digit.
     */
    object ShipmentAvisoHintAnswer1 : PagStr("shipment_aviso_hint_answer_1", R.string.shipment_aviso_hint_answer_1, true, emptyArray())
    object ShipmentAvisoHintAnswer2 : PagStr("shipment_aviso_hint_answer_2", R.string.shipment_aviso_hint_answer_2, true, emptyArray())
    object ShipmentAvisoHintQuestion1 : PagStr("shipment_aviso_hint_question_1", R.string.shipment_aviso_hint_question_1, true, emptyArray())
    object ShipmentAvisoHintQuestion2 : PagStr("shipment_aviso_hint_question_2", R.string.shipment_aviso_hint_question_2, true, emptyArray())
    object ShipmentAvisoHintTitle : PagStr("shipment_aviso_hint_title", R.string.shipment_aviso_hint_title, true, emptyArray())
    object ShipmentBranch : PagStr("shipment_branch", R.string.shipment_branch, true, emptyArray())
    /**
     * The value is the only argument, stored in args. The order of elements in args matters if the
     * resource takes more than one argument, so keep it when adding parameters.
     */
    class ShipmentCashOnDeliveryInfo(value: String) : PagStr("shipment_cash_on_delivery_info", R.string.shipment_cash_on_delivery_info, true, arrayOf(value))
    /**
     * This takes the same single-argument shape as ShipmentCashOnDeliveryInfo but uses its own key
     * and resource. Passing a value to one entry does not affect the other.
     */
    class ShipmentCashOnDeliveryPaymentInfo(value: String) : PagStr("shipment_cash_on_delivery_payment_info", R.string.shipment_cash_on_delivery_payment_info, true, arrayOf(value))
    object ShipmentCashOnDeliveryTitle : PagStr("shipment_cash_on_delivery_title", R.string.shipment_cash_on_delivery_title, true, emptyArray())
    object ShipmentChooseDate : PagStr("shipment_choose_date", R.string.shipment_choose_date, true, emptyArray())
    object ShipmentClipboardInfo : PagStr("shipment_clipboard_info", R.string.shipment_clipboard_info, true, emptyArray())
    object ShipmentCurrentlyNotAvailable : PagStr("shipment_currently_not_available", R.string.shipment_currently_not_available, true, emptyArray())
    object ShipmentCustomsDownloadActionText : PagStr("shipment_customs_download_action_text", R.string.shipment_customs_download_action_text, true, emptyArray())
    object ShipmentCustomsUploadActionText : PagStr("shipment_customs_upload_action_text", R.string.shipment_customs_upload_action_text, true, emptyArray())
    object ShipmentCustomsUploadWarningText : PagStr("shipment_customs_upload_warning_text", R.string.shipment_customs_upload_warning_text, true, emptyArray())
    object ShipmentCustomsUploadWarningTitle : PagStr("shipment_customs_upload_warning_title", R.string.shipment_customs_upload_warning_title, true, emptyArray())
    object ShipmentDefaultDeliveryTitle : PagStr("shipment_default_delivery_title", R.string.shipment_default_delivery_title, true, emptyArray())
    object ShipmentDelayed : PagStr("shipment_delayed", R.string.shipment_delayed, true, emptyArray())
    object ShipmentDelete : PagStr("shipment_delete", R.string.shipment_delete, true, emptyArray())
    object ShipmentDeleteError : PagStr("shipment_delete_error", R.string.shipment_delete_error, true, emptyArray())
    object ShipmentDeleteSuccess : PagStr("shipment_delete_success", R.string.shipment_delete_success, true, emptyArray())
    object ShipmentDeleteProgress : PagStr("shipment_delete_progress", R.string.shipment_delete_progress, true, emptyArray())
    object ShipmentDelivered : PagStr("shipment_delivered", R.string.shipment_delivered, true, emptyArray())
    object ShipmentDeliveryDateUnknown : PagStr("shipment_delivery_date_unknown", R.string.shipment_delivery_date_unknown, true, emptyArray())
    object ShipmentDeliveryInCustoms : PagStr("shipment_delivery_in_customs", R.string.shipment_delivery_in_customs, true, emptyArray())
    /**
     * The last entry ends the list. A new entry needs all four constructor arguments, since the
     * constructor declares no default values.
     */
    object ShipmentDeliveryAtAddressTitle : PagStr("shipment_delivery_at_address_title", R.string.shipment_delivery_at_address_title, true, emptyArray())
}
