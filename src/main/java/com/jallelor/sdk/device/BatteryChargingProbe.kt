/*
 * Writes the device's current charging flag, read from BatteryManager, into a JSON object passed
 * to accept.
 */
package com.jallelor.sdk.device

import android.content.Context
import android.os.BatteryManager
import org.json.JSONObject

/** Reports whether the device is currently charging. */
class BatteryChargingProbe(context: Context) : EventSerializer("battery_charging") {

    private val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    /**
     * Read at each call, so every event gets the state at that moment.
     */
    private fun isCharging() = batteryManager.isCharging

    override fun accept(o: JSONObject) {
        o.putBatteryState()
    }

    private fun JSONObject.putBatteryState() {
        put(key, isCharging())
    }
}
