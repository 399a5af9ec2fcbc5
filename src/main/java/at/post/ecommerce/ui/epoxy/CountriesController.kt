/*
 * Shows a filterable, sorted list of countries as radio button rows for Epoxy (the r_2 base is
 * Epoxy's EpoxyController) and reports the tapped country through selectedCountry. The full list
 * lives in listItems, and filteredCountry holds what is shown. Typing in editText filters
 * listItems by localized name and rebuilds through updateList. Each build sorts the shown subset
 * after writing each country's localized name into countryText.
 */
package at.post.ecommerce.ui.epoxy

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import at.post.ecommerce.api.model.Country
import at.post.strings.PagStrings
import com.airbnb.epoxy.EpoxyController as r_2
import app.epoxy.RadiobuttonRowBindingModel
import app.ui.item.RadioButtonItem

class CountriesController(
    val context: Context,
    private val selectedItem: Country?,
    val selectedCountry: (country: Country?) -> Unit,
    private val editText: AppCompatEditText
) : r_2() {

    /**
     * Resets the shown subset to the whole list and drops any active filter. It does not request a
     * rebuild on its own.
     */
    var listItems: List<Country> = emptyList()
        set(value) {
            field = value
            filteredCountry = value
        }
    private var filteredCountry: List<Country> = emptyList()
    private val textWatcher = CountryFilterTextWatcher()

    override fun buildModels() {
        // This runs on every rebuild, so removing the watcher first keeps exactly one attached.
        editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)

        sortCountries(filteredCountry).forEach { country ->
            add(RadiobuttonRowBindingModel().apply {
                text(country.stringKey)
                isDividerVisible(true)
                item(
                    RadioButtonItem(
                        key = country.name,
                        text = PagStrings.getString(context, "parcelstamp_${country.stringKey.lowercase()}"),
                        isSelected = selectedItem?.name == country.name
                    ).apply {
                        onClick = View.OnClickListener {
                            // Looks the country up again by name in the full list, so the callback
                            // gets the listItems entry, or null if no entry has that name.
                            selectedCountry.invoke(listItems.find { item -> item.name == key })
                        }
                    }
                )
            })
        }
    }

    // Austria and Germany come first, the remaining countries follow sorted by their displayed name
    private fun sortCountries(list: List<Country>): List<Country> {
        val listCopy = list.toMutableList()
        // The Country objects are shared with listItems, so this writes the localized name onto
        // the originals too. CountryTextComparator reads that value below.
        listCopy.forEach {
            it.countryText = PagStrings.getString(context, "parcelstamp_${it.stringKey.lowercase()}")
        }

        // Austria comes before Germany because "AT" sorts ahead of "DE".
        val priorityCountries = listCopy
            .filter { it.countryIsoAlpha2Code == "AT" || it.countryIsoAlpha2Code == "DE" }
            .sortedWith(CountryIsoCodeComparator())

        listCopy.removeAll(priorityCountries)

        val remainingCountries = listCopy.sortedWith(CountryTextComparator())

        return priorityCountries + remainingCountries
    }

    fun updateList(listItems: List<Country>) {
        this.filteredCountry = listItems
        requestModelBuild()
    }

    private inner class CountryFilterTextWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (text.isEmpty()) {
                filteredCountry = listItems
            }

            // Matches a case-insensitive substring of the localized name. For example, typing "AN"
            // keeps every country whose name contains "an", and empty text keeps all of them.
            updateList(listItems.filter {
                PagStrings.getString(
                    context,
                    "parcelstamp_${it.stringKey.lowercase()}"
                ).lowercase().contains(text.toString().lowercase())
            })
        }
    }

    private class CountryTextComparator : Comparator<Country> {
        override fun compare(a: Country, b: Country): Int {
            return compareValues(a.countryText, b.countryText)
        }
    }

    private class CountryIsoCodeComparator : Comparator<Country> {
        override fun compare(a: Country, b: Country): Int {
            return compareValues(a.countryIsoAlpha2Code, b.countryIsoAlpha2Code)
        }
    }
}
