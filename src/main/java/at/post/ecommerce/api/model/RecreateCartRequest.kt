/*
 * Carries two optional strings, a context token and an order id, which can be serialised to JSON
 * and passed through an Android Parcel.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RecreateCartRequest(
  val contextToken: String? = null,
  val orderId: String? = null
) : Parcelable {
  override fun describeContents() = 0
  /**
   * Parcel strings may be null, so both optional fields round-trip as null. The creator reads them
   * back in this same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.contextToken)
    out.writeString(this.orderId)
  }

  class RecreateCartRequestParcelCreator : Parcelable.Creator<RecreateCartRequest> {
    override fun createFromParcel(parcel: Parcel) = RecreateCartRequest(
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<RecreateCartRequest?>(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<RecreateCartRequest> = RecreateCartRequestParcelCreator()
  }
}
