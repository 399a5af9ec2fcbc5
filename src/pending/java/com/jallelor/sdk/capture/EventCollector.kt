/*
 * Turns lighting updates into actions on the owning session: three cases call straight into its
 * camera, while a failure is wrapped as a camera exception, built with the owner's context, and
 * emitted on the owner's error flow.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.CameraOutcome
import com.jallelor.sdk.camera.outcome.LightingModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards each [LightingModel] update to the owner's camera,
 * or reports it on the owner's error flow.
 */
internal class EventCollector(private val owner : CameraSession2) : FlowCollector<LightingModel> {
    override suspend fun emit(value: LightingModel) {
        // Each update is handled inline, so the next one is not delivered until the matching
        // camera call or error emit returns.
        when(value){
            is LightingModel.Stopped -> owner.camera.onLightingStopped()
            is LightingModel.Idle -> owner.camera.onLightingIdle()
            is LightingModel.SetExposureLocked -> owner.camera.setExposureLocked(value.locked)
            is LightingModel.LightingModelError -> owner.errorFlow.emit(
                CameraOutcome.Error(
                    com.jallelor.sdk.core.exception.CameraException(
                        owner.context,
                        value.throwable
                    )
                )
            )
        }
    }
}
