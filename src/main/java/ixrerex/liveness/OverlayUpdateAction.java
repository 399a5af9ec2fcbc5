/*
 * No-argument callback that forwards a captured ExtractionUpdateInterface to the overlay of a
 * captured LivenessController. The overlay is looked up when the callback runs, not when it is
 * built, so the update goes to whatever overlay the controller has at that moment.
 */
package ixrerex.liveness;

import com.ixrerex.core.extraction.ExtractionUpdateInterface;
import com.ixrerex.core.overlay.Overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
public final class OverlayUpdateAction extends Lambda implements Function0 {
    public final LivenessController $this_with;
    public final ExtractionUpdateInterface $updateInterface;

    public OverlayUpdateAction(LivenessController livenessController, ExtractionUpdateInterface extractionUpdateInterface) {
        super(0);
        this.$this_with = livenessController;
        this.$updateInterface = extractionUpdateInterface;
    }

    @Override 
    public final Object invoke() {
        Overlay overlay = LivenessController.getOverlay(this.$this_with);
        // Without an overlay the update is dropped, not kept for later.
        if (overlay != null) {
            overlay.update(this.$updateInterface);
        }
        return Unit.INSTANCE;
    }
}
