/*
 * Turns the bound camera's torch on or off and keeps torchEnabled in line with the state CameraX
 * reports after the request. enableTorch sends the request only when the camera has a flash unit.
 * The future's listener then reads the torch state on the given executor, so flashOn lags the
 * request until that listener runs.
 */
package ixrerex.camerax

import com.ixrerex.commons.log.Log

import androidx.camera.core.Camera
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * Helper class for enabling/disabling torch feature.
 */
class TorchController(
    private val cameraControl: Camera?
) : BoundCamera {

    var torchEnabled = false
    // The manager's names for the bound camera and the torch's state.
    val camera: Camera? get() = cameraControl
    val flashOn: Boolean get() = torchEnabled

    fun enableTorch(enable: Boolean, executor: Executor) {
        // With no camera or no flash unit, the flag is set to off without asking CameraX.
        if (cameraControl?.cameraInfo?.hasFlashUnit() == true) {
            val future: ListenableFuture<Void>? = cameraControl.cameraControl?.enableTorch(enable)
            future?.addListener(
                { onTorchFutureDone(future, this) },
                executor
            )
        } else {
            torchEnabled = false
        }
    }

    private companion object {

        fun onTorchFutureDone(future: ListenableFuture<Void>?, controller: TorchController) {
            try {
                // A failed or cancelled future is only logged, and the state is still read back.
                future?.get()
            } catch (e: Exception) {
                Log.d("DefaultCameraX", e)
            }

            // The reported torch state decides the flag, not the value requested, so a failed
            // request keeps whatever state the camera reports.
            val torchState = controller.cameraControl?.cameraInfo?.torchState?.value
            //0 -> OFF, 1 -> ON
            if (torchState != null) {
                controller.torchEnabled = torchState == 1
            } else {
                // An unknown state counts as off.
                controller.torchEnabled = false
            }
        }
    }

}
