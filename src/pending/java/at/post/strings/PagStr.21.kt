package at.post.strings

import androidx.annotation.StringRes

// Nested string-key objects, each passing its key, string resource id and format arguments to the base constructor.
sealed class PagStr(
	key: String,
	@StringRes stringRes: Int,
	translatable: Boolean = true,
	args: Array<Any> = emptyArray()
) {

	/**
	 * Each object passes a key that repeats its resource name in snake_case beside the matching
	 * R.string id. Renaming one without the other makes the two diverge, and nothing here checks
	 * that they match.
	 */
	object OnlineservicesELetterboxSubtitle : PagStr("onlineservices_e_letterbox_subtitle", R.string.onlineservices_e_letterbox_subtitle)

	object OnlineservicesELetterboxTitle : PagStr("onlineservices_e_letterbox_title", R.string.onlineservices_e_letterbox_title)

	object OnlineservicesFileComplaintTitle : PagStr("onlineservices_file_complaint_title", R.string.onlineservices_file_complaint_title)

	object OnlineservicesItemInquirySubtitle : PagStr("onlineservices_item_inquiry_subtitle", R.string.onlineservices_item_inquiry_subtitle)

	object OnlineservicesItemInquiryTitle : PagStr("onlineservices_item_inquiry_title", R.string.onlineservices_item_inquiry_title)

	object OnlineservicesParcelForwardingSubtitle : PagStr("onlineservices_parcel_forwarding_subtitle", R.string.onlineservices_parcel_forwarding_subtitle)

	object OnlineservicesParcelForwardingTitle : PagStr("onlineservices_parcel_forwarding_title", R.string.onlineservices_parcel_forwarding_title)

	object OnlineservicesParcelStampSubtitle : PagStr("onlineservices_parcel_stamp_subtitle", R.string.onlineservices_parcel_stamp_subtitle)

	object OnlineservicesParcelStampTitle : PagStr("onlineservices_parcel_stamp_title", R.string.onlineservices_parcel_stamp_title)

	object OnlineservicesPoBoxSubtitle : PagStr("onlineservices_po_box_subtitle", R.string.onlineservices_po_box_subtitle)

	object OnlineservicesPoBoxTitle : PagStr("onlineservices_po_box_title", R.string.onlineservices_po_box_title)

	object OnlineservicesPostOnlinePrintingSubtitle : PagStr("onlineservices_post_online_printing_subtitle", R.string.onlineservices_post_online_printing_subtitle)

	object OnlineservicesPostOnlinePrintingTitle : PagStr("onlineservices_post_online_printing_title", R.string.onlineservices_post_online_printing_title)

	object OnlineservicesPrintTitle : PagStr("onlineservices_print_title", R.string.onlineservices_print_title)

	object OnlineservicesRateCalculatorSubtitle : PagStr("onlineservices_rate_calculator_subtitle", R.string.onlineservices_rate_calculator_subtitle)

	object OnlineservicesRateCalculatorTitle : PagStr("onlineservices_rate_calculator_title", R.string.onlineservices_rate_calculator_title)

	object OnlineservicesReceivingSectionTitle : PagStr("onlineservices_receiving_section_title", R.string.onlineservices_receiving_section_title)

	object OnlineservicesRecommendedServices : PagStr("onlineservices_recommended_services", R.string.onlineservices_recommended_services)

	object OnlineservicesRedirectionsSubtitle : PagStr("onlineservices_redirections_subtitle", R.string.onlineservices_redirections_subtitle)

	object OnlineservicesRedirectionsTitle : PagStr("onlineservices_redirections_title", R.string.onlineservices_redirections_title)

	object OnlineservicesReleaseDeliveryAuthorisationSubtitle : PagStr("onlineservices_release_delivery_authorisation_subtitle", R.string.onlineservices_release_delivery_authorisation_subtitle)

	object OnlineservicesReleaseDeliveryAuthorisationTitle : PagStr("onlineservices_release_delivery_authorisation_title", R.string.onlineservices_release_delivery_authorisation_title)

	object OnlineservicesSendingSectionTitle : PagStr("onlineservices_sending_section_title", R.string.onlineservices_sending_section_title)

	object OnlineservicesTitle : PagStr("onlineservices_title", R.string.onlineservices_title)

	object OnlineservicesVacationHoldMailSubtitle : PagStr("onlineservices_vacation_hold_mail_subtitle", R.string.onlineservices_vacation_hold_mail_subtitle)

	object OnlineservicesVacationHoldMailTitle : PagStr("onlineservices_vacation_hold_mail_title", R.string.onlineservices_vacation_hold_mail_title)

	object OnlineservicesVacationsAbsenceTitle : PagStr("onlineservices_vacations_absence_title", R.string.onlineservices_vacations_absence_title)

	/**
	 * Payment type entries take no args and keep the default translatable = true, like every entry
	 * in this file; none passes translatable = false.
	 */
	object PaymentPaymentTypeCoupon : PagStr("payment_payment_type_coupon", R.string.payment_payment_type_coupon)

	object PaymentPaymentTypeDinersClub : PagStr("payment_payment_type_diners_club", R.string.payment_payment_type_diners_club)

	object PaymentPaymentTypeEps : PagStr("payment_payment_type_eps", R.string.payment_payment_type_eps)

	object PaymentPaymentTypeFree : PagStr("payment_payment_type_free", R.string.payment_payment_type_free)

	object PaymentPaymentTypeMastercard : PagStr("payment_payment_type_mastercard", R.string.payment_payment_type_mastercard)

	object PaymentPaymentTypePaypal : PagStr("payment_payment_type_paypal", R.string.payment_payment_type_paypal)

	object PaymentPaymentTypePmd : PagStr("payment_payment_type_pmd", R.string.payment_payment_type_pmd)

	object PaymentPaymentTypeShoepping : PagStr("payment_payment_type_shoepping", R.string.payment_payment_type_shoepping)

	object PaymentPaymentTypeUnknown : PagStr("payment_payment_type_unknown", R.string.payment_payment_type_unknown)

	object PaymentPaymentTypeVisa : PagStr("payment_payment_type_visa", R.string.payment_payment_type_visa)

	/**
	 * Entries without format arguments are singletons: the emptyArray() default is evaluated once
	 * per object, when that object is first initialised.
	 */
	object PushNotifications : PagStr("push_notifications", R.string.push_notifications)

	object PushNotificationsInfoText : PagStr("push_notifications_info_text", R.string.push_notifications_info_text)

	object PushNotificationsToSettings : PagStr("push_notifications_to_settings", R.string.push_notifications_to_settings)

	object PushesCollectionserviceError : PagStr("pushes_collectionservice_error", R.string.pushes_collectionservice_error)

	object PushesCollectionserviceErrorTitle : PagStr("pushes_collectionservice_error_title", R.string.pushes_collectionservice_error_title)

	/**
	 * Builds a one-element args array from the caller's value, so each call yields its own
	 * instance. Unlike the objects, it has no single shared value, and equality is by identity
	 * since this is not a data class.
	 */
	class PushesCollectionserviceSuccess(arg0: String) : PagStr("pushes_collectionservice_success", R.string.pushes_collectionservice_success,  args = arrayOf<Any>(arg0))

	/**
	 * Title and body of a push are separate entries. Only the body takes an argument, so the title
	 * is an object and the body a class.
	 */
	object PushesCollectionserviceSuccessTitle : PagStr("pushes_collectionservice_success_title", R.string.pushes_collectionservice_success_title)

	/**
	 * Takes one String argument, passed on as the sole format argument for pushes_delivered. The
	 * caller must supply it for every use, because the argument is fixed at construction and
	 * cannot be changed on the instance.
	 */
	class PushesDelivered(arg0: String) : PagStr("pushes_delivered", R.string.pushes_delivered,  args = arrayOf<Any>(arg0))

	object PushesDeliveredTitle : PagStr("pushes_delivered_title", R.string.pushes_delivered_title)

	object PushesEletter : PagStr("pushes_eletter", R.string.pushes_eletter)

	object PushesEletterTitle : PagStr("pushes_eletter_title", R.string.pushes_eletter_title)

	object PushesInCustoms : PagStr("pushes_in_customs", R.string.pushes_in_customs)

	object PushesInCustomsTitle : PagStr("pushes_in_customs_title", R.string.pushes_in_customs_title)

	/**
	 * Same one-argument pattern as PushesDelivered; only the body string takes an argument, while
	 * the paired PushesInDeliveryTitle object takes none.
	 */
	class PushesInDelivery(arg0: String) : PagStr("pushes_in_delivery", R.string.pushes_in_delivery,  args = arrayOf<Any>(arg0))

	object PushesInDeliveryTitle : PagStr("pushes_in_delivery_title", R.string.pushes_in_delivery_title)

	/**
	 * One-argument form. If another format argument is added to the string resource, the
	 * constructor here must gain a matching parameter, since args is built only from what is
	 * passed.
	 */
	class PushesInDistribution(arg0: String) : PagStr("pushes_in_distribution", R.string.pushes_in_distribution,  args = arrayOf<Any>(arg0))

	object PushesInDistributionTitle : PagStr("pushes_in_distribution_title", R.string.pushes_in_distribution_title)

	object PushesKiamIdentificationSuccessful : PagStr("pushes_kiam_identification_successful", R.string.pushes_kiam_identification_successful)

	object PushesKiamIdentificationSuccessfulTitle : PagStr("pushes_kiam_identification_successful_title", R.string.pushes_kiam_identification_successful_title)

	/**
	 * Unlike the successful case, this entry has no matching Title object in this file.
	 */
	object PushesKiamIdentificationUnsuccessful : PagStr("pushes_kiam_identification_unsuccessful", R.string.pushes_kiam_identification_unsuccessful)

}
