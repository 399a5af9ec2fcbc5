/*
 * Builds a checkout view model that can be parcelled and read or written as JSON, starting from a
 * parcel stamp order request. The secondary constructor formats the order's total, net and tax
 * amounts with the given locale, copies the addresses and picks a coupon. It builds the rate model
 * from the product and country, then looks up each requested extra option in the product's
 * services through the companion helper.
 */
package at.post.ecommerce.ui.model

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.ecommerce.api.model.AdditionalService
import at.post.ecommerce.api.model.AdditionalServicesRequest
import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.ParcelStampOrderRequest
import at.post.ecommerce.api.model.Product
import at.post.shared.model.EcoAddress
import at.post.strings.PagStrings
import com.squareup.moshi.JsonClass
import java.util.Locale
import kotlinx.parcelize.Parcelize
import app.ui.PriceFormatter

/**
 * Prices are held as strings that are already formatted, so this model does no arithmetic on them.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class ParcelStampCheckoutUi(
    val id: String,
    val label: String,
    val shipperAddress: EcoAddress? = null,
    val consigneeAddress: EcoAddress? = null,
    val totalPrice: String,
    val netPrice: String,
    val vat: String,
    val couponId: String? = null,
    val coupon: String? = null,
    var product: Product? = null,
    var country: Country? = null,
    var parcelStampRateUi: ParcelStampRateUi? = null,
    var additionalServices: List<AdditionalService>? = emptyList(),
) : Parcelable {

    companion object {
        // Maps the selected options to the product's additional services,
        // with localized text and a formatted euro price.
        private fun getAdditionalServiceById(
            context: Context,
            product: Product?,
            request: AdditionalServicesRequest?,
            locale: Locale,
        ): List<AdditionalService> {
            val list = mutableListOf<AdditionalService>()

            // A null request, null options or a null product gives an empty list, and an option id
            // the product does not offer is skipped. A repeated option id adds the same service
            // twice.
            request?.options?.forEach { option ->
                product?.additionalServices?.firstOrNull { it.id == option.id }
                    ?.let {
                        val id = "parcelstamp_${it.text}"
                        // The lookup key is made from the catalogue text of the service, not its
                        // id.
                        val parcelText = PagStrings.getString(context, id)
                        val additionalService = AdditionalService(
                            id = it.id,
                            price = it.price,
                            text = parcelText
                        )
                        // The format groups thousands using the locale, so 1234.5 under a German
                        // locale gives "€ 1.234,50".
                        additionalService.formatedPrice =
                            String.format(locale, "\u20ac %,.2f", additionalService.price)
                        list.add(additionalService)
                    }
            }

            return list.toList()
        }
    }

    /**
     * The coupon id and the coupon code are each the first non-null value across all coupons, so
     * they can come from different coupons.
     */
    constructor(
        ps: ParcelStampOrderRequest,
        product: Product?,
        country: Country?,
        context: Context,
        locale: Locale,
    ) : this(
        id = ps.id.orEmpty(),
        label = ps.label.orEmpty(),
        shipperAddress = ps.shipperAddress,
        consigneeAddress = ps.consigneeAddress,
        totalPrice = PriceFormatter.formatEuro(ps.price?.totalPrice, locale),
        netPrice = PriceFormatter.formatEuro(ps.price?.netPrice, locale),
        vat = PriceFormatter.formatEuro(ps.price?.tax, locale),
        couponId = ps.coupons?.firstNotNullOfOrNull { it.id },
        coupon = ps.coupons?.firstNotNullOfOrNull { it.code },
        product = product,
        country = country,
        parcelStampRateUi = ParcelStampRateUi(
            context = context,
            product = product,
            country = country,
        ),
        additionalServices = getAdditionalServiceById(
            context = context,
            product = product,
            request = ps.additionalServices,
            locale = locale,
        ),
    )
}
