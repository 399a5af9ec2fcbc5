/*
 * Groups the countries, delivery options and products as three required lists, mapped from JSON
 * and passed between Android components.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ParcelStamp(
    val countries: List<Country>,
    val deliveryOptions: List<DeliveryOption>,
    val products: List<Product>
) : Parcelable
