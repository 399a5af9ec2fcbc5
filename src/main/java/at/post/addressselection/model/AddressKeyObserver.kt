/*
 * Gives each AddressKeyObserver constant a sparse integer code and parcels it by name, so
 * createFromParcel restores the same constant through valueOf.
 */
package at.post.addressselection.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class AddressKeyObserver(val value: Int) : Parcelable {
    SELECT_ADDRESS(1002), PARCEL_STAMP_SENDER(3001), PARCEL_STAMP_RECIPIENT(3002), COLLECTION_SERVICE_ADDRESS(4000), ECOMMERCE_INVOICE(5001), EDIT_ADDRESS(6001), UNKNOWN(9999);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, type: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressKeyObserver> = object : Parcelable.Creator<AddressKeyObserver> {
            // Throws if the parcel holds a null string or a name that matches no constant.
            override fun createFromParcel(inParcel: Parcel) = valueOf(inParcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AddressKeyObserver>(size)
        }

        /**
         * For example, 3002 returns PARCEL_STAMP_RECIPIENT, while 3003 matches nothing and returns
         * null instead of UNKNOWN.
         */
        fun getByValue(value: Int): AddressKeyObserver? {
            for (v in values()) {
                if (v.value == value) {
                    return v
                }
            }
            return null
        }
    }
}
