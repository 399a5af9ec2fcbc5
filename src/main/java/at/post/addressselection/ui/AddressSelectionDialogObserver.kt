package at.post.addressselection.ui

import androidx.navigation.fragment.findNavController
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import app.navigation.options.navigateWithDefaults
import androidx.lifecycle.Observer as ChangeObserver

// Opens the fuzzy address search when a selection is requested for this dialog's key.
internal class AddressSelectionDialogObserver(
  private val fragment: AddressSelectionDialogFragment
) : ChangeObserver<AddressFuzzySearchViewModel.UiState> {

  override fun onChanged(event: AddressFuzzySearchViewModel.UiState) {
    when (event) {
      is AddressFuzzySearchViewModel.UiState.ShowSelection -> {
        // Ignores selection requests for other keys, so several dialogs sharing the view model
        // don't all navigate.
        if (event.keyAddresses.first != fragment.keyObserver) return
        // Marked as not an internal call, unlike the same navigation started from the address
        // fragment.
        fragment.findNavController().navigateWithDefaults(
          AddressSelectionDialogFragmentDirections.toAddressFuzzySearchFragment(
            keyObserver = fragment.keyObserver,
            internalCall = false,
            isPacMandatory = fragment.isPacMandatory
          )
        )
      }

      else -> {
      }
    }
  }
}
