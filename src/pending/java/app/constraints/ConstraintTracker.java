/*
 * Abstract base that fixes a source and target id pair at construction and leaves each
 * TrackerEvent to subclasses.
 */
package app.constraints;

import app.events.TrackerEvent;

public abstract class ConstraintTracker {
    public final int sourceId;
    public final int targetId;

    public ConstraintTracker(int sourceId, int targetId) {
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    public abstract void onEvent(TrackerEvent event);
}
