/*
 * Runs the order screen for a collection service pickup: the user picks a pickup address and a
 * collection place, the order view model loads a collection time for that address, and the
 * checkout button asks the view model to check the order. Data arrives through observers. The
 * address selection, fuzzy search and place selector view models are shared with the activity,
 * while the order view model lives as long as the collection service navigation graph. Each
 * address source ends the same way: it loads a collection time for the address and shows the
 * address views. The order view model's states drive navigation and error display, and
 * onDestroyView clears the shared address state.
 */
package at.post.ecommerce.ui

import app.deeplink2.AddressNavigator
import app.address.AddressMapper
import analytics.AnalyticsTracker.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.lifecycleScope
import app.ecommerce.handlers.UserAddressLoader
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import at.post.addressselection.model.AddressInputEnum
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.addressselection.viewmodel.AddressSelectionViewModel
import at.post.app.R
import at.post.appconfig.model.Links
import at.post.authentication.AuthenticationHandler
import at.post.ecommerce.api.model.CollectionTimeError
import at.post.ecommerce.api.model.EcoErrorResponse
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.shared.model.EcoAddress
import at.post.shared.model.UserAddressModel
import at.post.shipment.api.model.StorageLocation
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.UserData
import app.ecommerce.handlers.CollectionServiceOrderFragmentBase
import app.binding.CollectionServiceOrderBinding
import collectionselector.CollectionServiceSelectorViewModel
import com.google.android.material.snackbar.Snackbar
import app.config.AppConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import forms.FormType
import javax.inject.Inject
import languages.LanguagesProvider
import app.livedata.event.LiveDataObserver
import app.navigation.options.observeChanges
import app.intent.FragmentNavigationHelper
import languages.LanguagesProvider as BundleResourceHelper

/**
 * Hilt fills the lateinit fields below when the fragment attaches, so they are set before
 * onViewCreated uses them.
 */
@AndroidEntryPoint
class CollectionServiceOrderFragment : CollectionServiceOrderFragmentBase<CollectionServiceOrderBinding>() {

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel

    @Inject
    lateinit var helper: BundleResourceHelper

    @Inject
    lateinit var languagesProvider: LanguagesProvider

    /** Turns addresses of the fuzzy search into EcoAddresses; the graph sets it under this name. */
    @Inject
    lateinit var navigator: AddressMapper

    /**
     * Set only by the auth-state observer. The default false keeps the login hint and a disabled
     * checkout until that observer runs. The value outlives the view, so a recreated view starts
     * from the last known login state.
     */
    var loggedIn: Boolean = false
    /**
     * The address currently shown. It is restored from the view model, or set by the fuzzy search
     * or the selection observer, and openAddressSelection compares its post address code with the
     * user's main address.
     */
    var selectedAddress: UserAddressModel? = null
    private var pendingAddress: Pair<AddressKeyObserver, UserAddressModel>? = null
    var userData: UserData? = null
    /**
     * Assigned only by the selection observer in onViewCreated and passed to checkIfExists on
     * checkout.
     */
    var ecoAddress: EcoAddress? = null
    /**
     * Filled from the app config observer; until then the info text click does nothing.
     */
    var links: Links? = null
    private val trackingScreen = AnalyticsScreen.COLLECTION_SERVICE_ORDER

    private val addressFuzzySearchViewModel by activityViewModels<AddressFuzzySearchViewModel>()
    private val collectionLocationViewModel by activityViewModels<CollectionServiceSelectorViewModel>()
    /**
     * Scoped to the collection service navigation graph, so every destination in that graph shares
     * this instance and its state survives while the user visits the address screens.
     */
    val collectionServiceViewModel by hiltNavGraphViewModels<CollectionServiceViewModel>(R.id.navigation_collection_service)

    val addressSelectionViewModel by activityViewModels<AddressSelectionViewModel>()

    /** The order view model under the name the click handlers use. */
    val viewModel get() = collectionServiceViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CollectionServiceOrderBinding =
        CollectionServiceOrderBinding.inflate(inflater)

