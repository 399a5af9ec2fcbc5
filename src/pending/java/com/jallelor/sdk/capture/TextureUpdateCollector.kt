/*
 * Drives the owning session from surface texture updates: a non-null texture is set on the owner
 * before the preview is attached, and a null value stops the session instead.
 */
package com.jallelor.sdk.capture

import android.graphics.SurfaceTexture
import com.jallelor.sdk.utils.track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TextureUpdateCollector(private val coroutineScope: CoroutineScope, private val owner: CameraSession2) : FlowCollector<SurfaceTexture?> {
    override suspend fun emit(value: SurfaceTexture?) {
        coroutineScope.track()
        value?.let {
            coroutineScope.track()
            owner.setSurfaceTexture(it)
            owner.attachPreview()
        }?:run {
            owner.stop()
        }
    }
}
