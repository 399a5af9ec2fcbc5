/*
 * Declares a generic step that maps a non-null ConnectionStatus to a possibly null result and
 * exposes its Controller2 and ComponentHub.
 */
package com.jallelor.sdk.metrics;

import com.jallelor.sdk.controller.Controller2;
import com.jallelor.sdk.components.ComponentHub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Step<T> {
    @Nullable T process(@NotNull ConnectionStatus registry);

    @NotNull
    Controller2 getLogger();
    @NotNull
    ComponentHub getPolicy();

}
