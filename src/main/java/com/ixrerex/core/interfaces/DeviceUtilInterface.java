/*
 * Injected contract for device queries made through an Android Context: animation state, dark
 * mode, debug status, and platform support with a strict flag.
 */
package com.ixrerex.core.interfaces;

import android.content.Context;

import com.ixrerex.core.Injected;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Injected
public interface DeviceUtilInterface {
    boolean areAnimationsEnabled(@Nullable Context context);

    boolean isDarkModeActive(@NotNull Context context);

    boolean isDebug(@Nullable Context context);

    boolean isSupportedPlatform(@NotNull Context context, boolean strict);
}
