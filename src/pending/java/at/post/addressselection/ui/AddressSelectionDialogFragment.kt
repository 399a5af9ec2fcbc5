package at.post.addressselection.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import at.post.addressselection.model.AddressKeyObserver
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import at.post.addressselection.viewmodel.AddressSelectionViewModel
import at.post.app.R
import app.ui.address.AddressSelectionBinding
import addressselection.AddressSelectionEvents
import listeners.AddressEventObserver
import app.listeners.AddressSelectedHandler
import app.listeners.AddressSelectionModelBuilder
import listeners.ClickDispatcher
import app.listeners.HiltAddressSelectionDialogFragment
import app.listeners.KeyDismissListener
import app.listeners.SelectedAddressObserver
import app.navigation.options.observeChanges
import app.livedata.event.LiveDataObserver

/**
 * A dialog fragment that shows the address selection screen.
 */
internal class AddressSelectionDialogFragment :
    HiltAddressSelectionDialogFragment<AddressSelectionBinding>() {

    /**
     * Read lazily from the fragment's arguments; a missing required key throws on first access,
     * here in onViewCreated.
     */
    private val args: AddressSelectionDialogFragmentArgs by navArgs()

    val selectionViewModel: AddressSelectionViewModel by activityViewModels()

    private val fuzzySearchViewModel: AddressFuzzySearchViewModel by activityViewModels()

    private val sharedViewModel: AddressSelectionEvents by activityViewModels()

    private val observers = mutableListOf<Any>()

    var keyObserver = AddressKeyObserver.UNKNOWN

    private var isInitialized = false

    private var isCancelled = false

    var isPacMandatory = true

    private var isCountryEnabled = false

    companion object {
        internal const val INITIAL_VALUE = 0
    }

    /**
     * Every dismissal resets the activity-scoped result to (UNKNOWN, null), so observers see a
     * reset rather than this dialog's last pair.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // postValue delivers later on the main thread, after super.onDismiss has run.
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
        // Copied into fields once per view creation, so a recreated view reads the arguments
        // again.
        keyObserver = args.keyObserver
        isPacMandatory = args.isPacMandatory
        isCountryEnabled = args.isCountryEnabled

        binding.recyclerView.M0(AddressSelectionModelBuilder(this, lastUsedAddress))
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // are not duplicated when it is recreated.
        selectionViewModel.events.observe(viewLifecycleOwner, LiveDataObserver(null, AddressEventObserver(this)))
        selectionViewModel.selectedAddressValue.observeChanges(
            viewLifecycleOwner,
            SelectedAddressObserver(this)
        )
        fuzzySearchViewModel.dialogEvents.observe(
            viewLifecycleOwner,
            LiveDataObserver(null, AddressSelectionDialogObserver(this))
        )
        selectionViewModel.addressLive.observe(viewLifecycleOwner, AddressSelectedHandler(this))
        // Configure the dialog's bottom sheet behaviour
        bottomSheetBehavior.apply {
            d0 = true
            I(true)
            L(3)
        }
        binding.containerClose.setOnClickListener(ClickDispatcher(this))
        // Always loads with SELECT_ADDRESS, not with the keyObserver taken from the arguments.
        selectionViewModel.loadUserAddresses(keyObserver = AddressKeyObserver.SELECT_ADDRESS)
        // Back presses and outside taps do not dismiss the dialog; closing goes through
        // containerClose or the key listener set in onResume.
        isCancelable = false
    }
    override fun createBinding(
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
        // dialog is nullable, so when it is absent no key listener is set; setting it in every
        // onResume replaces the earlier listener.
        dialog?.setOnKeyListener(KeyDismissListener(this))
    }
}
