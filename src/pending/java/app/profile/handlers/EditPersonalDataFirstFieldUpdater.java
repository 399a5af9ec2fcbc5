/*
 * One-argument callback that copies the country code of a chosen CountryItem into the first
 * country code field of the fragment's binding, then returns Unit.
 */
package app.profile.handlers;

import country.CountryItem;

import at.post.profile.ui.EditPersonalDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EditPersonalDataFirstFieldUpdater extends Lambda implements Function1<CountryItem, Unit> {

    public final EditPersonalDataFragment fragment;

    public EditPersonalDataFirstFieldUpdater(final EditPersonalDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CountryItem value) {
        // A null item and a null code both yield null here, and in either case the field is left
        // unchanged.
        String yourString = value != null ? value.countryCode : null;
        if (yourString != null) {
            EditPersonalDataFragment.getBinding(fragment).firstCountryCodeField.setText(yourString);
        }
        return Unit.INSTANCE;
    }
}
