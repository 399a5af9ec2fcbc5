/*
 * One-argument callback that writes the country code of a chosen CountryItem into the second
 * country code field of the fragment's binding, then returns Unit.
 */
package app.profile.handlers;

import country.CountryItem;

import at.post.profile.ui.EditPersonalDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EditPersonalDataSecondFieldUpdater extends Lambda implements Function1<CountryItem, Unit> {

    public final EditPersonalDataFragment fragment;

    public EditPersonalDataSecondFieldUpdater(final EditPersonalDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CountryItem value) {
        // Either a null item or an item with a null code gives null, so the field keeps its
        // current text.
        String yourString = value != null ? value.countryCode : null;
        if (yourString != null) {
            EditPersonalDataFragment.getBinding(fragment).secondCountryCodeField.setText(yourString);
        }
        return Unit.INSTANCE;
    }
}
