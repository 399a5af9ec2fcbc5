/*
 * Holds the frame counts and delay settings of a scan, read from a JSON object whose short keys
 * map one-to-one onto the public fields, with defaults filling any gap. applyLimits builds a new
 * instance from an existing one and a ViewTarget, changing only the minimum and maximum delays.
 * All fields are final, so any change yields a new object.
 */
package com.jallelor.sdk.flash;

import org.json.JSONObject;

import com.jallelor.sdk.target.ViewTarget;

public final class ScanConfig {
    public final int analysisFrameCount;
    public final int cameraFrameCount;
    public final float frameRateSpan;
    public final int framesPerFace;
    public final int lowFrameDelay;
    public final int maximumDelay;
    public final int minimumDelay;
    public final int previewFrameCount;
    public final int upperFrameDelay;

    /**
     * Used only by applyLimits; frameRateSpan comes in as an int and is widened to float, the same
     * way the JSON constructor reads it.
     */
    private ScanConfig(int frameRateSpan, int framesPerFace, int cameraFrameCount, int previewFrameCount, int analysisFrameCount, int lowFrameDelay, int upperFrameDelay, int minimumDelay, int maximumDelay) {
        this.frameRateSpan = (float)frameRateSpan;
        this.framesPerFace = framesPerFace;
        this.cameraFrameCount = cameraFrameCount;
        this.previewFrameCount = previewFrameCount;
        this.analysisFrameCount = analysisFrameCount;
        this.lowFrameDelay = lowFrameDelay;
        this.upperFrameDelay = upperFrameDelay;
        this.minimumDelay = minimumDelay;
        this.maximumDelay = maximumDelay;
    }

    public ScanConfig(JSONObject json) {
        // A null object gives the same values as an empty one, because each optInt call below
        // falls back to the number used here.
        if (json == null) {
            this.frameRateSpan = 3500.0F;
            this.framesPerFace = 2;
            this.cameraFrameCount = 1;
            this.previewFrameCount = 2;
            this.analysisFrameCount = 2;
            this.lowFrameDelay = 250;
            this.upperFrameDelay = 800;
            this.minimumDelay = 200;
            this.maximumDelay = 350;
        } else {
            // optInt returns the fallback when the key is missing or its value is not numeric; for
            // example {"frs": 4000} gives 4000.0 here and leaves every other field at its default.
            this.frameRateSpan = (float)json.optInt("frs", 3500);
            this.framesPerFace = json.optInt("fpf", 2);
            this.cameraFrameCount = json.optInt("cfc", 1);
            this.previewFrameCount = json.optInt("pfc", 2);
            this.analysisFrameCount = json.optInt("afc", 2);
            this.lowFrameDelay = json.optInt("lfd", 250);
            this.upperFrameDelay = json.optInt("ufd", 800);
            this.minimumDelay = json.optInt("mid", 200);
            this.maximumDelay = json.optInt("mxd", 350);
        }

    }

    // Copies the config with its minimum and maximum delays adjusted by the target.
    public static ScanConfig applyLimits(ScanConfig config, ViewTarget target) {
        // Casting frameRateSpan back to int loses nothing for values that entered as ints; each
        // delay is replaced by what the target's clamp method returns for it, for example 200
        // passed to clampMinimumDelay.
        return new ScanConfig((int)config.frameRateSpan, config.framesPerFace, config.cameraFrameCount, config.previewFrameCount, config.analysisFrameCount, config.lowFrameDelay, config.upperFrameDelay, target.clampMinimumDelay(config.minimumDelay), target.clampMaximumDelay(config.maximumDelay));
    }
}
