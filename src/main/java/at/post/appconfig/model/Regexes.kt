/*
 * Holds two optional regular expression sources and compiles them on demand; the Parcel form is
 * just the two strings in declaration order.
 */
package at.post.appconfig.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.regex.Pattern

@Keep
data class Regexes(val shipmentNumberSearch: String?, val shipmentNumberValid: String?) :
    Parcelable {
    /**
     * Compiles anew on each call. A null, empty or whitespace-only source gives null instead of a
     * pattern, while an invalid non-blank source makes Pattern.compile throw
     * PatternSyntaxException.
     */
    fun shipmentNumberSearchPattern(): Pattern? = when {
        shipmentNumberSearch.isNullOrBlank() -> null
        else -> Pattern.compile(shipmentNumberSearch)
    }

    fun shipmentNumberValidPattern(): Pattern? = when {
        shipmentNumberValid.isNullOrBlank() -> null
        else -> Pattern.compile(shipmentNumberValid)
    }

    companion object CREATOR : Parcelable.Creator<Regexes> {
        override fun createFromParcel(parcel: Parcel) =
            Regexes(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<Regexes>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shipmentNumberSearch)
        out.writeString(shipmentNumberValid)
    }
}
