package com.jallelor.sdk.metrics

import com.jallelor.sdk.components.CheckpointComponent
import com.jallelor.sdk.components.ComponentHub
import com.jallelor.sdk.components.CounterComponent
import com.jallelor.sdk.components.ReadinessComponent
import com.jallelor.sdk.stats.Counter
import com.jallelor.sdk.stats.HoldCheckpointData
import com.jallelor.sdk.stats.ReadyFlag
import com.jallelor.sdk.stats.ValueHolder

// The metric listeners reach the reporter's components under these names: policy() is the hub
// itself; readiness(), values() and results() are its components.

/** `host.policy()`: the hub of the reporter. */
operator fun ComponentHub.invoke(): ComponentHub = this

/** The readiness component of the hub. */
fun ComponentHub.readiness(): ReadinessComponent = readinessComponent

/** The flag that marks the session ready. */
fun ReadinessComponent.readyTracker(): ReadyFlag = readyFlag

/** The counter component of the hub. */
fun ComponentHub.values(): CounterComponent = counterComponent

/** The holder of the counter that the values are added to. */
fun CounterComponent.counterStore(): ValueHolder<Counter> = counterHolder

/** The counter in the holder, or null while none is set. */
fun ValueHolder<Counter>.counter(): Counter? = value

/** The checkpoint component of the hub. */
fun ComponentHub.results(): CheckpointComponent = checkpointComponent

/** The holder that takes the latest hold checkpoint. */
internal fun CheckpointComponent.checkpointSink(): ValueHolder<HoldCheckpointData> = checkpointHolder

/** Puts [value] into the holder, replacing the one before. */
fun <T> ValueHolder<T>.submit(value: T) {
    this.value = value
}
