/*
 * Holds three lists of strings, one each for morning, day and night, and makes them Parcelable.
 * The lists are written and read back in that fixed order, and both sides must keep it.
 */
package at.post.appconfig.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HeaderImages(
    val morning: List<String> = ArrayList(),
    val day: List<String> = ArrayList(),
    val night: List<String> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeStringList(morning)
            writeStringList(day)
            writeStringList(night)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeaderImages> {
            // createStringArrayList builds a new ArrayList for each list, taken in the order
            // writeToParcel wrote them.
            override fun createFromParcel(source: Parcel) =
                HeaderImages(
                    source.createStringArrayList(),
                    source.createStringArrayList(),
                    source.createStringArrayList()
                )

            override fun newArray(size: Int) = arrayOfNulls<HeaderImages>(size)
        }
    }
}
