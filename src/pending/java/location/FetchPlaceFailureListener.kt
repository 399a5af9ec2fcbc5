package location

import app.logging.PagLogger
import at.post.location.viewmodel.LocationSearchViewModel
import gh.g

class FetchPlaceFailureListener(
    private val viewModel: LocationSearchViewModel
) : g {
    /**
     * Logs the failure, then moves the search state to FetchPlaceFailed so the UI can react.
     */
    override fun c(e: Exception) {
        PagLogger.logError("google places api - FetchPlaceRequest: $e", null)
        viewModel.value = LocationSearchViewModel.SearchState.FetchPlaceFailed()
    }
}
