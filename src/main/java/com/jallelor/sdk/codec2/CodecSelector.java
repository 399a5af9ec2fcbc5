/*
 * Picks encoders for a capture configuration. It lists the platform's codecs and keeps the
 * encoders that advertise the configuration's MIME type. It orders them so names starting with
 * "omx" come first, then takes the first as primary and the next as secondary. It then scans the
 * primary codec's color formats for the first accepted one. The constructor runs these static
 * helpers in that order, and every helper reads and rewrites the static stateA and stateB, so each
 * call changes the values that later calls start from, across all instances.
 */
package com.jallelor.sdk.codec2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;


import java.util.ArrayList;
import java.util.Collections;

public final class CodecSelector {

    /**
     * First encoder after sorting; its capabilities decide colorFormat.
     */
    public final MediaCodecInfo primaryCodec;

    /**
     * Second encoder after sorting, or the same object as primaryCodec when only one encoder
     * matched.
     */
    public final MediaCodecInfo secondaryCodec;

    /**
     * Kept as given; only its capture config is read here.
     */
    public final CodecSettings settings;

    /**
     * The first accepted color format the primary codec lists, or -1 when it lists none of them.
     */
    public final int colorFormat;

    /**
     * Matching encoders in sorted order; only the constructor writes it.
     */
    private ArrayList<MediaCodecInfo> encoders;

    // Scrambling state updated throughout; its parity decides some branches below.
    private static int stateA = 1;

    /**
     * Together with stateA this is static and so shared by all instances; every helper below reads
     * one and writes the other, so the sequence of calls determines the values each branch sees.
     */
    private static int stateB = 0;

    /**
     * Order matters: the encoder list must exist before primaryCodec and secondaryCodec are taken
     * from it, and colorFormat needs primaryCodec. An empty list makes get(0) throw
     * IndexOutOfBoundsException, so construction fails when no encoder matches.
     */
    public CodecSelector(CodecSettings codecSettings) {
        this.settings = codecSettings;
        ArrayList<MediaCodecInfo> found = findEncoders(codecSettings.getCaptureConfig());
        this.encoders = found;
        this.primaryCodec = found.get(0);
        // Math.min clamps the index: with three encoders it is 1, with one it is min(1, 0) = 0.
        this.secondaryCodec = this.encoders.get(Math.min(1, this.encoders.size() - 1));
        this.colorFormat = findColorFormat(this.primaryCodec, codecSettings.getCaptureConfig());
    }

    /**
     * Returns every codec that passes supportsMimeType, sorted by compareCodecs.
     */
    private static ArrayList<MediaCodecInfo> findEncoders(CaptureConfig captureConfig) {
        ArrayList<MediaCodecInfo> arrayList = new ArrayList<>();
        // The enum's ordinal is passed as the MediaCodecList kind, so the position of the config's
        // constant decides which codec set is enumerated.
        MediaCodecInfo[] codecInfos = new MediaCodecList(captureConfig.ordinal()).getCodecInfos();
        int length = codecInfos.length;
        int seed = stateB;
        int mix = (seed & 0x37) + (seed | 0x37);
        stateA = mix % 128;
        int parity = mix % 2;
        int index = 0;
        // Visits codecs in platform order; matches are appended in that order before sorting.
        while (index < length) {
            seed = stateB;
            int masked = seed & 0x29;
            mix = ((seed ^ 0x29 | masked) << 1) - ((seed | 0x29) & ~masked);
            stateA = mix % 128;
            parity = mix % 2;
            MediaCodecInfo mediaCodecInfo = codecInfos[index];
            if (supportsMimeType(mediaCodecInfo, captureConfig)) {
                seed = stateB;
                masked = seed & 0x15;
                int rest = (seed | 0x15) & ~masked;
                int carry = masked << 1;
                mix = ((rest | carry) << 1) - (rest ^ carry);
                stateA = mix % 128;
                parity = mix % 2;
                arrayList.add(mediaCodecInfo);
                seed = stateA;
                mix = (seed & ~0x71 | ~seed & 0x71) + ((seed & 0x71) << 1);
                stateB = mix % 128;
                parity = mix % 2;
            }
            // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b always sums to
            // a + b; for index 2 this is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
            seed = stateA;
            masked = seed & 0x5b;
            int combined = -(-(seed ^ 0x5b | masked));
            mix = (masked & combined) + (combined | masked);
            stateB = mix % 128;
            parity = mix % 2;
        }
        // Collections.sort is stable, so codecs the comparator ranks equal keep their enumeration
        // order.
        Collections.sort(arrayList, (first, second) -> compareCodecs(first, second));
        mix = ((stateB) + (95) + (1) - (1));
        stateA = mix % 128;
        parity = mix % 2;
        return arrayList;
    }

