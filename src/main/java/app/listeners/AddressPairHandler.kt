package app.listeners

import app.navigation.options.refreshIfAdapterSet
import at.post.addressselection.ui.AddressFuzzySearchFragment

/** Remembers whether the pair has a second value and refreshes the result list. */
class AddressPairHandler(val fragment: AddressFuzzySearchFragment) : (Pair<*, *>) -> Unit {
  override fun invoke(pair: Pair<*, *>) {
    // pendingDismiss is true only when the pair's second value is non-null; the first value is
    // ignored.
    fragment.pendingDismiss = pair.second != null
    fragment.binding.recyclerView.refreshIfAdapterSet()
  }
}
