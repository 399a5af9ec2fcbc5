package location

import app.logging.PagLogger
import at.post.location.viewmodel.LocationSearchViewModel
import gh.g

class PlacesApiErrorListener(
    private val viewModel: LocationSearchViewModel
) : g {
    /**
     * Logs the error, then moves the search state to PlacesApiError for observers.
     */
    override fun c(e: Exception) {
        PagLogger.logError("google places api error: $e", null)
        viewModel.value = LocationSearchViewModel.SearchState.PlacesApiError()
    }
}
