/*
 * Holds one sensor reading plus its creation time, and compares events by content rather than
 * identity. equals and hashCode use the same four fields, so equal events hash alike.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.utils.Clock2

class SensorEvent2(
        val type: Int,
        private val name: String,
        val values: FloatArray,
) {
    // Captured when the event is created; compared and hashed, but left out of toString.
    val timestamp: Long = Clock2.now()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match is required, so an instance of a subclass never equals this one.
        if (SensorEvent2::class.java != other?.javaClass) {
            return false
        }
        other as SensorEvent2
        if (this.type != other.type) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (!this.values.contentEquals(other.values)) {
            return false
        }
        // Two events built from identical data but at different clock readings are unequal.
        return this.timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = type
        result = result * 31 + name.hashCode()
        // contentHashCode matches the element-wise contentEquals check above.
        result = result * 31 + values.contentHashCode()
        result = result * 31 + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "SensorEvent(type=" + this.type + ", name=" + this.name + ", values=" + java.util.Arrays.toString(this.values) + ')'
    }
}
