/*
 * Reacts to parcel stamp size determination states on the size fragment. Loading puts the submit
 * button into its loading state, and each of the other handled states ends it. A DATA_NOT_FOUND
 * error opens the determine-size error dialog, and any other error code shows a generic snackbar.
 * A determined size first asks the view model for products and then opens the size selection
 * dialog with that size.
 */
package at.post.ecommerce.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import errors.ApiError

class ParcelStampSizeEventObserver(private val fragment: ParcelStampDetermineSizeFragment) : Observer<ParcelStampFragmentViewModel.ViewState> {
    override fun onChanged(event: ParcelStampFragmentViewModel.ViewState) {
        with(fragment) {
            when (event) {
                ParcelStampFragmentViewModel.ViewState.LoadingState -> {
                    binding.submitButton.setLoading(true)
                }

                is ParcelStampFragmentViewModel.ViewState.ParcelStampDeterminationError -> {
                    binding.submitButton.setLoading(false)
                    // Only this one error code gets its own dialog; every other code falls through
                    // to the snackbar.
                    if (event.pagError.code == ApiError.ApiErrorDetail.DATA_NOT_FOUND) {
                        findNavController().navigate(ParcelStampDetermineSizeFragmentDirections.toParcelStampDetermineSizeErrorDialog())
                    } else {
                        Snackbar.make(requireView(), pagStr(PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT).show()
                    }
                }

                is ParcelStampFragmentViewModel.ViewState.ShowDeterminedSizeState -> {
                    binding.submitButton.setLoading(false)
                    // Products are requested before navigating. They use the category and variant
                    // already in the view model's selection, not the size carried by the event.
                    viewModel.showProductsFor(viewModel.selection.category(), viewModel.selection.variant())
                    findNavController().navigate(
                        ParcelStampDetermineSizeFragmentDirections.toParcelStampSelectSizeDialog(
                            event.parcelStampSize.size,
                        ),
                    )
                }
            }
        }
    }
}
