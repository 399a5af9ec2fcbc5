/*
 * Delivery option with four required fields. It converts to JSON through DeliveryOptionJsonAdapter
 * and travels between Android components as a Parcelable.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeliveryOption(
    val additionalInfo: String,
    val availableRegions: List<String>,
    val id: String,
    val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(additionalInfo)
        out.writeStringList(availableRegions)
        out.writeString(id)
        out.writeString(text)
    }

    class DeliveryOptionCreator : Parcelable.Creator<DeliveryOption> {
        /**
         * The !! assertions rely on writeToParcel having stored non-null values for all four
         * fields. A parcel that holds a null at any of these positions makes this throw.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryOption {
            return DeliveryOption(parcel.readString()!!, parcel.createStringArrayList()!!, parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeliveryOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOption> = DeliveryOptionCreator()
    }
}
