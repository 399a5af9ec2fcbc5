/*
 * Animates a preview's scale and x/y offsets so that a face rectangle, given in source-frame
 * pixels, comes to fill the area reported by VertexShape. fitToBounds fits the source frame into
 * that area while keeping its aspect ratio, then derives a target scale from the rectangle's size
 * and anchors from its left and bottom edges through computeAnchor. It then builds three 400 ms
 * animators and posts their joint start to the main looper. Their update listeners write the
 * instance fields, which the getters and toString read. Every method also rewrites the static
 * counters sequence and opResult, and their parity picks its branch, so whether a call returns
 * normally depends on earlier calls on any instance.
 */
package com.jallelor.sdk.preview;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.jallelor.sdk.texture.VertexShape;

import java.util.Locale;

/**
 * Animates the scale and offset of the face preview so that a given face rectangle moves into the target area.
 */
public final class FloatingFaceAnimator {
    /**
     * The two scale fields are written only together (setScale, updateScale), so they always hold
     * the same value.
     */
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    /**
     * Offsets stay at 0.5 until an offset animator from fitToBounds delivers a frame.
     */
    private float offsetX = 0.5F;
    private float offsetY = 0.5F;
    // Counters that drive the branch conditions in every method.
    private static int sequence;
    private static int opResult = 1;

