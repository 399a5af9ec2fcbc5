/*
 * Describes one configurable entry with optional type, action, icon, texts, value and user
 * requirement, and makes it Parcelable. Nullable non-string fields are written with a leading 0/1
 * presence int that createFromParcel checks before reading the payload, while strings rely on the
 * parcel's own null handling.
 */
package at.post.appconfig.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Items(
    val type: String?,
    val action: Action?,
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val value: String?,
    val isUserRequired: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(type)
            // Action is stored by its enum name and rebuilt with Action.valueOf, so renaming a
            // constant breaks reading parcels written with the old name.
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(action.name)
            }
            writeString(icon)
            writeString(title)
            writeString(subtitle)
            writeString(value)
            // Three states are kept apart: null writes 0; false writes 1,0; true writes 1,1.
            if (isUserRequired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isUserRequired) 1 else 0)
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Items> {
            override fun createFromParcel(source: Parcel) = Items(
                source.readString(),
                if (source.readInt() == 0) null else Action.valueOf(source.readString()),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Items>(size)
        }
    }
}
