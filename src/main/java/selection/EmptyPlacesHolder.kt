/*
 * Provides a PlacesClient object that answers every overridden request with an already-failed
 * task, so nothing is sent anywhere. A caller's failure listener runs at once with an
 * IllegalStateException, and its success listener never runs. Each call builds its own exception
 * through uninitializedException.
 */
package selection

import com.google.android.libraries.places.api.net.FetchPhotoRequest
import com.google.android.libraries.places.api.net.FetchPhotoResponse
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.gms.tasks.Task

/** Stand-in PlacesClient whose every request fails. */
object EmptyPlacesHolder : PlacesClient {
    /**
     * A new exception is created on each call, so no two failed tasks share an exception instance.
     */
    fun uninitializedException() = IllegalStateException("Places was initialized")

    override fun findCurrentPlace(request: FindCurrentPlaceRequest): Task<FindCurrentPlaceResponse> {
        // FailedTask calls a failure listener as soon as it is added, so the caller's handler runs
        // before addOnFailureListener returns.
        return FailedTask(uninitializedException())
    }

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        return FailedTask(uninitializedException())
    }

    override fun fetchPhoto(request: FetchPhotoRequest): Task<FetchPhotoResponse> {
        return FailedTask(uninitializedException())
    }

    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        return FailedTask(uninitializedException())
    }
}
