/*
 * Carries an order id, a collection time frame and an address, all nullable, as JSON-mapped
 * Parcelable data.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shared.model.EcoAddress
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ActiveCollectionServiceItem(
    val orderId: String?,
    val timeFrame: CollectionTime?,
    val address: EcoAddress?
) : Parcelable
