/*
 * Creates one ValueHolder around a new Counter per provider and returns that same holder on every
 * getCounterHolder call.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.stats.Counter
import com.jallelor.sdk.stats.ValueHolder
import com.jallelor.sdk.components.CounterComponent

class BooleanSourceProvider : CounterComponent {
    private val stateHolder = ValueHolder(Counter())

    override fun getCounterHolder(): ValueHolder<Counter> = stateHolder
}
