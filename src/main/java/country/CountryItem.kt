/*
 * Copies a country's id, ISO code, phone prefix and locale-specific name into a display item.
 * Equality and hashing use all four values, so two items built from matching data compare equal.
 */
package country

import at.post.user.api.model.Country
import java.util.Locale

class CountryItem(country: Country, locale: Locale) {

    val id: String
    val isoAlpha2Code: String?
    @JvmField
    val countryCode: String?
    val countryName: String

    init {
        id = country.id
        isoAlpha2Code = country.isoAlpha2Code
        countryCode = country.phoneNumberPrefix
        // The name is resolved once, at construction, so a later change of locale needs a new
        // item.
        countryName = country.getNameForLanguage(locale)
    }

    /** The phone prefix, as the Java bindings read it (the recipient screen's prefix handler reads the field). */
    fun getCountryCode(): String? = countryCode

    override fun toString(): String {
        return "CountryItem(id=$id, isoAlpha2Code=$isoAlpha2Code, countryCode=$countryCode, countryName=$countryName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryItem) return false

        if (id != other.id) return false
        if (isoAlpha2Code != other.isoAlpha2Code) return false
        if (countryCode != other.countryCode) return false
        if (countryName != other.countryName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null code hashes as 0, so an item with no ISO or phone code still gets a stable hash.
        result = 31 * result + (isoAlpha2Code?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + countryName.hashCode()
        return result
    }
}
