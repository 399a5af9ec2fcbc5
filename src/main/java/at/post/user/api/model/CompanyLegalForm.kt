package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.company.OrganizationNumberType

/**
 * @property[id]                                  of type [Int] holds value for respective company legal form id
 * @property[companyLegalFormDescription]         of type [String] holds description for the company legal form
 * @property[organizationNumberType]              of type [OrganizationNumberType] indicates the kind of organization number
 * @property[isOrganizationNumberRequired]        of type [Boolean] indicates whether an organization number is required
 * @property[isUidRequired]                       of type [Boolean] indicates whether an UID is required
 */
@Keep
@JsonClass(generateAdapter = true)
data class CompanyLegalForm(
        val id: Int? = null,
        val companyLegalFormDescription: String? = null,
        val organizationNumberType: OrganizationNumberType = OrganizationNumberType.UNKNOWN,
        val isOrganizationNumberRequired: Boolean = false,
        val isUidRequired: Boolean = false
) : Parcelable {
    /**
     * The Android framework looks up this static CREATOR field by name through reflection, so it
     * must stay a JvmField of the companion.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyLegalForm> = CompanyLegalFormCreator()
    }

    override fun describeContents() = 0

    /**
     * Field order here must match the read order in createFromParcel exactly; the parcel holds no
     * names, so a reordering silently shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // a leading 0 marks a missing id, a leading 1 is followed by the value
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(companyLegalFormDescription)
            // The enum travels as its name, so renaming a constant breaks reading parcels written
            // before the rename.
            writeString(organizationNumberType.name)
            writeInt(if (isOrganizationNumberRequired) 1 else 0)
            writeInt(if (isUidRequired) 1 else 0)
        }
    }

    internal class CompanyLegalFormCreator : Parcelable.Creator<CompanyLegalForm> {
        /**
         * Reading an id of 1 yields a second readInt for the value, mirroring the presence flag
         * written above.
         */
        override fun createFromParcel(parcel: Parcel) = CompanyLegalForm(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                OrganizationNumberType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<CompanyLegalForm?>(size)
    }
}
