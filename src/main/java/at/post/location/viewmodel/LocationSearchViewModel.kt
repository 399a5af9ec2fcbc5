/*
 * Turns typed text into place suggestions through the Places autocomplete API and fetches the
 * name, address and coordinates for a chosen suggestion. Each outcome is posted as an
 * Event-wrapped SearchState into liveData. The suggestions mediator watches that source and
 * re-emits places, errors and a chosen place as SuggestionState events for the search screen,
 * while searchResult hands the raw states to the locations screen. fetchSuggestions emits the
 * Query itself first, and the Result follows when the request answers. selectPlace leads to
 * ShowPlaceDetail, which the search screen receives as Restore carrying the place's full text.
 */
package at.post.location.viewmodel

import app.viewmodel.LiveDataViewModel
import app.location.injection.CallbackAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import location.FetchPlaceFailureListener
import location.PlacesApiErrorListener
import location.SuccessCallbackAdapter
import places.model.PlaceItem
import errors.ApiError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.event.Event
import kotlinx.coroutines.Job as SearchJob

class LocationSearchViewModel(private val placesClient: PlacesClient) :
    LiveDataViewModel<LocationSearchViewModel.SearchState>() {

    sealed class SearchState {

        object Idle : SearchState()

        data class ShowError(
            val error: ApiError? = null
        ) : SearchState()

        data class ShowDetailError(
            val error: ApiError? = null
        ) : SearchState()

        data class ShowPlaces(
            val places: List<PlaceItem>
        ) : SearchState()

        data class ShowPlaceDetail(
            val selectedPlace: PlaceItem
        ) : SearchState()


    }


    /** What the location search screen shows, each handed to it once. */
    sealed class SuggestionState {
        /** The query of the place chosen before, which the screen fills in and searches again. */
        data class Restore(val search: Query) : SuggestionState()
        data class Query(val query: String) : SuggestionState()
        data class Result(val result: List<PlaceItem>) : SuggestionState()
        data class Error(val error: ApiError?) : SuggestionState()
    }

    private val suggestions = MediatorLiveData<Event<SuggestionState>>().apply {
        addSource(liveData) {
            // The emitted item is ignored and the view model's current value is read instead; Idle
            // and ShowDetailError produce no suggestion event.
            when (val state = this@LocationSearchViewModel.value) {
                is SearchState.ShowPlaces -> value = Event(SuggestionState.Result(state.places))
                is SearchState.ShowError -> value = Event(SuggestionState.Error(state.error))
                is SearchState.ShowPlaceDetail ->
                    value = Event(SuggestionState.Restore(SuggestionState.Query(state.selectedPlace.fulltext)))
                else -> Unit
            }
        }
    }

    /** The search screen's states: the query sent, then its suggestions or the error. */
    val suggestionEvents: LiveData<Event<SuggestionState>> = suggestions

    /** Sends the query for suggestions; the screen shows it as loading until they come. */
    fun fetchSuggestions(token: AutocompleteSessionToken, query: String) {
        // Set directly, so this Query reaches observers before the results, which arrive later
        // through postValue.
        suggestions.value = Event(SuggestionState.Query(query))
        searchPlaces(token, query)
    }

    private var searchJob: SearchJob? = null

    fun selectPlace(selectedPlace: PlaceItem) {
        // Now fetch the LatLng
        val placeFields = listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
        // Only these three fields are requested, so the response carries just the name,
        // coordinates and address.
        val request = FetchPlaceRequest.newInstance(selectedPlace.id, placeFields)

        placesClient.fetchPlace(request).addOnSuccessListener(
            CallbackAdapter(
                function = { response ->
                    val place = selectedPlace.copy(
                        subtitle = response.place.address,
                        latLng = response.place.latLng,
                        title = response.place.name ?: selectedPlace.title
                    )
                    liveData.postValue(Event(SearchState.ShowPlaceDetail(place)))
                },
                1
            )
        ).addOnFailureListener(FetchPlaceFailureListener(this))
    }

    fun getSelectedPlace(): PlaceItem? {
        // Null unless the latest state is ShowPlaceDetail, so a new search or clearResults drops
        // the chosen place.
        return (value as? SearchState.ShowPlaceDetail)?.selectedPlace
    }

    /** The place shown on the locations screen, once one is chosen. */
    fun selectedPlace(): PlaceItem? = getSelectedPlace()

    /** The search states as events, for the locations screen. */
    val searchResult: LiveData<Event<SearchState>> get() = publicLiveData

    /** Clears the chosen place, so the locations screen shows the empty search field again. */
    fun showSearch() = clearResults()

    fun searchPlaces(token: AutocompleteSessionToken, text: String) {
        val southwest = LatLng(46.4318, 9.4799)
        val northeast = LatLng(49.0391, 16.9797)
        // These corners only bias ranking towards the rectangle; the country setting below is what
        // restricts the results.
        val bounds = RectangularBounds.newInstance(southwest, northeast)
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setCountries("AT")
                .setSessionToken(token)
                .setQuery(text)
                .build()

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener(SuccessCallbackAdapter { response ->
                liveData.postValue(Event(SearchState.ShowPlaces((response as FindAutocompletePredictionsResponse).autocompletePredictions.map {
                    // Coordinates stay null here and are filled in only by selectPlace, and the
                    // session token is kept in each item. Passing null as the style gives plain
                    // text without match highlighting.
                    PlaceItem(
                        id = it.placeId,
                        token = token,
                        fulltext = it.getFullText(null).toString(),
                        title = it.getPrimaryText(null).toString(),
                        subtitle = it.getSecondaryText(null).toString(),
                        latLng = null,
                    )
                })))
            })
            .addOnFailureListener(PlacesApiErrorListener(this))
    }

    fun clearResults() {
        // The mediator skips Idle, so the search screen keeps its last suggestion event.
        liveData.postValue(Event(SearchState.Idle))
    }

}
