/*
 * Runs face feature extraction on a bitmap under a mutex and reports timing and lifecycle events
 * around each call. Each detection ends the frame-rate tracker's pause, extracts, then starts a
 * new pause and passes the tracker's two snapshots to the listener.
 */
package com.jallelor.sdk.capture

import android.graphics.Bitmap
import com.jallelor.sdk.camera.outcome.FeatureDetector
import com.jallelor.sdk.controller.LifecycleListener
import com.jallelor.sdk.face.FaceFeatureExtractor
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.preview.FrameRateTracker
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

internal class AutoExposureController(
  private val lifecycleListener: LifecycleListener,
  context: CoroutineDispatcher = Dispatchers.IO
) : BaseCoroutineScope(context), FeatureDetector {

  private val frameRateTracker = FrameRateTracker()
  private val consentState: Mutex = Mutex()
  private val featureExtractor = FaceFeatureExtractor()

  /**
   * The listener is started during construction, before any detection call can reach it.
   */
  init {
    lifecycleListener.start()
  }

  /**
   * The snapshots are read after the tick and pause start are recorded, so they are taken at that
   * point.
   */
  private suspend fun transitionSession() {
    frameRateTracker.recordTick()
    frameRateTracker.beginPause()
    val derivedMetrics = frameRateTracker.getDerivedSnapshot()
    val unifiedMetrics = frameRateTracker.snapshot()
    lifecycleListener.transition(derivedMetrics, unifiedMetrics)
  }

  override suspend fun detectFeatures(bitmap: Bitmap): FaceFeature? {
    // Only one detection runs at a time; the lock is released on every exit path.
    consentState.lock(null)
    try {
      frameRateTracker.endPause()
      lifecycleListener.release()

      return featureExtractor.extract(bitmap)
        .also {
          // Stop is called only when a face feature was found, but the session transition below
          // runs for null results too.
          if (it != null)
            lifecycleListener.stop()
        }
        .also { transitionSession() }
    } finally {
      consentState.unlock(null)
    }
  }

}
