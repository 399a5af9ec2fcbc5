/*
 * Declares one asynchronous step that turns a Bitmap into a FaceFeature, run within a
 * StoppableCoroutineScope.
 */
package com.jallelor.sdk.camera.outcome;

import android.graphics.Bitmap;

import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.utils.StoppableCoroutineScope;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeatureDetector extends StoppableCoroutineScope {

    /**
     * Kotlin suspend shape seen from Java: it returns either the result or a suspension marker,
     * and delivers any later result through $completion.
     */
    @Nullable
    Object detectFeatures(@NotNull Bitmap image, @NotNull Continuation<? super FaceFeature> $completion);

}
