/*
 * Forwards each frame to the host's frame flow and clears the host's frame state on reset, with
 * two shared counters picking the branch.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.controller.FrameListener
import com.jallelor.sdk.utils.Frame

class FrameEmitter(private val host: MetricsReporter) : FrameListener {

    companion object {
        // Branch counters advanced on every call.
        private var branchState: Int = 0
        private var branchSeed: Int = 1
    }

    override suspend fun onFrame(frame: Frame) {
        val state = branchState
        // Equals branchState + 95, odd because branchState stays even; 0 gives 95.
        val sum = (state and 0x5f) + (state or 0x5f)
        branchSeed = sum % 128
        if (sum % 2 != 0) {
            host.policy().frames().frameFlow().emit(frame)
            val current = branchState
            val common = current and 0x77
            // Reduces to current + 119, e.g. 0 gives 119, odd, so the call returns.
            val next = ((current or 0x77) and common.inv()) - (-(-(common shl 1))).inv() - 1
            branchSeed = next % 128
            if (next % 2 != 0) {
                return
            }
            throw ArithmeticException("/ by zero")
        }
        host.policy().frames().frameFlow().emit(frame)
        throw NullPointerException()
    }

    override fun reset() {
        // branchSeed is always odd here, e.g. 119 gives 200, so branchState becomes 72, even, and
        // clear returns.
        val next = branchSeed + 82 - 1
        branchState = next % 128
        if (next % 2 == 0) {
            host.policy().frames().frameState().clear()
            return
        }
        host.policy().frames().frameState().clear()
        throw NullPointerException()
    }
}
