// Stand-in for the consent SDK's internal multi-profile check (under the name the app's code calls).
package app.profiles

import android.content.SharedPreferences

object ProfileStorage {
    /** Whether the SDK keeps consent per profile. */
    @JvmStatic
    fun isMultiProfileEnabled(preferences: SharedPreferences): Boolean =
        preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false)
}
