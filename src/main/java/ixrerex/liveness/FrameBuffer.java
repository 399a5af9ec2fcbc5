/*
 * Holds a frame list behind its own lock object; clearFrames empties it under that lock, which
 * other users of frames also need to hold.
 */
package ixrerex.liveness;

import java.util.ArrayList;

import kotlin.Unit;

public final class FrameBuffer {
    public final Object lock = new Object();
    public final ArrayList frames = new ArrayList();

    public final void clearFrames() {
        synchronized (this.lock) {
            this.frames.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
