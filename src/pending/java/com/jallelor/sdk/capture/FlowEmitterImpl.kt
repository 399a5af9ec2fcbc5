package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.PipelineEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards each frame to processing once a codec selector and a session are available.
class FlowEmitterImpl(
  private val outer: FrameRecorder
) : FlowCollector<PipelineEvent> {
  /**
   * Every event type other than SendFrame is ignored here.
   */
  override suspend fun emit(it: PipelineEvent) {
    when (it) {
      is PipelineEvent.SendFrame -> {
        // A SendFrame that arrives before both a codec selector and a session are set is dropped
        // silently, not queued, so early frames are lost.
        val codecSelector = outer.getFrameState().value
        if (codecSelector != null) {
          val session = outer.getCurrentSession()
          if(session != null) {
            outer.forwardProcessFrame(it, codecSelector, session)
          }
        }
      }
      else -> {}
    }
  }
}
