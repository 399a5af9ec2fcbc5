package com.jallelor.sdk.capture

import ir.e_2

internal class ResultEventCollector(
    private val owner: FaceCaptureScope
) : e_2<Unit> {
  override suspend fun emit(value: Unit) {
    // Each Unit emission triggers one handleSignal call on the owner.
    owner.handleSignal()
  }
}