    fun openAddressSelection() {
        // Nothing happens while the order view model reports Loading or while the user is logged
        // out.
        val isLoading = collectionServiceViewModel.publicLiveData.value?.viewState is CollectionServiceViewModel.ViewState.Loading
        if (loggedIn && !isLoading) {
            addressSelectionViewModel.formType = FormType.CollectionServiceForm
            // With no user data the selector is skipped. With one saved address whose code matches
            // the selected address's code, it is also skipped. With three saved addresses it is
            // shown, so the user picks from the list instead of typing an address.
            val hideAddressSelector = userData?.let {
                it.numberAddresses <= 1 && selectedAddress?.address?.postAddressCode == it.mainAddressWithPac?.postAddressCode
            } ?: true
            if (hideAddressSelector) {
                // Clears the stored address and search selection under the collection key, so the
                // entry form opens empty.
                addressFuzzySearchViewModel.saveVdeAddress(AddressKeyObserver.COLLECTION_SERVICE_ADDRESS, null)
                addressFuzzySearchViewModel.selectedAddress = null
                AddressNavigator.navigateToAddress(
                    this,
                    AddressKeyObserver.COLLECTION_SERVICE_ADDRESS.value,
                    AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY.value,
                    true,
                    pagStr(PagStr.CollectionservicePickupAddress),
                    null,
                    null,
                )
            } else {
                // Hands the current address to the selection view model under the collection key
                // before navigating to the list.
                selectedAddress?.let {
                    addressSelectionViewModel.postSelectedAddress(AddressKeyObserver.COLLECTION_SERVICE_ADDRESS, it)
                }
                AddressNavigator.navigateToSelection(
                    this,
                    AddressKeyObserver.COLLECTION_SERVICE_ADDRESS.value,
                    addressSelectionViewModel.getLastCollectionAddress(),
                    AddressInputEnum.FIRSTNAME_MANDATORY_LASTNAME_MANDATORY.value,
                    true,
                    pagStr(PagStr.CollectionservicePickupAddress),
                )
            }
        }
    }

    fun updateBusinessUserState() {
        // Only business users get the timeframe flag; missing user data counts as false.
        binding.timeframeEnabled = userData?.isBusinessUser() ?: false
    }

