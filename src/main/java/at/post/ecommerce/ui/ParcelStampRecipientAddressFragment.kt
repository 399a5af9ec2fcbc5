package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ParcelStampRecipientBinding
import app.ecommerce.handlers.AddressSearchObserver
import app.ecommerce.handlers.CountryPreselector
import app.ecommerce.handlers.HiltParcelStampRecipientAddressFragmentBase
import app.ecommerce.handlers.LocationSelectedObserver
import app.ecommerce.handlers.ParcelStampRecipientAddressObserver
import app.ecommerce.handlers.ParcelStampRecipientAddressRefreshAction
import app.ecommerce.handlers.ParcelStampRecipientAddressResumeAction
import app.ecommerce.handlers.ParcelStampRecipientRefreshActionA
import app.ecommerce.handlers.ParcelStampRecipientRefreshActionB
import app.ecommerce.handlers.ParcelStampRecipientRefreshActionC
import app.ecommerce.handlers.ParcelStampRecipientRefreshActionD
import app.ecommerce.handlers.RecipientAddressChoiceClickListener
import app.ecommerce.handlers.RecipientAddressConfirmClickListener
import app.ecommerce.handlers.RecipientAddressInfoClickListener
import app.ecommerce.handlers.RecipientAddressLoadingObserver
import app.ecommerce.handlers.RecipientOptionsClickListener
import app.intent.FragmentNavigationHelper
import app.listeners.ClickDispatcher2
import app.listeners.DispatchingClickListener2
import app.livedata.event.LiveDataObserver
import app.location.injection.MapMarkerController
import app.location.model.LocationKind
import app.location.model.ParcelStampRecipient
import app.ui.PriceFormatter
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.app.R
import at.post.ecommerce.ui.model.ParcelStampAdditionalService
import at.post.ecommerce.ui.model.ParcelStampContact
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import at.post.ecommerce.viewmodel.ParcelStampRecipientAddressFragmentViewModel
import at.post.ecommerce.viewmodel.ParcelStampRecipientAddressFragmentViewModel.RecipientAddressViewState
import at.post.ecommerce.viewmodel.ParcelStampRecipientSelectLocationViewModel
import at.post.location.map.model.MapLocation
import at.post.shared.model.UserAddressModel
import at.post.shared.viewmodel.UserDataViewModel
import at.post.shipment.api.model.PossibleRedirections
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.Address
import country.CountryItem
import languages.LanguagesProvider
import javax.inject.Inject

/**
 * The recipient of a parcel stamp: a private address (name, street, house number, door, postal code and city; the
 * country is the stamp's) or a branch or pick-up location chosen in the location search, the contact for the delivery
 * notice (e-mail, or phone with its prefix) and the extra services the stamp's product offers. The first commit's
 * handlers (app/ecommerce/handlers) do the work: the choice of the form (RecipientOptions-, RecipientAddressInfo-,
 * RecipientAddressChoiceClickListener), the extra services, the apply (RecipientAddressConfirmClickListener: an
 * Austrian address is validated first, AddressSearchObserver takes the validated one), the chosen location
 * (LocationSelectedObserver), the country and the phone prefix (CountryPreselector, ParcelStampRecipientAddressObserver)
 * and the apply button's state (RecipientAddressLoadingObserver). The recipient goes to the graph's shared
 * [ParcelStampRecipientAddressFragmentViewModel], where the sender/recipient screen takes it.
 *
 * The person-data section's fields go by the first commit's binding's names, which its RecipientFormBindingImpl gives to
 * other views (by their tags and ids): editFirstName is the name, editCity the company, editLastName the street,
 * editPhone the house number, editCompany the door, editEmail the postal code, editPostalCode the city, editHouseNumber
 * the country.
 */
class ParcelStampRecipientAddressFragment : HiltParcelStampRecipientAddressFragmentBase<ParcelStampRecipientBinding>() {

    @Inject
    internal lateinit var markerManager: MapMarkerController

