package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressSelectionViewModel
import at.post.app.R
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import at.post.ecommerce.viewmodel.ParcelStampRecipientAddressFragmentViewModel
import at.post.shared.model.UserAddressModel
import at.post.strings.PagStr
import com.airbnb.epoxy.EpoxyModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentParcelStampSenderRecipientBinding
import app.ecommerce.handlers.HiltParcelStampSenderRecipientFragmentBase
import app.ecommerce.handlers.RecipientStateObserver
import app.ecommerce.handlers.SenderAddressObserver
import app.ecommerce.handlers.SenderAddressResultObserver
import app.intent.FragmentNavigationHelper
import app.location.model.LocationKind
import app.location.model.ParcelStampRecipient
import addressselection.AddressSelectionEvents
import app.livedata.event.LiveDataObserver
import languages.LanguagesProvider
import javax.inject.Inject
import app.listeners.ClickActionListener
import app.listeners.ActionListener
import app.listeners.ClickDispatcher4

@AndroidEntryPoint
class ParcelStampSenderRecipientFragment :
    HiltParcelStampSenderRecipientFragmentBase<ViewBinding>() {

    val viewBinding get() = binding as FragmentParcelStampSenderRecipientBinding
    private var pendingItems = LinkedHashSet<EpoxyModel<*>>()
    private var selectedSenderAddress: UserAddressModel? = null
    var recipient: ParcelStampRecipient? = null

    @Inject
    lateinit var languagesProvider: LanguagesProvider

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * These view models are scoped to the collection service navigation graph, so every screen in
     * that flow shares the same instances.
     */
    private val parcelStampViewModel by hiltNavGraphViewModels<ParcelStampFragmentViewModel>(
        R.id.navigation_collection_service
    )

    val collectionServiceViewModel by hiltNavGraphViewModels<CollectionServiceViewModel>(
        R.id.navigation_collection_service
    )

    private val recipientViewModel by hiltNavGraphViewModels<ParcelStampRecipientAddressFragmentViewModel>(
        R.id.navigation_collection_service
    )

    /**
     * The address selection view models are activity scoped, so results from the address picker
     * reach this fragment.
     */
    val addressSelectionViewModel by activityViewModels<AddressSelectionViewModel>()

    private val addressSelectionEvents by activityViewModels<AddressSelectionEvents>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = viewBinding.toolbar
        FragmentNavigationHelper.setupToolbar(this, toolbar)
        // The sender key makes the loaded addresses apply to the parcel stamp sender.
        addressSelectionViewModel.loadUserAddresses(
            AddressKeyObserver.PARCEL_STAMP_SENDER
        )
        // A recipient already chosen in this flow is restored. The button stays disabled until a
        // sender address also arrives.
        parcelStampViewModel.selection.recipient?.let {
            recipient = it
            updateButtonState()
        }
        bindNextButton()
        // Observe the selected sender address
        addressSelectionViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                null,
                SenderAddressObserver(this)
            )
        )
        recipientViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                null,
                RecipientStateObserver(this)
            )
        )
        addressSelectionEvents.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                null,
                SenderAddressResultObserver(this)
            )
        )
        parcelStampViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                null,
                ParcelStampEventObserver(this)
            )
        )
        val recipientFragmentViewModel = recipientViewModel
        val isStampRequested = parcelStampViewModel.isStampRequested
        // A new stamp request clears any recipient data left in the shared view model from an
        // earlier order and resets the form to a private address.
        if (isStampRequested) {
            recipientFragmentViewModel.apply {
                recipientFormType = LocationKind.PrivateAddress
                selectedAddress = null
                selectedAddressForm = null
                contact = null
                additionalService = null
            }
        }
        // The flag is cleared right after use, so returning to this screen later keeps what the
        // user already entered for the recipient.
        parcelStampViewModel.isStampRequested = false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewBinding {
        return FragmentParcelStampSenderRecipientBinding.bind(inflater.inflate(R.layout.fragment_parcel_stamp_sender_recipient, null, false))
    }

    /**
     * Shows the checkout text with the total price on the "Next" button.
     */
    private fun bindNextButton() {
        viewBinding.buttonNext.apply {
            val ctaText = PagStr.collectionserviceCheckout(requireContext())
            val languages = languagesProvider.languages()
            // first() throws if the provider returns an empty list.
            val currentLocale = languages.first()
            val additionalPrice = parcelStampViewModel.selection.product.price
            val toPrice = parcelStampViewModel.selection.recipient?.additionalService?.personalDeliveryPrice ?: 0.0
            // The total is the product price plus the optional personal delivery and email
            // tracking fees, and a missing fee counts as 0. For example, 5.00 + 2.50 + 0.50 gives
            // 8.00.
            val finalPrice = additionalPrice + toPrice + (parcelStampViewModel.selection.recipient?.additionalService?.emailTrackingPrice ?: 0.0)
            // The grouping and decimal separators follow the first app language, so 1234.5 can
            // show as "€ 1.234,50" in a German locale.
            val formatted = java.lang.String.format(currentLocale, "€ %,.2f", finalPrice)

            text = "$ctaText $formatted"

            setOnClickListener {
                ClickActionListener(this@ParcelStampSenderRecipientFragment, 9).onClick(this)
            }
        }
    }

    /**
     * Keeps the sender address if it is Austrian and refreshes the button state.
     */
    fun onSenderAddressSelected(userAddress: UserAddressModel) {
        val address = userAddress.address
        if (address != null) {
            // A non-Austrian address is not stored, and any Austrian address chosen earlier stays
            // selected. The button state is still refreshed.
            if (address.isAustrian()) {
                selectedSenderAddress = userAddress
                // The order request (ParcelStampOrderRequest) takes the sender from the selection.
                parcelStampViewModel.selection.userAddress = userAddress
            }
        }
        updateButtonState()
    }

    /**
     * Enables or disables the "Next" button based on current selections.
     */
    private fun updateButtonState() {
        viewBinding.buttonNext.apply {
            // Both a sender and a recipient are required before the user can move on to payment.
            isEnabled =
                selectedSenderAddress != null && recipient != null
        }
    }

    /** The parcel stamp view model, under the name the handlers and the models builder use. */
    val viewModel: ParcelStampFragmentViewModel get() = parcelStampViewModel

    /** The user's addresses offered as sender: the stored one first, then the loaded ones. */
    val addresses = mutableListOf<UserAddressModel>()

    /** The sender address shown, or null while none is chosen. */
    val userAddress: UserAddressModel? get() = selectedSenderAddress

    /** The sender selection, which the sender row's click handler hands to the choice as the last used address. */
    val selectionState: UserAddressModel get() = selectedSenderAddress ?: UserAddressModel()

    /** Takes [userAddress] as the sender (an Austrian address only) and shows it. */
    fun setAddress(userAddress: UserAddressModel) {
        onSenderAddressSelected(userAddress)
        refreshSections()
    }

    /** Shows the recipient that was just chosen. */
    fun refreshRecipient() {
        updateButtonState()
        refreshSections()
    }

    /** Opens the sender address selection, or the address entry when the user has one address. */
    fun onEditUserData(view: View) = ActionListener(this, 8).onClick(view)

    /** Opens the recipient address screen. */
    fun onRecipientAddressClicked(view: View) = ClickDispatcher4(this, 8).onClick(view)

    /** Builds the sender and recipient list again. */
    fun refreshSections() {
        viewBinding.recyclerView.withModels(ParcelStampModelsBuilder(this))
    }

    override fun onResume() {
        super.onResume()
        // The label is rebuilt on every resume because the recipient's additional services may
        // change on another screen and alter the total.
        bindNextButton()
    }
}
