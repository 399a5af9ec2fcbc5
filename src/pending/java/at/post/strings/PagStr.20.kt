package at.post.strings

import androidx.annotation.StringRes

// String-entry types for e-commerce, identification, Ixrerex, my-orders and online-services
// texts. Each type passes its resource key, resource id, and format arguments to the
// PagStr base constructor.
@Suppress("MemberVisibilityCanBePrivate")
sealed class PagStr(
        val name: String,
        @StringRes val res: Int,
        val enabled: Boolean,
        val formatArgs: Array<Any>
    ) {

            /**
             * Entries without arguments are objects, so there is one shared instance and `when`
             * can compare it by identity. Their formatArgs is an empty array that is created once
             * and kept for the life of the process. Because Kotlin arrays are mutable, writing
             * into it would change it for every user of this entry.
             */
            object EcommerceTaxFree : PagStr(
                        "ecommerce_tax_free",
                        R.string.ecommerce_tax_free,
                        true,
                        arrayOf()
                    )

            /**
             * Takes one String that becomes the only format argument. Unlike the object entries,
             * this is a class, so every call creates a new instance. Since no equals is defined,
             * two instances built from the same text are not equal, and a `when` must match it
             * with `is EcommerceTaxRateString`, not by value.
             */
            class EcommerceTaxRateString(arg0: String) : PagStr(
                        "ecommerce_tax_rate_string",
                        R.string.ecommerce_tax_rate_string,
                        true,
                        arrayOf(arg0)
                    )

            /**
             * The first argument repeats the R.string key as plain text, so a lookup by name and a
             * lookup by id reach the same resource. When a resource is renamed, both the string
             * and the R reference must change together. Only the R reference fails to compile if
             * left stale.
             */
            object IdentificationAlternative : PagStr(
                        "identification_alternative",
                        R.string.identification_alternative,
                        true,
                        arrayOf()
                    )

            object IdentificationDescription : PagStr(
                        "identification_description",
                        R.string.identification_description,
                        true,
                        arrayOf()
                    )

            /**
             * Every entry in this file passes true for enabled. No entry here is switched off; any
             * check on this flag is decided by the values given to the constructor.
             */
            object IdentificationIdAustriaErrorText : PagStr(
                        "identification_id_austria_error_text",
                        R.string.identification_id_austria_error_text,
                        true,
                        arrayOf()
                    )

            object IdentificationIdAustriaErrorTitle : PagStr(
                        "identification_id_austria_error_title",
                        R.string.identification_id_austria_error_title,
                        true,
                        arrayOf()
                    )

            object IdentificationIdAustriaSubtitle : PagStr(
                        "identification_id_austria_subtitle",
                        R.string.identification_id_austria_subtitle,
                        true,
                        arrayOf()
                    )

            /**
             * Like the other one-argument entries, this keeps arg0 as formatArgs[0]. The string
             * resource needs a matching placeholder, or the argument is never shown. The array is
             * built fresh for each instance, so one instance's arguments never leak into another.
             */
            class IdentificationIdAustriaSuccessText(arg0: String) : PagStr(
                        "identification_id_austria_success_text",
                        R.string.identification_id_austria_success_text,
                        true,
                        arrayOf(arg0)
                    )

            object IdentificationIdAustriaSuccessTitle : PagStr(
                        "identification_id_austria_success_title",
                        R.string.identification_id_austria_success_title,
                        true,
                        arrayOf()
                    )

            object IdentificationIdAustriaTitle : PagStr(
                        "identification_id_austria_title",
                        R.string.identification_id_austria_title,
                        true,
                        arrayOf()
                    )

            object IdentificationIdentifyNow : PagStr(
                        "identification_identify_now",
                        R.string.identification_identify_now,
                        true,
                        arrayOf()
                    )

            /**
             * Same one-argument shape as IdentificationIdAustriaSuccessText. The argument is typed
             * String, so callers must turn numbers or dates into text before passing them.
             */
            class IxrerexAlmostThereText(arg0: String) : PagStr(
                        "ixrerex_almost_there_text",
                        R.string.ixrerex_almost_there_text,
                        true,
                        arrayOf(arg0)
                    )

            object IxrerexAlmostThereTitle : PagStr(
                        "ixrerex_almost_there_title",
                        R.string.ixrerex_almost_there_title,
                        true,
                        arrayOf()
                    )

            object IxrerexBiometricText : PagStr(
                        "ixrerex_biometric_text",
                        R.string.ixrerex_biometric_text,
                        true,
                        arrayOf()
                    )

            object IxrerexBiometricTitle : PagStr(
                        "ixrerex_biometric_title",
                        R.string.ixrerex_biometric_title,
                        true,
                        arrayOf()
                    )

            object IxrerexConsent : PagStr(
                        "ixrerex_consent",
                        R.string.ixrerex_consent,
                        true,
                        arrayOf()
                    )

            object IxrerexErrorAlternativesText : PagStr(
                        "ixrerex_error_alternatives_text",
                        R.string.ixrerex_error_alternatives_text,
                        true,
                        arrayOf()
                    )

            object IxrerexErrorAlternativesTitle : PagStr(
                        "ixrerex_error_alternatives_title",
                        R.string.ixrerex_error_alternatives_title,
                        true,
                        arrayOf()
                    )

            /**
             * The doubled "ixrerex" is part of the resource key itself, so the name and the key must
             * keep it exactly as written.
             */
            object IxrerexIxrerexTitle : PagStr(
                        "ixrerex_ixrerex_title",
                        R.string.ixrerex_ixrerex_title,
                        true,
                        arrayOf()
                    )

            object IxrerexMoreDataText : PagStr(
                        "ixrerex_more_data_text",
                        R.string.ixrerex_more_data_text,
                        true,
                        arrayOf()
                    )

            object IxrerexMoreDataTitle : PagStr(
                        "ixrerex_more_data_title",
                        R.string.ixrerex_more_data_title,
                        true,
                        arrayOf()
                    )

            object IxrerexRevocationText : PagStr(
                        "ixrerex_revocation_text",
                        R.string.ixrerex_revocation_text,
                        true,
                        arrayOf()
                    )

            object IxrerexRevocationTitle : PagStr(
                        "ixrerex_revocation_title",
                        R.string.ixrerex_revocation_title,
                        true,
                        arrayOf()
                    )

            object MyordersAdditionalServices : PagStr(
                        "myorders_additional_services",
                        R.string.myorders_additional_services,
                        true,
                        arrayOf()
                    )

            /**
             * Only entry with two arguments. arg0 and arg1 are stored in that order, so they fill
             * the first and second format placeholders of the resource. Swapping the constructor
             * parameters swaps them in the rendered text without any compile error, because both
             * are String.
             */
            class MyordersInvoiceReceiptTitle(arg0: String, arg1: String) : PagStr(
                        "myorders_invoice_receipt_title",
                        R.string.myorders_invoice_receipt_title,
                        true,
                        arrayOf(arg0, arg1)
                    )

            /**
             * The myorders entries are not grouped alphabetically. Their order has no effect on
             * behaviour, because a sealed class has no ordinal, so an entry can be added anywhere.
             */
            object MyordersOrderStateActiveNoCancellation : PagStr(
                        "myorders_order_state_active_no_cancellation",
                        R.string.myorders_order_state_active_no_cancellation,
                        true,
                        arrayOf()
                    )

            object MyordersOrderStateCancellation : PagStr(
                        "myorders_order_state_cancellation",
                        R.string.myorders_order_state_cancellation,
                        true,
                        arrayOf()
                    )

            object MyordersOrderStateCancelled : PagStr(
                        "myorders_order_state_cancelled",
                        R.string.myorders_order_state_cancelled,
                        true,
                        arrayOf()
                    )

            object MyordersCollection : PagStr(
                        "myorders_collection",
                        R.string.myorders_collection,
                        true,
                        arrayOf()
                    )

            /**
             * The "_bold" entries are separate plain resources with no format arguments. Nothing
             * in this class applies styling; the suffix is only part of the key.
             */
            object MyordersInfoParcelstampBold : PagStr(
                        "myorders_info_parcelstamp_bold",
                        R.string.myorders_info_parcelstamp_bold,
                        true,
                        arrayOf()
                    )

            object MyordersInfoParcelstampTimeframeBold : PagStr(
                        "myorders_info_parcelstamp_timeframe_bold",
                        R.string.myorders_info_parcelstamp_timeframe_bold,
                        true,
                        arrayOf()
                    )

            object MyordersOrderNumber : PagStr(
                        "myorders_order_number",
                        R.string.myorders_order_number,
                        true,
                        arrayOf()
                    )

            object MyordersCollectionAddress : PagStr(
                        "myorders_collection_address",
                        R.string.myorders_collection_address,
                        true,
                        arrayOf()
                    )

            /**
             * "cupon" is spelled this way in the resource key. Changing the spelling here alone
             * breaks the match with R.string.myorders_cupon_code.
             */
            object MyordersCuponCode : PagStr(
                        "myorders_cupon_code",
                        R.string.myorders_cupon_code,
                        true,
                        arrayOf()
                    )

            object MyordersDate : PagStr(
                        "myorders_date",
                        R.string.myorders_date,
                        true,
                        arrayOf()
                    )

            object MyordersDeliveryAddress : PagStr(
                        "myorders_delivery_address",
                        R.string.myorders_delivery_address,
                        true,
                        arrayOf()
                    )

            object MyordersDetails : PagStr(
                        "myorders_details",
                        R.string.myorders_details,
                        true,
                        arrayOf()
                    )

            object MyordersEmptyOrders : PagStr(
                        "myorders_empty_orders",
                        R.string.myorders_empty_orders,
                        true,
                        arrayOf()
                    )

            object MyordersGrandTotal : PagStr(
                        "myorders_grand_total",
                        R.string.myorders_grand_total,
                        true,
                        arrayOf()
                    )

            object MyordersGrandTotalNoVat : PagStr(
                        "myorders_grand_total_no_vat",
                        R.string.myorders_grand_total_no_vat,
                        true,
                        arrayOf()
                    )

            object MyordersInfo : PagStr(
                        "myorders_info",
                        R.string.myorders_info,
                        true,
                        arrayOf()
                    )

            object MyordersInfoCollectionserviceTimeframeBold : PagStr(
                        "myorders_info_collectionservice_timeframe_bold",
                        R.string.myorders_info_collectionservice_timeframe_bold,
                        true,
                        arrayOf()
                    )

            object MyordersInfoCollectionserviceBold : PagStr(
                        "myorders_info_collectionservice_bold",
                        R.string.myorders_info_collectionservice_bold,
                        true,
                        arrayOf()
                    )

            object MyordersInvoiceAddress : PagStr(
                        "myorders_invoice_address",
                        R.string.myorders_invoice_address,
                        true,
                        arrayOf()
                    )

            object MyordersMaximumParcels : PagStr(
                        "myorders_maximum_parcels",
                        R.string.myorders_maximum_parcels,
                        true,
                        arrayOf()
                    )

            object MyordersOrdersOverview : PagStr(
                        "myorders_orders_overview",
                        R.string.myorders_orders_overview,
                        true,
                        arrayOf()
                    )

            object MyordersPaymentOption : PagStr(
                        "myorders_payment_option",
                        R.string.myorders_payment_option,
                        true,
                        arrayOf()
                    )

            object MyordersPlusVat : PagStr(
                        "myorders_plus_vat",
                        R.string.myorders_plus_vat,
                        true,
                        arrayOf()
                    )

            object MyordersSubtitle : PagStr(
                        "myorders_subtitle",
                        R.string.myorders_subtitle,
                        true,
                        arrayOf()
                    )

            object MyordersTitle : PagStr(
                        "myorders_title",
                        R.string.myorders_title,
                        true,
                        arrayOf()
                    )

            /**
             * Online-services entries come in title and subtitle pairs, each a separate
             * argument-free object. Adding one half of a pair does not create the other.
             */
            object OnlineservicesAbsenceSubtitle : PagStr(
                        "onlineservices_absence_subtitle",
                        R.string.onlineservices_absence_subtitle,
                        true,
                        arrayOf()
                    )

            object OnlineservicesAbsenceTitle : PagStr(
                        "onlineservices_absence_title",
                        R.string.onlineservices_absence_title,
                        true,
                        arrayOf()
                    )

            object OnlineservicesAllesPostSubtitle : PagStr(
                        "onlineservices_alles_post_subtitle",
                        R.string.onlineservices_alles_post_subtitle,
                        true,
                        arrayOf()
                    )

            object OnlineservicesAllesPostTitle : PagStr(
                        "onlineservices_alles_post_title",
                        R.string.onlineservices_alles_post_title,
                        true,
                        arrayOf()
                    )

            object OnlineservicesAuthorisationToReceiveMailSubtitle : PagStr(
                        "onlineservices_authorisation_to_receive_mail_subtitle",
                        R.string.onlineservices_authorisation_to_receive_mail_subtitle,
                        true,
                        arrayOf()
                    )

            object OnlineservicesAuthorisationToReceiveMailTitle : PagStr(
                        "onlineservices_authorisation_to_receive_mail_title",
                        R.string.onlineservices_authorisation_to_receive_mail_title,
                        true,
                        arrayOf()
                    )

            /**
             * This title has no matching subtitle entry in this class, unlike the other
             * online-services titles.
             */
            object OnlineservicesChangeOfAddressTitle : PagStr(
                        "onlineservices_change_of_address_title",
                        R.string.onlineservices_change_of_address_title,
                        true,
                        arrayOf()
                    )

            object OnlineservicesCollectionServiceSubtitle : PagStr(
                        "onlineservices_collection_service_subtitle",
                        R.string.onlineservices_collection_service_subtitle,
                        true,
                        arrayOf()
                    )

            object OnlineservicesCollectionServiceTitle : PagStr(
                        "onlineservices_collection_service_title",
                        R.string.onlineservices_collection_service_title,
                        true,
                        arrayOf()
                    )

            object OnlineservicesDamageReportSubtitle : PagStr(
                        "onlineservices_damage_report_subtitle",
                        R.string.onlineservices_damage_report_subtitle,
                        true,
                        arrayOf()
                    )

            object OnlineservicesDamageReportTitle : PagStr(
                        "onlineservices_damage_report_title",
                        R.string.onlineservices_damage_report_title,
                        true,
                        arrayOf()
                    )
        }
