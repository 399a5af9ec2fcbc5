/*
 * Binds the MAPS consent type, a map-consent title and description, and the
 * ParcelStampRecipientLocationFragment class, which the constructor passes to the
 * EnforceConsentFragment superclass.
 */
package at.post.ecommerce.ui;

import at.post.consent.EnforceConsentFragment;
import at.post.strings.PagStr;
import at.post.strings.PagStringsKt;

import app.consent.ConsentType;

import org.jetbrains.annotations.NotNull;

public final class ParcelStampRecipientSelectLocationConsentFragment extends EnforceConsentFragment {
    @NotNull
    public final ConsentType consentType;

    public ParcelStampRecipientSelectLocationConsentFragment() {
        super(ParcelStampRecipientLocationFragment.class);
        // Set once per instance; getConsentId returns this field.
        this.consentType = ConsentType.MAPS;
    }

    @Override
    @NotNull
    public final String getDescription() {
        return PagStringsKt.pagStr(this, PagStr.ConsentMapDescription.INSTANCE);
    }

    @Override
    @NotNull
    public final ConsentType getConsentId() {
        return this.consentType;
    }

    @Override
    @NotNull
    public final String getTitle() {
        return PagStringsKt.pagStr(this, PagStr.ConsentMapTitle.INSTANCE);
    }
}
