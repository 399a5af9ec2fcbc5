package com.ixrerex.core.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.provider.Settings
import com.ixrerex.core.interfaces.DeviceUtilInterface

/** What the scanner asks of the device: animations, dark mode, a debug build, and a camera. */
class DefaultDeviceUtil : DeviceUtilInterface {
    override fun areAnimationsEnabled(context: Context?): Boolean {
        if (context == null) return true
        return Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
    }

    override fun isDarkModeActive(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    override fun isDebug(context: Context?): Boolean =
        context != null && context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** A device with a camera; [strict] asks for a back camera. */
    override fun isSupportedPlatform(context: Context, strict: Boolean): Boolean =
        context.packageManager.hasSystemFeature(if (strict) PackageManager.FEATURE_CAMERA else PackageManager.FEATURE_CAMERA_ANY)
}
