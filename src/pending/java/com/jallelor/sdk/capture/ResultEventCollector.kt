/*
 * Collects a Unit flow and calls the owner's handleSignal once per emitted value.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.FlowCollector

internal class ResultEventCollector(
    private val owner: FaceCaptureScope
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    owner.handleSignal()
  }
}
