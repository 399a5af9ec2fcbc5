/*
 * Holds one set of video encoding settings: bitrate, frame rate, I-frame interval, an optional
 * quality and an optional profile. Fields start with built-in defaults, load overwrites them from
 * a JSONObject, and the getters hand the stored values back. Every getter and load also rework two
 * static counters, whose values never feed into a returned setting.
 */
package com.jallelor.sdk.codec2;


import com.jallelor.sdk.utils.JsonOptions;

import org.json.JSONObject;

final class VideoConfig {
    // Opaque counters mixed on every call to steer the obfuscated control flow.
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * No default, so this stays null unless load supplies a value, and getVideoQuality can return
     * null.
     */
    private Double videoQuality;
    /**
     * These numeric defaults apply when load is never called or the JSON lacks the matching key.
     */
    private Integer videoBitrate = Integer.valueOf(6144000);
    /**
     * Null by default; only load can set it.
     */
    private String videoProfile = null;
    private Integer frameRate = 30;
    private Integer iFrameInterval = 50;

    public VideoConfig() {
    }

    public final Double getVideoQuality() {
        // The arithmetic here changes only the two static counters, never the quality value read
        // below.
        int i = branchCounter + 85;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        Double videoQuality2 = this.videoQuality;
        int i3 = i1 + 93;
        branchCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) == 0) {
            return videoQuality2;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Integer getVideoBitrate() {
        int i = branchCounter;
        // The bit arithmetic only updates branchSeed and branchCounter; both branches below read
        // the same field.
        int i1 = ((i | 0x7c) << 1) - (i ^ 0x7c);
        int i2 = ~i1 + ((i1 & ~0) << 1);
        int i3 = i2 % 128;
        branchSeed = i3;
        Integer videoBitrate2;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            videoBitrate2 = this.videoBitrate;
            try {
                int i4 = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            videoBitrate2 = this.videoBitrate;
        }
        int i4 = i3 & 0x25;
        int i5 = -(-(i3 ^ 0x25 | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        branchCounter = i6 % 128;
        int i7 = i6 % 2;
        return videoBitrate2;
    }

    public final Integer getIFrameInterval() {
        int i = branchSeed;
        int i1 = i & 5;
        int i2 = i1 - ~(i ^ 5 | i1) - 1;
        branchCounter = i2 % 128;
        Integer iFrameInterval2;
        if ((i2 % 2 != 0 ? 77 : 42) != 42) {
            iFrameInterval2 = this.iFrameInterval;
            try {
                int i3 = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            iFrameInterval2 = this.iFrameInterval;
        }
        return iFrameInterval2;
    }

    public final Integer getFrameRate() {
        int i = branchSeed;
        int i1 = i & 0x41;
        int i2 = (i ^ 0x41 | i1) << 1;
        int i3 = -(~i1 & (i | 0x41));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        // The counter updates before and after this read change only branchCounter, not the
        // returned frame rate.
        Integer frameRate2 = this.frameRate;
        int i6 = i ^ 0x2f;
        int i7 = (i & 0x2f) << 1;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        branchCounter = i8 % 128;
        int i9 = i8 % 2;
        return frameRate2;
    }

    public final String getVideoProfile() {
        int i = branchCounter;
        int i1 = i & ~0x67 | ~i & 0x67;
        int i2 = -(-((i & 0x67) << 1));
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 31 : 22) != 31) {
            String videoProfile2 = this.videoProfile;
            int i4 = i & 0x13;
            int i5 = (i | 0x13) & ~i4;
            int i6 = -(-(i4 << 1));
            int i7 = (i5 & i6) + (i5 | i6);
            branchSeed = i7 % 128;
            int i8 = i7 % 2;
            return videoProfile2;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Each read passes the field's current value as the fallback, so the result depends on both
     * the JSON and whatever an earlier load or the defaults left there.
     */
    public final void load(JSONObject jSONObject) {
        int e = ((branchCounter) + (45) + (-1) + (-1));
        branchSeed = e % 128;
        int i = e % 2;
        this.videoBitrate = JsonOptions.optInt(jSONObject, "video_bitrate", this.videoBitrate);
        this.frameRate = JsonOptions.optInt(jSONObject, "frame_rate", this.frameRate);
        this.iFrameInterval = JsonOptions.optInt(jSONObject, "i_frame_interval", this.iFrameInterval);
        this.videoQuality = JsonOptions.optDouble(jSONObject, "video_quality", this.videoQuality);
        // org.json returns the given fallback when the key is absent, so the profile stays as it
        // was unless the object names one. A null jSONObject makes this call throw
        // NullPointerException.
        this.videoProfile = jSONObject.optString("video_profile", this.videoProfile);
        int i1 = branchCounter;
        int i2 = i1 & 0x2b;
        int i3 = i2 - ~(i1 ^ 0x2b | i2) - 1;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
