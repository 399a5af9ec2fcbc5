package com.ixrerex.sdk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** What the host app checks before it starts a scan: a device with a camera, and the permissions. */
object IxrerexSDK {
    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)

    @JvmStatic
    fun isSupportedPlatform(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    @JvmStatic
    fun getMissingPermissions(context: Context): Array<String> =
        requiredPermissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()

    @JvmStatic
    fun hasAllRequiredPermissions(context: Context): Boolean = getMissingPermissions(context).isEmpty()
}
