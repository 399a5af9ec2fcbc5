/*
 * Keeps an observable set of storage locations, first from the copy saved in shipment preferences
 * and later from the repository. The init block posts the saved set. loadStorageLocations
 * refetches only when the saved timestamp, the saved language or the current state calls for it.
 * Both run in handlerScope and share the locations field and the state LiveData. A successful load
 * writes the locations, the language and the timestamp back to preferences.
 */
package at.post.shipment.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.post.core.util.Resource
import at.post.shipment.api.model.StorageLocation
import at.post.shipment.api.model.StorageLocations
import app.preferences2.ShipmentPreferences
import app.shipment.StorageLocationsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import app.common.AnalyticsHandler
import languages.LanguagesProvider
import java.util.LinkedHashSet
import java.util.Locale

class StorageLocationHandler(
    private val repository: StorageLocationsSource,
    private val preferences: ShipmentPreferences,
    private val languagesProvider: LanguagesProvider,
    private val clock: Clock,
    dispatcher: CoroutineDispatcher
) : AnalyticsHandler(dispatcher) {

    /**
     * Changed only through postValue, from coroutines launched in handlerScope.
     */
    private val state = MutableLiveData<State>()

    val observableState : LiveData<State> = state

    private var locations : LinkedHashSet<StorageLocation>? = null

    init {
        handlerScope.launch {
            val storageLocations = preferences.storageLocations.get()
            locations = storageLocations?.locations
            // When no set is saved, observers receive Unavailable instead of never getting a
            // value.
            locations?.let { state.postValue(State.Available(it)) } ?: state.postValue(State.Unavailable)
        }
    }

    fun loadStorageLocations() {
        handlerScope.launch {
            val language =  languagesProvider.localeFor(Locale.GERMAN).language
            val setLanguage = preferences.storageLocationLanguage.get()
            val lsTimestamp = preferences.storageLocationTimestamp.get() ?: 0L
            val currentTime = clock.instant().toEpochMilli()
            // Five days is 1000 × 60 × 60 × 24 × 5 = 432,000,000 ms; the trailing L makes the
            // final product a Long.
            val days5InMillis = 1000 * 60 * 60 * 24 * 5L
            val storageLocations =  (state.value as? State.Available)?.places?.isNotEmpty() ?: false

            // The network is skipped only if all three checks hold, for example fetched 4 days
            // ago, language unchanged and places present; a changed language or an empty or
            // unavailable state forces a reload regardless of age.
            if (lsTimestamp >= currentTime - days5InMillis && language == setLanguage && storageLocations) {
                // no update necessary
                return@launch
            }
            val result = repository.loadLocations()
            if (result !is Resource.Success) {
                // Resetting the timestamp to 0 makes the age check fail on the next call, so that
                // call fetches again; the empty-result branch below does the same.
                preferences.storageLocationTimestamp.set(0L)
                state.postValue(State.Unavailable)
                return@launch
            } else if (result.value.isEmpty()){
                preferences.storageLocationTimestamp.set(0L)
                state.postValue(State.Unavailable)
                return@launch
            }
            preferences.storageLocationLanguage.set(language)
            preferences.storageLocationTimestamp.set(currentTime)


            // LinkedHashSet keeps the repository's order and drops any entry equal to an earlier
            // one.
            val newLocations = LinkedHashSet<StorageLocation>()
            newLocations.addAll(result.value)
            locations = newLocations
            preferences.storageLocations.set(StorageLocations(newLocations))
            state.postValue(State.Available(newLocations))
        }
    }

    sealed class State {
        data class Available(val places: LinkedHashSet<StorageLocation>): State()
        object Unavailable : State()
    }
}
