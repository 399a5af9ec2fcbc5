/*
 * Listens for capture results and, when a capture mode is reported, opens a capture activity
 * chosen by the session's configured orientation, using the context given at construction.
 */
package com.jallelor.sdk.flow

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import com.jallelor.sdk.camera.outcome.ResultListener
import com.jallelor.sdk.capture.CameraConstants
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.session.CaptureMode
import com.jallelor.sdk.utils.BaseCoroutineScope

internal class CameraLauncher internal constructor(
    private val context: Context,
    private val session: CameraConstants,
    private val surfaceTexture: SurfaceTexture?
) : BaseCoroutineScope(), ResultListener {
    override fun onResult(mode: CaptureMode) {
        if (mode == CaptureMode.LIVENESS && surfaceTexture != null) {
            TODO()
        }
        // Pick the capture activity that matches the current camera orientation
        val x = when (session.options().orientation()) {
            Orientation.PORTRAIT -> PortraitActivity::class.java
            Orientation.LANDSCAPE -> LandscapeActivity::class.java
            Orientation.REVERSE_PORTRAIT -> ReversePortraitActivity::class.java
            Orientation.REVERSE_LANDSCAPE -> ReverseLandscapeActivity::class.java
        }
        // The Intent is built from the stored context, and its flag is added inside apply before
        // startActivity runs.
        context.startActivity(Intent(context, x).apply {
            addFlags(268435456)
        })
    }
}
