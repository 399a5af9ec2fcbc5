/*
 * Passes each UI state emitted by the fuzzy-search view model straight to the fragment, which
 * renders it as search results without filtering or buffering.
 */
package app.listeners

import androidx.lifecycle.Observer
import at.post.addressselection.ui.AddressFuzzySearchFragment
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel

/** Forwards each [AddressFuzzySearchViewModel.UiState] to the fragment. */
class AddressEventObserver(val fragment: AddressFuzzySearchFragment) : Observer<AddressFuzzySearchViewModel.UiState> {
  override fun onChanged(event: AddressFuzzySearchViewModel.UiState) {
    fragment.showSearchResults(event)
  }
}
