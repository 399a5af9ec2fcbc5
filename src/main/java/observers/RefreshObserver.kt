/*
 * Updates the screen it was given from the place search's state. For kind 1 the target is the
 * locations screen: a chosen place fills the search field, and the idle state hides the filled
 * field and shows the empty one. Other kinds and other states change nothing.
 */
package observers

import android.view.View
import androidx.lifecycle.Observer
import at.post.location.ui.LocationFragment
import at.post.location.viewmodel.LocationSearchViewModel.SearchState

/** Refreshes a screen from the place search; [kind] 1: the locations screen's search field. */
class RefreshObserver(private val target: Any, private val kind: Int) : Observer<SearchState> {
    override fun onChanged(value: SearchState) {
        when (kind) {
            1 -> {
                // With kind 1, any target that is not a LocationFragment makes this cast throw a
                // ClassCastException.
                val fragment = target as LocationFragment
                when (value) {
                    is SearchState.ShowPlaceDetail -> fragment.bindSearch(value.selectedPlace)
                    SearchState.Idle -> fragment.binding.locationList.containerSearch.run {
                        searchFilled.visibility = View.GONE
                        searchEmpty.visibility = View.VISIBLE
                    }
                    else -> Unit
                }
            }
        }
    }
}
