package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel

/** The session's use of the back end: how many requests of each kind it has made, for the throttle. */
@PersistWith("BackendModel")
class BackendModel : StaticModel {
    private val counters = HashMap<String, Int>()

    /** True when [limit] requests of the kind [call] were made; otherwise this one is counted and false. */
    @Synchronized
    fun checkAndIncreaseCounter(call: Class<*>, limit: Int): Boolean {
        val count = counters[call.name] ?: 0
        if (count >= limit) return true
        counters[call.name] = count + 1
        return false
    }
}
