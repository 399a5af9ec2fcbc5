/*
 * Holds a payment request: a context token, an account type, success and error URLs, a mail flag
 * and a billing address. Moshi handles JSON through a generated adapter. The Parcelable methods
 * move the same six values into and out of a Parcel in one fixed order.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shared.model.EcoAddress
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentRequest(
    val contextToken: String?,
    val accountType: Int = 0,
    val successUrl: String,
    val errorUrl: String,
    val sendSnailMail: Boolean = false,
    val billingAddress: EcoAddress?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // createFromParcel must read in exactly this order; reordering either side shifts every
        // later value.
        dest.writeString(contextToken)
        dest.writeInt(accountType)
        dest.writeString(successUrl)
        dest.writeString(errorUrl)
        // The flag is written as 1 or 0 and read back as nonzero meaning true.
        dest.writeInt(if (sendSnailMail) 1 else 0)
        dest.writeParcelable(billingAddress, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRequest> =
            object : Parcelable.Creator<PaymentRequest> {
                override fun createFromParcel(parcel: Parcel) =
                    PaymentRequest(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readParcelable<EcoAddress>(PaymentRequest::class.java.classLoader),
                    )

                override fun newArray(size: Int) = arrayOfNulls<PaymentRequest>(size)
            }
    }
}
