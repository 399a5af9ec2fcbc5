package com.ixrerex.sdk.util

import java.util.Locale
import java.util.MissingResourceException

/** Converts ISO 3166 country codes between their three- and two-letter forms. */
object IsoCountryConverter {
    private val alpha2ByAlpha3: Map<String, String> by lazy {
        Locale.getISOCountries().mapNotNull { alpha2 ->
            try {
                Locale("", alpha2).isO3Country.uppercase(Locale.ROOT) to alpha2
            } catch (e: MissingResourceException) {
                null
            }
        }.toMap()
    }

    /** The two-letter code of a three-letter one ("AUT" gives "AT"), or null for an unknown code. */
    @JvmStatic
    fun convertToAlpha2(alpha3: String): String? = alpha2ByAlpha3[alpha3.uppercase(Locale.ROOT)]
}
