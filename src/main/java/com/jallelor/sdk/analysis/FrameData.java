/*
 * Immutable record that pairs a set of capture settings with a timestamp, a label and a score; the
 * float score is boxed to Float when stored.
 */
package com.jallelor.sdk.analysis;

public final class FrameData {
    public final CaptureSettings metrics;
    public final long timestamp;
    public final String label;
    public final Float score;

    public FrameData(CaptureSettings metrics, long timestamp, String label, float score) {
        this.metrics = metrics;
        this.timestamp = timestamp;
        this.label = label;
        this.score = score;
    }
}
