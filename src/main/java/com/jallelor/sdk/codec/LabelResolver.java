/*
 * Declares a lookup from a PreviewSizer to a string label.
 */
package com.jallelor.sdk.codec;

import com.jallelor.sdk.payload.PreviewSizer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LabelResolver {

    /**
     * The result may be null.
     */
    @Nullable
    String resolveLabel(@NotNull PreviewSizer payload);
}
