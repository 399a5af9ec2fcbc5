/*
 * Picks an image processor for a captured DocFinder image; createFor may return null, so callers
 * must handle having no processor.
 */
package com.ixrerex.core.extraction.docfinder.processor;

import com.ixrerex.core.extraction.docfinder.data.DocFinderImage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageProcessorFactoryInterface {
    @Nullable
    ImageProcessorInterface createFor(@NotNull DocFinderImage input);
}
