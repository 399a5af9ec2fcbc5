/*
 * Configures CameraX logging, then requests the process-wide ProcessCameraProvider asynchronously.
 * When the future completes on the main thread, it stores the provider and tells the callback
 * whether it is usable. CameraBinder binds use cases only when told true. Until then
 * cameraProvider stays null, so CameraSelectorUtil reports every selector as unsupported.
 */
package ixrerex.camerax

import android.content.Context

import androidx.camera.camera2.Camera2Config

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture

import com.ixrerex.commons.log.Log
import com.ixrerex.core.util.getDeviceUtil

import androidx.camera.core.CameraXConfig

/**
 * Manages the internal ProcessCameraProvider concern.
 *
 * Monitors the provider availability and reports it to the given callback.
 */
class DefaultCameraProvider : CameraProvider {

    /**
     * This is null until onCameraProviderReady runs, and it stays null if the future failed.
     */
    var cameraProvider: ProcessCameraProvider? = null
    // The camera manager's name for the provider.
    var processCameraProvider: ProcessCameraProvider? by this::cameraProvider


    fun initialize(context: Context , callback: CameraBinder) {
        // debug-level CameraX logs for debug builds, errors only otherwise
        val logLevel = if(getDeviceUtil().isDebug(context)) 3 else 6
        try {
            // Configuration has to come before getInstance below. Any failure here, such as an
            // instance that is already configured, is only logged and initialization continues.
            ProcessCameraProvider.configureInstance(
                CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).setMinimumLoggingLevel(logLevel).build()
            )
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The main executor runs the listener, so the provider is assigned and the callback
        // invoked on the main thread.
        cameraProviderFuture.addListener({ onCameraProviderReady(this@DefaultCameraProvider, cameraProviderFuture, callback) }, ContextCompat.getMainExecutor(context))
    }


    companion object {

        fun onCameraProviderReady(cameraProvider: DefaultCameraProvider, future: ListenableFuture<*>, callback: (Boolean) -> Unit) {

            var provider: ProcessCameraProvider? =null
            try {
                // get() returns at once because the listener runs only after the future is done.
                // An exception leaves provider null.
                provider = future.get() as ProcessCameraProvider
            } catch (e: Exception) {
                Log.d("DefaultCameraXProvider", e)
            }
            cameraProvider.cameraProvider = provider

            // False makes CameraBinder skip binding, and nothing retries.
            callback.invoke(provider != null)
        }

    }
}
