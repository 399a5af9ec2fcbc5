/*
 * Runs the screen where the user enters three side lengths for a parcel stamp and moves on to size
 * selection. On each resume, every field gets a number-range validator whose callback re-checks
 * all three fields and enables Next only when each one is valid. On pause, the fields' state is
 * reset. Next first passes the three values to the shared view model, then navigates with the size
 * it returns. A size-determination error posted by that view model opens an error dialog instead.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import at.post.app.R
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr

import app.binding.ParcelStampDetermineSizeBinding
import extensions.setupToolbar
import app.ecommerce.handlers.HiltParcelStampFragmentBase
import app.livedata.event.LiveDataObserver
import validation.isValid

class ParcelStampDetermineSizeFragment : HiltParcelStampFragmentBase<ParcelStampDetermineSizeBinding>() {

    /**
     * Scoped to the navigation_collection_service graph, so other screens in that graph share this
     * instance and it outlives moves to the dialogs.
     */
    val viewModel: ParcelStampFragmentViewModel by hiltNavGraphViewModels(R.id.navigation_collection_service)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ParcelStampDetermineSizeBinding =
        ParcelStampDetermineSizeBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.parcelstampDetermineSizeToolbar)

        binding.buttonNext.setOnClickListener {
            // setSize must run before getSize so the dialog gets the size derived from the current
            // inputs, not an earlier one.
            viewModel.setSize(binding.tvSide1.stringValue, binding.tvSide2.stringValue, binding.tvSide3.stringValue)
            findNavController().navigate(
                ParcelStampDetermineSizeFragmentDirections.toParcelStampSelectSizeDialog(viewModel.getSize())
            )
        }
        // Starts disabled; only the validator callbacks attached in onResume can enable it.
        binding.buttonNext.isEnabled = false

        // A size error on publicLiveData opens the error dialog; the other parcel-stamp screens'
        // states, on the same shared view model, do not.
        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null) {
            if (it is ParcelStampFragmentViewModel.ViewState.ErrorDetermineParcelStamp) findNavController().navigate(ParcelStampDetermineSizeFragmentDirections.toParcelStampDetermineSizeErrorDialog())
        })
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which attaches the validators again on every return to the screen.
        binding.tvSide1.resetState()
        binding.tvSide2.resetState()
        binding.tvSide3.resetState()
    }

    override fun onResume() {
        super.onResume()
        val sizeHint = pagStr(PagStr.GeneralMandatory)
        // The error text is built with the bounds 1 and 120; the hint marks each field as
        // mandatory.
        val sizeError = pagStr(PagStr.GeneralRangeError(1, 120))

        // Attach range validation to the input fields
        binding.tvSide1.requireNumberRange(sizeHint, sizeError) { updateNextButtonState() }
        binding.tvSide2.requireNumberRange(sizeHint, sizeError) { updateNextButtonState() }
        binding.tvSide3.requireNumberRange(sizeHint, sizeError) { updateNextButtonState() }
    }

    private fun updateNextButtonState() {
        // Any input change hides the error info view before the button state is recomputed.
        setErrorVisible(false)
        binding.buttonNext.isEnabled = binding.tvSide1.isValid() && binding.tvSide2.isValid() && binding.tvSide3.isValid()
    }

    /**
     * Public so that code outside this class can show the error view; within this class it is only
     * called with false.
     */
    fun setErrorVisible(visible: Boolean) {
        binding.infoviewError.isVisible = visible
    }
}
