/*
 * Connects a barcode scanner CameraPreview to ShipmentSearchViewfinder. The adapter keeps a
 * reference to the viewfinder and reads the viewfinder's listener again on every callback, so a
 * listener that is swapped later is still the one notified. Preview sizing, start, stop and close
 * read the listener but notify nothing.
 */
package at.post.shipment.ui.views;

import com.journeyapps.barcodescanner.CameraPreview;

import org.jetbrains.annotations.Nullable;

/**
 * Camera state callbacks for {@link ShipmentSearchViewfinder}; only camera errors are passed on to its state listener.
 */
public final class ShipmentViewfinderStateAdapter implements CameraPreview.StateListener {
    public final ShipmentSearchViewfinder viewfinder;

    public ShipmentViewfinderStateAdapter(ShipmentSearchViewfinder viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public final void previewSized() {
        this.viewfinder.getStateListener();
    }

    @Override
    public final void cameraError(@Nullable Exception exc) {
        ShipmentSearchViewfinder.StateListener stateListener = this.viewfinder.getStateListener();
        // The viewfinder may have no listener set, and in that case the error is dropped; the
        // exception passed to onScanFailed can itself be null.
        if (stateListener != null) {
            stateListener.onScanFailed(exc);
        }
    }

    @Override
    public final void previewStarted() {
        this.viewfinder.getStateListener();
    }

    @Override
    public final void previewStopped() {
        this.viewfinder.getStateListener();
    }

    @Override
    public final void cameraClosed() {
        this.viewfinder.getStateListener();
    }
}
