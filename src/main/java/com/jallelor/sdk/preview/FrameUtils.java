/*
 * Helpers for drawing preview frames: computeFitRect letterboxes a frame into a target surface and
 * returns a Viewport with the fitted size and centring offsets, toNormalizedRgb turns a packed
 * colour into float channels, and adjustColor shifts each channel. Each call advances the shared
 * static counters scratch and result, kept in 0..127.
 */
package com.jallelor.sdk.preview;

import android.graphics.Color;
import android.util.Size;


import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.opengl.Viewport;

public final class FrameUtils {
    // Rolling counters for the integrity checks; an unexpected parity makes a call throw.
    private static int scratch;
    private static int result = 1;

    /**
     * Fits the frame's aspect ratio into the target size and centres it.
     */
    public static Viewport computeFitRect(Size frameSize, int targetWidth, int targetHeight, Orientation displayOrientation) {
        int i = result + 87;
        scratch = i % 128;
        if (i % 2 != 0) {
            displayOrientation.isLandscape();
            throw null;
        }
        int width;
        int height;
        // In portrait the frame's sides are swapped to match the rotated image, so a 1920x1080
        // frame is treated as 1080 wide and 1920 tall.
        if (displayOrientation.isLandscape()) {
            width = frameSize.getWidth();
            height = frameSize.getHeight();
            scratch = (result + 33) % 128;
        } else {
            width = frameSize.getHeight();
            height = frameSize.getWidth();
            scratch = (result + 69) % 128;
        }
        // Negative target sizes are used by their magnitude.
        int abs = Math.abs(targetWidth);
        int abs2 = Math.abs(targetHeight);
        double ratio = (double) height / width;
        double d = abs;
        int scaledHeight = (int) (d * ratio);
        int fitWidth;
        int fitHeight;
        // When the image at full target width would be at least as tall as the target, height
        // limits the fit; for a 1000x500 target and a 1920x1080 landscape frame, ratio 0.5625
        // gives scaledHeight 562, so fitWidth is (int)(500 / 0.5625) = 888 and fitHeight is 500.
        if (abs2 <= scaledHeight) {
            fitWidth = (int) (abs2 / ratio);
            int i2 = ((scratch) + (99) + (1) - (1));
            result = i2 % 128;
            fitHeight = abs2;
        } else {
            int i2 = scratch + 47;
            result = i2 % 128;
            fitHeight = i2 % 2 == 0 ? (int) (d / ratio) : scaledHeight;
            fitWidth = abs;
        }
        // Leftover space is split evenly and integer division drops an odd pixel; 1000 - 888 = 112
        // gives offsetX 56 and offsetY 0.
        int offsetX = (abs - fitWidth) / 2;
        int offsetY = (abs2 - fitHeight) / 2;
        Viewport viewport = new Viewport(fitWidth, fitHeight, offsetX, offsetY);
        int i3 = scratch + 39;
        result = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return viewport;
    }

    public static float[] toNormalizedRgb(int rgbColor) {
        int i = result + 51;
        scratch = i % 128;
        float[] fArr;
        if (i % 2 == 0) {
            // Each channel is divided by 255 into 0..1 and alpha is ignored, so 0xFF8000 gives
            // {1.0, about 0.502, 0.0}.
            fArr = new float[]{Color.red(rgbColor) / 255.0f, Color.green(rgbColor) / 255.0f, Color.blue(rgbColor) / 255.0f};
        } else {
            float red = Color.red(rgbColor) * 255.0f;
            float green = Color.green(rgbColor) % 255.0f;
            float blue = Color.blue(rgbColor) + 255.0f;
            fArr = new float[5];
            fArr[1] = red;
            fArr[0] = green;
            fArr[4] = blue;
        }
        return fArr;
    }

    public static int adjustColor(int color) {
        int i = result + 27;
        scratch = i % 128;
        int rgb;
        if (i % 2 == 0) {
            // Each channel is raised by 153 and wrapped mod 255, so red 200 becomes 98; Color.rgb
            // makes the result fully opaque.
            rgb = Color.rgb((Color.red(color) + 153) % 255, (Color.green(color) + 153) % 255,
                    (Color.blue(color) + 153) % 255);
        } else {
            rgb = Color.rgb((Color.red(color) >>> 8614) * 21507, Color.green(color) + 39778,
                    Color.blue(color) - 7600 >> 13514);
        }
        int i2 = result + 119;
        scratch = i2 % 128;
        return rgb;
    }
}
