/*
 * Pairs ShipmentRedirectLocationFragment, whose class is handed to the EnforceConsentFragment
 * constructor, with the MAPS consent type and with a map-consent title and description read
 * through pagStr.
 */
package at.post.shipment.ui;

import at.post.consent.EnforceConsentFragment;
import at.post.strings.PagStr;
import at.post.strings.PagStringsKt;

import app.shipment.ui.ShipmentRedirectLocationFragment;

import org.jetbrains.annotations.NotNull;

import app.consent.ConsentType;

public final class ShipmentRedirectLocationConsentFragment extends EnforceConsentFragment {
    @NotNull
    public final ConsentType consentType = ConsentType.MAPS;

    public ShipmentRedirectLocationConsentFragment() {
        super(ShipmentRedirectLocationFragment.class);
    }

    @Override
    @NotNull
    public final String getTitle() {
        // Uses the same map-consent title and description strings as
        // ShipmentPickUpConsentLocationFragment; only the class passed to the constructor differs.
        return PagStringsKt.pagStr(this, PagStr.ConsentMapTitle.INSTANCE);
    }

    @Override
    @NotNull
    public final ConsentType getConsentId() {
        return this.consentType;
    }

    @Override
    @NotNull
    public final String getDescription() {
        return PagStringsKt.pagStr(this, PagStr.ConsentMapDescription.INSTANCE);
    }
}
