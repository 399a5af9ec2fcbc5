/*
 * Builds the checkout summary shown for an order from an OrderResponse, turning prices into
 * formatted euro strings and choosing texts by whether the order costs nothing. The secondary
 * constructor reads only the first collection service and the first parcel stamp in the cart and
 * passes them to their own UI models. The companion functions sum net price and tax over those two
 * items plus the parcel stamp's additional options, and list their distinct tax rates as text.
 */
package at.post.ecommerce.ui.model

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.OrderResponse
import at.post.ecommerce.api.model.Price
import at.post.ecommerce.api.model.Product
import at.post.shared.model.EcoAddress
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Locale

/**
 * Moshi can serialise it and it can be put in a Parcel; invoiceAddress and isSnailMailSelected are
 * var so they can change after construction.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderUi(
    val contextToken: String?,
    val collectionService: CollectionServiceCheckoutUi?,
    val parcelStampsCheckoutUi: ParcelStampCheckoutUi?,

    val price: Price? = null,
    val totalPrice: String,
    val netPrice: String,
    val vat: String,
    val vatLabel: String,
    var invoiceAddress: EcoAddress? = null,
    var isSnailMailSelected: Boolean = false,
    val hint: String,
    val buttonText: String,
    val product: Product? = null,
    val country: Country? = null,
) : Parcelable {

    /**
     * The hint and button text use the free-of-charge strings only when totalPrice compares equal
     * to zero, so 0.00 counts as free; a null price selects the paid strings.
     */
    constructor(
        context: Context,
        order: OrderResponse,
        address: EcoAddress?,
        locale: Locale,
        product: Product? = null,
        country: Country? = null
    ) : this(
        contextToken = order.contextToken,
        collectionService = order.cart?.collectionServices?.firstOrNull()
            ?.let { CollectionServiceCheckoutUi(it, context, locale) },
        parcelStampsCheckoutUi = order.cart?.parcelStamps?.firstOrNull()
            ?.let { ParcelStampCheckoutUi(it, product, country, context, locale) },
        price = order.price,
        totalPrice = "€ %,.2f".format(locale, order.price?.totalPrice),
        netPrice = getNetPrice(order = order, locale = locale),
        vat = getVat(order = order, locale = locale),
        vatLabel = getVatLabel(context = context, order = order),
        invoiceAddress = address,
        hint = context.pagStr(
            if (order.price?.totalPrice?.compareTo(BigDecimal.ZERO) == 0)  PagStr.CollectionserviceAgbFreeOrderHint
            else  PagStr.CollectionserviceAgbHint
        ),
        buttonText = context.pagStr(
                if (order.price?.totalPrice?.compareTo(BigDecimal.ZERO) == 0) PagStr.CollectionserviceOrderFreeOfCharge
                else
                    PagStr.CollectionserviceBuy
            ),
        product = product,
        country = country
    )

    /**
     * The collection service coupon wins; the parcel stamp coupon is used only when that one is
     * null.
     */
    val coupon: String?
        get() =
            collectionService?.coupon ?: parcelStampsCheckoutUi?.coupon

    companion object {
        /**
         * Missing items or net prices count as zero, e.g. service 3.00 + stamp 5.00 + options 1.50
         * and 0.50 gives "€ 10.00" with Locale.US, with the locale's grouping separator above a
         * thousand.
         */
        fun getNetPrice(order: OrderResponse, locale: Locale) =
            (order.cart?.collectionServices?.firstOrNull()?.price?.netPrice ?: BigDecimal(0.0))
                .add(order.cart?.parcelStamps?.firstOrNull()?.price?.netPrice ?: BigDecimal(0.0))
                .add(
                run {
                    var price = BigDecimal(0.0)
                    order.cart?.parcelStamps?.firstOrNull()?.additionalServices?.options
                        ?.forEach { option ->
                            price = price.add(option.price.netPrice ?: BigDecimal(0.0))
                        }
                    price
                }
            ).let { "€ %,.2f".format(locale, it) }


        /**
         * Mirrors getNetPrice but adds tax, so net plus VAT from these items should match what the
         * cart charges.
         */
        fun getVat(order: OrderResponse, locale: Locale) =
            (order.cart?.collectionServices?.firstOrNull()?.price?.tax ?: BigDecimal(0.0))
                .add(order.cart?.parcelStamps?.firstOrNull()?.price?.tax ?: BigDecimal(0.0))
                .add(
                    run {
                    var tax = BigDecimal(0.0)
                    order.cart?.parcelStamps?.firstOrNull()?.additionalServices?.options
                        ?.forEach { option ->
                            tax = tax.add(option.price.tax ?: BigDecimal(0.0))
                        }
                    tax
                }).let {
                    "€ %,.2f".format(locale, it)
                }

        /**
         * Collects tax rates in insertion order: parcel stamp, its options, then the collection
         * service; the set drops repeated equal rates.
         */
        fun getVatLabel(context: Context, order: OrderResponse): String {
            val stringBuilder = StringBuilder()
            val taxRates = mutableSetOf<BigDecimal>()
            order.cart?.let { cart ->

                cart.parcelStamps?.firstOrNull()?.let {
                    it.price?.taxRate?.let(taxRates::add)
                    it.additionalServices?.options
                        ?.forEach {
                            it.price.taxRate?.let(taxRates::add)

                        }
                }
                cart.collectionServices?.firstOrNull()?.price?.taxRate
                    ?.let(taxRates::add)
            }

            // BigDecimal equality includes scale, so 20 and 20.00 stay separate and both print
            // "20%". toInt drops fractions, so 10.5 shows as "10%". Each rate gets its own line,
            // and no rates gives an empty label.
            taxRates.toList().map { taxRate ->
                stringBuilder.append(
                    PagStr.ecommerceTaxRateString(context, "${taxRate.toInt()}%")
                )
                stringBuilder.append("\n")
            }
            return stringBuilder.toString()
        }
    }
}
