/*
 * Closed set of four outcomes: idle, an exposure-lock change with its flag, stopped, or a failure.
 */
package com.jallelor.sdk.camera.outcome

/**
 * Sealed, so an exhaustive when needs no else branch.
 */
internal sealed class LightingModel {
    internal object Idle : LightingModel()

    internal data class SetExposureLocked(val locked: Boolean) : LightingModel()

    internal object Stopped : LightingModel()

    internal data class LightingModelError(val throwable: Throwable) : LightingModel()
}
