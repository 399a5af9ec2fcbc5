/*
 * Holds one set of capture and face-check parameters as public fields that are set once in the
 * constructor. The 25 primitive fields always have a value, while the 14 boxed Double fields may
 * hold null. The only field callers can change afterwards is enabled.
 */
package com.jallelor.sdk.analysis;

public final class CaptureSettings {
    public final double minLuma;
    public final double maxLuma;
    public final double minChroma;
    public final double maxChroma;
    public final double edgeWeight;
    public final double sharpnessScore;
    public final double motionScore;
    public final double noiseLevel;
    public final boolean useFlash;
    public final double flashThreshold;
    public final boolean useFaceTrack;
    public final double exposureTarget;
    public final double exposureRange;
    public final double gainLimit;
    public final boolean autoFocus;
    public final double focusDistance;
    public final double focusRange;
    public final double shutterSpeed;
    public final boolean stabilized;
    public final boolean mirrored;
    public final boolean hdrEnabled;
    public final double contrastBoost;
    public final boolean denoise;
    public final boolean sharpen;
    public final double gamma;

    /**
     * These fields are boxed, so reading one into a double unboxes it and throws
     * NullPointerException when it holds null.
     */
    public final Double lowLightLevel;
    public final Double highLightLevel;
    public final Double faceSizeMin;
    public final Double faceSizeMax;
    public final Double yawLimit;
    public final Double pitchLimit;
    public final Double rollLimit;
    public final Double blinkThreshold;
    public final Double smileThreshold;
    public final Double glareThreshold;
    public final Double occlusionThreshold;
    public final Double livenessScore;
    public final Double spoofScore;
    public final Double timeoutSeconds;

    /**
     * This is the only non-final field; the constructor never sets it, so it starts false.
     */
    public boolean enabled;

    /**
     * Takes 39 arguments in the same order as the fields, 25 primitives followed by 14 Double
     * values. Many neighbouring parameters share a type, so two swapped arguments still compile
     * and are stored in the wrong fields. A double literal passed for a Double parameter is boxed
     * automatically.
     */
    public CaptureSettings(double minLuma, double maxLuma,
                           double minChroma, double maxChroma,
                           double edgeWeight, double sharpnessScore,
                           double motionScore, double noiseLevel, boolean useFlash, double flashThreshold,
                           boolean useFaceTrack, double exposureTarget,
                           double exposureRange, double gainLimit,
                           boolean autoFocus, double focusDistance,
                           double focusRange, double shutterSpeed,
                           boolean stabilized, boolean mirrored,
                           boolean hdrEnabled, double contrastBoost,
                           boolean denoise, boolean sharpen,
                           double gamma, Double lowLightLevel,
                           Double highLightLevel, Double faceSizeMin,
                           Double faceSizeMax, Double yawLimit,
                           Double pitchLimit, Double rollLimit,
                           Double blinkThreshold, Double smileThreshold,
                           Double glareThreshold, Double occlusionThreshold,
                           Double livenessScore, Double spoofScore,
                           Double timeoutSeconds) {

        // Each value is copied as given with no range check, so for example a minLuma above
        // maxLuma is stored unchanged.
        this.minLuma = minLuma;
        this.maxLuma = maxLuma;
        this.minChroma = minChroma;
        this.maxChroma = maxChroma;
        this.edgeWeight = edgeWeight;
        this.sharpnessScore = sharpnessScore;
        this.motionScore = motionScore;
        this.noiseLevel = noiseLevel;
        this.useFlash = useFlash;
        this.flashThreshold = flashThreshold;
        this.useFaceTrack = useFaceTrack;
        this.exposureTarget = exposureTarget;
        this.exposureRange = exposureRange;
        this.gainLimit = gainLimit;
        this.autoFocus = autoFocus;
        this.focusDistance = focusDistance;
        this.focusRange = focusRange;
        this.shutterSpeed = shutterSpeed;
        this.stabilized = stabilized;
        this.mirrored = mirrored;
        this.hdrEnabled = hdrEnabled;
        this.contrastBoost = contrastBoost;
        this.denoise = denoise;
        this.sharpen = sharpen;
        this.gamma = gamma;

        // The Double references are stored as passed, nulls included, and this class never unboxes
        // them.
        this.lowLightLevel = lowLightLevel;
        this.highLightLevel = highLightLevel;
        this.faceSizeMin = faceSizeMin;
        this.faceSizeMax = faceSizeMax;
        this.yawLimit = yawLimit;
        this.pitchLimit = pitchLimit;
        this.rollLimit = rollLimit;
        this.blinkThreshold = blinkThreshold;
        this.smileThreshold = smileThreshold;
        this.glareThreshold = glareThreshold;
        this.occlusionThreshold = occlusionThreshold;
        this.livenessScore = livenessScore;
        this.spoofScore = spoofScore;
        this.timeoutSeconds = timeoutSeconds;
    }
}
