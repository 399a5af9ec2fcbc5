/*
 * Opens a camera capture session and, on devices with CaptureStartQuirk, provides a future that
 * waits for the first capture start. initFuture is already complete when the quirk is absent;
 * otherwise it comes from FutureAdapter. SessionCallback completes the completer field when a
 * capture starts or cancels it when a sequence is aborted, and clears the field either way.
 * startCaptureSession waits for every handle's opening future, then hands the open call to
 * CaptureSessionApplier on the default executor.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.MultiCallback;
import app.callbacks.SessionHandle;
import compat.SessionConfig;
import concurrent.ListenableFuture;
import core.OutputSurface;
import core.QuirkSet;
import executor.ExecutorProvider;
import futureadapter.FutureAdapter;
import futures.ChainedFuture;
import futures.FutureUtils;
import quirks.CaptureStartQuirk;

public final class CaptureSession {
    /**
     * Set once at construction, from whether the quirk set contains CaptureStartQuirk.
     */
    public final boolean isSupported;

    @FunctionalInterface
    public interface SessionSetup {
    }

    public final SessionCallback captureCallback = new SessionCallback();
    public final Object lock = new Object();
    public boolean aborted;
    public final ListenableFuture<Void> initFuture;
    /**
     * Cleared right after it is completed or cancelled, so only the first start or abort acts and
     * later callbacks find null.
     */
    public FutureAdapter.Completer<Void> completer;

    // Completes the pending completer once a capture starts, or cancels it when the sequence is aborted.
    private final class SessionCallback extends CameraCaptureSession.CaptureCallback {
        SessionCallback() {
        }

        @Override
        public void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int i) {
            FutureAdapter.Completer<Void> completer = CaptureSession.this.completer;
            if (completer != null) {
                // If cancelling the delegate succeeds, the completer is marked completed. If the
                // delegate was already done, cancel returns false and only the field is cleared.
                completer.attemptedSetting = true;
                FutureAdapter.TrackedFuture<Void> future = completer.future;
                if (future != null && future.delegate.cancel(true)) {
                    completer.setCompletedNormally();
                }
                CaptureSession.this.completer = null;
            }
        }

        @Override
        public void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
            FutureAdapter.Completer<Void> completer = CaptureSession.this.completer;
            if (completer != null) {
                completer.set(null);
                CaptureSession.this.completer = null;
            }
        }
    }

    public CaptureSession(QuirkSet quirks) {
        this.isSupported = quirks.contains(CaptureStartQuirk.class);
        if (!this.isSupported) {
            this.initFuture = FutureUtils.immediateFuture(null);
        } else {
            this.initFuture = FutureAdapter.getFuture(new MultiCallback(this, 1));
        }
    }

    /**
     * Each handle in list2 contributes only its opening future. sessionSetup must be a
     * MultiDispatcher whose target is a CaptureSessionImpl, because CaptureSessionApplier casts it
     * when applied.
     */
    public final ListenableFuture<Void> startCaptureSession(
            CameraDevice cameraDevice,
            SessionConfig config,
            List<OutputSurface> list,
            List<SessionHandle> list2,
            SessionSetup sessionSetup) {
        ArrayList arrayList = new ArrayList();
        for (SessionHandle handle : list2) {
            arrayList.add(handle.getOpeningFuture());
        }
        return ChainedFuture
                .from(FutureUtils
                        .allAsList(arrayList))
                .transformAsync(new CaptureSessionApplier(sessionSetup, cameraDevice, config, list), ExecutorProvider.defaultExecutor());
    }
}