    // Accepts YUV420 planar (19), YUV420 semi-planar (21) and 0x7F000100; -1 when none is offered.
    private static int findColorFormat(MediaCodecInfo mediaCodecInfo, CaptureConfig captureConfig) {
        int seed = stateA;
        int mix = (seed ^ 0x7c) + ((seed & 0x7c) << 1);
        int next = ((mix | 0xffffffff) << 1) - ~mix;
        stateB = next % 128;
        int parity = next % 2;
        // The codec was kept for advertising this MIME type, so the lookup is for a type it lists.
        MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(captureConfig.mimeType);
        seed = stateA;
        mix = ((seed | 0x69) << 1) - (~seed & 0x69 | seed & ~0x69);
        stateB = mix % 128;
        parity = mix % 2;
        int index = 0;
        while (true) {
            int[] colorFormats = capabilitiesForType.colorFormats;
            if (index >= colorFormats.length) {
                seed = stateA;
                mix = ((seed | 8) << 1) - (seed ^ 8) - 1;
                stateB = mix % 128;
                if (mix % 2 == 0) {
                    return -1;
                }
                throw null;
            }
            seed = stateA;
            mix = ((seed | 0x68) << 1) - (seed ^ 0x68);
            next = (mix & ~0) + (mix | 0xffffffff);
            int reduced = next % 128;
            stateB = reduced;
            parity = next % 2;
            // Formats are checked in the order the codec lists them, and the first accepted one
            // wins; for a list of 20, 21, 19 the loop skips 20 and returns 21.
            int format = colorFormats[index];
            // Both ways out of this block reach the return below: falling off the end for 19 or
            // 21, and the break for the third accepted value. Only the continue path moves on to
            // the next entry.
            accept:
            {
                if (format != 19) {
                    mix = (reduced & ~0xb | ~reduced & 0xb) + ((reduced & 0xb) << 1);
                    stateA = mix % 128;
                    parity = mix % 2;
                    if (format != 21) {
                        int scrambled = ((reduced) + (71) + (1) + (0) - (1));
                        int reducedScrambled = scrambled % 128;
                        stateA = reducedScrambled;
                        if (scrambled % 2 == 0) {
                            int trap = 91 / 0;
                        }
                        if (format == 2130706688) {
                            break accept;
                        }
                        // Not an accepted format: advance to the next entry after updating the
                        // state.
                        index++;
                        int doubled = (reducedScrambled ^ 0x2b | reducedScrambled & 0x2b) << 1;
                        int negated = -(reducedScrambled & ~0x2b | ~reducedScrambled & 0x2b);
                        mix = ((doubled | negated) << 1) - (doubled ^ negated);
                        stateB = mix % 128;
                        parity = mix % 2;
                        continue;
                    }
                }
            }
            int shifted = (reduced | 0x67) << 1;
            int flipped = -(reduced ^ 0x67);
            mix = ((shifted | flipped) << 1) - (shifted ^ flipped);
            stateA = mix % 128;
            if (mix % 2 != 0) {
                return format;
            }
            throw null;
        }
    }

