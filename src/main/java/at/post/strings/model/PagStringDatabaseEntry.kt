/*
 * Stores one translated string keyed by id with English and German text, and picks the text to
 * show from the first locale of a LanguagesProvider.
 */
package at.post.strings.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Locale
import languages.LanguagesProvider
import org.apache.commons.text.StringEscapeUtils

@Entity()
public data class PagStringDatabaseEntry(
    @PrimaryKey
    val id: String,
    val en: String,
    val de: String
) {
    public fun getValue(languagesProvider: LanguagesProvider): String {
        // English is chosen only when it is non-blank and the first locale is not German. For
        // example, a French locale with en "Hi" gives "Hi", while a blank en or a German locale
        // gives de.
        val text = if (this.en.isNotBlank() && languagesProvider.locales().first().language != Locale.GERMAN.language) this.en else this.de

        // Java escape sequences stored in the text are turned into real characters, so a stored
        // backslash-n becomes a line break.
        return StringEscapeUtils.unescapeJava(text)
    }
}
