/*
 * Records whether Android classes the device as low-RAM, via ActivityManager.isLowRamDevice, as a
 * boolean under the inherited key.
 */
package com.jallelor.sdk.device

import android.app.ActivityManager
import android.content.Context
import com.jallelor.sdk.metrics.ConnectionStatus
import org.json.JSONObject

/**
 * Only ConnectionStatus.Connected is passed as the origin set, whereas the ratio and status
 * collectors default to all statuses.
 */
internal class LowRamCollector(context: Context) :
    EventSerializer("low_ram", setOf(ConnectionStatus.Connected)) {

    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    override fun accept(receivable: JSONObject) {
        receivable.putLowRam()
    }

    private fun JSONObject.putLowRam() {
        put(key, activityManager.isLowRamDevice)
    }
}
