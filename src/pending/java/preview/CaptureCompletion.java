/*
 * A c0.j_2 that, when b receives a capture result, completes the waiting completer with null and
 * then passes itself to session.h.
 */
package preview;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;
public final class CaptureCompletion extends c0.j_2 {
    public final i3.b_2.a_2 completer;
    public final z.q_2 session;

    public CaptureCompletion(final i3.b_2.a_2 completer, final z.q_2 session) {
        this.completer = completer;
        this.session = session;
    }

    @Override
    public final void b(final CameraCaptureResult result) {
        // The completer is finished before the entry is handed to h.
        this.completer.b(null);
        ((CameraInfoInternal) this.session).h(this);
    }
}
