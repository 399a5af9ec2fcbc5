/*
 * Lets a list of language-tagged entries pick one entry by locale, falling back to the default
 * locale and then to the first entry.
 */
package at.post.maintenance.config.model

import java.util.Locale

interface LanguageRetriever {
    val language: String?

    companion object {
        // Only the language subtag is compared, so the tag "de-AT" matches Locale.GERMANY, and
        // entries with a null language never match. An empty list throws NoSuchElementException
        // from first().
        fun <T:LanguageRetriever> List<T>.filterLanguage(
            language: Locale,
            defaultLanguage: Locale
        ):T =
            find { it.language?.let { tag -> Locale.forLanguageTag(tag).language } == language.language }
                ?: find { it.language?.let { tag -> Locale.forLanguageTag(tag).language } == defaultLanguage.language }
                ?: first()
    }
}
