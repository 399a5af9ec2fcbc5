/*
 * Adapts one owner to several callback interfaces by casting it to the type each method needs, so
 * a call that does not match the owner's real type throws ClassCastException. In onCaptureEvent,
 * kind 0 switches the torch on, kind 1 stores the completer as a session's release completer, and
 * any other kind queues TaskRunnable2 kind 5. Each branch returns a label string.
 */
package app.callbacks

import android.hardware.camera2.CameraCharacteristics

import androidx.activity.result.ActivityResultCallback

import at.post.core.activity.CommonActivity

import camera.CameraCharacteristicsWrapper
import checks.Conditions
import com.jallelor.sdk.flow.try_
import com.jallelor.sdk.effect.int_
import com.ixrerex.camerax.CameraXManager
import futures.FutureAdapter
import interop.CaptureRequestOptionsControl
import resolution.SizeFilter
import workaround.CharacteristicsSource

/** Forwards each callback interface to [owner]; [kind] selects the behaviour of [onCaptureEvent]. */
class CallbackAdapter(val owner: Any, val kind: Int) : FutureAdapter.Resolver, CharacteristicsSource, ActivityResultCallback<Any?>, int_.new_, SizeFilter {

    override fun onCaptureEvent(n: FutureAdapter.Completer): Any {
        when (kind) {
            0 -> {
                val callback = owner as CameraControls.TorchTask
                callback.control.torch.setTorch(n, true)
                return "TorchOn"
            }

            1 -> {
                val requestSession = owner as CaptureSession
                // The lock makes the null check and the store one step, so when two release calls
                // race, the second fails the check instead of overwriting the first completer.
                synchronized(requestSession.lock) {
                    Conditions.checkState(
                        requestSession.releaseCompleter == null,
                        "Release completer expected to be null"
                    )
                    requestSession.releaseCompleter = n
                    return java.lang.StringBuilder()
                        .append("Release[session=")
                        .append(requestSession)
                        .append("]")
                        .toString()
                }
            }

            else -> {
                val controller = owner as CaptureRequestOptionsControl
                // addOptions runs later on the controller's executor, so the label is returned
                // before the options are added.
                controller.executor.execute(TaskRunnable2(controller, n, 5))
                return "addCaptureRequestOptions"
            }
        }
    }

    override fun selectSizes(list: List<Any>, orientations: Int): List<Any> {
        return CameraXManager.d(owner as CameraXManager, list, orientations)
    }

    override fun askForPermissions() {
        try_.o(owner as try_)
    }

    /**
     * The result value is ignored, and every activity result just triggers notifyCallbacks.
     */
    override fun onActivityResult(result: Any?) {
        (owner as CommonActivity).notifyCallbacks()
    }

    override fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any? {
        return (owner as CameraCharacteristicsWrapper).get(key)
    }
}
