/*
 * Holds the cart, context token and price returned for an order, each defaulting to null when
 * absent.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderResponse(
    val cart: Cart? = null,
    val contextToken: String? = null,
    val price: Price? = null
) : Parcelable
