/*
 * Carries a chosen branch, its redirection area code and a selection flag, and copies all three to
 * and from the AuthEventModels and ListEventModels post office types. A value read from one model
 * can therefore be written out as the other. Parceling writes branch, then area code, then flag,
 * and the private creator must read them in exactly that order.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shipment.apollo.auth.AuthEventModels
import at.post.shipment.apollo.auth.ListEventModels

@Keep
data class PostOffice(
    val selectedBranch: String? = null,
    val selectedRedirectionAreaCode: String? = null,
    val isSelected: Boolean = false
) : Parcelable {
    constructor(parcelLocker: AuthEventModels.PostOffice): this(
        selectedBranch = parcelLocker.selectedBranch,
        selectedRedirectionAreaCode = parcelLocker.selectedRedirectionAreaCode,
        isSelected = parcelLocker.isSelected
    )

    constructor(parcelLocker: ListEventModels.PostOffice): this(
        selectedBranch = parcelLocker.selectedBranch,
        selectedRedirectionAreaCode = parcelLocker.selectedRedirectionAreaCode,
        isSelected = parcelLocker.isSelected
    )

    fun toShipmenAuthPostOffice() = AuthEventModels.PostOffice(
        isSelected = isSelected,
        selectedBranch = selectedBranch,
        selectedRedirectionAreaCode = selectedRedirectionAreaCode
    )

    fun toShipmentListPostOffice() = ListEventModels.PostOffice(
        isSelected = isSelected,
        selectedBranch = selectedBranch,
        selectedRedirectionAreaCode = selectedRedirectionAreaCode
    )

    private class PostOfficeParcelCreator: Parcelable.Creator<PostOffice> {
        // The two strings are read in write order before the int. Swapping these reads would put
        // the area code into selectedBranch.
        override fun createFromParcel(parcel: Parcel): PostOffice {
            return PostOffice(
                selectedBranch = parcel.readString(),
                selectedRedirectionAreaCode = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<PostOffice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostOffice> = PostOfficeParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectedBranch)
        dest.writeString(selectedRedirectionAreaCode)
        // The flag is written as 1 or 0 because the creator reads it back as an int compared
        // against zero.
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
