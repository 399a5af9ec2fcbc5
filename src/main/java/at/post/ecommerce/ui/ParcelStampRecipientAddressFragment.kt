package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.binding.ParcelStampRecipientBinding
import app.ecommerce.handlers.ParcelStampRecipientAddressRefreshAction
import app.ecommerce.handlers.ParcelStampRecipientAddressResumeAction
import app.ecommerce.handlers.ParcelStampRecipientRefreshActionA
import app.ecommerce.handlers.ParcelStampRecipientRefreshActionB
import app.ecommerce.handlers.ParcelStampRecipientRefreshActionC
import app.ecommerce.handlers.ParcelStampRecipientRefreshActionD
import app.ecommerce.handlers.HiltParcelStampRecipientAddressFragmentBase
import app.intent.FragmentNavigationHelper
import app.location.injection.MapMarkerController
import at.post.app.R
import at.post.ecommerce.viewmodel.ParcelStampRecipientAddressFragmentViewModel
import at.post.shipment.api.model.PossibleRedirections
import at.post.strings.PagStr
import at.post.strings.pagStr
import languages.LanguagesProvider
import javax.inject.Inject

/**
 * The recipient of a parcel stamp: the recipient's contact (e-mail or phone) and address, or a branch or pick-up
 * location chosen in the location search. The form state lives in the collection service graph's
 * [ParcelStampRecipientAddressFragmentViewModel], which the sender/recipient screen shares; the recipient is applied
 * only while the form is valid.
 */
class ParcelStampRecipientAddressFragment : HiltParcelStampRecipientAddressFragmentBase<ParcelStampRecipientBinding>() {

    @Inject
    internal lateinit var markerManager: MapMarkerController

    @Inject
    lateinit var languagesProvider: LanguagesProvider

    val viewModel by hiltNavGraphViewModels<ParcelStampRecipientAddressFragmentViewModel>(R.id.navigation_collection_service)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ParcelStampRecipientBinding(null, inflater.inflate(R.layout.fragment_parcel_stamp_recipient_address, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentNavigationHelper.setupToolbar(this, binding.toolbar)
        // Every edit of the contact fields (and of the additional service's e-mail) re-checks the form.
        val emptyFieldError = pagStr(PagStr.GeneralErrorEmptyField)
        binding.secondSectionBinding.emailEditText.addEmailValidator(emptyFieldError, recheck(ParcelStampRecipientRefreshActionA(this)))
        binding.secondSectionBinding.phoneEditText.addEmptyValidator(emptyFieldError, recheck(ParcelStampRecipientRefreshActionB(this)))
        binding.secondSectionBinding.nameEditText.addEmptyValidator(emptyFieldError, recheck(ParcelStampRecipientRefreshActionC(this)))
        binding.firstSectionBinding?.etAdditionalServiceEmail?.addEmailValidator(emptyFieldError, recheck(ParcelStampRecipientRefreshActionD(this)))
        ParcelStampRecipientAddressRefreshAction(this).invoke()
    }

    /** The compiled re-check actions implement the raw Function0; their result is always Unit. */
    @Suppress("UNCHECKED_CAST")
    private fun recheck(action: Function0<*>) = action as () -> Unit

    override fun onResume() {
        super.onResume()
        // Back from the location search the chosen location may have changed the form.
        ParcelStampRecipientAddressResumeAction(this).invoke()
    }

    /**
     * Checks the form for its type (an address, or a branch or pick-up location): an e-mail, when one is given, must
     * be valid, else the phone number must be there; applying the recipient is enabled only for a valid form.
     */
    fun validateForm() {
        val email = binding.secondSectionBinding.emailEditText.text.trim()
        val phoneNumber = binding.secondSectionBinding.phoneEditText.text.trim()
        val isValid = viewModel.validateForm(viewModel.selectedAddress != null, email.isNotEmpty(), email, phoneNumber)
        viewModel.isFormValid = isValid
        binding.actionButton.isEnabled = isValid
    }

    /** Opens the search for the recipient's branch or pick-up location (station or place). */
    fun openLocationSearch() {
        findNavController().navigate(
            ParcelStampRecipientAddressFragmentDirections.toLocationSearch(
                PossibleRedirections(pickupStation = true, pickupLocation = true, branch = true)
            )
        )
    }
}
