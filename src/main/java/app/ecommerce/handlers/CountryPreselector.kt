/*
 * Fills the recipient form's editHouseNumber field with the name of the country whose ISO alpha-2
 * code matches the recipient address, using the fragment's first locale. If no country matches,
 * the field is set to an empty string. The recipient hint is then refreshed.
 */
package app.ecommerce.handlers

import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.ui.parcelStampViewModel
import app.listeners.setText
import at.post.user.api.model.Country

class CountryPreselector(val fragment: ParcelStampRecipientAddressFragment) : (List<Country>) -> Unit {
    override fun invoke(countries: List<Country>) {
        // Objects.equals treats two null codes as equal, so a null recipient code can match a
        // country with a null code.
        val country: Country? = countries.find { country ->
            java.util.Objects.equals(
                country.isoAlpha2Code,
                fragment.parcelStampViewModel.recipient.address.countryIsoAlpha2Code
            )
        }
        fragment.binding.recipientForm.editHouseNumber.setText(country?.getNameForLanguage(fragment.languagesProvider.locales.first()).orEmpty())
        // The hint is refreshed after the text is set, so it reflects the new country value.
        fragment.updateRecipientHint()
    }
}
