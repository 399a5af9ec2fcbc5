/*
 * Handles the outcome of the owner's capture future. Both outcomes clear owner.captureFuture, and
 * a failure also passes every pending c0.j_2 entry to the session's h method before emptying the
 * list.
 */
package preview;

import androidx.annotation.Nullable;

import androidx.camera.core.impl.CameraInfoInternal;
import java.util.Iterator;
import java.util.List;

public final class CaptureCallback implements f0.c_2 {
    public final StreamStateObserver owner;
    public final List pendingCaptures;
    public final z.q_2 session;

    public CaptureCallback(final StreamStateObserver owner, final List pendingCaptures, final z.q_2 session) {
        this.owner = owner;
        this.pendingCaptures = pendingCaptures;
        this.session = session;
    }

    @Override
    public final void b(final Throwable t) {
        this.owner.captureFuture = null;
        if (!this.pendingCaptures.isEmpty()) {
            final Iterator iterator = this.pendingCaptures.iterator();
            while (iterator.hasNext()) {
                ((CameraInfoInternal) this.session).h((c0.j_2) iterator.next());
            }
            // The list is cleared after the loop, so a second failure call does not pass the same
            // entries to h again.
            this.pendingCaptures.clear();
        }
    }

    @Override
    public final void a(@Nullable final Object o) {
        this.owner.captureFuture = null;
    }
}
