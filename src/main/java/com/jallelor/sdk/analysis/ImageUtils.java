/*
 * Two static helpers: toGrayscale copies a window of a bitmap into a new gray bitmap, and
 * getScreenAreaInches computes the physical screen area from the system display metrics. Apart
 * from the shared static counters, which each call updates, both methods keep no state between
 * calls.
 */
package com.jallelor.sdk.analysis;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class ImageUtils {
    // Obfuscation counters; they do not influence the results.
    private static int marker;
    private static int state = 1;

    public static Bitmap toGrayscale (Bitmap src, int srcX, int srcY, int w, int h) {
        int i = ((marker ^ 107) + ((marker & 107) << 1)) % 128;
        state = i;
        // The output size is capped at the source size, so asking for a width of 500 from a
        // 400-pixel-wide source gives a width of 400.
        Bitmap grayscale = Bitmap.createBitmap(Math.min(w, src.getWidth()), Math.min(h, src.getHeight()), Bitmap.Config.ARGB_8888);

        // A null result here ends the call with null before any drawing happens.
        if (grayscale == null) {
            state = (marker + 29) % 128;
            marker = (state + 125) % 128;
            return null;
        }
        Canvas canvas = new Canvas(grayscale);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f, 0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f, 0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});

        // A saturation of zero gives a matrix that maps each colour to a weighted gray and leaves
        // alpha as it is.
        colorMatrix.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Drawing at the negated offset puts source point (srcX, srcY) at the canvas origin, so
        // only the window that fits the output bitmap is kept.
        canvas.drawBitmap(src, -srcX, -srcY, paint);
        marker = (state + 55) % 128;

        return grayscale;
    }

    // Physical screen area in square millimetres.
    public static double getScreenAreaInches () {
        marker = (state + 121) % 128;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by dots per inch give inches, and 25.4 turns them into millimetres; for
        // example 1080 pixels at 432 dpi is 2.5 inches, or 63.5 mm.
        double d = displayMetrics.widthPixels / displayMetrics.xdpi * 25.4;
        double area = displayMetrics.heightPixels / displayMetrics.ydpi * 25.4 * d;
        marker = (state + 5) % 128;
        return area;
    }
}
