// Stand-in for the consent SDK's internal profile preferences helper.
@file:JvmName("ProfilePreferences")

package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

/** The preferences of the profile [profileId] (the default ones when it has no id). */
fun g(context: Context, defaults: SharedPreferences, profileId: String?): SharedPreferences =
    if (profileId.isNullOrEmpty()) defaults
    else context.getSharedPreferences("com.lansano.otpublishers.headless.preference$profileId", 0)
