package com.ixrerex.analytics

/** The kinds of analytics events the scanner records. */
object MobileEvents {
    /** One event: its type, name and details. */
    data class Event(val type: String, val name: String, val metaInfo: MetaInfo?)

    fun misc(name: String, metaInfo: MetaInfo? = null) = Event("misc", name, metaInfo)

    fun performance(name: String, metaInfo: MetaInfo?) = Event("performance", name, metaInfo)

    fun userAction(action: String, metaInfo: MetaInfo?, value: String?) =
        Event("userAction", action, metaInfo ?: value?.let { MetaInfo().apply { put("value", it) } })
}
