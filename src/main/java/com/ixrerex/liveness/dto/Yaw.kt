/*
 * Serializable integer yaw reading paired with an offset.
 */
package com.ixrerex.liveness.dto

import com.ixrerex.commons.utils.ValueWithOffset
import java.io.Serializable

data class Yaw(override val value: Int, override val offset: Int) : ValueWithOffset<Int>, Serializable
