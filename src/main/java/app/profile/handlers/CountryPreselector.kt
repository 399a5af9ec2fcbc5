package app.profile.handlers

import at.post.profile.ui.EditAddressFragment
import at.post.user.api.model.Country

class CountryPreselector(private val fragment: EditAddressFragment) : (
	List<Country>) -> Unit {
	/**
	 * An empty country list posts nothing to the query.
	 */
	override fun invoke(p1: List<Country>) {
		// Falls back to the first country when the address has no matching one
		(p1.firstOrNull { it.isoAlpha2Code == fragment.args.address?.countryIsoAlpha2Code }
			?: p1.firstOrNull())?.let { fragment.addressFuzzySearchViewModel.query.postValue(it.id) }
	}
}
