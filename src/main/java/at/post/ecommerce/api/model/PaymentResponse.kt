package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * Response type of payment data
 */

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class PaymentResponse(

  val contextToken: String? = null,

  val redirectUrl: String? = null,

  val orderId: String? = null,

  val orderNumber: String? = null


) : Parcelable
