package com.ixrerex.core.util

import com.ixrerex.core.interfaces.DeviceUtilInterface
import ixrerex.core.DefaultDeviceUtilFactory

private val deviceUtilInstance: DeviceUtilInterface by lazy { DefaultDeviceUtilFactory.INSTANCE.invoke() as DeviceUtilInterface }

/** The device checks of the scanner, made once by [DefaultDeviceUtilFactory]. */
fun getDeviceUtil(): DeviceUtilInterface = deviceUtilInstance

/** The device checks of the scanner (see [getDeviceUtil]). */
val deviceUtil: DeviceUtilInterface
    @JvmName("deviceUtil") get() = getDeviceUtil()
