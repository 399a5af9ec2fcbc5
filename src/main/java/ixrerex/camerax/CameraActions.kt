package ixrerex.camerax

import androidx.lifecycle.Lifecycle
import com.ixrerex.camerax.CameraXManager
import kotlinx.coroutines.CoroutineScope

/** The use cases are bound: the scan learns that the camera is there, and whether it has a flash. */
class BindSuccessAction(private val manager: CameraXManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.cameraCallback?.onCameraAvailable(manager.isFlashSupported)
    }
}

/** The use cases could not be bound: the scan gets the camera's error. */
class BindFailureAction(private val manager: CameraXManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.cameraCallback?.onCameraError(IllegalStateException("The camera's use cases could not be bound"))
    }
}

/** The camera reported an error: it is set up again. */
class ErrorRecoveryAction(private val manager: CameraXManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.reinitCamera()
    }
}

/** The preview is configured: the scan gets its settings. */
class PreviewStartAction(private val manager: CameraXManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.cameraCallback?.onPreviewAvailable(manager.cameraSettings)
    }
}

/** Moves the camera's lifecycle to [state]; the use cases follow it. */
class LifecycleStateAction(private val owner: LifecycleOwnerImpl, private val state: Lifecycle.State) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.registry.currentState = state
    }
}

/** A touch on the preview asks the camera to focus there. */
class FocusCallback(private val manager: CameraXManager) : (Int, Int) -> Unit {
    override fun invoke(x: Int, y: Int) = manager.requestFocus(x, y)
}
