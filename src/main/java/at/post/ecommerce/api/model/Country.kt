/*
 * Describes a country by its ISO alpha-2 code, name, region and a string key, with every field
 * required. The values reach the object from JSON through a generated Moshi adapter, or from a
 * Parcel through ParcelCreator. Parcel writing and reading follow the same four-field order.
 * countryText is set separately, and neither path stores or restores it.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Country(

        /** ISO Alpha 2 Country Code */
        val countryIsoAlpha2Code: String,

        val name: String,

        /** Region the country is part of. */
        val region: String,

        val stringKey: String

) : Parcelable {

    /**
     * Being Transient, the Moshi adapter skips this field, and it is absent from the Parcel too,
     * so every newly built instance starts with an empty string.
     */
    @Transient
    var countryText: String = ""

    override fun toString() =
            "Country(" +
                    "countryIsoAlpha2Code=$countryIsoAlpha2Code, " +
                    "name=$name, " +
                    "region=$region, " +
                    "stringKey=$stringKey" +
                    ")"

    /**
     * This is a prefix check, so any code that begins with AT counts.
     */
    fun isAustria() = countryIsoAlpha2Code.startsWith("AT")

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryIsoAlpha2Code)
        out.writeString(name)
        out.writeString(region)
        out.writeString(stringKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<Country> {
        /**
         * Each read is asserted non-null to fit the non-null properties, so a null in the Parcel
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = Country(
                countryIsoAlpha2Code = parcel.readString()!!,
                name = parcel.readString()!!,
                region = parcel.readString()!!,
                stringKey = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }
}
