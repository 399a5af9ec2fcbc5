package com.jallelor.sdk.metrics

import com.jallelor.sdk.components.CounterComponent
import com.jallelor.sdk.stats.Counter
import com.jallelor.sdk.stats.ValueHolder

/**
 * The metrics' counter component: created empty; the holder has no counter until one is stored.
 */
class ByteProvider : CounterComponent {
    private val holder: ValueHolder<Counter> = ValueHolder()

    override fun getCounterHolder(): ValueHolder<Counter> = holder
}
