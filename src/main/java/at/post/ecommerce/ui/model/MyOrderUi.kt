/*
 * Turns an OrderDetails response into a display model for one order, preformatting the order date,
 * a euro total and a product list as strings. It can be parcelled and also has a Moshi adapter.
 * The click listener is kept out of the parcel, so a model restored from a parcel has no listener
 * until one is assigned again.
 */
package at.post.ecommerce.ui.model

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import at.post.ecommerce.api.model.OrderDetails
import at.post.ecommerce.api.model.Price
import dates.DateFormatStyle
import dates.DateFormatter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import java.util.Locale

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class MyOrderUi(
    val orderId: String,
    val orderDate: String?,
    val price: Price? = null,
    val totalPrice: String,
    val products: String,
) : Parcelable {
    @IgnoredOnParcel
    var onClick: View.OnClickListener? = null

    constructor(
        order: OrderDetails,
        locale: Locale,
        context: Context
    ) : this(
        orderId = order.orderId.toString(),
        orderDate = order.orderDate?.let { DateFormatter.format(DateFormatter.toLocalDateTime(it), context, DateFormatStyle.LONG) },
        price = order.totalPrice,
        totalPrice = String.format(locale, "\u20ac %,.2f", order.totalPrice?.totalPrice),
        // One line per item: "<quantity>x <product name>"
        products = order.orderItems.map { "${it.quantityValue}x ${it.productName ?: ""}" }.joinToString("\n"),
    )
}
