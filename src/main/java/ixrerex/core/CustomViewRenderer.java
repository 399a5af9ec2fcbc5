/*
 * Renderer contract for a custom view covering child setup, drawing, measuring and a brand text
 * color.
 */
package ixrerex.core;

import android.graphics.Canvas;
import android.view.ViewGroup;

public interface CustomViewRenderer {

    void addChildren(ViewGroup viewGroup);
    int getPreferredBrandTextColor();
    void onDrawViewDraw(Canvas canvas);

    void onDrawViewMeasure(int width, int height);
}
