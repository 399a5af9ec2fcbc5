/*
 * Keeps the country dialog's ordered list in step with the country data it observes. Each emission
 * is sorted by localized name with a collator, rebuilt into the dialog's selectedCountries with
 * the AT entry first, and the recycler is refreshed. The list is rebuilt first and then searched
 * for the entry whose id equals the current query, so that the scroll position refers to the new
 * order.
 */
package app.listeners

import androidx.lifecycle.Observer
import at.post.addressselection.ui.CountryDialogFragment
import at.post.user.api.model.Country
import app.navigation.options.KeyboardAndViewUtils
import java.text.Collator
import java.util.Locale

class CountryListObserver(val dialog: CountryDialogFragment) : Observer<List<Country>> {

    override fun onChanged(countries: List<Country>) {
        // Only the first configured language is used; first throws if languages returns an empty
        // list.
        val locale = dialog.factory.languages().first()
        // The returned list is unused here; the call matters for refilling
        // dialog.selectedCountries.
        sortCountries(countries, locale)
        dialog.run {
            KeyboardAndViewUtils.refreshIfAdapterSet(binding.recyclerView)
            countries
                .firstOrNull { it.id == viewModel.query.value }
                ?.let {
                    selectedCountries.indexOf(
                        Pair(
                            it.id,
                            it.getNameForLanguage(locale)
                        )
                    )
                }
                ?.let { position ->
                    if (position >= 0 && position <= selectedCountries.size) {
                        // Posting defers the scroll until after the adapter refresh has been
                        // handled by the view.
                        binding.recyclerView.post(ScrollToPositionTask(this, position))
                    }
                }
        }
    }

    private fun sortCountries(
        list: List<Country>,
        locale: Locale
    ): MutableList<Pair<String, String>> {
        // Any German-language locale, such as de_AT, gets a German collator; every other language
        // falls back to English collation.
        val collator: Collator = Collator.getInstance(
            if (locale.language == Locale.GERMAN.language) Locale.GERMAN else Locale.ENGLISH
        )
        return list.map { Pair(it.id, it.getNameForLanguage(locale)) }
            .sortedWith(CollatorComparator<Any>(collator))
            .toMutableList()
            .apply {
                dialog.selectedCountries.clear()
                // When no country has code AT, selectedCountries holds only the sorted list.
                list.firstOrNull { it.isoAlpha2Code.equals("AT", ignoreCase = true) }?.let {
                    val austriaCountry = Pair(it.id, it.getNameForLanguage(locale))
                    dialog.selectedCountries.add(austriaCountry)
                    // Removing the pair from the sorted list keeps it from appearing twice after
                    // addAll.
                    remove(austriaCountry)
                }
                dialog.selectedCountries.addAll(this)
            }
    }
}
