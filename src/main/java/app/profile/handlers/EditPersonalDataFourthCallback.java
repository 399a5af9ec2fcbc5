/*
 * Zero-argument callback holding one EditPersonalDataFragment and asking it to update its save
 * button state each time it fires.
 */
package app.profile.handlers;

import at.post.profile.ui.EditPersonalDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EditPersonalDataFourthCallback extends Lambda<Unit> implements Function0<Unit> {

    public final EditPersonalDataFragment fragment;

    public EditPersonalDataFourthCallback(final EditPersonalDataFragment fragment) {
        // Arity 0 is given to the Lambda base to match this Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.updateSaveButtonState();
        return Unit.INSTANCE;
    }
}
