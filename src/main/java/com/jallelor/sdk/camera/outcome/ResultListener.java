/*
 * Single-method callback taking a non-null CaptureMode, so a Java lambda can implement it.
 */
package com.jallelor.sdk.camera.outcome;

import com.jallelor.sdk.session.CaptureMode;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onResult(@NotNull CaptureMode event);
}
