/*
 * Lifecycle contract with start, stop and release, plus a suspending transition that receives two
 * Frame2 values, in the Java form of a Kotlin suspend function.
 */
package com.jallelor.sdk.controller;

import com.jallelor.sdk.utils.Frame2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LifecycleListener {
    @Nullable
    Object transition(@NotNull Frame2 frame2, @NotNull Frame2 frame22, @NotNull Continuation<? super Unit> continuation);

    void start();

    void stop();

    void release();
}
