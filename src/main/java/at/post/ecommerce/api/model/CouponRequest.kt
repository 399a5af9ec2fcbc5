/*
 * Carries a context token and a coupon code, both optional, as a Moshi JSON model that can also
 * travel in an Android Parcel.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CouponRequest(
    val contextToken: String? = null,
    val couponCode: String? = null
): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Both strings are written in the order createFromParcel reads them back. Swapping either side
     * would exchange the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(contextToken)
      out.writeString(couponCode)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<CouponRequest> = CouponRequestCreator()
    }

    class CouponRequestCreator: Parcelable.Creator<CouponRequest> {
      override fun createFromParcel(parcel: Parcel): CouponRequest {
        val contextToken = parcel.readString()
        val couponCode = parcel.readString()
        return CouponRequest(contextToken, couponCode)
      }

      override fun newArray(size: Int): Array<CouponRequest?> {
        return arrayOfNulls(size)
      }
    }
}
