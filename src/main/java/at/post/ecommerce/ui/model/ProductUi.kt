/*
 * Wraps an API Product with what a product card shows: an image resource, a formatted price, a
 * size label and a size class. The secondary constructor derives all four from the Product, while
 * the primary one is used by Moshi's generated adapter and by the Parcel creator. The Parcelable
 * code writes and reads fields in one fixed order, with the Product written last through its own
 * creator.
 */
package at.post.ecommerce.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import at.post.app.R
import at.post.ecommerce.api.model.Product
import at.post.strings.PagStr
import java.util.Locale
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ProductUi(
    val image: Int,
    val price: String,
    val size: String,
    val productSize: ProductSize,
    val product: Product
) : Parcelable {

    /**
     * UI state set after construction; writeToParcel does not write it, so it resets to these
     * defaults after a Parcel round trip.
     */
    var onClick: View.OnClickListener? = null
    var isSelected = false
    var isOpaque = true

    /**
     * The price uses the locale's grouping and two decimals, so 1234.5 with Locale.GERMAN becomes
     * "€ 1.234,50".
     */
    constructor(
        context: Context,
        product: Product,
        locale: Locale = Locale.GERMAN,
        created: Boolean = false
    ) : this(
        displayImage(created, product),
        String.format(locale, "€ %,.2f", product.price),
        PagStr.parcelstampParcelMaxSize(context, product.size),
        getParcelStampSize(product.size.toInt()), product
    )


    companion object {
        // Uses the same thresholds as getParcelStampSize: 71 and up is large, 46 to 70 is medium,
        // and the rest is small. created picks the selector drawables instead of the plain parcel
        // icons.
        private fun displayImage(created: Boolean, product: Product): Int = run {
            val size = product.size.toInt()
            if (created) {
                when {
                    size > 70 -> R.drawable.parcelstamp_card_image_large_selector
                    size > 45 -> R.drawable.parcelstamp_card_image_medium_selector
                    else -> R.drawable.parcelstamp_card_image_small_selector
                }
            } else {
                when {
                    size > 70 -> R.drawable.ic_paket_large
                    size > 45 -> R.drawable.ic_paket_medium
                    else -> R.drawable.ic_paket_small
                }
            }
        }

        // Boundaries are exclusive: 70 gives MEDIUM, 71 gives LARGE, and 45 gives SMALL.
        fun getParcelStampSize(size: Int): ProductSize = when {
            size > 70 -> ProductSize.LARGE
            size > 45 -> ProductSize.MEDIUM
            else -> ProductSize.SMALL
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProductUi> = object : Parcelable.Creator<ProductUi> {

            override fun createFromParcel(`in`: Parcel): ProductUi {
                // Reads in exactly the order writeToParcel writes; reordering either side breaks
                // the other.
                return ProductUi(
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    ProductSize.valueOf(`in`.readString()!!),
                    Product.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<ProductUi?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(image)
        out.writeString(price)
        out.writeString(size)
        // The enum is stored by name and restored with valueOf, so renaming a ProductSize constant
        // breaks reading Parcels that were already written.
        out.writeString(productSize.name)
        product.writeToParcel(out, flags)
    }
}
