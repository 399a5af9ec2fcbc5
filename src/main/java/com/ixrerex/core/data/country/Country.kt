package com.ixrerex.core.data.country

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.sdk.util.IsoCountryConverter
import java.io.Serializable
import java.text.CollationKey
import java.text.Collator
import java.util.Locale
import ixrerex.core.StringIndexHelper

class Country : Comparable<Country>, Parcelable, Serializable {
    /**
     * @return Country ISO code (ISO 3166) of the country, Alpha-3 or Alpha-2
     */
    /**
     * Sets ISO code (ISO 3166) of the country
     *
     * @param isoCode Country ISO code as Alpha-3 or Alpha-2
     */
    var isoCode: String

    /**
     * @return Name of the country
     */
    /**
     * Sets name of country
     *
     * @param name Name of the country (might be translated).
     */
    var name: String

    /**
     * Fields must be read in the same order writeToParcel writes them: isoCode first, then name. A
     * null string becomes "".
     */
    constructor(parcel: Parcel) : this("", "") {
        isoCode = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
    }

    /**
     *
     * @param iso3Code   country ISO code (ISO 3166) as Alpha-3
     * @param useDefault true for the country name in the current language, false for the English country name
     */
    @JvmOverloads
    constructor(iso3Code: String, useDefault: Boolean = true) : this("", "") {
        // Only 3-letter codes are converted. Any other length, or an unknown code, gives an empty
        // region, so the display name comes out empty.
        val alpha2IsoCode = if (iso3Code.length == 3) IsoCountryConverter.convertToAlpha2(iso3Code) ?: "" else ""
        if (useDefault) {
            // The name is taken from the device's current default locale, so it is translated.
            setIsoCodeAndName(iso3Code, Locale("", alpha2IsoCode).getDisplayCountry())
        } else {
            setIsoCodeAndName(iso3Code, Locale("", alpha2IsoCode).getDisplayCountry(Locale.ENGLISH))
        }
    }

    constructor(isoCode: String, name: String) {
        this.isoCode = isoCode
        this.name = name
    }

    /**
     * Used by the code-based constructor, so an empty display name there falls back to the ISO
     * code.
     */
    fun setIsoCodeAndName(isoCode: String, name: String) {
        this.isoCode = isoCode
        // An empty name is replaced by the ISO code, so name is never "" after this call. For
        // example, ("XYZ", "") gives name "XYZ".
        this.name = if ("" == name) isoCode else name
    }

    override fun compareTo(other: Country): Int {
        // Sorting is by name only, using the default locale's collation rules, so the order
        // follows the current language and ignores isoCode.
        val collator: Collator = Collator.getInstance()
        val key1: CollationKey = collator.getCollationKey(name)
        val key2: CollationKey = collator.getCollationKey(other.name)
        return key1.compareTo(key2)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Country) {
            val country = other
            country.name == name && country.isoCode == isoCode
        } else false
    }

    override fun hashCode(): Int {
        // The hash covers both name and isoCode, matching equals, which compares both fields.
        return StringIndexHelper.combineHash(name, 31, 31) + isoCode.hashCode()
    }

    override fun toString(): String {
        return String.format("%s (%s)", name, isoCode)
    }

    /**
     * The write order must match the Parcel constructor: isoCode, then name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isoCode)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(source: Parcel): Country {
                return Country(source)
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }
}
