/*
 * Assigns each address input variant an integer code and makes the enum Parcelable by its constant
 * name, while getByValue maps a code back to its constant.
 */
package at.post.addressselection.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class AddressInputEnum(val value: Int) : Parcelable {
    COMPANYNAME_NOTMANDATORY_PERSON_MANDATORY(1),
    FIRSTNAME_MANDATORY_LASTNAME_MANDATORY(2),
    FIRSTNAME_MANDATORY_LASTNAME_MANDATORY_TITLEBEFORE_NOTMANDATORY_TITLEAFTER_NOTMANDATORY(3),
    BASIC_ADDRESS_ELEMENTS(4),
    UNKNOWN(5);

    override fun describeContents(): Int = 0

    /**
     * Writes the name, not the integer code, so renaming a constant makes parcels already written
     * with the old name unreadable.
     */
    override fun writeToParcel(out: Parcel, type: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInputEnum> = object : Parcelable.Creator<AddressInputEnum> {
            override fun createFromParcel(inParcel: Parcel) = valueOf(inParcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AddressInputEnum>(size)
        }

        /**
         * Scans all constants in declaration order, so a code with no match, such as 6, yields
         * null rather than UNKNOWN.
         */
        fun getByValue(value: Int): AddressInputEnum? {
            for (v in values()) {
                if (v.value == value) {
                    return v
                }
            }
            return null
        }
    }
}
