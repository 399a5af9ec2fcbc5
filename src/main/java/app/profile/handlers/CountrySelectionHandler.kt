/*
 * Looks up a selected country id in the loaded countries and writes that country's name, in the
 * first listed language, into emailField. Unknown ids do nothing.
 */
package app.profile.handlers

import at.post.profile.ui.EditAddressFragment
import at.post.shipment.ui.setText

class CountrySelectionHandler(private val fragment: EditAddressFragment) : (
	String) -> Unit {
	override fun invoke(p1: String) {
		fragment.addressFuzzySearchViewModel.countriesLiveData.value?.let { countries ->
			countries.firstOrNull { it.id == p1 }?.let { country ->
				fragment.binding.emailField.setText(country.getNameForLanguage(
					fragment.factory.languages().first()))
			}
		}
	}
}
