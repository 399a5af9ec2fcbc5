/*
 * A single task class used through two interfaces, whose three Object fields each method casts
 * differently. a() treats them as a listener, a StreamStateObserver and a CameraInternal in order
 * to detach the observer, while execute() treats them as scheduler, context and event. An instance
 * must be built with objects that match the method it will be called through, or the casts throw.
 */
package preview;

import androidx.camera.core.impl.CameraInternal;
import of.b_2;

public final class StreamReleaseTask implements o0.k_2.a_2, b_2.a_2 {
    public final Object stream;
    public final Object owner;
    public final Object session;

    public StreamReleaseTask(final Object owner, final Object stream, final Object session) {
        this.owner = owner;
        this.stream = stream;
        this.session = session;
    }

    // Detaches the observer from the camera state and cancels any pending capture wait.
    public final void a() {
        final o0.j_2$a listener = (o0.j_2$a)this.owner;
        final StreamStateObserver streamStateObserver = (StreamStateObserver)this.stream;
        final CameraInternal camera = (CameraInternal)this.session;
        // Only a caller that wins the compare-and-set from this observer to null moves it to IDLE,
        // so repeated releases do not post IDLE twice.
        if (listener.this$0.f.compareAndSet(streamStateObserver, null)) {
            streamStateObserver.updateState(o0.j_2.g.IDLE);
        }
        final f0.d_2 captureFuture = streamStateObserver.captureFuture;
        if (captureFuture != null) {
            // cancel(false) stops the wait without interrupting work already running. Clearing the
            // field makes a later release skip this step.
            captureFuture.cancel(false);
            streamStateObserver.captureFuture = null;
        }
        final c0.x0_2 cameraState = (c0.x0_2)camera.b();
        // The entry is removed and its flag set to false while the lock is held, and the follow-up
        // task is only submitted when an entry was actually present.
        synchronized (cameraState.b) {
            final c0.x0_2.a_2 entry = (c0.x0_2.a_2)cameraState.b.remove(streamStateObserver);
            if (entry != null) {
                entry.a.set(false);
                z.c_2.M().execute(new t.h_2(cameraState, entry, 4));
            }
        }
    }

    @Override
    public final Object execute() {
        final lf.b_2 scheduler = (lf.b_2)this.owner;
        final gf.q_2 context = (gf.q_2)this.stream;
        final gf.m_2 event = (gf.m_2)this.session;
        // scheduler.d.X runs first, then scheduler.a.a receives the same context with the value 1.
        scheduler.d.X(context, event);
        scheduler.a.a(context, 1);
        return null;
    }
}
