/*
 * Pairs PickUpLocationFragment, whose class is handed to the EnforceConsentFragment constructor,
 * with the MAPS consent type and with a map-consent title and description read through pagStr.
 */
package at.post.shipment.ui;

import at.post.consent.EnforceConsentFragment;
import at.post.strings.PagStr;
import at.post.strings.PagStringsKt;

import app.shipment.ui.PickUpLocationFragment;

import org.jetbrains.annotations.NotNull;

import app.consent.ConsentType;

public final class ShipmentPickUpConsentLocationFragment extends EnforceConsentFragment {
    @NotNull
    public final ConsentType consentType = ConsentType.MAPS;

    public ShipmentPickUpConsentLocationFragment() {
        super(PickUpLocationFragment.class);
    }

    @Override
    @NotNull
    public final String getTitle() {
        return PagStringsKt.pagStr(this, PagStr.ConsentMapTitle.INSTANCE);
    }

    @Override
    @NotNull
    public final ConsentType getConsentId() {
        // Returns the consentType field, so changing that field changes the consent this fragment
        // reports.
        return this.consentType;
    }

    @Override
    @NotNull
    public final String getDescription() {
        return PagStringsKt.pagStr(this, PagStr.ConsentMapDescription.INSTANCE);
    }
}
