/*
 * Supplies the body of a completer-based future: e builds a CaptureCompletion bound to the given
 * completer, records it in pendingCallbacks and registers it with the session through f.
 */
package preview;

import androidx.camera.core.impl.CameraInfoInternal;
import java.util.List;

public final class CaptureWaiter implements i3.b_2.c_2 {
    public final StreamStateObserver owner;
    public final z.q_2 session;
    public final List pendingCallbacks;

    public CaptureWaiter(final StreamStateObserver owner, final z.q_2 session, final List pendingCallbacks) {
        this.owner = owner;
        this.session = session;
        this.pendingCallbacks = pendingCallbacks;
    }

    @Override
    public final Object e(final i3.b_2.a_2 completer) {
        final z.q_2 session = this.session;
        final List pendingCallbacks = this.pendingCallbacks;
        final CaptureCompletion captureCompletion = new CaptureCompletion(completer, session);
        pendingCallbacks.add(captureCompletion);
        ((CameraInfoInternal) session).f(z.c_2.r(), captureCompletion);
        // The returned string only labels the future, and CaptureCompletion.b completes it later.
        return "waitForCaptureResult";
    }
}
