/*
 * Holds one roommate's optional details and lets Android pass them between components as a
 * Parcelable, while the JsonClass annotation has Moshi generate RoommateJsonAdapter for JSON.
 * writeToParcel and createFromParcel must handle the fields in the same order with the same
 * encodings, because a Parcel carries no field names.
 */
package at.post.user.api.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * Every property defaults to null, so a JSON object missing a key still yields null for that
 * property.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Roommate(
        val addressId: Int? = null,
        val birthdate: LocalDateTime? = null,
        val firstname: String? = null,
        val id: Int? = null,
        val lastname: String? = null,
        val salutation: String? = null,
        val titleAfterName: String? = null,
        val titleBeforeName: String? = null
) : Parcelable {
        /**
         * Returns 0 because no property is a file descriptor.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Nullable Ints are written as a 0 or 1 presence flag, followed by the value only
            // after a 1. For addressId = null and id = 7, the parcel holds 0 for the first and
            // then 1, 7 for the second.
            if (addressId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(addressId)
            }
            // birthdate goes through Java serialization, which works because the threetenbp
            // LocalDateTime is Serializable.
            out.writeSerializable(birthdate)
            out.writeString(firstname)
            if (id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(id)
            }
            out.writeString(lastname)
            out.writeString(salutation)
            out.writeString(titleAfterName)
            out.writeString(titleBeforeName)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Roommate> = RoommateCreator()
            private class RoommateCreator : Parcelable.Creator<Roommate> {
                override fun createFromParcel(parcel: Parcel): Roommate {
                        var tmpAddressId: Int? = null
                        // Reads the presence flag first, and any nonzero flag means the next int
                        // is the value, mirroring writeToParcel.
                        if (parcel.readInt() != 0) {
                            tmpAddressId = parcel.readInt()
                        }
                        var tmpBirthdate: LocalDateTime? = null
                        // The nullable cast admits the null that comes back when a null birthdate
                        // was written.
                        tmpBirthdate = parcel.readSerializable() as LocalDateTime?
                        var tmpFirstname: String? = null
                        tmpFirstname = parcel.readString()
                        var tmpId: Int? = null
                        if (parcel.readInt() != 0) {
                            tmpId = parcel.readInt()
                        }
                        var tmpLastname: String? = null
                        tmpLastname = parcel.readString()
                        var tmpSalutation: String? = null
                        tmpSalutation = parcel.readString()
                        var tmpTitleAfterName: String? = null
                        tmpTitleAfterName = parcel.readString()
                        var tmpTitleBeforeName: String? = null
                        tmpTitleBeforeName = parcel.readString()
                        // Arguments are positional, so their order must match the constructor's
                        // parameter order.
                        val result = Roommate(
                                tmpAddressId,
                                tmpBirthdate,
                                tmpFirstname,
                                tmpId,
                                tmpLastname,
                                tmpSalutation,
                                tmpTitleAfterName,
                                tmpTitleBeforeName
                        )
                        return result
                }

                // Used by Android to allocate arrays when unparceling lists of Roommate.
                override fun newArray(size: Int): Array<Roommate?> = arrayOfNulls(size)
            }
        }
}
