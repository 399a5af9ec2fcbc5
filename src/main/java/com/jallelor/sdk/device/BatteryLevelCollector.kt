/*
 * Writes the device's battery charge level, read from BatteryManager's capacity property, into a
 * JSON object under the key inherited from EventSerializer.
 */
package com.jallelor.sdk.device

import android.content.Context
import android.os.BatteryManager
import org.json.JSONObject

internal class BatteryLevelCollector(context: Context) : EventSerializer("battery_level") {

    private val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    override fun accept(receivable: JSONObject) {
        receivable.putBatteryLevel()
    }

    private fun JSONObject.putBatteryLevel() {
        // JSONObject.put replaces any earlier value stored under the same key.
        put(
            key,
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        )
    }
}
