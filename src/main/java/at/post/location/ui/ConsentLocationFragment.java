/*
 * Consent gate for the map screen: it passes LocationFragment.class to the EnforceConsentFragment
 * constructor and supplies the MAPS consent type, plus a title and description read from PagStr
 * entries through pagStr.
 */
package at.post.location.ui;

import at.post.consent.EnforceConsentFragment;
import at.post.strings.PagStr;
import at.post.strings.PagStringsKt;

import org.jetbrains.annotations.NotNull;

import app.consent.ConsentType;

public final class ConsentLocationFragment extends EnforceConsentFragment {
    /**
     * Fixed at MAPS when the fragment is built; getConsentId returns this same field on every
     * call.
     */
    @NotNull
    public final ConsentType consentId = ConsentType.MAPS;

    public ConsentLocationFragment() {
        super(LocationFragment.class);
    }

    @Override // at.post.consent.EnforceConsentFragment
    @NotNull
    public final ConsentType getConsentId() {
        return this.consentId;
    }

    @Override // at.post.consent.EnforceConsentFragment
    @NotNull
    public final String getTitle() {
        return PagStringsKt.pagStr(this, PagStr.ConsentMapTitle.INSTANCE);
    }

    @Override // at.post.consent.EnforceConsentFragment
    @NotNull
    public final String getDescription() {
        return PagStringsKt.pagStr(this, PagStr.ConsentMapDescription.INSTANCE);
    }
}
