/*
 * Builds one checkmark row per entry of the fragment's selectedCountries and adds each row to the
 * Epoxy controller. Each entry is a pair: the first value is the code and the second is the
 * display text.
 */
package app.listeners

import at.post.addressselection.ui.CountryDialogFragment
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import app.epoxy.OneLineCheckmarkItemBindingModel
import com.airbnb.epoxy.EpoxyController

class CountryListModelBuilder(
    val fragment: CountryDialogFragment,
) : Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {
        fragment.selectedCountries.forEach { country ->
            val model = OneLineCheckmarkItemBindingModel()
            model.id("country_" + country.first)
            model.setText(country.second)
            // A row is checked when its code equals the view model's current query, so with query
            // AT only the AT row shows the checkmark.
            model.setIsSelected(
                country.first == (fragment.viewModel as AddressFuzzySearchViewModel).query.value,
            )
            // Kind 0 sends clicks to invokeCountryDialog, which posts this code as the query and
            // dismisses the dialog.
            model.setOnClickListener(DispatchingClickListener(fragment, country, 0))
            controller.add(model)
        }
    }
}
