package ixrerex.camerax

import com.ixrerex.commons.log.Log

import java.util.concurrent.Executor

/**
 * Helper class for enabling/disabling torch feature.
 */
class TorchController(
    private val cameraControl: z.k_2?
) : BoundCamera {

    var torchEnabled = false

    /**
     * If the camera control or its reported capability is missing or false, the torch is treated
     * as off without issuing a request.
     */
    fun enableTorch(enable: Boolean, executor: Executor) {
        if (cameraControl?.c()?.l() == true) {
            val future: ti.a_2<Void>? = cameraControl.a()?.f(enable)
            future?.a(
                { onTorchFutureDone(future, this) },
                executor
            )
        } else {
            torchEnabled = false
        }
    }

    private companion object {

        /**
         * Runs after the torch request finishes; state is re-read from the camera rather than
         * assumed from the request, so a failed request leaves the flag matching reality.
         */
        fun onTorchFutureDone(future: ti.a_2<Void>?, controller: TorchController) {
            try {
                future?.get()
            } catch (e: Exception) {
                Log.d("DefaultCameraX", e)
            }

            val torchState = controller.cameraControl?.c()?.d()?.value
            //0 -> OFF, 1 -> ON
            if (torchState != null) {
                controller.torchEnabled = torchState == 1
            } else {
                // Unknown torch state is treated as off.
                controller.torchEnabled = false
            }
        }
    }

}
