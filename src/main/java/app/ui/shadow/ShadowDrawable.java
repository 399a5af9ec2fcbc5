/*
 * Static helpers compute how much padding a shadow needs, optionally widening it for rounded
 * corners by (1 - cos 45°) times the radius.
 */
package app.ui.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public static final double COS_45;

    /**
     * Scales padding by 1.5 first. Example: padding 4, radius 10, corners on: 0.2929 * 10 + 6 ≈
     * 8.93; corners off: 6.
     */
    public static float computeScaledPadding(float padding, float radius, boolean includeCorners) {
        float scaled = 1.5f * padding;
        return includeCorners ? (float) ((1.0 - COS_45) * radius + scaled) : scaled;
    }

    public static float computeShadowPadding(float padding, float radius, boolean includeCorners) {
        return includeCorners ? (float) ((1.0 - COS_45) * radius + padding) : padding;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    static {
        COS_45 = Math.cos(Math.toRadians(45.0d));
    }
}
