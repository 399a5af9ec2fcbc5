/*
 * Carries a collection service as ready-to-show checkout strings, built from an API
 * CollectionService plus a context and locale, and passed on as JSON or as a Parcel. The secondary
 * constructor does all the lookup and price formatting, so whoever reads the fields later only
 * displays them. writeToParcel and createFromParcel must list the eleven fields in the same order,
 * since a parcel is read back by position.
 */
package at.post.ecommerce.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.ecommerce.api.model.CollectionService
import at.post.shared.model.EcoAddress
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.squareup.moshi.JsonClass
import app.ui.PriceFormatter
import java.util.Locale

@Keep
@JsonClass(generateAdapter = true)
data class CollectionServiceCheckoutUi(
    val id: String,
    val label: String,
    val customerAddress: EcoAddress? = null,
    val timeframe: String? = null,
    val location: String,
    val netPrice: String,
    val vat: String,
    val totalPrice: String,
    val couponId: String? = null,
    val coupon: String? = null,
    val voucherDeduction: String? = null
) : Parcelable {

    /**
     * location falls back to the personal-handover string when the service has no collection
     * location. couponId and coupon each take the first non-null value across all coupons, and
     * voucherDeduction formats only the first coupon's discount, for example 1234.5 with a German
     * locale becomes "€ 1.234,50".
     */
    constructor(cs: CollectionService, context: Context, locale: Locale) : this(
        id = cs.id,
        label = pagStr(context, PagStr.CollectionserviceProductName),
        customerAddress = cs.address,
        timeframe = cs.data?.collectionTime?.getTimeframeString(context),
        location = cs.data?.collectionLocation?.text ?: pagStr(context, PagStr.CollectionservicePersonalHandover),
        netPrice = PriceFormatter.formatEuro(cs.price?.netPrice, locale),
        vat = PriceFormatter.formatEuro(cs.price?.tax, locale),
        totalPrice = PriceFormatter.formatEuro(cs.price?.totalPrice, locale),
        couponId = cs.coupons?.firstNotNullOfOrNull { coupon -> coupon.id },
        coupon = cs.coupons?.firstNotNullOfOrNull { coupon -> coupon.code },
        voucherDeduction = cs.coupons?.firstOrNull()?.let { coupon -> String.format(locale, "€ %,.2f", coupon.discount) }
    )

    /**
     * writeString accepts null, so the nullable fields round-trip as null through readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeParcelable(customerAddress, flags)
        parcel.writeString(timeframe)
        parcel.writeString(location)
        parcel.writeString(netPrice)
        parcel.writeString(vat)
        parcel.writeString(totalPrice)
        parcel.writeString(couponId)
        parcel.writeString(coupon)
        parcel.writeString(voucherDeduction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionServiceCheckoutUi> {
        /**
         * Fields declared non-null are read with !!, which throws if the parcel held null in that
         * slot.
         */
        override fun createFromParcel(parcel: Parcel): CollectionServiceCheckoutUi {
            return CollectionServiceCheckoutUi(
                id = parcel.readString()!!,
                label = parcel.readString()!!,
                customerAddress = parcel.readParcelable(CollectionServiceCheckoutUi::class.java.classLoader),
                timeframe = parcel.readString(),
                location = parcel.readString()!!,
                netPrice = parcel.readString()!!,
                vat = parcel.readString()!!,
                totalPrice = parcel.readString()!!,
                couponId = parcel.readString(),
                coupon = parcel.readString(),
                voucherDeduction = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CollectionServiceCheckoutUi?> {
            return arrayOfNulls(size)
        }
    }
}
