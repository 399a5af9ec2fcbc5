/*
 * Tracks the latest stream state in a field guarded by the object's own lock, and publishes only
 * actual changes to the state holder passed in at construction.
 */
package preview;

import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import app.callbacks2.s0_2;

public final class StreamStateObserver implements Observable.a_2<CameraInternal.a_2> {
    public boolean closing;
    public f0.d_2 captureFuture;
    public final CameraInfoInternal session;
    public final x4.x_2<o0.j_2.g> streamState;
    public o0.j_2.g currentState;
    public final o0.k_2 outer;

    public StreamStateObserver(final CameraInfoInternal session, final x4.x_2<o0.j_2.g> mutableLiveData, final o0.k_2 outer) {
        this.closing = false;
        this.session = session;
        this.streamState = mutableLiveData;
        this.outer = outer;
        synchronized (this) {
            // Starts from the holder's current value, so a first update equal to that value is
            // dropped.
            this.currentState = mutableLiveData.getValue();
        }
    }

    public final void updateState(final o0.j_2.g currentState) {
        synchronized (this) {
            // The check and the assignment share one lock, so two threads cannot both pass the
            // equality test for the same new value; calling updateState(IDLE) twice posts only
            // once.
            if (this.currentState.equals(currentState)) {
                return;
            }
            this.currentState = currentState;
        }
        // Logging and posting happen outside the lock, so they do not hold up other updates.
        final StringBuilder sb = new StringBuilder();
        sb.append("Update Preview stream state to ");
        sb.append(currentState);
        s0_2.a("StreamStateObserver", sb.toString());
        this.streamState.postValue(currentState);
    }
}
