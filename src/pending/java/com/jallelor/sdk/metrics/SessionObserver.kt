/*
 * Submits each result checkpoint to the host's checkpoint sink, then returns or throws by the
 * parity of a counter sum.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.controller.ResultListener
import com.jallelor.sdk.stats.HoldCheckpointData

internal class SessionObserver(private val host: MetricsReporter) : ResultListener {

    companion object {
        // Branch counters advanced on every call.
        private var branchState: Int = 0
        private var branchSeed: Int = 1
    }

    override fun onResult(checkpoint: HoldCheckpointData) {
        val state = branchState
        val mixed = (state and 0x73.inv()) or (state.inv() and 0x73)
        val carry = -(-((state and 0x73) shl 1))
        // Equals branchState + 115, e.g. 115 from the initial 0.
        val sum = (mixed xor carry) + ((carry and mixed) shl 1)
        branchSeed = sum % 128
        host.policy().results().checkpointSink().submit(checkpoint)
        val after = branchState
        val common = after and 0x31
        val merged = (after xor 0x31) or common
        // Equals after + 49; branchState is never written here and stays 0, so total is 49, odd,
        // and the call returns.
        val total = (common xor merged) + ((merged and common) shl 1)
        branchSeed = total % 128
        if (total % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
}
