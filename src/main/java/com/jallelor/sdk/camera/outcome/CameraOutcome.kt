/*
 * Sealed outcomes of camera work; the cases shown carry either a CameraException on failure or a
 * RectF metering area.
 */
package com.jallelor.sdk.camera.outcome

import android.graphics.RectF
import com.jallelor.sdk.core.exception.CameraException

internal sealed class CameraOutcome {

    data class Error(val exception: CameraException) : CameraOutcome()

    data class MeteringAreaDefined(val area: RectF) : CameraOutcome()
}