    @Inject
    lateinit var languagesProvider: LanguagesProvider

    private val recipientViewModel by hiltNavGraphViewModels<ParcelStampRecipientAddressFragmentViewModel>(R.id.navigation_collection_service)
    private val stampViewModel by hiltNavGraphViewModels<ParcelStampFragmentViewModel>(R.id.navigation_collection_service)
    private val locationViewModel by hiltNavGraphViewModels<ParcelStampRecipientSelectLocationViewModel>(R.id.navigation_collection_service)
    private val fuzzySearchViewModel by activityViewModels<AddressFuzzySearchViewModel>()
    private val userDataViewModel by activityViewModels<UserDataViewModel>()
    private val args by navArgs<ParcelStampRecipientAddressFragmentArgs>()

    fun getViewModel(): ParcelStampRecipientAddressFragmentViewModel = recipientViewModel

    fun getParcelStampViewModel(): ParcelStampFragmentViewModel = stampViewModel

    fun getAddressSearchViewModel(): AddressFuzzySearchViewModel = fuzzySearchViewModel

    fun isRecipientAt() = args.isRecipientAt

    /** The branch or pick-up location chosen in the location search. */
    var selectedLocation: MapLocation? = null

    /** The kind of recipient the form shows; [setFormType] shows it. */
    @set:JvmName("putFormType")
    var formType: LocationKind = LocationKind.PrivateAddress

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ParcelStampRecipientBinding(null, inflater.inflate(R.layout.fragment_parcel_stamp_recipient_address, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentNavigationHelper.setupToolbar(this, binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(RecipientAddressChoiceClickListener(this, 0))
        // An Austrian recipient may be a branch or pick-up location and has house number and door of their own.
        binding.setEnabledFlag(isRecipientAt())
        // The country is the stamp's (CountryPreselector shows it).
        binding.recipientForm.editHouseNumber.setTextEditable(false)
        binding.fourthSectionBinding.titleView.setOnClickListener(RecipientAddressInfoClickListener(this, 0))
        binding.fourthSectionBinding.subtitleView.setOnClickListener(RecipientOptionsClickListener(this, 0))
        binding.rootPersonData.btnSetLocation.setOnClickListener(ClickDispatcher2(this, 7))
        binding.secondSectionBinding.titleButton.setOnClickListener(RecipientAddressConfirmClickListener(this, 1))
        binding.secondSectionBinding.subtitleButton.setOnClickListener(RecipientAddressChoiceClickListener(this, 1))
        binding.secondSectionBinding.nameEditText.setOnClickListener(DispatchingClickListener2(this, 6))
        binding.rootAdditionalService.additionalServiceCheckBox.setOnClickListener(RecipientOptionsClickListener(this, 1))
        binding.rootAdditionalService.cbPersonalDelivery.setOnClickListener { validateForm() }
        binding.rootAdditionalService.tvInfoButton.setOnClickListener(RecipientAddressInfoClickListener(this, 1))
        binding.submitButton.setOnClickListener(RecipientAddressConfirmClickListener(this, 0))

        // Every edit of a mandatory field re-checks the form; an emptied one shows the form's message.
        val emptyFieldError = pagStr(PagStr.GeneralErrorEmptyField)
        mandatoryFields(LocationKind.PrivateAddress).forEach { it.addEmptyValidator(emptyFieldError, recheck(ParcelStampRecipientAddressRefreshAction(this))) }
        binding.secondSectionBinding.emailEditText.addEmailValidator(emptyFieldError, recheck(ParcelStampRecipientRefreshActionA(this)))
        binding.secondSectionBinding.phoneEditText.addEmptyValidator(emptyFieldError, recheck(ParcelStampRecipientRefreshActionB(this)))
        binding.secondSectionBinding.nameEditText.addEmptyValidator(emptyFieldError, recheck(ParcelStampRecipientRefreshActionC(this)))
        binding.rootAdditionalService.etAdditionalServiceEmail.addEmailValidator(emptyFieldError, recheck(ParcelStampRecipientRefreshActionD(this)))

        recipientViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, RecipientAddressLoadingObserver(this)))
        fuzzySearchViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, AddressSearchObserver(this)))
        locationViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, LocationSelectedObserver(this)))
        fuzzySearchViewModel.countriesLiveData.observe(viewLifecycleOwner, CountryPreselector(this))
        fuzzySearchViewModel.countriesLiveData.observe(viewLifecycleOwner) { resetPhonePrefix() }
        userDataViewModel.countries.observe(viewLifecycleOwner, ParcelStampRecipientAddressObserver(this))

        // The form as it was left: its kind, the chosen location and the contact.
        formType = recipientViewModel.recipientFormType
        selectedLocation = recipientViewModel.selectedAddressForm?.mapLocation
        selectedLocation?.let { showSelectedLocation(it) }
        setPhoneFieldEnabled(recipientViewModel.contact?.phoneNumber != null)
        recipientViewModel.contact?.let { contact ->
            binding.secondSectionBinding.emailEditText.text = contact.email.orEmpty()
            binding.secondSectionBinding.phoneEditText.text = contact.phoneNumber?.removePrefix(contact.region.orEmpty()).orEmpty()
        }
        setFormType(formType)
        updateAdditionalServices()
        updateRecipientHint()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The fields and the notice's box keep their state where the view is rebuilt (back from the address search); the
        // box's handler shows its e-mail field again.
        RecipientOptionsClickListener(this, 1).onClick(null)
    }

    override fun onResume() {
        super.onResume()
        // Back from the location search the chosen location may have changed the form.
        ParcelStampRecipientAddressResumeAction(this).invoke()
    }

    /** The compiled re-check actions implement the raw Function0; their result is always Unit. */
    @Suppress("UNCHECKED_CAST")
    private fun recheck(action: Function0<*>) = action as () -> Unit

    /** Shows the form for [kind] (a private address, a branch or pick-up location to choose, or the chosen one). */
    fun setFormType(kind: LocationKind) {
        formType = kind
        recipientViewModel.recipientFormType = kind
        binding.recipientForm.setAddressType(kind)
        binding.secondSectionBinding.setAddressType(kind)
        binding.fourthSectionBinding.setDeliveryType(kind)
        binding.executePendingBindings()
    }

    /** A complete form can be applied: a private address, or a chosen branch or pick-up location. */
    fun canSubmitForm() = formType != LocationKind.BranchOrPickUpLocation

    /** The notice goes by phone (the phone and its prefix are shown) or, when [enabled] is false, by e-mail. */
    fun setPhoneFieldEnabled(enabled: Boolean) {
        binding.secondSectionBinding.setPrimaryFlag(!enabled)
        binding.secondSectionBinding.executePendingBindings()
    }

    /** The phone prefix of the stamp's country (Austria's for a branch or pick-up location), from the countries' master data. */
    fun resetPhonePrefix() {
        val code = if (formType == LocationKind.PrivateAddress) parcelStampViewModel.recipient.address.countryIsoAlpha2Code else "AT"
        fuzzySearchViewModel.countriesLiveData.value?.find { it.isoAlpha2Code == code }
            ?.let { ParcelStampRecipientAddressObserver(this).invoke(CountryItem(it, languagesProvider.locales.first())) }
    }

    /** The mandatory fields of the form for [kind]. */
    private fun mandatoryFields(kind: LocationKind = formType) = with(binding.recipientForm) {
        when (kind) {
            LocationKind.PrivateAddress -> listOfNotNull(editFirstName, editLastName, editPhone.takeIf { isRecipientAt() }, editEmail, editPostalCode)
            else -> emptyList()
        }
    }

    /** Each empty mandatory field of the shown form shows the form's message. */
    fun showMandatoryError() {
        val message = pagStr(PagStr.GeneralErrorEmptyField)
        mandatoryFields().forEach { it.error = if (it.text.isBlank()) message else null }
    }

    /** Whether the notice by e-mail (the extra service) is chosen. */
    fun isCheckedOrDefault() = binding.rootAdditionalService.additionalServiceCheckBox.let { it.isVisible && it.isChecked }

    /**
     * The extra services the stamp's product offers, with their prices: personal delivery (to a private address only)
     * and the notice by e-mail; the section shows only when one is offered.
     */
    fun updateAdditionalServices() {
        val section = binding.rootAdditionalService
        val (personal, notice) = offeredServices()
        section.cbPersonalDelivery.isVisible = personal != null && formType == LocationKind.PrivateAddress
        section.additionalServiceCheckBox.isVisible = notice != null
        section.root.isVisible = section.cbPersonalDelivery.isVisible || section.additionalServiceCheckBox.isVisible
        personal?.let { section.cbPersonalDelivery.text = "${PagStr.parcelstampAdditionalServicePersonal(requireContext())} ${price(it.price)}" }
        notice?.let { section.additionalServiceCheckBox.text = "${PagStr.parcelstampAdditionalServiceReceiverInfo(requireContext())} ${price(it.price)}" }
        section.etAdditionalServiceEmail.isVisible = isCheckedOrDefault()
    }

    /** The product's personal delivery and notice by e-mail (its services' texts are their keys after "parcelstamp_"), where offered. */
    private fun offeredServices() = stampViewModel.selection.takeIf { it.isComplete }?.product?.additionalServices.orEmpty().let { services ->
        services.find { "parcelstamp_${it.text}" == PagStr.ParcelstampAdditionalServicePersonal.stringId } to
            services.find { "parcelstamp_${it.text}" == PagStr.ParcelstampAdditionalServiceReceiverInfo.stringId }
    }

    private fun price(value: Double) = PriceFormatter.formatEuro(value.toBigDecimal(), languagesProvider.locales.first())

    /** The hint under the form: a private address in Austria, abroad, or a branch or pick-up location. */
    fun updateRecipientHint() {
        binding.recipientForm.textHint.text = when {
            formType != LocationKind.PrivateAddress -> PagStr.parcelstampRecipientHintBranch(requireContext())
            isRecipientAt() -> PagStr.parcelstampRecipientHintAustria(requireContext())
            else -> PagStr.parcelstampRecipientHintOtherCountries(requireContext())
        }
    }

    /** The chosen branch or pick-up location: its name and address on the form. */
    fun showSelectedLocation(location: MapLocation) {
        binding.recipientForm.textSubtitle.text = location.name
        binding.recipientForm.textTitle.text = location.address?.formatAddress()
    }

    /**
     * Checks the form for its type: the mandatory fields, the chosen location, the contact (a valid e-mail, or the
     * phone number) and the e-mail of the notice when it is chosen; the view model hands the result on (ValidForm).
     */
    fun validateForm() {
        val contact = binding.secondSectionBinding
        val usesEmail = contact.primaryFlag == true
        val isValid = canSubmitForm() && mandatoryFields().none { it.text.isBlank() } &&
            (formType != LocationKind.BranchOrPickUpLocationWithMap || selectedLocation != null) &&
            recipientViewModel.validateForm(recipientViewModel.selectedAddress != null, usesEmail, contact.emailEditText.text.trim(), contact.phoneEditText.text.trim()) &&
            recipientViewModel.isValidEmail(isCheckedOrDefault(), binding.rootAdditionalService.etAdditionalServiceEmail.text.trim())
        recipientViewModel.isFormValid = isValid
        recipientViewModel.setValue(RecipientAddressViewState.ValidForm(isValid))
    }

    /** The form's contact and extra services (and the chosen location) into the shared view model. */
    fun updateViewModelFromForm(pac: String?) {
        val contactSection = binding.secondSectionBinding
        val usesEmail = contactSection.primaryFlag == true
        val prefix = contactSection.nameEditText.text.trim()
        val contact = ParcelStampContact(contactSection.emailEditText.text.trim().takeIf { usesEmail && it.isNotEmpty() },
            contactSection.phoneEditText.text.trim().takeIf { !usesEmail && it.isNotEmpty() }?.let { "$prefix$it" }, prefix.ifEmpty { null })
        val (personal, notice) = offeredServices()
        val section = binding.rootAdditionalService
        val personalChosen = section.cbPersonalDelivery.isVisible && section.cbPersonalDelivery.isChecked
        val noticeChosen = isCheckedOrDefault()
        recipientViewModel.contact = contact
        recipientViewModel.additionalService = ParcelStampAdditionalService(
            personalDeliveryId = personal?.id.orEmpty(), personalDelivery = personalChosen,
            personalDeliveryPrice = personal?.price?.takeIf { personalChosen } ?: 0.0, emailTrackingId = notice?.id.orEmpty(), emailTracking = noticeChosen,
            email = section.etAdditionalServiceEmail.text.trim().takeIf { noticeChosen } ?: contact.email, emailTrackingPrice = notice?.price?.takeIf { noticeChosen } ?: 0.0)
        recipientViewModel.selectedAddressForm = selectedLocation?.let {
            ParcelStampRecipient.MapLocationRecipient(it.name, it, contact, recipientViewModel.additionalService!!)
        }
        if (pac != null) recipientViewModel.selectedAddress = null
    }

    /** The typed address, in the stamp's country; [pac] is the post address code the validation gave it. */
    fun buildAddress(pac: String?) = with(binding.recipientForm) {
        Address(street = editLastName.text.trim(), houseNumber = editPhone.text.trim().ifEmpty { null },
            doorNumber = editCompany.text.trim().ifEmpty { null }, postalCode = editEmail.text.trim(), city = editPostalCode.text.trim(),
            countryIsoAlpha2Code = stampViewModel.selection.takeIf { it.isComplete }?.country?.countryIsoAlpha2Code, postAddressCode = pac)
    }

    /** The recipient as a user address: the name, the company and the typed address. */
    fun buildUserAddressModel(pac: String?) = with(binding.recipientForm) {
        val name = editFirstName.text.trim()
        UserAddressModel(lastName = name, person = name, companyName = editCity.text.trim().ifEmpty { null }, address = buildAddress(pac))
    }

    /**
     * Applies the recipient: the typed address ([pac]: the post address code of the validated one) or the chosen branch
     * or pick-up location, with the contact and the extra services, goes to the shared view model, where the
     * sender/recipient screen takes it, and the screen closes.
     */
    fun submitForm(pac: String?) {
        if (!recipientViewModel.isFormValid) return
        updateViewModelFromForm(pac)
        val contact = recipientViewModel.contact!!
        val additionalService = recipientViewModel.additionalService!!
        val recipient = recipientViewModel.selectedAddressForm?.takeIf { formType != LocationKind.PrivateAddress }
            ?: ParcelStampRecipient.UserAddressRecipient(buildUserAddressModel(pac), contact, additionalService)
        recipientViewModel.setValue(RecipientAddressViewState.EventRecipientAddress(recipient, formType))
        findNavController().popBackStack()
    }

    /** Opens the search for the recipient's branch or pick-up location (station or place). */
    fun openLocationSearch() {
        findNavController().navigate(
            ParcelStampRecipientAddressFragmentDirections.toLocationSearch(
                PossibleRedirections(pickupStation = true, pickupLocation = true, branch = true)
            )
        )
    }

    companion object {
        /** The binding, as the Java handlers read it. */
        @JvmStatic
        fun getBinding(fragment: ParcelStampRecipientAddressFragment) = fragment.binding
    }
}

// The names the first commit's handlers of this screen use for its binding and the parcel stamp's view model.

internal fun ParcelStampRecipientAddressFragment.getBinding() = binding

internal val ParcelStampRecipientAddressFragment.parcelStampViewModel: ParcelStampFragmentViewModel
    get() = getParcelStampViewModel()
