/*
 * Tells whether usability is enabled and which multipart name, if any, carries the usability
 * result for an API call.
 */
package com.ixrerex.core.interfaces;

import com.ixrerex.core.models.ApiCallDataModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsabilityInterface {
    @Nullable
    String getMultipartNameForUsabilityResultKey(@NotNull ApiCallDataModel model);

    boolean getShouldEnableUsability();
}
