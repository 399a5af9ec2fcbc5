package at.post.strings

import androidx.annotation.StringRes

/**
 * Base for every localizable text: key is the lookup name, res the bundled Android string
 * resource, and formatArgs the values for the text's placeholders. The constructor is protected
 * and the class sealed, so the only instances are the subtypes declared in this file. Every entry
 * passes true for hasLeadingSpaces.
 */
sealed class PagStr protected constructor(key: String, @StringRes res: Int, hasLeadingSpaces: Boolean, vararg formatArgs: Any?) {

  /**
   * Entries without arguments are objects, so each is one shared instance. In every entry the key
   * string matches the R.string name. A new entry should keep that pairing, because the two are
   * passed separately and nothing here checks that they agree.
   */
  object AllespostdeTitle : PagStr("allespostde_title", R.string.allespostde_title, true)
  object AllespostdePaymentStatus : PagStr("allespostde_payment_status", R.string.allespostde_payment_status, true)
  object AllespostdePaynow : PagStr("allespostde_paynow", R.string.allespostde_paynow, true)
  object AllespostdePaymentDueDate : PagStr("allespostde_payment_due_date", R.string.allespostde_payment_due_date, true)
  object AllespostdePaymentStatusPaid : PagStr("allespostde_payment_status_paid", R.string.allespostde_payment_status_paid, true)
  object AllespostdePaymentStatusOpen : PagStr("allespostde_payment_status_open", R.string.allespostde_payment_status_open, true)
  object AllespostdePaymentStatusDue : PagStr("allespostde_payment_status_due", R.string.allespostde_payment_status_due, true)

  object BottommenuTitleStart : PagStr("bottommenu_title_start", R.string.bottommenu_title_start, true)
  object BottommenuTitleMenu : PagStr("bottommenu_title_menu", R.string.bottommenu_title_menu, true)
  object BottommenuTitleLocation : PagStr("bottommenu_title_location", R.string.bottommenu_title_location, true)

