/*
 * Adds up milliseconds per pose: each accumulateTime call credits the time since the previous call
 * to currentPose, then moves lastTimestamp to now, so it needs to run before currentPose changes.
 */
package ixrerex.liveness;

import java.util.LinkedHashMap;

public final class PoseTimer {
    public final LinkedHashMap elapsedByPose = new LinkedHashMap();
    public LivenessExtractionState currentPose = null;
    public Long lastTimestamp = null;

    public final void accumulateTime() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        LivenessExtractionState livenessExtractionState = this.currentPose;
        if (livenessExtractionState != null) {
            Long l = (Long) this.elapsedByPose.get(livenessExtractionState);
            long jLongValue = l != null ? l.longValue() : 0L;
            Long l2 = this.lastTimestamp;
            if (l2 != null) {
                // E.g. a stored total of 500, last stamp 1000 and now 1300 store 800; a first call
                // with no stamp only records the time.
                this.elapsedByPose.put(livenessExtractionState, Long.valueOf((jLongValue + jCurrentTimeMillis) - l2.longValue()));
            }
        }
        this.lastTimestamp = Long.valueOf(jCurrentTimeMillis);
    }
}
