/*
 * Holds the optional lists of choices offered for editing user data, and carries them between
 * processes as a Parcel and to and from JSON through its generated Moshi adapter. Writing and
 * reading must keep the same field order: countries, genders, title prefixes, title postfixes,
 * company legal forms, registration origins. Country and company legal form items use their own
 * parcel code, genders travel as enum names, and the three string lists use the Parcel string-list
 * format.
 */
package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import gender.Gender

@Keep
@JsonClass(generateAdapter = true)
data class UserDataEditOptions(
    val countries: List<Country>? = null,
    val genders: List<Gender>? = null,
    val titlePrefixes: List<String>? = null,
    val titlePostfixes: List<String>? = null,
    val companyLegalForms: List<CompanyLegalForm>? = null,
    val registrationOrigins: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each optional list is written as a presence flag, then its size and its items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then size 0, so null and empty
        // stay distinct after reading.
        countries.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { it.writeToParcel(dest, flags) }
            }
        }
        genders.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                // Genders are written by name and read back with valueOf, so a name with no
                // matching constant throws when read.
                it.forEach { dest.writeString(it.name) }
            }
        }
        // writeStringList writes -1 for null, which createStringArrayList reads back as null, so
        // these lists need no separate flag.
        dest.writeStringList(titlePrefixes)
        dest.writeStringList(titlePostfixes)
        companyLegalForms.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { it.writeToParcel(dest, flags) }
            }
        }
        dest.writeStringList(registrationOrigins)
    }

    class ParcelCreator : Parcelable.Creator<UserDataEditOptions> {
        override fun createFromParcel(parcel: Parcel): UserDataEditOptions {
            // Arguments are read in constructor order, matching the order writeToParcel wrote
            // them, and each flag int is read just before its list.
            return UserDataEditOptions(
                if (parcel.readInt() == 0) null else readList(parcel) { Country.CREATOR.createFromParcel(it) },
                if (parcel.readInt() == 0) null else readList(parcel) { Gender.valueOf(it.readString()!!) },
                listOfStrings(parcel),
                listOfStrings(parcel),
                if (parcel.readInt() == 0) null else readList(parcel) { CompanyLegalForm.CREATOR.createFromParcel(it) },
                listOfStrings(parcel)
            )
        }

        // Reads the size written before the items, then that many items.
        private inline fun <T> readList(parcel: Parcel, readItem: (Parcel) -> T): List<T> {
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            for (index in 0 until size) {
                list.add(readItem(parcel))
            }
            return list
        }

        private fun listOfStrings(parcel: Parcel) = parcel.createStringArrayList()

        override fun newArray(size: Int): Array<UserDataEditOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up the creator through this static field, which JvmField exposes, and
         * Kotlin code never refers to it.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UserDataEditOptions> = ParcelCreator()
    }
}
