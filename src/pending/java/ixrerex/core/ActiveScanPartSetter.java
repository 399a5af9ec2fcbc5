/*
 * Function that makes a given scan part the credential's selected and active part. It then records
 * the active part's credential part in the credential's data model.
 */
package ixrerex.core;

import com.ixrerex.core.models.CredentialDataModel;
import com.ixrerex.core.models.ScanPartModel;
import com.ixrerex.core.scanpart.ScanPart;
import com.ixrerex.sdk.credentials.IxrerexCredential;
import com.ixrerex.sdk.scanpart.IxrerexScanPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ActiveScanPartSetter extends Lambda implements Function1 {
    public final IxrerexCredential credential;

    public ActiveScanPartSetter(IxrerexCredential ixrerexCredential) {
        super(1);
        this.credential = ixrerexCredential;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ScanPart scanPart;
        IxrerexScanPart ixrerexScanPart = (IxrerexScanPart) obj;
        // The selection is stored first because the active part is set from the stored field.
        this.credential.selectedScanPart = ixrerexScanPart;
        this.credential.setActiveScanPart$ixrerex_core_release(this.credential.selectedScanPart);
        CredentialDataModel credentialDataModel = this.credential.getData$ixrerex_core_release();
        // The active part is read back after setting it, so the data model follows whatever the
        // setter kept.
        IxrerexScanPart activeScanPart = this.credential.getActiveScanPart$ixrerex_core_release();
        ScanPartModel scanPartModel = null;
        // Any null along the chain, whether no active part or no inner scan part, leaves
        // scanPartModel null.
        if (!(activeScanPart == null || (scanPart = activeScanPart.getScanPart$ixrerex_core_release()) == null)) {
            scanPartModel = scanPart.getScanPartModel();
        }
        // With no model found, activePart is cleared to null rather than keeping an older value.
        credentialDataModel.activePart = scanPartModel != null ? scanPartModel.getCredentialPart() : null;
        return Unit.INSTANCE;
    }
}
