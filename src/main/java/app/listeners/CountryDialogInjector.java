/*
 * Declares the hook HiltCountryDialogFragment calls on first attach with itself.
 */
package app.listeners;

import at.post.addressselection.ui.CountryDialogFragment;

public interface CountryDialogInjector {
    void injectCountryDialog(CountryDialogFragment countryDialogFragment);
}
