/*
 * Shows address search results in a non-cancelable bottom sheet and reports the user's pick
 * through a view model scoped to the activity. ShowSelection states from publicLiveData add
 * addresses to the list the recycler view renders. Tapping a row calls selectAddress, and a
 * non-null selection closes the sheet. The close button and the back key both go through cancel()
 * on the view model rather than dismissing the sheet directly.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.app.R
import at.post.user.api.model.VdeAddress
import app.listeners.HiltAddressFuzzySearchFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.FragmentAddressFuzzySearchBinding
import app.livedata.event.LiveDataObserver
import app.navigation.options.refreshIfAdapterSet

class AddressFuzzySearchFragment : HiltAddressFuzzySearchFragment<FragmentAddressFuzzySearchBinding>() {

  val viewModel: AddressFuzzySearchViewModel by activityViewModels()
  /**
   * A linked set keeps first-seen order for the list and drops any address equal to one already
   * shown.
   */
  val selectedAddresses = linkedSetOf<VdeAddress>()
  var keyObserver = AddressKeyObserver.UNKNOWN
  val args: AddressFuzzySearchFragmentArgs by navArgs()
  var isPacMandatory: Boolean = true
  var pendingDismiss: Boolean = false

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    behavior.apply {
      isFitToContents = true
      isDraggable = true
      state = BottomSheetBehavior.STATE_EXPANDED
    }

    // The builder reads selectedAddresses, isPacMandatory and keyObserver each time models are
    // built, not when it is registered. Later assignments to these fields therefore take effect on
    // the next build.
    binding.recyclerView.withModels {
      selectedAddresses.forEach { address ->
        addressSearchResult {
          id(address.hashCode())
          address(address)
          pacMandatory(isPacMandatory)
          selected(isSelectedAddress(address))
          onClick { _ -> viewModel.selectAddress(keyObserver, address) }
        }
      }
    }
    showSearchResults(viewModel.publicLiveData.value?.value)
    viewModel.publicLiveData.observe(
      viewLifecycleOwner,
      LiveDataObserver(null) { uiState -> showSearchResults(uiState) }
    )
    // Any non-null selection closes the sheet. Since the view model is shared with the activity, a
    // selection left over from earlier would also trigger this on observe.
    // So the selection is that of the search's current state, which the next search's results replace.
    viewModel.selection.observe(viewLifecycleOwner) { selection ->
      if (selection != null) {
        dismissAndRedirect()
      }
    }

    binding.btnClose.setOnClickListener {
      with(viewModel) {
        cancel()
      }
    }
    // Runs after the first showSearchResults call, so these argument values replace any key
    // observer taken from a state that was already present.
    keyObserver = args.keyObserver
    isPacMandatory = args.isPacMandatory
    // With cancelable off, back and outside touches do not close the sheet on their own; the back
    // key is handled in onResume instead.
    isCancelable = false
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddressFuzzySearchBinding =
    FragmentAddressFuzzySearchBinding.inflate(inflater, container, false)

  /**
   * Compares by equals with the second element of the view model's current address result. When
   * there is no result, no row is marked selected.
   */
  fun isSelectedAddress(address: VdeAddress): Boolean =
    viewModel.addressResultLiveData.value?.second == address

  /**
   * Dismisses the bottom sheet and, unless this is an internal call,
   * pops the back stack up to and including the address redirection fragment.
   */
  fun dismissAndRedirect() {
    val internalCall = args.internalCall
    dismiss()
    if (internalCall.not()) {
      findNavController().popBackStack(R.id.addressRedirectionFragment, true)
    }
  }

  fun showSearchResults(uiState: AddressFuzzySearchViewModel.UiState?) {
    if (uiState is AddressFuzzySearchViewModel.UiState.ShowSelection) {
      // Only adds entries, so addresses from earlier ShowSelection states stay in the list. Any
      // other state leaves both the list and the key untouched.
      selectedAddresses.addAll(uiState.keyAddresses.second)
      keyObserver = uiState.keyAddresses.first
      binding.recyclerView.refreshIfAdapterSet()
    }
  }

  override fun onResume() {
    super.onResume()
    dialog?.setOnKeyListener { _, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
        with(viewModel) { cancel() }
        true
      } else {
        false
      }
    }
  }


}
