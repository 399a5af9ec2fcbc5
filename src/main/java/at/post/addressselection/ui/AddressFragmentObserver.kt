/*
 * Reacts to address validation states from the fuzzy-search view model for one AddressFragment.
 * Each change first clears the adopt button's loading state, so only Validating leaves it
 * spinning. ShowSelection opens the fuzzy search. SaveVdeAddress merges the form's name fields
 * with the validated physical address, selects the result in the content view model, may post it
 * as a fragment result, and leaves the flow. Events keyed for another keyObserver are ignored.
 */
package at.post.addressselection.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import app.navigation.options.navigateWithDefaults
import app.ui.address.AddressEditBindingBase as AddressFragmentBinding
import androidx.lifecycle.Observer as ChangeObserver
import at.post.ecommerce.ui.setLoading

internal class AddressFragmentObserver(
  private val fragment: AddressFragment
) : ChangeObserver<AddressFuzzySearchViewModel.UiState> {

  override fun onChanged(event: AddressFuzzySearchViewModel.UiState) {
    val binding = fragment.bindingOf<AddressFragmentBinding>()
    // Reset first, so every state except Validating ends with the button idle.
    binding.adoptAddressButton.setLoading(false)
    when (event) {
      AddressFuzzySearchViewModel.UiState.Validating -> {
        binding.adoptAddressButton.setLoading(true)
      }

      is AddressFuzzySearchViewModel.UiState.ShowSelection -> {
        // The pair's first element is the key; selections requested for another fragment are
        // dropped here.
        if (event.keyAddresses.first != fragment.keyObserver) return
        fragment.findNavController().navigateWithDefaults(
          AddressFragmentDirections.toAddressFuzzySearchFragment(
            keyObserver = fragment.keyObserver,
            internalCall = true,
            isPacMandatory = fragment.editable
          )
        )
      }

      is AddressFuzzySearchViewModel.UiState.SaveVdeAddress -> {
        if (fragment.keyObserver != event.keyAddress.first) return
        // A null physical address skips saving, but the back stack is still popped below.
        event.keyAddress.second?.let { consigneeAddress ->
          binding.adoptAddressButton.setLoading(true)
          // Blank name fields become null, while both titles are passed through even when empty.
          val newAddress = fragment.vdeToAddressMapper.toEcoAddress(
            firstName = binding.firstNameField.text.ifEmpty { null },
            lastName = binding.lastNameField.text.ifEmpty { null },
            person = binding.personField.text.ifEmpty { null },
            company = binding.companyNameField.text.ifEmpty { null },
            titleBefore = binding.titleBeforeField.text,
            titleAfter = binding.titleAfterField.text,
            physicalAddress = consigneeAddress
          )
          fragment.contentViewModel.selectAddress(fragment.keyObserver, newAddress)
          // extraText serves as the result key; without it no result is posted.
          fragment.extraText?.let {
            fragment.parentFragmentManager.setFragmentResult(
              it, bundleOf("newAddress" to newAddress)
            )
          }
        }
        // Passing true also removes addressRedirectionFragment itself from the back stack.
        fragment.findNavController().popBackStack(at.post.app.R.id.addressRedirectionFragment, true)
      }

      else -> {}
    }
  }
}