    private static ValueAnimator createFloatAnimator(float from, float to) {
        int i = sequence;
        // (i ^ 0x67) + ((i & 0x67) << 1) equals i + 103, the same xor-plus-shifted-and addition
        // that recurs throughout; e.g. sequence 0 gives opResult 103.
        int i1 = (i ^ 0x67) + ((i & 0x67) << 1);
        opResult = i1 % 128;
        int i2 = i1 % 2;
        // No listener is attached here; fitToBounds adds the offset listeners, and the 400 ms
        // duration matches the scale animator.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(400L);
        int i3 = opResult;
        int i4 = i3 & 0x5b;
        // Together with the next line this sums to i3 + 91.
        int i5 = -(-(i3 ^ 0x5b | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        sequence = i6 % 128;
        int i7 = i6 % 2;
        return animator;
    }

    private ValueAnimator createScaleAnimator(float from, float to) {
        int i = opResult;
        // This equals opResult + 79.
        int i1 = ((i ^ 0x4f | i & 0x4f) << 1) - ~-(~i & 0x4f | i & ~0x4f) - 1;
        sequence = i1 % 128;
        ValueAnimator animator;
        ValueAnimator.AnimatorUpdateListener listener;
        // An even sum builds a from→to animator; an odd one builds three keyframes: to, from, and
        // a third left at the array default of 0.
        if ((i1 % 2 != 0 ? 65 : 37) != 65) {
            animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(400L);
            listener = this::updateScale;
        } else {
            float[] values = new float[3];
            values[1] = from;
            values[0] = to;
            animator = ValueAnimator.ofFloat(values);
            animator.setDuration(400L);
            listener = this::updateScale;
        }
        animator.addUpdateListener(listener);
        return animator;
    }

    private void updateScale(ValueAnimator animator) {
        // opResult becomes (sequence + 125) % 128. The method returns normally only if that is odd
        // and opResult + 55 is even; e.g. sequence 0 gives 125, then 180 % 128 = 52, which
        // returns.
        int i = sequence + 126 - 1;
        opResult = i % 128;
        int i1 = i % 2 == 0 ? 18 : 94;
        // The frame value is stored before any parity check, so it lands even on paths that end by
        // throwing.
        scaleY = scaleX = ((Float) animator.getAnimatedValue()).floatValue();
        if (i1 != 18) {
            int i2 = opResult;
            int i3 = (i2 | 0x37) << 1;
            int i4 = -(~i2 & 0x37 | i2 & ~0x37);
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            sequence = i5 % 128;
            if ((i5 % 2 != 0 ? 18 : 43) != 18) {
                return;
            }
            try {
                int i6 = 52 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void updateOffsetX(ValueAnimator animator) {
        // sequence = (opResult + 31) % 128. When that is even, sequence + 51 is odd and the method
        // returns, so it returns normally exactly when opResult is odd on entry.
        int i = opResult;
        int i1 = i & 0x1f;
        int i2 = i ^ 0x1f | i1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        sequence = i3 % 128;
        int i4 = i3 % 2 != 0 ? 94 : 83;
        offsetX = ((Float) animator.getAnimatedValue()).floatValue();
        if (i4 != 94) {
            int i5 = sequence;
            int i6 = ((i5 | 0x33) << 1) - (i5 ^ 0x33);
            opResult = i6 % 128;
            if ((i6 % 2 == 0 ? 29 : 22) != 29) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void updateOffsetY(ValueAnimator animator) {
        // sequence = (opResult + 43) % 128; offsetY is always stored, and the method returns
        // normally only if opResult was odd.
        int i = opResult;
        int i1 = ((i | 0x2b) << 1) - (i ^ 0x2b);
        sequence = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        offsetY = ((Float) animator.getAnimatedValue()).floatValue();
        if (i2 != 0) {
            try {
                int i3 = 25 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * With an even (sequence + 79), it yields scale + (position + extent) * scale. Otherwise it
     * yields position / extent * scale / (scale - 1); e.g. 225, 500 and 5 give 0.5625. A scale of
     * 1 makes this float division by zero (Infinity or NaN).
     */
    private static float computeAnchor(float position, float extent, float scale) {
        int i = sequence;
        int i1 = (i ^ 0x4f) - ~((i & 0x4f) << 1) - 1;
        opResult = i1 % 128;
        return (i1 % 2 == 0 ? 74 : 48) != 48
                ? scale / 1.0F + (position + extent) * scale
                : position / extent * scale / (scale - 1.0F);
    }

    private static int getTargetHeight() {
        int i = opResult;
        // Adds 7 to opResult; the later check adds 17, and opResult is not changed in between.
        // Both sums are even exactly when opResult is odd, the only case that returns the height.
        int i1 = i & ~7 | ~i & 7;
        int i2 = -(-((i & 7) << 1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 0;
        int height;
        if ((i4 != 0 ? 0 : 1) != 0) {
            height = VertexShape.getHeight();
        } else {
            height = VertexShape.getHeight();
            try {
                int i6 = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i6 = opResult + 17;
        sequence = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : i5) != 1) {
            return height;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static int getTargetWidth() {
        int i = opResult;
        // Sums to opResult + 3; the width is returned only when that is even.
        int i1 = i & 3;
        int i2 = (i ^ 3 | i1) << 1;
        int i3 = -((i | 3) & ~i1);
        int i4 = (i2 & i3) + (i3 | i2);
        sequence = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return VertexShape.getWidth();
        }
        VertexShape.getWidth();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void setScale(float scale) {
        // The first sum (opResult + 101) is overwritten; sequence ends as (opResult + 73) % 128.
        int i = opResult;
        int i1 = i & 0x65;
        int i2 = (i ^ 0x65 | i1) << 1;
        int i3 = -(~i1 & (i | 0x65));
        int i4 = (i2 & i3) + (i2 | i3);
        sequence = i4 % 128;
        int i5 = i4 % 2;
        this.scaleX = scale;
        this.scaleY = scale;
        int i6 = i & 0x49;
        int i7 = i | 0x49;
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        sequence = i8 % 128;
        int i9 = i8 % 2;
    }

    private static void startAnimatorSet(AnimatorSet animatorSet) {
        // The set is started before the parity test, so the animation runs even when the even
        // branch then throws; opResult ends as (sequence + 99) % 128.
        int i = sequence + 10 - 1;
        opResult = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        animatorSet.start();
        if (i1 != 1) {
            try {
                int i2 = 36 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = sequence;
        int i3 = i2 & 0x63;
        int i4 = i3 + (i2 ^ 0x63 | i3);
        opResult = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void fitToBounds(Rect rect, Size size) {
        int i = opResult;
        int i1 = (i ^ 0x75) + ((i & 0x75) << 1);
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // A zero height gives Infinity or NaN here, which then flows into every derived size.
        float sizeRatio = (float) size.getWidth() / size.getHeight();
        float targetRatio = (float) getTargetWidth() / getTargetHeight();
        float scale;
        float anchorX;
        float anchorY;
        int i3;
        // Source wider than target: it is fitted to the target width. E.g. size 1000x500, target
        // 500x500, rect 200 wide with left 400 and bottom 300 give scaledSize 500x250, rectWidth
        // 100, scale 5, scaledLeft 200 and scaledBottom 100.
        if (targetRatio < sizeRatio) {
            Size scaledSize = new Size(getTargetWidth(), (int) (getTargetWidth() / sizeRatio));
            float rectScale = (float) rect.width() / size.getWidth();
            int rectWidth = (int) (scaledSize.getWidth() * rectScale);
            Size rectSize = new Size(rectWidth, (int) (rectWidth / targetRatio));
            scale = (float) getTargetHeight() / rectSize.getHeight();
            float left = rect.left;
            float scaledLeft = scaledSize.getWidth() * 1.0F / size.getWidth() * left;
            int height = size.getHeight();
            int i5 = -rect.bottom;
            int i6 = height & i5;
            int i7 = i5 ^ height | i6;
            // The bracketed expression is size.getHeight() - rect.bottom, the gap below the
            // rectangle in source pixels.
            float scaledBottom = scaledSize.getHeight() * 1.0F / size.getHeight() * (((i6 | i7) << 1) - (i7 ^ i6));
            int targetHeight = getTargetHeight();
            int i8 = -scaledSize.getHeight();
            int i9 = -(~i8 & ~0 | i8 & 0);
            int i10 = ((targetHeight | i9) << 1) - (targetHeight ^ i9);
            anchorX = computeAnchor(scaledLeft, getTargetWidth(), scale);
            // The first argument is (targetHeight - scaledHeight) / 2 + scaledBottom, which adds
            // the vertical margin left by fitting; in the example that is 125 + 100 = 225.
            anchorY = computeAnchor(((i10 & ~0) + (i10 | 0xffffffff)) / 2.0F + scaledBottom, getTargetHeight(), scale);
            int i11 = opResult;
            int i12 = i11 & 0x3b;
            int i13 = i11 ^ 0x3b | i12;
            i3 = (i12 & i13) + (i13 | i12);
            sequence = i3 % 128;
        } else {
            // Source not wider than target: it is fitted to the target height, and the rectangle's
            // height drives the scale.
            Size scaledSize = new Size((int) (getTargetHeight() * sizeRatio), getTargetHeight());
            float rectScale = (float) rect.height() / size.getHeight();
            int rectHeight = (int) (scaledSize.getHeight() * rectScale);
            Size rectSize = new Size((int) (rectHeight * targetRatio), rectHeight);
            scale = (float) getTargetHeight() / rectSize.getHeight();
            float left = rect.left;
            float scaledLeft = scaledSize.getWidth() * 1.0F / size.getWidth() * left;
            int height = size.getHeight();
            int i5 = -rect.bottom;
            int i6 = ~i5 & height | ~height & i5;
            int i7 = (i5 & height) << 1;
            float scaledBottom = scaledSize.getHeight() * 1.0F / size.getHeight() * ((i6 & i7) + (i7 | i6));
            int targetWidth = getTargetWidth();
            int i8 = -scaledSize.getWidth();
            int i9 = targetWidth & i8;
            int i10 = targetWidth | i8;
            // The first argument is (targetWidth - scaledWidth) / 2 + scaledLeft, which adds the
            // horizontal margin.
            anchorX = computeAnchor(((i9 & i10) + (i10 | i9)) / 2.0F + scaledLeft, getTargetWidth(), scale);
            anchorY = computeAnchor(scaledBottom, getTargetHeight(), scale);
            int i11 = sequence;
            int i12 = i11 ^ 0x2f;
            int i13 = (i11 & 0x2f | i12) << 1;
            int i14 = -i12;
            i3 = (i13 ^ i14) + ((i13 & i14) << 1);
            opResult = i3 % 128;
        }
        int i4 = i3 % 2;
        // Starting from the current fields lets a new call continue from wherever a previous
        // animation left the values.
        ValueAnimator animatorCreateScaleAnimator = createScaleAnimator(this.scaleX, scale);
        ValueAnimator animatorCreateFloatAnimator = createFloatAnimator(this.offsetX, anchorX);
        ValueAnimator animatorCreateFloatAnimator2 = createFloatAnimator(this.offsetY, anchorY);
        animatorCreateFloatAnimator.addUpdateListener(this::updateOffsetX);
        animatorCreateFloatAnimator2.addUpdateListener(this::updateOffsetY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorCreateScaleAnimator).with(animatorCreateFloatAnimator).with(animatorCreateFloatAnimator2);
        // The start runs later on the main thread, so the fields still hold their old values when
        // fitToBounds returns.
        new Handler(Looper.getMainLooper()).post(() -> startAnimatorSet(animatorSet));
        int i5 = sequence;
        int i6 = i5 & 0x55;
        int i7 = -(-(i5 | 0x55));
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        opResult = i8 % 128;
        int i9 = i8 % 2;
    }

    public final float getOffsetX() {
        // Sums to opResult + 111; offsetX is returned only if opResult was odd.
        int i = opResult + 112;
        int i1 = (i & ~0) + (i | 0xffffffff);
        sequence = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            return this.offsetX;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final float getOffsetY() {
        // sequence = (opResult + 115) % 128, then opResult = sequence + 105. The total of 220 is
        // even, so it returns only if opResult was odd on entry.
        int i = opResult;
        int i1 = (i ^ 0x73) + ((i & 0x73) << 1);
        int i2 = i1 % 128;
        sequence = i2;
        int i3 = i1 % 2;
        float f = this.offsetY;
        int i4 = i2 & ~0x69 | ~i2 & 0x69;
        int i5 = (i2 & 0x69) << 1;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        opResult = i6 % 128;
        if ((i6 % 2 == 0 ? 18 : 15) != 18) {
            return f;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final float getScaleX() {
        // opResult = (sequence + 41) % 128; scaleX is returned normally only when sequence was
        // even.
        int i = sequence;
        int i1 = ((i ^ 0x29 | i & 0x29) << 1) - ~-(~i & 0x29 | i & ~0x29) - 1;
        opResult = i1 % 128;
        float f;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            f = this.scaleX;
            try {
                int i2 = 92 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            f = this.scaleX;
        }
        return f;
    }

    public final float getScaleY() {
        int i = sequence;
        int i1 = i & 0x5d;
        int i2 = (~i1 & (i | 0x5d)) + (i1 << 1);
        opResult = i2 % 128;
        int i3 = i2 % 2;
        float f = this.scaleY;
        int i4 = i & 0x31;
        // This opResult (sequence + 49) replaces the earlier + 93 value; the method returns
        // normally only when sequence was even.
        int i5 = ((i ^ 0x31 | i4) << 1) - ~-((i | 0x31) & ~i4) - 1;
        opResult = i5 % 128;
        if ((i5 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i6 = 42 / 0;
                return f;
            } catch (Throwable th) {
                throw th;
            }
        }
        return f;
    }

    public final void setScaleFromSize(int width, int height) {
        // opResult = (sequence + 11) % 128. setScale then sets sequence to a value of the same
        // parity, and the final sum adds 53. A normal return thus needs an even sequence, which
        // also chose width / height; e.g. 1280x720 stores 1.778.
        int i = sequence + 13 - 1;
        int i1 = ~i + ((i & ~0) << 1);
        opResult = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        float f = width;
        float f2 = height;
        // A zero height gives Infinity or NaN rather than an exception, because the operands are
        // floats.
        setScale(i2 != 1 ? f % f2 : f / f2);
        int i3 = sequence;
        int i4 = i3 & 0x35;
        int i5 = -(-(i3 ^ 0x35 | i4));
        int i6 = (i4 & i5) + (i5 | i4);
        opResult = i6 % 128;
        if ((i6 % 2 == 0 ? 97 : 56) != 97) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        // The default locale decides the decimal separator in the output; this method returns on
        // every path.
        int i = opResult + 44;
        int i1 = ~i + ((i & ~0) << 1);
        sequence = i1 % 128;
        int i2 = i1 % 2;
        String str = String.format(Locale.getDefault(), "{sX=%.3f,sY=%.3f,offX=%.3f,offY=%.3f", Float.valueOf(this.scaleX),
                Float.valueOf(this.scaleY), Float.valueOf(this.offsetX), Float.valueOf(this.offsetY));
        int i3 = opResult;
        int i4 = i3 & 7;
        int i5 = (i3 | 7) & ~i4;
        int i6 = i4 << 1;
        int i7 = (i5 & i6) + (i6 | i5);
        sequence = i7 % 128;
        int i8 = i7 % 2;
        return str;
    }
}
