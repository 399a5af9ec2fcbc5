/*
 * Handles storage location states. On an Available state it replaces the fragment's items with the
 * places whose text is not null or blank, and restores the custom place text when the selected key
 * is "sonstige". It then refreshes the other-place visibility and lays out the list again. Other
 * states are ignored.
 */
package app.ecommerce.handlers

import at.post.ecommerce.ui.CollectionServicePlaceFragment
import at.post.ecommerce.ui.getBinding
import at.post.ecommerce.ui.getViewModel
import at.post.shipment.api.StorageLocationHandler
import app.navigation.options.KeyboardAndViewUtils

class CollectionPlaceLocationsCallback(private val fragment: CollectionServicePlaceFragment) : Function1<StorageLocationHandler.State, Unit> {

        override fun invoke(state: StorageLocationHandler.State) {
            if(state is StorageLocationHandler.State.Available) {
                // Clearing first means that a repeated Available state replaces the list instead
                // of duplicating entries.
                fragment.items.clear()
                val list = state.places.filter { !it.text.isNullOrBlank() }
                fragment.items.addAll(list)
                if (fragment.getViewModel().selectedLocation?.key == "sonstige") {
                    fragment.binding.tvPlaceOther.text = fragment.viewModel.customPlaceText ?: ""
                }

                fragment.updatePlaceOtherVisibility()

                KeyboardAndViewUtils.requestLayout(fragment.getBinding().recyclerView)
            }
        }
    }
