/*
 * Coroutine body that moves a scan part forward once a part is done. If another part remains, it
 * switches to it, resets extraction and overlay, and announces NEXT_PART. Otherwise it finishes
 * the whole scan if every part is complete, or else hands control to the processing step.
 */
package ixrerex.core;

import com.ixrerex.core.scanpart.JVisionScanPart;
import com.ixrerex.core.scanpart.ScanPart;
import com.ixrerex.sdk.enums.IxrerexScanStep;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScanPartAdvanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JVisionScanPart scanPart;

    public ScanPartAdvanceCoroutine(JVisionScanPart jVisionScanPart, Continuation continuation) {
        super(2, continuation);
        this.scanPart = jVisionScanPart;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per start, bound to the same scan part.
        return new ScanPartAdvanceCoroutine(this.scanPart, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScanPartAdvanceCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.scanPart.getHasNextPart()) {
            this.scanPart.switchToNextPart();
            // Runs after the switch so extraction and overlay are set up for the newly active
            // part.
            this.scanPart.initExtractionAndOverlay();
            ScanPart part = this.scanPart;
            // The credential part is read after the switch, so the event names the part just
            // entered.
            part.sendScanStep(IxrerexScanStep.NEXT_PART, part.getScanPartModel().getCredentialPart(), this.scanPart.getAnalyticsScanData());
            // Setting STARTED after the event means listeners see NEXT_PART before the new part's
            // step begins.
            this.scanPart.getScanPartModel().setScanStep(IxrerexScanStep.STARTED);
        } else if (this.scanPart.getAllPartsComplete()) {
            this.scanPart.onAllPartsComplete();
        } else {
            // Reached when no part remains but not all are complete.
            this.scanPart.handleProcessing();
        }
        return Unit.INSTANCE;
    }
}
