// Stand-in for the consent SDK's internal preferences holder: the SDK's default preferences.
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

class f_2(private val context: Context) {
    fun b(): SharedPreferences =
        context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
}
