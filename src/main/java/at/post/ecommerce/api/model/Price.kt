/*
 * Holds net price, total price, tax and tax rate as optional BigDecimal values, each null unless
 * given.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Price(

  val netPrice: BigDecimal? = null,

  val totalPrice: BigDecimal? = null,

  val tax: BigDecimal? = null,

  val taxRate: BigDecimal? = null

) : Parcelable
