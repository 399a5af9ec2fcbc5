/*
 * Paging request for orders in a time range; to defaults to the local time at creation, from to
 * midnight on 1 January 1990.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class MyOrdersRequest(
    val limit: Int?,
    val offset: Int?,
    val to: LocalDateTime = LocalDateTime.now(),
    val from: LocalDateTime = LocalDateTime.of(1990, 1, 1, 0, 0, 0)
) : Parcelable
