/*
 * Implements PlacesClient without any network access: each override ignores its request and hands
 * back an already failed task from one shared helper.
 */
package selection

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.FetchPhotoRequest
import com.google.android.libraries.places.api.net.FetchPhotoResponse
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * The place search's client while Places is not initialized (no API key): every request fails, so the search shows
 * no places instead of crashing.
 */
object EmptyPlacesClient : PlacesClient {
    /**
     * Tasks.forException builds a completed task, so failure listeners run at once with this
     * IllegalStateException; the type parameter lets one helper serve every response type, and
     * each call makes a new task.
     */
    private fun <T> notInitialized(): Task<T> = Tasks.forException(IllegalStateException("Places is not initialized"))

    override fun findCurrentPlace(request: FindCurrentPlaceRequest): Task<FindCurrentPlaceResponse> = notInitialized()

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = notInitialized()

    override fun fetchPhoto(request: FetchPhotoRequest): Task<FetchPhotoResponse> = notInitialized()

    /**
     * Autocomplete fails immediately as well, so typing into the search yields no predictions.
     */
    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        notInitialized()
}
