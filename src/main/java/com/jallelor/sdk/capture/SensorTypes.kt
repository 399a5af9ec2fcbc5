/*
 * Holds a set of integer sensor types, compared by value as a data class.
 */
package com.jallelor.sdk.capture

internal data class SensorTypes(val types: Set<Int>)
