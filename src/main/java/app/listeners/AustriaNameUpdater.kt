/*
 * Takes a list of countries, finds the first whose ISO alpha-2 code equals AT ignoring case, and
 * shows its name in the fragment's first locale, or empty text if none matches.
 */
package app.listeners

import at.post.addressselection.ui.AddressFragment
import at.post.user.api.model.Country

class AustriaNameUpdater(val fragment: AddressFragment) : Function1<Any?, Unit> {

    override fun invoke(states: Any?) {
        AddressFragment.binding(fragment).austriaNameField.setText(
            (states as List<*>).firstOrNull { (it as Country).isoAlpha2Code.equals("AT", ignoreCase = true) }?.let { country ->
                (country as Country).getNameForLanguage(fragment.languagesProvider.locales().first())
            } ?: "",
        )
    }
}
