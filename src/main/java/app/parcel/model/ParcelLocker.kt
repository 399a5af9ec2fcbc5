/*
 * Holds a parcel-locker redirection choice, made of a branch, an area code and a selected flag. It
 * moves these through parcels in field order, with the flag written as 1 or 0.
 */
package app.parcel.model

import android.os.Parcel
import android.os.Parcelable

data class ParcelLocker(
    val selectedBranch: String? = null,
    val selectedRedirectionAreaCode: String? = null,
    val isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedBranch)
        out.writeString(selectedRedirectionAreaCode)
        out.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * The companion object itself is the creator, exposed as the static CREATOR field that
     * Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<ParcelLocker> {
        override fun createFromParcel(parcel: Parcel): ParcelLocker {
            return ParcelLocker(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ParcelLocker?> = arrayOfNulls(size)
    }
}
