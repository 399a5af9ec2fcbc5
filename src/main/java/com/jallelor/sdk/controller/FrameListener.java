/*
 * Receives frames through a Kotlin suspend function, seen from Java as an Object return plus a
 * Continuation, and can be reset.
 */
package com.jallelor.sdk.controller;

import com.jallelor.sdk.utils.Frame2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FrameListener {
    void reset();

    @Nullable
    Object onFrame(@NotNull Frame2 frame2, @NotNull Continuation<? super Unit> continuation);
}
