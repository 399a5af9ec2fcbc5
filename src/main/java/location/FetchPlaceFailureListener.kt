/*
 * Handles a failed place-detail fetch. It logs the exception and sets the location search view
 * model to a new detail-error state.
 */
package location

import app.logging.PagLogger
import at.post.location.viewmodel.LocationSearchViewModel
import com.google.android.gms.tasks.OnFailureListener

class FetchPlaceFailureListener(
    private val viewModel: LocationSearchViewModel
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        PagLogger.logError("google places api - FetchPlaceRequest: $e", null)
        viewModel.value = LocationSearchViewModel.SearchState.ShowDetailError()
    }
}
