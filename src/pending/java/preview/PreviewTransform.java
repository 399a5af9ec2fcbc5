/*
 * Computes the matrices that place a viewport region onto a view, using the scale type, sensor
 * rotation, mirroring flags and layout direction held in its public fields. computeTransform is
 * the core: it first picks a display rectangle in the view, then builds the matrix from the
 * viewport rectangle to that rectangle. getPreviewRect and getNormalizedTransform both build on
 * it. Every computing method except getRotatedSize first consults isReady, so viewPortRect and
 * sourceSize must be set before they are called.
 */
package preview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.annotation.Nullable;

import app.callbacks2.s0_2;

public final class PreviewTransform {
    public o0.j_2.f_2 scaleType;
    public Matrix previewMatrix;
    public Size sourceSize;
    public Rect viewPortRect;
    public int sensorRotation;
    public int lensFacing;
    public boolean mirroring;
    public boolean mirrorEnabled;

    public PreviewTransform() {
        super();
        // FILL_CENTER is the scale type until a caller assigns another.
        this.scaleType = o0.j_2.f_2.FILL_CENTER;
    }

    public final Matrix computeTransform(final Size size, final int layoutDirection) {
        y3.f_2.f(this.isReady(), (Object)null);
        RectF rectF;
        // When d0.n_2.f returns true for the view size and the rotated viewport size, the display
        // rectangle is simply the whole view and no scaling step is built.
        if (d0.n_2.f(size, true, this.getRotatedSize())) {
            rectF = new RectF(0.0f, 0.0f, (float)size.getWidth(), (float)size.getHeight());
        }
        else {
            rectF = new RectF(0.0f, 0.0f, (float)size.getWidth(), (float)size.getHeight());
            final Size rotatedSize = this.getRotatedSize();
            final RectF rectF2 = new RectF(0.0f, 0.0f, (float)rotatedSize.getWidth(), (float)rotatedSize.getHeight());
            final Matrix matrix = new Matrix();
            final o0.j_2.f_2 scaleType = this.scaleType;
            // Index into Matrix.ScaleToFit: FILL, START, CENTER, END.
            int fitIndex;
            // Ordinals 0 and 3 map to START, 1 and 4 to CENTER, and 2 and 5 to END. Any other
            // ordinal is logged and falls back to FILL.
            switch (scaleType.ordinal()) {
                default: {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Unexpected crop rect: ");
                    sb.append(scaleType);
                    s0_2.c("PreviewTransform", sb.toString());
                    fitIndex = 0;
                    break;
                }
                case 5: {
                    fitIndex = 3;
                    break;
                }
                case 4: {
                    fitIndex = 2;
                    break;
                }
                case 3: {
                    fitIndex = 1;
                    break;
                }
                case 2: {
                    fitIndex = 3;
                    break;
                }
                case 1: {
                    fitIndex = 2;
                    break;
                }
                case 0: {
                    fitIndex = 1;
                    break;
                }
            }

            final boolean fitMode = scaleType == o0.j_2.f_2.FIT_CENTER || scaleType == o0.j_2.f_2.FIT_START || scaleType == o0.j_2.f_2.FIT_END;
            // Fit modes scale the rotated viewport to lie inside the view. For a 100x200 view and
            // a 200x200 viewport, centered fitting gives scale 0.5 and the rectangle (0, 50, 100,
            // 150).
            if (fitMode) {
                matrix.setRectToRect(rectF2, rectF, Matrix.ScaleToFit.values()[fitIndex]);
            }
            else {
                // Fill modes map the view into the viewport and then invert, so the viewport ends
                // up covering the view. With the same sizes and CENTER, the view maps at scale 1
                // with an x offset of 50, and the inverse turns the viewport into (-50, 0, 150,
                // 200).
                matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.values()[fitIndex]);
                matrix.invert(matrix);
            }
            matrix.mapRect(rectF2);
            rectF = rectF2;
            // A layout direction of 1 mirrors the rectangle about the view's vertical center line:
            // with width 100, a left of 10 and a right of 60 become 40 and 90.
            if (layoutDirection == 1) {
                final float halfWidth = (float)size.getWidth() / 2.0f;
                rectF = new RectF(halfWidth + halfWidth - rectF2.right, rectF2.top, halfWidth + halfWidth - rectF2.left, rectF2.bottom);
            }
        }
        // The viewport Rect is copied into a RectF and passed to d0.n_2.b together with the chosen
        // display rectangle and the sensor rotation.
        final Matrix transform = d0.n_2.b(new RectF(this.viewPortRect), rectF, this.sensorRotation, false);
        if (this.mirroring && this.mirrorEnabled) {
            // preScale applies the flip in viewport coordinates, about the viewport's center,
            // before the rest of the transform. It flips vertically when d0.n_2.e is true for the
            // sensor rotation and horizontally otherwise.
            if (d0.n_2.e(this.sensorRotation)) {
                transform.preScale(1.0f, -1.0f, (float)this.viewPortRect.centerX(), (float)this.viewPortRect.centerY());
            }
            else {
                transform.preScale(-1.0f, 1.0f, (float)this.viewPortRect.centerX(), (float)this.viewPortRect.centerY());
            }
        }
        return transform;
    }

    public final Size getRotatedSize() {
        // The viewport's width and height are swapped when d0.n_2.e is true for the sensor
        // rotation, so a 640x480 viewport then yields 480x640.
        if (d0.n_2.e(this.sensorRotation)) {
            return new Size(this.viewPortRect.height(), this.viewPortRect.width());
        }
        return new Size(this.viewPortRect.width(), this.viewPortRect.height());
    }

    /**
     * Returns true only when viewPortRect and sourceSize are both non-null, except that
     * mirrorEnabled combined with a lensFacing of -1 blocks readiness.
     */
    public final boolean isReady() {
        boolean b = true;
        if (!this.mirrorEnabled || this.lensFacing != -1) {
            b = false;
        }
        if (this.viewPortRect != null && this.sourceSize != null && !b) {
            return true;
        }
        return false;
    }

    @Nullable
    public final Matrix getNormalizedTransform(final Size size, final int layoutDirection) {
        // Unlike the other computing methods, this one returns null when not ready instead of
        // passing the flag to y3.f_2.f.
        if (!this.isReady()) {
            return null;
        }
        final Matrix matrix = new Matrix();
        // Inverting turns the viewport-to-view transform into one that maps view coordinates back
        // into viewport coordinates.
        this.computeTransform(size, layoutDirection).invert(matrix);
        final Matrix matrix2 = new Matrix();
        // FILL scales each axis separately, dividing x by the source width and y by the source
        // height; with a 640x480 source, (320, 240) becomes (0.5, 0.5).
        matrix2.setRectToRect(new RectF(0.0f, 0.0f, (float)this.sourceSize.getWidth(), (float)this.sourceSize.getHeight()), new RectF(0.0f, 0.0f, 1.0f, 1.0f), Matrix.ScaleToFit.FILL);
        // postConcat runs the normalization after the inversion, so a view point is mapped back
        // first and then scaled into the unit square.
        matrix.postConcat(matrix2);
        return matrix;
    }

    public final RectF getPreviewRect(final Size size, final int layoutDirection) {
        y3.f_2.f(this.isReady(), (Object)null);
        final Matrix computeTransform = this.computeTransform(size, layoutDirection);
        // The source rectangle sits at the origin with the source size and is mapped in place into
        // view coordinates.
        final RectF rectF = new RectF(0.0f, 0.0f, (float)this.sourceSize.getWidth(), (float)this.sourceSize.getHeight());
        computeTransform.mapRect(rectF);
        return rectF;
    }

    public final Matrix getRotationMatrix() {
        y3.f_2.f(this.isReady(), (Object)null);
        final RectF rectF = new RectF(0.0f, 0.0f, (float)this.sourceSize.getWidth(), (float)this.sourceSize.getHeight());
        int rotation;
        if (this.mirrorEnabled) {
            rotation = -ii.e_2.q(this.lensFacing);
        }
        else {
            rotation = this.sensorRotation;
        }
        return d0.n_2.b(rectF, rectF, rotation, false);
    }
}
