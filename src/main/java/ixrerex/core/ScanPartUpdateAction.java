/*
 * Deferred action that forwards the stored scan update and its data to the scan part's interface
 * when invoked.
 */
package ixrerex.core;

import com.ixrerex.core.scanpart.ScanPart;
import com.ixrerex.sdk.enums.IxrerexScanUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ScanPartUpdateAction extends Lambda implements Function0 {
    public final Object data;
    public final ScanPart scanPart;
    public final IxrerexScanUpdate update;

    public ScanPartUpdateAction(ScanPart part, IxrerexScanUpdate ixrerexScanUpdate, Object obj) {
        super(0);
        this.scanPart = part;
        this.update = ixrerexScanUpdate;
        this.data = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The interface is fetched at invoke time, so the update goes to whichever interface the
        // part holds when the action runs.
        this.scanPart.getScanPartInterface().onUpdate(this.update, this.data);
        return Unit.INSTANCE;
    }
}
