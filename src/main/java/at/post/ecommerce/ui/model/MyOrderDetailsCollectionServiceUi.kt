/*
 * Holds the display texts for one collection service order and can be parcelled or decoded by
 * Moshi. The secondary constructor builds every text from an OrderItem and a Context, using
 * localized strings. writeToParcel and ParcelCreator must keep the same field order.
 */
package at.post.ecommerce.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.annotation.Keep

import at.post.ecommerce.api.model.OrderItem
import at.post.strings.PagStrings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MyOrderDetailsCollectionServiceUi(
    val mainTitle: String,
    val status: String?,
    val sender: String?,
    val orderDateTime: String?,
    val collectionPlace: String?,
    val compactView: Boolean
) : Parcelable {

  /**
   * Declared in the body, so it is left out of equals, hashCode, toString and the parcel, and is
   * null after createFromParcel.
   */
  var onClick : View.OnClickListener? = null

  /**
   * mainTitle puts the quantity before "x" and the product name, so 2 gives "2x" followed by the
   * name; status is looked up with a key built from the order state; sender joins name, street and
   * city on three lines.
   */
  constructor(order: OrderItem, context: Context) : this(
      "${order.quantityValue}x ${productNameOf(order, context)}",
      PagStrings.getString(context, "myorders_${order.state}"),
      "${order.sender?.personOrFullName}\n${order.sender?.getFullStreet}\n${order.sender?.getFullCity}",
      order.data?.collectionTime?.getTimeframeString(context),
      order.data?.collectionLocation?.text,
      order.compactView
  )

  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(mainTitle)
    out.writeString(status)
    out.writeString(sender)
    out.writeString(orderDateTime)
    out.writeString(collectionPlace)
    // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
    out.writeInt(if (compactView) 1 else 0)
  }

  class ParcelCreator : Parcelable.Creator<MyOrderDetailsCollectionServiceUi> {
    /**
     * Only mainTitle is asserted non-null on read; the other strings may come back null.
     */
    override fun createFromParcel(parcel: Parcel) = MyOrderDetailsCollectionServiceUi(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
    override fun newArray(size: Int) = arrayOfNulls<MyOrderDetailsCollectionServiceUi>(size)
  }

  companion object {
    // Falls back to the raw product name when no localized string can be resolved
    private fun productNameOf(order: OrderItem, context: Context): String? {
      return try {
        PagStrings.getString(context, order.productName.toString())
      } catch (ex: Exception) {
        order.productName
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MyOrderDetailsCollectionServiceUi> = ParcelCreator()
  }
}
