/*
 * Base for serializers backed by a ValueHolder; statuses default to every ConnectionStatus value.
 */
package com.jallelor.sdk.device

import com.jallelor.sdk.stats.ValueHolder
import com.jallelor.sdk.metrics.ConnectionStatus

abstract class ValueSource<T>(
    name: String,
    val source: ValueHolder<T>,
    statuses: Set<ConnectionStatus> = ConnectionStatus.values().toSet()
) : EventSerializer(name, statuses)
