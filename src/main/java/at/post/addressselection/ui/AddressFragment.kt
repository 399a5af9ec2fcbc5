/*
 * Shows an address entry form inside navigation and fills it from the navigation arguments, the
 * address chosen in the fuzzy search view model and the loaded country list. onViewCreated copies
 * the arguments into fields first, because the name sections, the prefill and the country default
 * all depend on them. onResume then attaches a not-empty check to each mandatory field, and
 * onPause resets those same fields. Every check callback and every change of the search view
 * model's public data calls updateSubmitEnabled, which keeps the adopt button's enabled state in
 * step with the input; buildAddress turns the current field texts into an Address.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import addressselection.AddressSelectionEvents
import at.post.addressselection.model.AddressInputEnum
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.app.R
import at.post.shared.model.EcoAddress
import at.post.shared.viewmodel.UserDataViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.Address
import at.post.user.api.model.Country
import app.listeners.HiltAddressFragment
import app.ui.address.AddressEditBindingBase
import app.intent.FragmentNavigationHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import languages.LanguagesProvider
import app.livedata.event.LiveDataObserver
import app.navigation.options.observeChanges
import app.address.AddressMapper
import at.post.shipment.ui.requireNotEmpty
import app.listeners.ActionListener

/**
 * A form whose views other classes reach through the companion's binding function or through
 * bindingOf.
 */
class AddressFragment : HiltAddressFragment<AddressEditBindingBase>() {

    val userDataViewModel: UserDataViewModel by activityViewModels()

    val fuzzySearchViewModel: AddressFuzzySearchViewModel by activityViewModels()

    @Inject
    lateinit var helper: LanguagesProvider

    @Inject
    lateinit var navigator: AddressMapper

    val contentViewModel: AddressSelectionEvents by activityViewModels()

    /**
     * Set from the navigation arguments in onViewCreated; PARCEL_STAMP_SENDER is the only value
     * this class checks, and it shows the delivery description.
     */
    var keyObserver: AddressKeyObserver = AddressKeyObserver.UNKNOWN

    /**
     * Stays UNKNOWN when the argument value has no matching enum entry, which hides all name
     * sections and requires only the four address fields.
     */
    private var inputType: AddressInputEnum = AddressInputEnum.UNKNOWN

    /**
     * Holds the isPacMandatory navigation argument as given.
     */
    var editable: Boolean = true

    /**
     * Null leaves the country field's own enabled state untouched; only a non-null argument
     * overrides it.
     */
    private var countryEnabled: Boolean? = null

    private var prefilledAddress: EcoAddress? = null

    /**
     * Null keeps the toolbar's existing title.
     */
    private var title: String? = null

    /**
     * Holds the resultTag navigation argument.
     */
    var extraText: String? = null

    companion object {
        private const val DEFAULT_VALUE = 0

        /** The form's views, as the shared listeners read them. */
        fun binding(fragment: AddressFragment): AddressEditBindingBase = fragment.binding
    }

    /** The form's views as [T] (the binding is an [AddressEditBindingBase]). */
    @Suppress("UNCHECKED_CAST")
    fun <T> bindingOf(): T = binding as T

    /** Makes the address the validation confirmed into the address the form hands on (the injected [navigator]). */
    val vdeToAddressMapper: AddressMapper
        get() = navigator

