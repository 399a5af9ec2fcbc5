package languages

import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * The languages the app shows its content in: German and English. The device's preferred locales are
 * read on each call, so a change of the system language applies at once.
 */
class LanguagesProvider {

    /**
     * The device's locales in order of preference.
     */
    fun getSystemLocaleCodes(): List<Locale> {
        val list = LocaleListCompat.getAdjustedDefault()
        return (0 until list.size()).mapNotNull { list[it] }.ifEmpty { listOf(Locale.getDefault()) }
    }

    /**
     * The device's locales that the app supports, in order of preference; German when there is none.
     */
    fun locales(): List<Locale> =
        getSystemLocaleCodes().filter { it.language in SUPPORTED }.ifEmpty { listOf(Locale.GERMAN) }

    val locales: List<Locale> get() = locales()

    fun languages(): List<Locale> = locales()

    val languages: List<Locale>
        @JvmName("getLanguageList") get() = locales()

    fun getLanguages(): List<Locale> = locales()

    fun getActiveLanguages(): List<Locale> = locales()

    fun preferredLanguages(): List<Locale> = locales()

    fun supportedLocales(): List<Locale> = locales()

    /**
     * The first supported device locale, or [default] when the device has none.
     */
    fun getPreferredLocale(default: Locale): Locale =
        getSystemLocaleCodes().firstOrNull { it.language in SUPPORTED } ?: default

    fun localeFor(default: Locale): Locale = getPreferredLocale(default)

    fun isEnglish(): Boolean = locales().first().language == Locale.ENGLISH.language

    /**
     * The language code of the app's language ("de" or "en").
     */
    fun currentLanguage(): String = locales().first().language

    private companion object {
        val SUPPORTED = setOf(Locale.GERMAN.language, Locale.ENGLISH.language)
    }
}
