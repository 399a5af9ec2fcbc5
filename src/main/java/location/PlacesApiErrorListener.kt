/*
 * Logs a Places API failure and sets the location search view model to a new general error state,
 * separate from the detail-error state.
 */
package location

import app.logging.PagLogger
import at.post.location.viewmodel.LocationSearchViewModel
import com.google.android.gms.tasks.OnFailureListener

class PlacesApiErrorListener(
    private val viewModel: LocationSearchViewModel
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        PagLogger.logError("google places api error: $e", null)
        viewModel.value = LocationSearchViewModel.SearchState.ShowError()
    }
}
