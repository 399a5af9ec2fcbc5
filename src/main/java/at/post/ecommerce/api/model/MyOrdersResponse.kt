/*
 * One page of order details with the total count; missing values default to an empty list and
 * zero.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class MyOrdersResponse(
    val orders: List<OrderDetails> = emptyList(),
    val totalOrderCount: Int = 0
) : Parcelable