    private fun updateButtonState() {
        // Logged in: the title and its click are cleared. Logged out: the title shows the login
        // hint and a click starts the login flow.
        if (loggedIn) {
            binding.titleText = null
            binding.titleClickListener = null
        } else {
            binding.titleText = pagStr(PagStr.CollectionserviceLoginHint)
            binding.subtitleText = pagStr(PagStr.HomeLoginNow)
            binding.titleClickListener = View.OnClickListener { authenticationHandler.login(requireActivity()) }
        }
        // Checkout needs three things: a collection time with a start, a logged-in user, and the
        // timeframe flag off. For example, a logged-in private user with a loaded time gets an
        // enabled button.
        val checkoutEnabled = collectionServiceViewModel.collectionTimeState.value?.from != null &&
                loggedIn && !binding.timeframeEnabled
        binding.checkoutButton.isEnabled = checkoutEnabled
        updateBusinessUserState()
        binding.infoClickListener = View.OnClickListener { findNavController().navigateUp() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentNavigationHelper.setToolbar(this, binding.collectionServiceOrderToolbar)

        appConfigViewModel.state.observeChanges(this) { appConfig ->
            links = appConfig.links
        }

        // Restores an address the order view model already holds, which takes priority over the
        // pending one below.
        if (collectionServiceViewModel.userAddress != null) {
            selectedAddress = collectionServiceViewModel.userAddress
        }
        if (pendingAddress?.first == AddressKeyObserver.COLLECTION_SERVICE_ADDRESS && selectedAddress == null) {
            selectedAddress = pendingAddress?.second
        }
        binding.infoButtonText.setOnClickListener {
            // Opens the tariff link for the current locale; it is skipped when the config has no
            // links yet or the fragment has no context.
            links?.tarifUrl?.let { baseWebLink ->
                context?.let {
                    it.startActivity(baseWebLink.optionalLanguageTokenWebIntent(helper.locale))
                }
            }
        }

        addressSelectionViewModel.c.observe(viewLifecycleOwner) { address ->
            // don't post if we already have selected an address for example from address book
            if (!address.isNullOrEmpty() && collectionServiceViewModel.userAddress == null && !collectionServiceViewModel.paramsSet) {
                ecoAddress = address
                collectionServiceViewModel.loadCollectionTime(address)
                binding.editAddress.infoText.setText(R.string.collectionservice_pickup_address_same)
                binding.editAddress.name.text = getString(R.string.collectionservice_home_address)
                binding.editAddress.address.text = address.toFullAddressString()
                setAddressViewsVisible(true)
                binding.timeframeText.text =
                    getString(R.string.collectionservice_collection_time_hint, getString(R.string.general_important_info))
            }
        }
        addressFuzzySearchViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver<AddressFuzzySearchViewModel.UiState>(null) {
                // Runs on each fuzzy search update. A null conversion leaves the shown address
                // unchanged.
                val selected = searchResultAsUserAddressModel(addressFuzzySearchViewModel.selectedAddress)

                if (selected != null) {
                    collectionServiceViewModel.loadCollectionTime(selected.toEcoAddress())
                    selectedAddress = selected
                    binding.editAddress.name.text = selected.fullName
                    binding.editAddress.address.text = selected.address?.fullAddress
                    setAddressViewsVisible(true)
                }
            }
        )
        // A place picked in the selector replaces the shown place text.
        collectionLocationViewModel.selectedLocation.observeChanges(
            viewLifecycleOwner,
            Observer<StorageLocation> { location ->
                location?.let {
                    binding.selectedLocationText.text = location.text.orEmpty()
                    setCollectionLocationVisible(true)
                }
            }
        )
        binding.editAddress.root.setOnClickListener { openAddressSelection() }
        binding.addAddress.setOnClickListener { openAddressSelection() }
        // Maps the auth state to user data: LoggedIn yields its user data, and any other state
        // yields null, which means logged out.
        authenticationHandler.authStateView.map { (it as? AuthenticationHandler.AuthState.LoggedIn)?.userData }.observeChanges(viewLifecycleOwner) { user ->
            userData = user
            loggedIn = user != null
            updateButtonState()
        }
        // Once the auth state is known, the user's main address (or the one already selected) is shown.
        authenticationHandler.authStateView.observe(viewLifecycleOwner) { authState ->
            viewLifecycleOwner.lifecycleScope.launch { UserAddressLoader(this@CollectionServiceOrderFragment, authState).load() }
        }

        // Applies the button state once before the auth observer first runs.
        updateButtonState()

        // For the key "sonstige" the place text is the view model's custom text, or empty if it
        // has none; any other key shows the location's own text, or empty. With no stored
        // location, the add control shows instead of the edit control.
        collectionServiceViewModel.storageLocation?.let { location ->
            binding.selectedLocationText.text = when (location.key) {
                "sonstige" -> collectionServiceViewModel.customPlaceText ?: ""
                else -> location.text.orEmpty()
            }
            setCollectionLocationVisible(true)
        } ?: setCollectionLocationVisible(false)

        // Adding a place requires login; editing an existing place does not check it.
        binding.addCollectionLocation.setOnClickListener { if (loggedIn) navigateToCollectionPlaceSelection() }

        binding.editCollectionLocation.setOnClickListener { openCollectionServicePlaceSelection { activity } }

        // The result comes back through the view model's state LiveData, where Error goes to
        // showCollectionError.
        binding.checkoutButton.setOnClickListener {
            collectionServiceViewModel.checkIfExists(ecoAddress, selectedAddress?.address?.fullAddress)
        }

        collectionServiceViewModel.collectionTimeState.observe(viewLifecycleOwner) { collectionTime ->
            collectionTime?.let {
                // A present time enables the button only if it has a start; a null time disables
                // it and restores the hint text. In both cases the checkout button is recomputed
                // afterwards.
                binding.button.isEnabled = collectionServiceViewModel.collectionTimeState.value?.from != null
                binding.timeframeText.text = it.toDateFormat(resources).asString(requireContext())
            } ?: run {
                binding.button.isEnabled = false
                binding.timeframeText.text =
                    getString(R.string.collectionservice_collection_time_hint, getString(R.string.general_important_info))
            }
            updateButtonState()
        }

        collectionServiceViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver<CollectionServiceViewModel.ViewState>(null) { state ->
                when (state) {
                    is CollectionServiceViewModel.ViewState.ConfirmationSent -> requireContext().openCollectionServiceConfirmation(findNavController())
                    is CollectionServiceViewModel.ViewState.Parcel -> requireContext().openAddAnotherParcel(findNavController())
                    is CollectionServiceViewModel.ViewState.Error -> showCollectionError(state.response)
                    else -> {}
                }
            }
        )
        // The order's states (the cart of a placed order opens the checkout; errors; the chosen place).
        collectionServiceViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, CollectionServiceEventObserver(this)))
        // Each new selection from the shared selection view model goes through the pair overload
        // below.
        addressSelectionViewModel.selectedAddressValue.observeChanges(viewLifecycleOwner) { selected ->
            showSelectedAddress(selected)
        }
    }

    fun showCollectionError(response: EcoErrorResponse?) {
        // Only the first error of the response is shown. The button click is cleared first, so
        // only the NOVLC and PARAM codes get a new one.
        response?.errors?.firstOrNull()?.let { error ->
            binding.buttonClickListener = null
            // EXIST shows a message with no action. NOVLC and PARAM let the button reopen address
            // selection. Any other code clears the info text and shows a short snackbar.
            when (CollectionTimeError.from(error.code)) {
                CollectionTimeError.EXIST -> {
                    binding.infoText = error.resolveMessage(requireContext(), PagStr.CollectionserviceErrorExists)
                }
                CollectionTimeError.NOVLC, CollectionTimeError.PARAM -> {
                    binding.buttonClickListener = View.OnClickListener { openAddressSelection() }
                    binding.infoText = error.resolveMessage(requireContext(), PagStr.GeneralGenericError)
                }
                else -> {
                    binding.infoText = null
                    Snackbar.make(requireView(), pagStr(PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT).show()
                }
            }
        } ?: run {
            // If the response is null or has no errors, the button retries the same checkIfExists
            // call as checkout and a generic error text is shown.
            binding.buttonClickListener = View.OnClickListener {
                collectionServiceViewModel.checkIfExists(ecoAddress, selectedAddress?.address?.fullAddress)
            }
            binding.infoText = pagStr(PagStr.GeneralGenericError)
        }
    }

    fun showSelectedAddress(selected: UserAddressModel?) {
        // A non-null address reloads its collection time and replaces the shown name and address.
        selected?.let {
            collectionServiceViewModel.loadCollectionTime(it.toEcoAddress())
            selectedAddress = it
            binding.editAddress.name.text = it.fullName
            binding.editAddress.address.text = it.address?.fullAddress
            setAddressViewsVisible(true)
        } ?: kotlin.run {
            // A null address hides the address card, shows the add control, and replaces the time
            // text with the no-pickup-address text.
            setAddressViewsVisible(false)
            binding.timeframeText.text = pagStr(PagStr.CollectionserviceNoPickupAddress)
        }
    }

    /** The selection view model hands the selection on with its key; the address is what is shown. */
    private fun showSelectedAddress(selected: Pair<AddressKeyObserver, UserAddressModel?>) = showSelectedAddress(selected.second)

    private fun setAddressViewsVisible(visible: Boolean) {
        // The edit card and the add control are always in opposite visibility states.
        binding.editAddress.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.addAddress.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun setCollectionLocationVisible(visible: Boolean) {
        // Same toggle as the address views, for the collection place.
        binding.editCollectionLocation.visibility = if (visible) View.VISIBLE else View.GONE
        binding.addCollectionLocation.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        // These view models belong to the activity and outlive this view, so the fuzzy search
        // address and selection are cleared here.
        with(addressFuzzySearchViewModel) {
            saveVdeAddress(AddressKeyObserver.UNKNOWN, null)
            selectedAddress = null
        }
        addressSelectionViewModel.reset()
        // Clearing this means the next onViewCreated has no view model address to restore.
        collectionServiceViewModel.userAddress = null
        pendingAddress = null
        selectedAddress = null
        super.onDestroyView()
    }

    /**
     * Reports this screen to analytics under the collection service order screen.
     */
    override val screenEvent: AnalyticsScreen get() = trackingScreen
}
