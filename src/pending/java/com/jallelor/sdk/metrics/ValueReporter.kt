/*
 * Adds each value to the host's counter when one exists, with two shared counters whose parity
 * decides whether a throw follows the add.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.controller.ValueListener
import com.jallelor.sdk.stats.Counter

class ValueReporter(private val host: MetricsReporter) : ValueListener {

    companion object {
        // Branch counters advanced on every call.
        private var branchState: Int = 0
        private var branchSeed: Int = 1
    }

    override fun onValue(value: Int) {
        val seed = branchSeed
        val masked = seed and 0x2f
        // Reduces to seed + 47; with branchSeed odd, 1 gives 48, even.
        val next = masked - (-(-((seed xor 0x2f) or masked))).inv() - 1
        branchState = next % 128
        // A null counter skips the add, but the counters still advance below.
        val counter = host.policy().values().counterStore().counter() as Counter?
        if (counter != null) {
            val state = branchState
            val mixed = state xor 0xd
            val carry = -(-((state and 0xd) shl 1))
            // Equals state + 13; 48 gives 61, odd, so no throw.
            val sum = (mixed and carry) + (carry or mixed)
            branchSeed = sum % 128
            val even = sum % 2 == 0
            counter.add(value)
            if (even) {
                throw NullPointerException()
            }
            val after = branchState
            val common = after and 0x6b
            val doubled = ((after xor 0x6b) or common) shl 1
            val negated = -((after or 0x6b) and common.inv())
            // Equals after + 107, e.g. 155 for 48.
            val total = (doubled xor negated) + ((negated and doubled) shl 1)
            branchSeed = total % 128
        }
        val last = branchState
        // Equals last + 3, odd, keeping branchSeed odd for the next call; 48 gives 51.
        val combined = ((last and 4) + (last or 4) + (0) - (1))
        branchSeed = combined % 128
    }
}
