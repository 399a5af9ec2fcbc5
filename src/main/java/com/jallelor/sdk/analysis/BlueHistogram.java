/*
 * Counts how many pixels of a bitmap have each blue level (0 to 255) once, at construction, and
 * findThreshold walks those counts upward until their running total passes a cutoff taken from the
 * total pixel count. The static state and marker counters are shared by every instance and updated
 * on each call, and state picks the branch that sets the cutoff.
 */
package com.jallelor.sdk.analysis;

import android.graphics.Bitmap;
import android.graphics.Color;


public final class BlueHistogram {
    private final int[] blueCounts = new int[256];
    private final int pixelCount;

    // Obfuscation counters driving the opaque branch checks below.
    private static int marker;
    private static int state = 1;

    public BlueHistogram(Bitmap input) {
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];

        // Fills the array row by row with a stride of the width, so it holds each pixel once.
        input.getPixels(pixels, 0, input.getWidth(), 0, 0, input.getWidth(), input.getHeight());

        for (int pixel : pixels) {
            int blue = Color.blue(pixel);
            // Color.blue yields 0 to 255, so the index always fits the 256 bins.
            blueCounts[blue] = blueCounts[blue] + 1;
        }
        pixelCount = pixels.length;
    }

    // Returns the first blue level at which the cumulative pixel count exceeds the given fraction of all pixels.
    public final int findThreshold(double topPercentile) {
        int start = state;
        int e1 = start + 97;
        marker = e1 % 128;
        int count;
        int level;
        // state starts at 1 and each successful search adds 144 modulo 128, which keeps it odd, so
        // e1 is even and this branch runs.
        if (e1 % 2 == 0) {
            // Example: 1000 pixels and 0.9 give a cutoff of 900, and the first level whose running
            // sum exceeds 900 is returned.
            count = (int) (pixelCount * topPercentile);
            level = 0;
        } else {
            count = (int) (pixelCount - topPercentile);
            level = 1;
        }
        marker = (start + 47) % 128;
        int sum = level;

        while (level < blueCounts.length) {
            int current = state;
            marker = (current + 57) % 128;

            sum += blueCounts[level];

            if (sum > count) {
                int next = (current + 33) % 128;
                marker = next;
                next += 111;
                state = next % 128;
                if (next % 2 == 0) {
                    // Integrity trap: not taken while the counter stays odd.
                    int trap = 46 / 0;
                }
                return level;
            }
            level++;
            marker = (current + 63) % 128;
        }
        int current = state;
        // xor plus twice the and is addition, so e is state plus 85; with state odd, e is even and
        // -1 is returned, as happens when the fraction is 1.0 or more and the sum can never pass
        // the cutoff.
        int e = ((current ^ 86) + ((current & 86) << 1) + (0) - (1));
        marker = e % 128;
        if (e % 2 == 0) {
            return -1;
        }
        throw null;
    }
}
