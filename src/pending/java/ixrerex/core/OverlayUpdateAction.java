/*
 * Deferred action that applies an extraction update to an overlay and then refreshes the scan
 * part's camera view.
 */
package ixrerex.core;

import com.ixrerex.core.extraction.ExtractionUpdateInterface;
import com.ixrerex.core.overlay.Overlay;
import com.ixrerex.core.scanpart.JVisionScanPart;
import com.ixrerex.core.views.CameraScanView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class OverlayUpdateAction extends Lambda implements Function0 {
    public final ExtractionUpdateInterface extractionUpdate;
    public final Overlay overlay;
    public final JVisionScanPart part;

    public OverlayUpdateAction(Overlay targetOverlay, ExtractionUpdateInterface extractionUpdateInterface, JVisionScanPart jVisionScanPart) {
        super(0);
        this.overlay = targetOverlay;
        this.extractionUpdate = extractionUpdateInterface;
        this.part = jVisionScanPart;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The overlay changes before the view refresh, so the redraw shows the new state.
        this.overlay.update(this.extractionUpdate);
        CameraScanView scanView = this.part.getScanView();
        // The scan part may have no view yet, in which case only the overlay changes.
        if (scanView != null) {
            // Passes false to the view's update; what the flag controls is decided by the view.
            scanView.update$ixrerex_core_release(false);
        }
        return Unit.INSTANCE;
    }
}
