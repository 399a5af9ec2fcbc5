/*
 * Holds the app configuration parsed from JSON, and lets it travel in a Parcel through
 * hand-written Parcelable code. writeToParcel emits the seven fields in declaration order, and
 * CREATOR.createFromParcel must read them back in exactly that order, because the Parcel carries
 * no field names. Each nullable field is prefixed with an int flag: 0 for null, 1 for present.
 */
package at.post.appconfig.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Config(
    val tabBarItems: List<Items>?,
    val onlineServices: List<MenuSections>?,
    val menuSections: List<MenuSections>?,
    val links: Links?,
    val headerImages: HeaderImages?,
    val featureFlags: FeatureFlags?,
    val regexes: Regexes?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            // Each list is written as a presence flag followed by its size and items
            val tabBarItems = if (parcel.readInt() == 0) {
                null
            } else {
                // A present list is rebuilt from its stored size, so an empty list comes back
                // empty rather than null. For example, the ints 1 and 2 are followed by two Items
                // records.
                val count = parcel.readInt()
                ArrayList<Items>(count).apply {
                    var i = 0
                    while (i != count) {
                        // Elements are read through the element type's CREATOR directly, which
                        // matches writeToParcel writing each element without a class name.
                        add(Items.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
            }
            val onlineServices = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                ArrayList<MenuSections>(count).apply {
                    var i = 0
                    while (i != count) {
                        add(MenuSections.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
            }
            val menuSections = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                ArrayList<MenuSections>(count).apply {
                    var i = 0
                    while (i != count) {
                        add(MenuSections.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
            }
            // A single object carries only the presence flag before its own fields, with no size.
            val links = if (parcel.readInt() == 0) {
                null
            } else {
                Links.CREATOR.createFromParcel(parcel)
            }
            val headerImages = if (parcel.readInt() == 0) {
                null
            } else {
                HeaderImages.CREATOR.createFromParcel(parcel)
            }
            val featureFlags = if (parcel.readInt() == 0) {
                null
            } else {
                FeatureFlags.CREATOR.createFromParcel(parcel)
            }
            val regexes = if (parcel.readInt() == 0) {
                null
            } else {
                Regexes.CREATOR.createFromParcel(parcel)
            }
            return Config(tabBarItems, onlineServices, menuSections, links, headerImages, featureFlags, regexes)
        }

        override fun newArray(size: Int) = arrayOfNulls<Config?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A local helper keeps the flag, size and items layout in one place. The flags argument of
        // writeToParcel is passed down to every element.
        fun Parcel.writeOptionalList(v: List<Parcelable>?) {
            if (v == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(v.size)
                v.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }

        fun Parcel.writeOptional(v: Parcelable?) {
            if (v == null) {
                writeInt(0)
            } else {
                writeInt(1)
                v.writeToParcel(this, flags)
            }
        }

        // This write order must match the read order in createFromParcel. Swapping two lines would
        // make each read land on the wrong field.
        dest.writeOptionalList(tabBarItems)
        dest.writeOptionalList(onlineServices)
        dest.writeOptionalList(menuSections)
        dest.writeOptional(links)
        dest.writeOptional(headerImages)
        dest.writeOptional(featureFlags)
        dest.writeOptional(regexes)
    }
}
