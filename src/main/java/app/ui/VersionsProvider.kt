/*
 * Reads the installed app's version code from the package manager.
 */
package app.ui

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed version of the app.
 */
class VersionsProvider(private val context: Context) {

    /**
     * The long version code, written as a decimal string.
     */
    fun versionCode(): String =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toString()
}
