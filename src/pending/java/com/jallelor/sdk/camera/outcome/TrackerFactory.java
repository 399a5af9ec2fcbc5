/*
 * Builds a non-null AnimationState from a frame source, a bitmap, an optional face feature, a
 * region of interest, a given AnimationState, the frame size and rate, and the current face
 * presence and state.
 */
package com.jallelor.sdk.camera.outcome;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.jallelor.sdk.tracking.AnimationState;
import com.jallelor.sdk.cameray.FrameSource;
import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.utils.StoppableCoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrackerFactory extends StoppableCoroutineScope {
    /**
     * Four int parameters (width, height, frameRate, currentFaceState) share one type, so a
     * swapped argument order still compiles and must be checked by hand.
     */
    @NotNull
    AnimationState createTracker(@NotNull FrameSource source, @NotNull Bitmap image, @Nullable FaceFeature feature,
                                 @NotNull RectF roi, @NotNull AnimationState animationStates, int width, int height,
                                 int frameRate, boolean hasFaceInCurrentFrame, int currentFaceState);
}