    /** The app's languages (the injected [helper]). */
    val languagesProvider: LanguagesProvider
        get() = helper

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AddressEditBindingBase {
        return AddressEditBindingBase.inflate(inflater)
    }

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)
        FragmentNavigationHelper.setupToolbar(this, binding.toolbar)

        val args by navArgs<AddressFragmentArgs>()
        keyObserver = args.keyObserver
        // A null lookup result keeps the previous inputType instead of overwriting it.
        AddressInputEnum.getByValue(args.addressEditTexts)?.let { inputType = it }
        editable = args.isPacMandatory
        countryEnabled = args.isCountryEnabled
        prefilledAddress = args.inputAddress
        title = args.toolbarTitle
        extraText = args.resultTag

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        title?.let { binding.toolbar.title = it }
        countryEnabled?.let { isEnabled ->
            binding.countryField.isEnabled = isEnabled
        }
        prefilledAddress?.let {
            binding.setAddress(it)
        }
        // The fields take the bound address now: set after their checks (onResume), it would show their errors.
        binding.executePendingBindings()

        // Each case only shows sections, so the layout's default visibility decides the rest; the
        // fallback case hides all three sections explicitly.
        when (inputType) {
            AddressInputEnum.COMPANYNAME_NOTMANDATORY_PERSON_MANDATORY -> {
                binding.companyNamePersonLayout.visibility = View.VISIBLE
            }
            AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY -> {
                binding.firstNameLastNameLayout.visibility = View.VISIBLE
            }
            AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY_TITLEBEFORE_NOTMANDATORY_TITLEAFTER_NOTMANDATORY -> {
                binding.firstNameLastNameLayout.visibility = View.VISIBLE
                binding.titleLayout.visibility = View.VISIBLE
            }
            else -> {
                binding.companyNamePersonLayout.visibility = View.GONE
                binding.firstNameLastNameLayout.visibility = View.GONE
                binding.titleLayout.visibility = View.GONE
            }
        }

        binding.titleBeforeField.setOnClickListener {
            val selectedAddress = fuzzySearchViewModel.selectedAddress
            val navigationFragment = TitleBeforeFragment().apply {
                arguments = Bundle().apply {
                    putString(AddressConstants.getRESULT_KEY(), AddressConstants.getTITLE_BEFORE())
                    putParcelable(AddressConstants.getADDRESS_KEY(), selectedAddress)
                    putString(AddressConstants.getCOUNTRY_KEY(), selectedAddress?.address?.countryIsoAlpha2Code)
                }
            }
        }

        binding.titleAfterField.setOnClickListener {
            val selectedAddress = fuzzySearchViewModel.selectedAddress
            val navigationFragment = TitleAfterFragment().apply {
                arguments = Bundle().apply {
                    putString(AddressConstants.getRESULT_KEY(), AddressConstants.getTITLE_AFTER())
                    putParcelable(AddressConstants.getADDRESS_KEY(), selectedAddress)
                    putString(AddressConstants.getCOUNTRY_KEY(), selectedAddress?.address?.countryIsoAlpha2Code)
                }
            }
        }

        // This runs after setAddress and executePendingBindings, so a selected search address
        // overwrites the prefilled values in these five fields; null parts become empty text.
        val address: Address? = fuzzySearchViewModel.selectedAddress?.address;
        if (address != null) {
            binding.streetField.text = address.street ?: ""
            binding.houseNumberField.text = address.houseNumber ?: ""
            binding.doorNumberField.text = address.doorNumber ?: ""
            binding.cityField.text = address.city ?: ""
            binding.postalCodeField.text = address.postalCode ?: ""
        }

        fuzzySearchViewModel.countriesLiveData.observe(viewLifecycleOwner) { list: List<Country> ->
            val austria = list.firstOrNull { entry ->
                entry.isoAlpha2Code == "AT"
            }
            // The chosen or prefilled address keeps its own country; Austria otherwise.
            val code = address?.countryIsoAlpha2Code ?: prefilledAddress?.countryIsoAlpha2Code ?: "AT"
            // For example, a code of "DE" picks the list entry with isoAlpha2Code "DE"; a code not
            // in the list falls back to the AT entry, and if AT is missing too, nothing is
            // written.
            val country = list.firstOrNull { entry -> entry.isoAlpha2Code == code } ?: austria
            // The default is written only into a blank field, so country text that is already
            // there is not replaced when the list arrives or changes.
            if (binding.countryField.text.isBlank()) {
                country?.let { binding.countryField.text = it.germanName ?: "" }
            }
        }

        binding.adoptAddressButton.setOnClickListener(ActionListener(this, 0))

        viewLifecycleOwner.lifecycleScope.launch {
            if (at.post.strings.BuildConfig.DEBUG) {
                binding.postalCodeField.text = "1010"
                binding.streetField.text = "Musterstrasse"
                binding.houseNumberField.text = "1"
                binding.countryField.text = "Österreich"
            }
        }

        // Only PARCEL_STAMP_SENDER shows the description; any other key leaves its visibility as
        // the layout sets it.
        if (keyObserver == AddressKeyObserver.PARCEL_STAMP_SENDER) {
            binding.deliveryDescView.visibility = View.VISIBLE
        }

        // The title pickers are enabled only while the loaded title list is non-null and
        // non-empty.
        userDataViewModel.titlePrefixes.observe(viewLifecycleOwner) { prefixes ->
            binding.titleBeforeField.isEnabled = !prefixes.isNullOrEmpty()
        }
        userDataViewModel.titlePostfixes.observe(viewLifecycleOwner) { postfixes ->
            binding.titleAfterField.isEnabled = !postfixes.isNullOrEmpty()
        }

        // On each change the submit state is recomputed first, then a new AddressFragmentObserver
        // handles the value.
        fuzzySearchViewModel.publicLiveData.observeChanges(viewLifecycleOwner, LiveDataObserver(null) {
            updateSubmitEnabled(); AddressFragmentObserver(this).onChanged(it)
        })
    }

    /**
     * Country text is matched against both the English and the German name, so "Österreich" finds
     * the same entry as its English name does; text that matches neither name, or a countries
     * value that is still null, gives an empty country code.
     */
    fun buildAddress(): Address {
        val street = binding.streetField.text
        val houseNumber = binding.houseNumberField.text
        val doorNumber = binding.doorNumberField.text
        val city = binding.cityField.text
        val postalCode = binding.postalCodeField.text
        val countryName = binding.countryField.text

        val countryList : List<Country>? = fuzzySearchViewModel.countries.value
        val resultCountry : Country? = countryList?.filter { it.englishName == countryName || it.germanName == countryName }?.firstOrNull()

        return Address(
            street = street,
            houseNumber = houseNumber,
            doorNumber = doorNumber,
            city = city,
            postalCode = postalCode,
            countryIsoAlpha2Code = resultCountry?.isoAlpha2Code ?: ""
        )
    }

    /**
     * The four address fields are always required; the door number never is. For example, with the
     * type UNKNOWN and city, postal code, street and house number filled, the button is enabled,
     * while with COMPANYNAME_NOTMANDATORY_PERSON_MANDATORY it also needs a non-blank person field.
     */
    fun updateSubmitEnabled() {
        var baseCondition = binding.cityField.text.isNotBlank() &&
                binding.postalCodeField.text.isNotBlank() &&
                binding.streetField.text.isNotBlank() &&
                binding.houseNumberField.text.isNotBlank()

        with(binding.adoptAddressButton) {
            isEnabled = if (inputType == AddressInputEnum.COMPANYNAME_NOTMANDATORY_PERSON_MANDATORY) {
                baseCondition && (binding.personField.text.isNotBlank())
            } else if (inputType == AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY_TITLEBEFORE_NOTMANDATORY_TITLEAFTER_NOTMANDATORY
                || inputType == AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY) {
                // Both first-name types require the first and last name, and titles stay optional.
                baseCondition && binding.firstNameField.text.isNotBlank() && binding.lastNameField.text.isNotBlank()
            } else {
                baseCondition
            }
        }
    }

    /**
     * Resets exactly the fields that onResume gives a check, picking the name fields by the same
     * inputType branches, so each check set up on resume has a matching reset here.
     */
    override fun onPause() {
        super.onPause()
        binding.cityField.resetState()
        binding.postalCodeField.resetState()
        binding.streetField.resetState()
        binding.houseNumberField.resetState()
        if (inputType == AddressInputEnum.COMPANYNAME_NOTMANDATORY_PERSON_MANDATORY) {
            binding.personField.resetState()
        } else if (inputType == AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY_TITLEBEFORE_NOTMANDATORY_TITLEAFTER_NOTMANDATORY
            || inputType == AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY
        ) {
            binding.firstNameField.resetState()
            binding.lastNameField.resetState()
        }
    }

    override fun onResume() {
        super.onResume()

        // One shared mandatory-field message is used for every check below.
        val generalMandatory = pagStr(PagStr.GeneralMandatory)

        // The name checks follow the same inputType branches as updateSubmitEnabled, so a field
        // can only show an error if it can also block the button.
        if (inputType == AddressInputEnum.COMPANYNAME_NOTMANDATORY_PERSON_MANDATORY) {
            binding.personField.requireNotEmpty(generalMandatory) {
                updateSubmitEnabled()
            }
        } else if (inputType == AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY_TITLEBEFORE_NOTMANDATORY_TITLEAFTER_NOTMANDATORY
            || inputType == AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY) {
            binding.firstNameField.requireNotEmpty(generalMandatory) {
                updateSubmitEnabled()
            }
            binding.lastNameField.requireNotEmpty(generalMandatory) {
                updateSubmitEnabled()
            }
        }

        // Each check's callback recomputes the button state, so editing any mandatory field
        // updates it at once.
        binding.cityField.requireNotEmpty(generalMandatory) {
            updateSubmitEnabled()
        }
        binding.postalCodeField.requireNotEmpty(generalMandatory) {
            updateSubmitEnabled()
        }
        binding.streetField.requireNotEmpty(generalMandatory) {
            updateSubmitEnabled()
        }
        binding.houseNumberField.requireNotEmpty(generalMandatory) {
            updateSubmitEnabled()
        }

        // The callback is registered with this fragment as its lifecycle owner, so it is active
        // only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With inclusive set to true, Back removes addressRedirectionFragment as well, so
                // the user leaves the whole address flow rather than going back one screen.
                findNavController().popBackStack(R.id.addressRedirectionFragment, true)
            }
        })
    }

}
