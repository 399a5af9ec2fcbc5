/*
 * Shows a bottom sheet where the user picks an address for one field, taking its settings from
 * navigation arguments and sharing state with view models scoped to the host activity.
 * onViewCreated copies the arguments into fields and builds the list from a model builder. It then
 * subscribes observers to the selection and fuzzy-search view models for the view's lifetime,
 * expands the sheet and loads the user's addresses. A close-button listener and a key listener set
 * in onResume are installed, and the dialog itself is made non-cancelable. On dismiss it posts an
 * empty result under the UNKNOWN key to the fuzzy-search view model.
 */
package at.post.addressselection.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.addressselection.viewmodel.AddressSelectionViewModel
import at.post.app.R
import at.post.shared.model.UserAddressModel
import app.ui.address.AddressSelectionBinding
import addressselection.AddressSelectionEvents
import app.listeners.AddressEventObserver2 as AddressEventObserver
import app.listeners.AddressSelectedHandler
import app.listeners.AddressSelectionModelBuilder
import app.listeners.ClickDispatcher4
import app.listeners.HiltAddressSelectionDialogFragment
import app.listeners.KeyDismissListener
import app.listeners.SelectedAddressObserver
import app.navigation.options.observeChanges
import app.livedata.event.LiveDataObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dispatch.AddressKeyDispatcher

/**
 * A dialog fragment that shows the address selection screen.
 */
class AddressSelectionDialogFragment :
    HiltAddressSelectionDialogFragment<AddressSelectionBinding>() {

    /**
     * Read from the fragment's arguments bundle on first access, so touching it before arguments
     * are set fails.
     */
    val args: AddressSelectionDialogFragmentArgs by navArgs()

    /**
     * These view models are scoped to the host activity, so they outlive this dialog and are the
     * same instances other fragments of that activity see.
     */
    val selectionViewModel: AddressSelectionViewModel by activityViewModels()

    val fuzzySearchViewModel: AddressFuzzySearchViewModel by activityViewModels()

    private val sharedViewModel: AddressSelectionEvents by activityViewModels()

    /**
     * Holds items of any type; savedAddresses keeps only the UserAddressModel entries, so other
     * entries never count toward isButtonVisible.
     */
    val observers = mutableListOf<Any?>()

    /**
     * These defaults hold only until onViewCreated overwrites keyObserver, isPacMandatory and
     * isCountryEnabled from args; reading them earlier gives UNKNOWN, true and false.
     */
    var keyObserver = AddressKeyObserver.UNKNOWN

    var isInitialized = false

    var isCancelled = false

    var isPacMandatory = true

    var isCountryEnabled = false

    companion object {
        internal const val INITIAL_VALUE = 0
    }

    /** Hands a picked address on to the screen that asked for it under its key. */
    @JvmField
    val addressKeyDispatcher: Lazy<AddressKeyDispatcher> = lazy { AddressKeyDispatcher(sharedViewModel) }

    /**
     * Delegates to createBinding, which inflates without attaching to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AddressSelectionBinding =
        createBinding(inflater, container)

    /** The view binding; only while the view exists. */
    fun requireBinding(): AddressSelectionBinding = binding

    /** The user's saved addresses, as the last ShowAddresses effect listed them ([observers]). */
    val savedAddresses: List<UserAddressModel>
        get() = observers.filterIsInstance<UserAddressModel>()

    /** The address selection of the activity ([selectionViewModel]). */
    val viewModel: AddressSelectionViewModel
        get() = selectionViewModel

    /** The field this sheet picks an address for ([keyObserver]). */
    val key: AddressKeyObserver
        get() = keyObserver

    /** The apply button works once an address is picked. */
    val isButtonEnabled: Boolean
        get() = selectionViewModel.addressResult.value?.second != null

    /** The apply button shows when there is an address to pick. */
    val isButtonVisible: Boolean
        get() = savedAddresses.isNotEmpty() || args.lastUsedAddress != null

    override fun onDismiss(dialog: DialogInterface) {
        // postValue delivers the reset later on the main thread, so observers receive it after
        // this dismiss has run rather than synchronously.
        fuzzySearchViewModel.addressResult.postValue(
            Pair(
                AddressKeyObserver.UNKNOWN,
                null
            )
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lastUsedAddress = args.lastUsedAddress
        keyObserver = args.keyObserver
        isPacMandatory = args.isPacMandatory
        isCountryEnabled = args.isCountryEnabled

        binding.recyclerView.withModels(AddressSelectionModelBuilder(this, lastUsedAddress))
        // Every observer here is bound to viewLifecycleOwner, so it stops when the view is
        // destroyed and is registered again if the view is recreated.
        selectionViewModel.events.observe(viewLifecycleOwner, LiveDataObserver(null, AddressEventObserver(this)))
        selectionViewModel.selectedAddressValue.observeChanges(
            viewLifecycleOwner,
            SelectedAddressObserver(this)
        )
        fuzzySearchViewModel.dialogEvents.observe(
            viewLifecycleOwner,
            LiveDataObserver(null, AddressSelectionDialogObserver(this))
        )
        selectionViewModel.addressLive.observe(viewLifecycleOwner) { AddressSelectedHandler(this).invoke(it) }
        // Configure the dialog's bottom sheet behaviour
        behavior.apply {
            // With skipCollapsed and isHideable set, the sheet starts expanded and a swipe down
            // goes straight to hidden instead of stopping at a peek height.
            skipCollapsed = true
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.containerClose.setOnClickListener(ClickDispatcher4(this, 0))
        // Addresses are loaded under the SELECT_ADDRESS key, not under the keyObserver taken from
        // args.
        selectionViewModel.loadUserAddresses(AddressKeyObserver.SELECT_ADDRESS)
        // Back presses and touches outside no longer dismiss the dialog by themselves; the close
        // button listener and the key listener from onResume are left to react.
        isCancelable = false
    }
    /**
     * attachToRoot is false, so the inflated view is not added to the container here.
     */
    fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =
        AddressSelectionBinding.bind(
            inflater.inflate(
                R.layout.fragment_dialog_address_selection_new,
                container,
                false
            )
        )

    override fun onResume() {
        super.onResume()
        // The listener is set again on every resume, replacing the previous one; if there is no
        // dialog the safe call does nothing.
        dialog?.setOnKeyListener(KeyDismissListener(this, 0))
    }
}
