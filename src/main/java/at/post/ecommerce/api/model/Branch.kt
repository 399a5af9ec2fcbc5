/*
 * Holds a branch's key, type and e-mail as a Moshi-serializable, Parcelable value, where
 * writeToParcel and CREATOR must agree on the order of the three strings.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =true)
@Keep
data class Branch(
    val branchKey: String,
    val type: String,
    val email: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branchKey)
        parcel.writeString(type)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Branch> = object : Parcelable.Creator<Branch> {
            // Reads the strings in the order writeToParcel wrote them, and a null string in the
            // parcel fails with a NullPointerException from !!.
            override fun createFromParcel(parcel: Parcel): Branch {
                return Branch(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Branch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
