/*
 * Serves localized strings from an in-memory map that mirrors a local database table, refreshing
 * both from a remote XML source. At construction a coroutine first copies the stored entries into
 * the map, then fetches German and English XML. When German data arrives, it rewrites the table
 * and swaps the map. Callers read through getString, which falls back to an Android resource and
 * applies format arguments.
 */
package at.post.strings

import android.content.Context
import at.post.strings.db.PagStringDao
import at.post.strings.model.PagStringDatabaseEntry
import at.post.strings.model.PagStringResourcesXml
import app.common.AnalyticsHandler
import languages.LanguagesProvider
import java.util.IllegalFormatException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.network.ApiResult
import org.apache.commons.text.StringEscapeUtils

internal class PagStringsImpl(
    private val context: Context,
    private val api: PagStringsApi,
    private val preferences: PagStringsPreferences,
    private val stringsDao: PagStringDao,
    private val languagesProvider: LanguagesProvider,
    dispatcher: CoroutineDispatcher
) : AnalyticsHandler(dispatcher) {

    /**
     * Guards cachedStrings, which the background coroutine rewrites while getString may read it
     * from other threads.
     */
    private val stringsRwLock = ReentrantReadWriteLock()

    private val cachedStrings = mutableMapOf<String, PagStringDatabaseEntry>()

    init {
        handlerScope.launch {
            val entries = stringsDao.getAll()

            stringsRwLock.write {
                entries.forEach { cachedStrings[it.id] = it }
            }

            fetchStrings()
        }
    }

    private suspend fun fetchStrings() {
        val stringsDe = mutableMapOf<String, String>()
        val englishStrings = mutableMapOf<String, String>()

        listOf(
            Triple("De", preferences.stringsDeHashCode, stringsDe),
            Triple("En", preferences.stringsEnHashCode, englishStrings)
        ).forEach { (language, hashProperty, outMap) ->
            @Suppress("UNCHECKED_CAST")
            (api.getXml(language) as? ApiResult.Success<PagStringResourcesXml>)?.getBody()?.strings?.forEach { (key, value) ->
                outMap[key] = value
            }
        }

        // A failed or empty German fetch leaves the database and cache untouched, and any English
        // strings fetched are then discarded.
        if (stringsDe.isNotEmpty()) {
            // German keys decide which entries exist; a key with no English value gets an empty
            // English string.
            val entries = stringsDe
                .map { (key, value) ->
                    PagStringDatabaseEntry(
                        key,
                        StringEscapeUtils.unescapeHtml4(englishStrings[key] ?: ""),
                        StringEscapeUtils.unescapeHtml4(value)
                    )
                }

            // Replace the complete cache only after the DB has been rewritten
            stringsDao.deleteAll()
            stringsDao.insert(entries)

            stringsRwLock.write {
                cachedStrings.clear()
                entries.forEach { cachedStrings[it.id] = it }
            }
        }
    }

    internal fun getString(c: Context = context, key: String, keyRes: Int, vararg formatArgs: Any?): String {
        val cachedString = stringsRwLock.read {
            cachedStrings[key]?.getValue(languagesProvider)
        }

        // Keys absent from the cache, including every key until the initial database load
        // completes, use the bundled resource keyRes.
        var text = cachedString ?: c.getString(keyRes)

        try {
            val locale = languagesProvider.locales().first()
            // Formatting uses the first locale from languagesProvider.
            text = String.format(locale, text, *formatArgs)
        } catch (ex: IllegalFormatException) {
            // Keep the unformatted text when the arguments don't fit the format
        }

        return text
    }

    interface EntryPoint {
        fun getStringsImpl(): PagStringsImpl
    }
}
