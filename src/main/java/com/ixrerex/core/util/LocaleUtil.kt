package com.ixrerex.core.util

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** The language the scanner talks to the user in. */
object LocaleUtil {
    /** The first locale of the app's configuration, or null when it has none. */
    fun getLocale(context: Context): Locale? = ConfigurationCompat.getLocales(context.resources.configuration)[0]
}

/** The locale as a BCP 47 language tag, e.g. "de-AT". */
fun getBcp47(locale: Locale): String = locale.toLanguageTag()
