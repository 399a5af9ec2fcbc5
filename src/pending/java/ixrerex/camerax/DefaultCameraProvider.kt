package ixrerex.camerax

import android.content.Context

import androidx.camera.camera2.Camera2Config

import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle

import com.ixrerex.commons.log.Log
import com.ixrerex.core.util.getDeviceUtil

import androidx.camera.core.CameraX
import androidx.camera.core.CameraXConfig

/**
 * Manages the internal ProcessCameraProvider concern.
 *
 * Monitors the provider availability and reports it to the given callback.
 */
class DefaultCameraProvider : CameraProvider {

    var cameraProvider: n0.h_2? = null


    /**
     * Configures CameraX once, then obtains the provider asynchronously and reports readiness to
     * the callback on the main thread.
     */
    fun initialize(context: Context , callback: CameraBinder) {
        // debug-level CameraX logs for debug builds, errors only otherwise
        val logLevel = if(getDeviceUtil().isDebug(context)) 3 else 6
        try {
            val defaultConfig = Camera2Config.a()
            val mutableConfig = MutableOptionsBundle.R(defaultConfig)
            CameraXConfig.a_2(mutableConfig)
            mutableConfig.T(CameraXConfig.K, logLevel)
            val config = CameraXConfig(OptionsBundle.P(mutableConfig))
            val instance = n0.h_2.h
            // Configuration may be applied only once per process; a second attempt fails the check
            // and is logged, and the existing configuration stays in use.
            synchronized(instance.a) {
                y3.f_2.f(
                    instance.b == null,
                    "CameraX has already been configured. To use a different configuration, shutdown() must be called."
                )
                instance.b = n0.f_2(config)
            }
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }

        val providerInstance = n0.h_2.h
        // Reuses a pending initialization future if one exists, so repeated calls do not start
        // CameraX twice.
        val cameraXFuture = synchronized(providerInstance.a) {
            var future: ti.a_2<*>? = providerInstance.c
            if (future == null) {
                val cameraX = CameraX(context, providerInstance.b)
                future = i3.b_2.a(n0.e_2(providerInstance, cameraX, 0))
                @Suppress("UNCHECKED_CAST")
                providerInstance.c = future as i3.b_2.d_2<CameraX>
            }
            future
        }
        val cameraProviderFuture = f0.e_2.k(cameraXFuture, f0.e_2.a(s.h_2(context, 4)), z.c_2.r())
        cameraProviderFuture.a({ onCameraProviderReady(this@DefaultCameraProvider, cameraProviderFuture, callback) }, t3.a_2.h(context))
    }


    companion object {

        /**
         * A failed future leaves the provider null and signals false instead of throwing.
         */
        fun onCameraProviderReady(cameraProvider: DefaultCameraProvider, future: ti.a_2<*>, callback: (Boolean) -> Unit) {

            var provider: n0.h_2? =null
            try {
                provider = future.get() as n0.h_2
            } catch (e: Exception) {
                Log.d("DefaultCameraXProvider", e)
            }
            cameraProvider.cameraProvider = provider

            callback.invoke(provider != null)
        }

    }
}
