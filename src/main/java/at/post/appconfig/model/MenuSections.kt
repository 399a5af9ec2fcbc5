/*
 * Parcels a section title with its list of Items, writing the list as a count followed by each
 * item's own fields.
 */
package at.post.appconfig.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MenuSections(val title: String?, val items: List<Items>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MenuSections> {
        override fun createFromParcel(parcel: Parcel): MenuSections {
            val title = parcel.readString()
            // The count written by writeToParcel tells how many Items records follow; with 0 the
            // list stays empty and nothing more is read.
            val size = parcel.readInt()
            val items = ArrayList<Items>(size)
            repeat(size) { items.add(Items.CREATOR.createFromParcel(parcel)) }
            return MenuSections(title, items)
        }
        override fun newArray(size: Int) = arrayOfNulls<MenuSections>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }
}
