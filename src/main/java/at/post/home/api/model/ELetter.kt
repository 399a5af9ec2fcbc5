/*
 * Holds three delivery counts that a Moshi adapter decodes from JSON and that pass between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order, because
 * the three Ints are written and read by position with no names.
 */
package at.post.home.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ELetter(
    val numberOfDeliveries: Int,
    val numberOfUnreadDeliveries: Int,
    val numberOfReadDeliveries: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(numberOfDeliveries)
            writeInt(numberOfUnreadDeliveries)
            writeInt(numberOfReadDeliveries)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ELetter> = object : Parcelable.Creator<ELetter> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads in the constructor's order: total, unread, read.
                ELetter(readInt(), readInt(), readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<ELetter>(size)
        }
    }
}
