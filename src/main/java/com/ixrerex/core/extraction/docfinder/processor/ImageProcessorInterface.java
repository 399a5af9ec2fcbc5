/*
 * Turns detected corner points within the given image bounds into a ProcessorState, with a flag
 * that says whether results are generated.
 */
package com.ixrerex.core.extraction.docfinder.processor;

import android.graphics.Rect;

import com.ixrerex.core.extraction.docfinder.extraction.CornerPoints;

import org.jetbrains.annotations.NotNull;

public interface ImageProcessorInterface {
    @NotNull
    ProcessorState process(@NotNull CornerPoints cornerPoints, @NotNull Rect imageBounds, boolean generateResults);
}