  /**
   * The collection service entries follow the screen flow: product and booking, address and pickup
   * date, voucher, checkout and pricing, then the follow-up screens. A new text can go next to its
   * related entries without changing any existing key.
   */
  object CollectionserviceTitle : PagStr("collectionservice_title", R.string.collectionservice_title, true)
  object CollectionserviceOnlyInAustria : PagStr("collectionservice_only_in_austria", R.string.collectionservice_only_in_austria, true)
  object CollectionserviceProductName : PagStr("collectionservice_product_name", R.string.collectionservice_product_name, true)
  object CollectionserviceFivePackageInfo : PagStr("collectionservice_five_package_info", R.string.collectionservice_five_package_info, true)
  object CollectionserviceInfoText : PagStr("collectionservice_info_text", R.string.collectionservice_info_text, true)
  object CollectionserviceNextDayInfo : PagStr("collectionservice_next_day_info", R.string.collectionservice_next_day_info, true)
  object CollectionserviceLastBooked : PagStr("collectionservice_last_booked", R.string.collectionservice_last_booked, true)
  object CollectionserviceBuy : PagStr("collectionservice_buy", R.string.collectionservice_buy, true)
  object CollectionserviceLoginHint : PagStr("collectionservice_login_hint", R.string.collectionservice_login_hint, true)
  object CollectionserviceToCheckout : PagStr("collectionservice_to_checkout", R.string.collectionservice_to_checkout, true)
  object CollectionserviceCheckout : PagStr("collectionservice_checkout", R.string.collectionservice_checkout, true)
  object CollectionserviceAddressSelection : PagStr("collectionservice_address_selection", R.string.collectionservice_address_selection, true)
  object CollectionserviceAddressSelectionHint : PagStr("collectionservice_address_selection_hint", R.string.collectionservice_address_selection_hint, true)
  /**
   * This is a class rather than an object because it carries one format argument. Each call builds
   * a new instance holding its own value. The string resource is therefore expected to contain one
   * placeholder, and a resource with no placeholder would not show the value.
   */
  class CollectionserviceAddressSelectionHintNew(value: String) : PagStr("collectionservice_address_selection_hint_new", R.string.collectionservice_address_selection_hint_new, true, value)
  object CollectionserviceOtherAddress : PagStr("collectionservice_other_address", R.string.collectionservice_other_address, true)
  object CollectionservicePickupDateTitle : PagStr("collectionservice_pickup_date_title", R.string.collectionservice_pickup_date_title, true)
  object CollectionservicePickupAddress : PagStr("collectionservice_pickup_address", R.string.collectionservice_pickup_address, true)
  object CollectionservicePersonalHandover : PagStr("collectionservice_personal_handover", R.string.collectionservice_personal_handover, true)
  object CollectionservicePersonalPickupNotPossible : PagStr("collectionservice_personal_pickup_not_possible", R.string.collectionservice_personal_pickup_not_possible, true)
  object CollectionserviceNoPickupAddress : PagStr("collectionservice_no_pickup_address", R.string.collectionservice_no_pickup_address, true)
  object CollectionserviceTimeframe : PagStr("collectionservice_timeframe", R.string.collectionservice_timeframe, true)
  object CollectionserviceTimeframeError : PagStr("collectionservice_timeframe_error", R.string.collectionservice_timeframe_error, true)
  object CollectionserviceChoosePlace : PagStr("collectionservice_choose_place", R.string.collectionservice_choose_place, true)
  object CollectionservicePickupPlace : PagStr("collectionservice_pickup_place", R.string.collectionservice_pickup_place, true)
  object CollectionserviceVoucher : PagStr("collectionservice_voucher", R.string.collectionservice_voucher, true)
  object CollectionserviceRedeemVoucher : PagStr("collectionservice_redeem_voucher", R.string.collectionservice_redeem_voucher, true)
  object CollectionserviceVoucherCode : PagStr("collectionservice_voucher_code", R.string.collectionservice_voucher_code, true)
  object CollectionserviceVoucherRemoved : PagStr("collectionservice_voucher_removed", R.string.collectionservice_voucher_removed, true)
  object CollectionserviceVoucherRedeemed : PagStr("collectionservice_voucher_redeemed", R.string.collectionservice_voucher_redeemed, true)
  object CollectionserviceVoucherDoesNotExist : PagStr("collectionservice_voucher_does_not_exist", R.string.collectionservice_voucher_does_not_exist, true)
  object CollectionserviceVoucherNotEligible : PagStr("collectionservice_voucher_not_eligible", R.string.collectionservice_voucher_not_eligible, true)
  object CollectionserviceAgbHint : PagStr("collectionservice_agb_hint", R.string.collectionservice_agb_hint, true)
  object CollectionservicePaperInvoice : PagStr("collectionservice_paper_invoice", R.string.collectionservice_paper_invoice, true)
  object CollectionserviceErrorExists : PagStr("collectionservice_error_exists", R.string.collectionservice_error_exists, true)
  /**
   * The key and resource name are kept exactly as written, since the lookup is done by this exact
   * string.
   */
  object CollectionserviceErrorNovlc : PagStr("collectionservice_error_novlc", R.string.collectionservice_error_novlc, true)
  object CollectionserviceOrderDetails : PagStr("collectionservice_order_details", R.string.collectionservice_order_details, true)
  /**
   * The incl-tax and excl-tax totals are separate entries with separate resources, so each
   * language needs both texts.
   */
  object CollectionserviceTotalPriceInclTax : PagStr("collectionservice_total_price_incl_tax", R.string.collectionservice_total_price_incl_tax, true)
  object CollectionserviceTotalPriceExclTax : PagStr("collectionservice_total_price_excl_tax", R.string.collectionservice_total_price_excl_tax, true)
  object CollectionserviceInclTax : PagStr("collectionservice_incl_tax", R.string.collectionservice_incl_tax, true)
  /**
   * The percentage is not passed as a format argument here, so the resource text must either
   * contain the rate itself or be combined with the number elsewhere.
   */
  object CollectionserviceAdditionalPercentTax : PagStr("collectionservice_additional_percent_tax", R.string.collectionservice_additional_percent_tax, true)
  object CollectionserviceInvoice : PagStr("collectionservice_invoice", R.string.collectionservice_invoice, true)
  object CollectionserviceAgbFreeOrderHint : PagStr("collectionservice_agb_free_order_hint", R.string.collectionservice_agb_free_order_hint, true)
  object CollectionserviceOrderFreeOfCharge : PagStr("collectionservice_order_free_of_charge", R.string.collectionservice_order_free_of_charge, true)
  object CollectionserviceLastUsedHeader : PagStr("collectionservice_last_used_header", R.string.collectionservice_last_used_header, true)
  object CollectionserviceBillingAddress : PagStr("collectionservice_billing_address", R.string.collectionservice_billing_address, true)
  object CollectionserviceBackToCheckout : PagStr("collectionservice_back_to_checkout", R.string.collectionservice_back_to_checkout, true)
  object CollectionserviceBackToShipment : PagStr("collectionservice_back_to_shipment", R.string.collectionservice_back_to_shipment, true)
  /**
   * Like CollectionserviceAddressSelectionHintNew, this passes a single value as the format
   * argument, so the resource text needs exactly one placeholder for it.
   */
  class CollectionservicePaymentSuccessMail(value: String) : PagStr("collectionservice_payment_success_mail", R.string.collectionservice_payment_success_mail, true, value)
  object CollectionserviceBusinessUserAction : PagStr("collectionservice_business_user_action", R.string.collectionservice_business_user_action, true)
  object CollectionserviceBusinessUserHint : PagStr("collectionservice_business_user_hint", R.string.collectionservice_business_user_hint, true)
}
