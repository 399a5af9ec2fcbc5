/*
 * Async step that opens a capture session after the preceding futures finish, using the device,
 * session config and outputs captured at construction.
 */
package camera;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import app.callbacks.CaptureSessionImpl;
import app.callbacks.MultiDispatcher;
import compat.SessionConfig;
import concurrent.ListenableFuture;
import futures.AsyncFunction;

public final class CaptureSessionApplier implements AsyncFunction {
    public final CaptureSession.SessionSetup configurer;
    public final CameraDevice device;
    public final SessionConfig config;
    public final List outputs;

    public CaptureSessionApplier(CaptureSession.SessionSetup configurer, CameraDevice device, SessionConfig config, List outputs) {
        this.configurer = configurer;
        this.device = device;
        this.config = config;
        this.outputs = outputs;
    }

    /**
     * The input value is ignored. The configurer must be a MultiDispatcher whose target is a
     * CaptureSessionImpl, otherwise the casts throw ClassCastException.
     */
    @Override
    public final ListenableFuture apply(Object observer) {
        return CaptureSessionImpl.openCaptureSession((CaptureSessionImpl)
                ((MultiDispatcher)configurer).target,
                device, config, outputs
        );
    }
}