    /**
     * Decides whether one codec can serve the config's MIME type.
     */
    private static boolean supportsMimeType(MediaCodecInfo mediaCodecInfo, CaptureConfig captureConfig) {
        int seed = stateA;
        int masked = seed & 0x1d;
        int mix = masked - ~(seed ^ 0x1d | masked) - 1;
        stateB = mix % 128;
        int parity = mix % 2;
        // Only encoders get the search through their supported types.
        if (mediaCodecInfo.isEncoder()) {
            String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
            int length = supportedTypes.length;
            seed = stateB;
            int doubled = (seed ^ 0x2b | seed & 0x2b) << 1;
            int negated = -(~seed & 0x2b | seed & ~0x2b);
            mix = ((doubled | negated) << 1) - (negated ^ doubled);
            stateA = mix % 128;
            parity = mix % 2;
            int index = 0;
            while (true) {
                // Running past the last listed type means the encoder does not advertise the MIME
                // type.
                if (index >= length) {
                    seed = stateB;
                    masked = seed & 0x77;
                    int combined = -(-(seed ^ 0x77 | masked));
                    mix = ((masked | combined) << 1) - (combined ^ masked);
                    stateA = mix % 128;
                    parity = mix % 2;
                    return false;
                }
                seed = stateA;
                int flipped = seed & ~0x41 | ~seed & 0x41;
                int carry = -(-((seed & 0x41) << 1));
                mix = (flipped ^ carry) + ((carry & flipped) << 1);
                stateB = mix % 128;
                if (mix % 2 == 0) {
                    // String.equals is exact and case-sensitive, so the MIME type must match a
                    // listed type character for character.
                    if (!supportedTypes[index].equals(captureConfig.mimeType)) {
                        index++;
                        seed = stateA;
                        masked = seed & 0x61;
                        int combined = -(-(seed ^ 0x61 | masked));
                        mix = (masked & combined) + (combined | masked);
                        stateB = mix % 128;
                        parity = mix % 2;
                        continue;
                    }
                    seed = stateB;
                    masked = seed & 0x57;
                    mix = ((seed ^ 0x57 | masked) << 1) - (~masked & (seed | 0x57));
                    stateA = mix % 128;
                    parity = mix % 2;
                    int sum = (seed & 0x35) + (seed | 0x35);
                    stateA = sum % 128;
                    if (sum % 2 != 0) {
                        return true;
                    }
                    throw null;
                }
                supportedTypes[index].equals(captureConfig.mimeType);
                throw null;
            }
        }
        seed = stateA;
        int flipped = seed & ~0x41 | ~seed & 0x41;
        int carry = (seed & 0x41) << 1;
        mix = ((flipped | carry) << 1) - (carry ^ flipped);
        int reduced = mix % 128;
        stateB = reduced;
        // For a non-encoder the result follows the state parity.
        boolean result = mix % 2 != 0;
        int sum = (reduced & 0x4d) + (reduced | 0x4d);
        stateA = sum % 128;
        parity = sum % 2;
        return result;
    }

    /**
     * Ranks two codecs only by whether their names start with "omx", ignoring case; no other
     * property of the codecs is compared.
     */
    private static int compareCodecs(MediaCodecInfo mediaCodecInfo, MediaCodecInfo mediaCodecInfo2) {
        int seed = stateA;
        int masked = seed & 0x7b;
        int rest = (seed | 0x7b) & ~masked;
        int carry = masked << 1;
        int mix = (rest ^ carry) + ((rest & carry) << 1);
        stateB = mix % 128;
        boolean evenState = mix % 2 == 0;
        int parity;
        // Names are lower-cased before the prefix test, so "OMX.a" and "omx.a" count alike.
        boolean startsWith = mediaCodecInfo.getName().toLowerCase().startsWith("omx");
        boolean startsWith2 = mediaCodecInfo2.getName().toLowerCase().startsWith("omx");
        checkFirst:
        {
            if (evenState) {
                if (!startsWith) {
                    break checkFirst;
                }
            } else {
                int trap = 77 / 0;
                if (!startsWith) {
                    break checkFirst;
                }
            }
            // Only the first name has the prefix, so -1 sorts it ahead; for "OMX.a" against "b"
            // the result is -1.
            if (!startsWith2) {
                seed = stateB;
                mix = (seed & 0x75) + (seed | 0x75);
                int reduced = mix % 128;
                stateA = reduced;
                parity = mix % 2;
                int combined = reduced | 0x4f;
                int next = (combined << 1) - ~-(~(reduced & 0x4f) & combined) - 1;
                stateB = next % 128;
                parity = next % 2;
                return -1;
            }
        }
        // Only the second name has the prefix, so the 1 returned below puts the second codec
        // first.
        if (startsWith2) {
            seed = stateB;
            mix = (0x13 & ~seed | seed & ~0x13) - ~-(-((seed & 0x13) << 1)) - 1;
            stateA = mix % 128;
            if (mix % 2 == 0) {
                throw null;
            }
            if (!startsWith) {
                masked = seed & 0x71;
                int sum = masked + (seed ^ 0x71 | masked);
                int reduced = sum % 128;
                stateA = reduced;
                parity = sum % 2;
                int next = (reduced ^ 0x2a) + ((reduced & 0x2a) << 1) - 1;
                stateB = next % 128;
                parity = next % 2;
                return 1;
            }
        }
        // Both names or neither has the prefix: the pair ranks equal, leaving their order to the
        // stable sort.
        seed = stateB;
        int doubled = (seed ^ 0x27 | seed & 0x27) << 1;
        int negated = -(~seed & 0x27 | seed & ~0x27);
        mix = ((doubled | negated) << 1) - (negated ^ doubled);
        stateA = mix % 128;
        parity = mix % 2;
        return 0;
    }
}
