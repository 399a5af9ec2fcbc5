/*
 * Holds the default video resolution, which is set to FHD once when the class loads and returned
 * through a static getter.
 */
package ixrerex.core;

public abstract class ResolutionDefaults {
    public static final VideoResolution DEFAULT_RESOLUTION;

    public static final VideoResolution getDefaultResolution() {
        return DEFAULT_RESOLUTION;
    }

    static {
        VideoResolution videoResolution = VideoResolution.FHD;
        DEFAULT_RESOLUTION = videoResolution;
    }
}
