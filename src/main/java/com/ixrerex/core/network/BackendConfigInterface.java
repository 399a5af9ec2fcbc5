/*
 * Injected contract returning backend settings, given the data center to use by default.
 */
package com.ixrerex.core.network;

import com.ixrerex.core.Injected;
import com.ixrerex.sdk.enums.IxrerexDataCenter;

import ixrerex.core.BackendSettings;

import org.jetbrains.annotations.NotNull;

@Injected
public interface BackendConfigInterface {
    @NotNull
    BackendSettings get(@NotNull IxrerexDataCenter defaultDataCenter);
}
