package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.session.Session

/**
 * The lambda takes both values and has an empty body, so invoking it has no effect and returns
 * immediately.
 */
internal class CameraSuspendLambda : suspend (CameraApi, Session) -> Unit {
    override suspend operator fun invoke(p1: CameraApi, p2: Session) {
        // Nothing is done with the pair of values.
    }
}
