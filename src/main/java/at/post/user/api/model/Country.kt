package at.post.user.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Locale
import com.squareup.moshi.JsonClass

/**
 * @property[id]        of type [String] holds the country id
 * @property[phoneNumberPrefix]         of type [String] holds phone number prefix
 * @property[isoAlpha2Code]             of type [String] holds respective country codes under ISO ALPHA-2
 * @property[englishName]               of type [String] holds the English name of the country
 * @property[germanName]                of type [String] holds the German name of the country
 */
@Keep
@JsonClass(generateAdapter = true)
data class Country(
        val id: String = "",
        val phoneNumberPrefix: String? = null,
        val isoAlpha2Code: String? = null,
        val englishName: String? = null,
        val germanName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = CountryCreator()
    }
    /**
     * English locales prefer the English name and skip blank values; every other language uses the
     * German name only, with no English fallback, and may return a blank string.
     */
    fun getNameForLanguage(locale: Locale): String {
        return if (locale.language == Locale.ENGLISH.language) {
            // falls back to the German name when no English one is given
            if (!englishName.isNullOrBlank()) englishName else if (!germanName.isNullOrBlank()) germanName else ""
        } else {
            germanName ?: ""
        }
    }

    /**
     * A null code is not equal to "AT", so this returns false rather than throwing.
     */
    fun isAustria(): Boolean = isoAlpha2Code.equals("AT", ignoreCase = true)

    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel field for field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(phoneNumberPrefix)
        out.writeString(isoAlpha2Code)
        out.writeString(englishName)
        out.writeString(germanName)
    }

    internal class CountryCreator : Parcelable.Creator<Country> {
        /**
         * The id is written from a non-null property, so the first string is expected to be
         * present.
         */
        override fun createFromParcel(parcel: Parcel) = Country(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Country?>(size)
    }
}
