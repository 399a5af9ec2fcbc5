/*
 * Runs LanguagesProvider under Robolectric, each test setting the device locale through resource
 * qualifiers, and checks which locales it offers and whether it reports English.
 */
package languages

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LanguagesProviderTest {

    private val provider = LanguagesProvider()

    @Test
    @Config(qualifiers = "en-rGB")
    fun englishDeviceGetsEnglish() {
        assertEquals("en", provider.locales().first().language)
        assertTrue(provider.isEnglish())
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun unsupportedLanguageFallsBackToGerman() {
        assertEquals(listOf(Locale.GERMAN), provider.locales())
        assertFalse(provider.isEnglish())
        // A preferred locale passed in comes back as given, and the system codes still show
        // French, though the offered list fell back to German.
        assertEquals(Locale.ITALIAN, provider.getPreferredLocale(Locale.ITALIAN))
        assertEquals("fr", provider.getSystemLocaleCodes().first().language)
    }
}
