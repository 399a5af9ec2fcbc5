// Stand-in for the scanner SDK's analytics, whose events would go to its maker's server: it collects the events and
// writes them to the log.
package com.ixrerex.analytics

import com.ixrerex.commons.log.Log

/** Collects the scanner's analytics events until they are reported; reporting writes them to the log. */
class Analytics {
    private val events = ArrayList<MobileEvents.Event>()

    companion object {
        private val instance = Analytics()

        fun add(event: MobileEvents.Event) {
            synchronized(instance.events) { instance.events.add(event) }
        }

        /** Reports the collected events and starts a new batch. */
        fun a(analytics: Analytics) {
            val batch = synchronized(analytics.events) { analytics.events.toList().also { analytics.events.clear() } }
            batch.forEach { Log.d("Analytics", "${it.type} ${it.name}") }
        }
    }
}
