/*
 * Marks the host's readiness tracker ready when notified, choosing a branch from a shared counter.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.controller.ReadyListener

class ResetHandler(private val host: MetricsReporter) : ReadyListener {

    companion object {
        // Branch counters advanced on every call.
        private var branchState: Int = 0
        private var branchSeed: Int = 1
    }

    override fun onReady() {
        val seed = branchSeed
        val common = seed and 0x35
        val rest = (seed or 0x35) and common.inv()
        val carry = common shl 1
        // Reduces to seed + 53; branchSeed is never written here, so it stays 1, next is 54, even,
        // and markReady runs without throwing.
        val next = ((rest or carry) shl 1) - (rest xor carry)
        branchState = next % 128
        if (next % 2 == 0) {
            host.policy().readiness().readyTracker().markReady()
        } else {
            host.policy().readiness().readyTracker().markReady()
            throw ArithmeticException("/ by zero")
        }
    }
}
