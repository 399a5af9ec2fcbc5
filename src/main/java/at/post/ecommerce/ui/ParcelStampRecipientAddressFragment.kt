package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.location.model.LocationKind
import app.location.model.ParcelStampRecipient
import at.post.ecommerce.ui.model.ParcelStampAdditionalService
import at.post.ecommerce.ui.model.ParcelStampContact
import at.post.shared.model.UserAddressModel
import at.post.user.api.model.Address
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
        binding.actionButton.setOnClickListener { submitForm() }
    }

    /**
     * Applies the recipient: the typed address (or the chosen branch or pick-up location) with the contact goes to
     * the shared [viewModel], where the sender/recipient screen takes it, and the screen closes.
     */
    fun submitForm() {
        if (!viewModel.isFormValid) return
        val contactSection = binding.secondSectionBinding
        val name = contactSection.nameEditText.text.trim()
        val contact = ParcelStampContact(contactSection.emailEditText.text.trim().ifEmpty { null },
            contactSection.phoneEditText.text.trim().ifEmpty { null }, null)
        val additionalService = viewModel.additionalService ?: ParcelStampAdditionalService(email = contact.email)
        val recipient = viewModel.selectedAddressForm?.takeIf { viewModel.recipientFormType != LocationKind.PrivateAddress }
            ?.let { ParcelStampRecipient.MapLocationRecipient(name.ifEmpty { it.name }, it.mapLocation, contact, additionalService) }
            ?: ParcelStampRecipient.UserAddressRecipient(
                viewModel.selectedAddress?.userAddress ?: typedAddress(name), contact, additionalService)
        viewModel.contact = contact
        viewModel.setValue(ParcelStampRecipientAddressFragmentViewModel.RecipientAddressViewState.EventRecipientAddress(recipient, viewModel.recipientFormType))
        findNavController().popBackStack()
    }

    /** The address typed in the person section (the fields as the bound layout places them), in Austria for an Austrian recipient. */
    private fun typedAddress(name: String) = with(binding.thirdSectionBinding) {
        UserAddressModel(
            lastName = name, person = name,
            address = Address(street = editLastName.text.trim(), houseNumber = editPhone.text.trim(), doorNumber = editCompany.text.trim().ifEmpty { null },
                postalCode = editEmail.text.trim(),
                city = editPostalCode.text.trim(), countryIsoAlpha2Code = if (args.isRecipientAt) "AT" else null)
        )
    }

    private val args by navArgs<ParcelStampRecipientAddressFragmentArgs>()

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
