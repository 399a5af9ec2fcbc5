/*
 * Holds a coupon's code, id, label and discount, all of them optional. It flattens them into an
 * Android Parcel and back, and Moshi reads it as JSON through its generated adapter.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Coupon(
    val code: String? = null,
    val id: String? = null,
    val label: String? = null,
    val discount: BigDecimal? = null
): Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Field order here must match createFromParcel exactly. The discount goes through Java
     * serialization, so a null discount comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(id)
        out.writeString(label)
        out.writeSerializable(discount)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Coupon> = CouponCreator()
    }

    class CouponCreator: Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            val code = parcel.readString()
            val id = parcel.readString()
            val label = parcel.readString()
            // The cast is nullable because writeSerializable accepted a null discount.
            val discount = parcel.readSerializable() as BigDecimal?
            return Coupon(code, id, label, discount)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
