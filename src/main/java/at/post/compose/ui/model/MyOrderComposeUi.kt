/*
 * Holds one order's display text: four strings, with only orderDate nullable. It can be put in a
 * Parcel and converted to and from JSON by Moshi.
 */
package at.post.compose.ui.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@JsonClass(generateAdapter = true)
data class MyOrderComposeUi(
    val orderId: String,
    val orderDate: String?,
    val totalPrice: String,
    val products: String
) : Parcelable {

}
