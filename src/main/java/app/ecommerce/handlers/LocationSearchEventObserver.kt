/*
 * Applies location-search view-model states to the search fragment. Each incoming value is cast to
 * SearchState, so the observer must only watch a source emitting that type. Found places get click
 * and long-click handlers and go to the fragment's controller. A place-detail state leaves the
 * screen, a detail error shows a long snackbar, a search error empties the list, and Idle changes
 * nothing.
 */
package app.ecommerce.handlers

import androidx.lifecycle.Observer
import app.listeners.ClickActionHandler
import app.listeners.ClickDispatcher3
import at.post.ecommerce.ui.ParcelStampRecipientLocationSearchFragment
import at.post.location.viewmodel.LocationSearchViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr

import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar

/**
 * Observer for location search events.
 * Handles PlacesFound, Close, NoResults, and Error states.
 */
class LocationSearchEventObserver(
    private val fragment: ParcelStampRecipientLocationSearchFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (val event = it as LocationSearchViewModel.SearchState) {
            is LocationSearchViewModel.SearchState.ShowPlaces -> {
                val places = event.places
                // attach the item callbacks before handing the items to the controller
                for (place in places) {
                    // Every place is given both listeners before setPlaceItems, so each item shown
                    // by the controller already carries its handlers.
                    place.onClickListener = ClickActionHandler(fragment, place, 3)
                    place.onLongClickListener = ClickDispatcher3(fragment, place, 1)
                }
                fragment.controller.setPlaceItems(places)
            }
            is LocationSearchViewModel.SearchState.ShowPlaceDetail -> {
                // Popping the back stack closes the search screen and returns to whatever
                // destination opened it.
                fragment.findNavController().popBackStack()
            }
            is LocationSearchViewModel.SearchState.ShowDetailError -> {
                Snackbar.make(
                    fragment.requireView(),
                    pagStr(fragment, PagStr.LocationErrorDetails),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is LocationSearchViewModel.SearchState.ShowError -> {
                // An empty list replaces any earlier results, so stale places are not left on
                // screen after a failed search.
                fragment.controller.setPlaceItems(listOf())
            }
            LocationSearchViewModel.SearchState.Idle -> {}
        }
    }
}
