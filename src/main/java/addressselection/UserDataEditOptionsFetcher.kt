/*
 * Posts the cached countries, then refreshes them from the repository unless the cache is fresh; a
 * successful result is posted and cached with the current time, and any other result changes
 * nothing.
 */
package addressselection

import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.core.util.Resource

// Ten days in milliseconds
private const val TEN_DAYS_MILLIS = 864_000_000L

internal suspend fun AddressFuzzySearchViewModel.fetchUserDataEditOptions(){
    countries.postValue(preferences.editOptions.get()?.countries ?: listOf())

    val savedTimestamp = preferences.timestampEditOptions.get() ?: 0L
    val now = clock.instant().toEpochMilli()
    // Fresh means under ten days old with countriesLiveData non-empty; a missing timestamp counts
    // as 0.
    if (savedTimestamp >= (now - TEN_DAYS_MILLIS) &&
        !countriesLiveData.value.isNullOrEmpty()
    ){
        return
    }

    when (val result = userRepository.getUserDataEditOptions()) {
        is Resource.Success -> {
            result.value.let { options ->
                countries.postValue(options.countries ?: listOf())
                preferences.timestampEditOptions.set(now)
                preferences.editOptions.set(options)
            }
        }
        else -> {}
    }
}
