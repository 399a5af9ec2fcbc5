/*
 * Visible only inside its module, it keeps one ValueHolder of HoldCheckpointData, built with no
 * argument, and returns that same holder from getCheckpointHolder.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.HoldCheckpointData
import com.jallelor.sdk.stats.ValueHolder
import com.jallelor.sdk.components.CheckpointComponent

internal class HolderProvider : CheckpointComponent {
    private val holder: ValueHolder<HoldCheckpointData> = ValueHolder()

    override fun getCheckpointHolder(): ValueHolder<HoldCheckpointData>
        {
            return holder
        }
}
