package at.post.addressselection.ui

import androidx.navigation.fragment.findNavController
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import app.navigation.options.navigateWithDefaults
import at.post.app.R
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

      is AddressFuzzySearchViewModel.UiState.SaveVdeAddress -> {
        // The validation knew the applied address and handed it on under this key: the choice closes, as after
        // applying an address with its code.
        if (event.keyAddress.first != fragment.keyObserver) return
        fragment.findNavController().popBackStack(R.id.addressRedirectionFragment, true)
      }

      else -> {
      }
    }
  }
}
