/*
 * Runs a screen where a shipment number is entered, pasted from the clipboard, passed in through
 * navigation arguments or started by a barcode scan, and then searched through
 * ShipmentSearchViewModel. The screen's state lives in plain fields such as searchText,
 * emptyMessage and the scan and permission flags, and each handler changes them and then asks the
 * recycler view to refresh. Patterns come from the app config once its state arrives and otherwise
 * from IdentificationUrlBuilder's defaults. onStart and onStop add and remove the focus and
 * clipboard listeners, and onResume posts the list rebuild and then the argument handling. Flags
 * kept in screenState make the scanner opening and the argument search happen once per navigation.
 */
package at.post.shipment.ui

import analytics.AnalyticsTracker as Analytics
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.RecyclerView
import at.post.app.ui.element.PagEditTextView
import at.post.appconfig.model.Regexes
import at.post.shipment.ui.viewmodel.ShipmentSearchViewModel
import at.post.shipment.ui.views.ShipmentSearchViewfinder
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.shipment.ui.HiltShipmentSearchFragment as BaseFragment
import app.shipment.ui.ClipboardChangeListener
import app.shipment.ui.EditorActionListener
import app.shipment.ui.ShipmentSearchDebounceListener
import base.ShipmentSearchModelBuilder
import app.shipment.ui.ShipmentSearchTextWatcher
import app.shipment.ui.WindowFocusChangeListener
import app.cache.policy.CachePolicy as UpdatePolicy
import app.config.AppConfigViewModel
import databinding.FragmentShipmentSearchBinding
import extensions.screenState
import extensions.setOnce
import extensions.setupToolbar
import validation.patterns.IdentificationUrlBuilder
import app.logging.PagLogger
import app.di.ViewModelObserver
import app.livedata.event.LiveDataObserver
import app.base.PermissionResultListener
import storage.StoreValueType
import util.NullableNavArgsLazy
import util.getClipboardManager
import util.hideKeyboard
import app.navigation.options.observeChanges
import app.navigation.options.refreshIfAdapterSet

class ShipmentSearchFragment : BaseFragment<FragmentShipmentSearchBinding>(), PermissionResultListener {
    override val screenType = Analytics.AnalyticsScreen.SHIPMENTS_SEARCH
    val viewModel by viewModels<ShipmentSearchViewModel>()
    /**
     * Yields null when the fragment has no arguments bundle, so getArgs and every caller must cope
     * with null arguments.
     */
    val navArgs = NullableNavArgsLazy<ShipmentSearchFragmentArgs> {
        arguments?.let { bundle -> NavArgsLazy(ShipmentSearchFragmentArgs::class) { bundle } }
    }
    /**
     * Stays null until a ConfigState arrives, and each pattern lookup below falls back to the
     * built-in default while it is null.
     */
    var regexes: Regexes? = null
    /**
     * Must be assigned before onViewCreated reads its state, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appConfigViewModel: AppConfigViewModel
    var barcodeScanRequested = false
    var permissionMessage = ""
    var cameraPermissionGranted = false
    var scanFailed = false
    var clipboardNumberFound = false
    var clipboardChecked = false

    /**
     * Both listeners are created in onViewCreated, which runs before onStart registers them.
     */
    lateinit var primaryClipChangedListener: ClipboardChangeListener
    lateinit var onWindowFocusChangeListener: WindowFocusChangeListener

    /**
     * The field's raw text; it is trimmed only when it is validated or searched.
     */
    var searchText: String = ""
    var emptyMessage = ""

    /** The not-found note and the error text under the field; the text watcher clears both. */
    var showNotFound = false
    var errorMessage = ""

    /** Whether the search button is enabled: the text is a searchable number. */
    var searchEnabled = false

    /** Set once a scanned code started a search, so later reads of the camera start none. */
    var scanHandled = false

    /** Whether [number] has the form of a shipment number the search takes. */
    fun isSearchable(number: String): Boolean = isValidSearchNumber(number.trim())

    fun search() = searchShipment()

    /** The clipboard is looked at only while the field is empty, so a typed number is never replaced. */
    fun shouldCheckClipboard(): Boolean = searchText.isEmpty()

    /**
     * On a failed scan this clears the camera flag and puts the scan-failed text into emptyMessage
     * before the list refreshes.
     */
    val scanResultListener = object : ShipmentSearchViewfinder.StateListener() {
        override fun onScanFailed(exception: Exception?) {
            cameraPermissionGranted = false
            scanFailed = false
            emptyMessage = pagStr(PagStr.ShipmentScanFailed)
            binding.recyclerView.refreshIfAdapterSet()
        }
    }

    /**
     * Lazy, so the watcher is built only when first used, not when the fragment is constructed.
     */
    val textWatcherLazy = lazy { ShipmentSearchTextWatcher(this) }

    val debounceListener = ShipmentSearchDebounceListener(this)

    val searchAction = { searchShipment() }

    /**
     * matches() needs the whole string to fit the pattern, so a number with surrounding spaces
     * fails unless the caller trims it first, as isSearchable does.
     */
    fun isValidSearchNumber(number: String): Boolean {
        val pattern = regexes?.shipmentNumberSearchPattern()
            ?: IdentificationUrlBuilder.SHIPMENT_VALID_SEARCH_PATTERN
        val pat = pattern.matcher(number)
        return pat.matches()
    }

    /**
     * The keyboard is hidden before the request, and the valid pattern passed along is null while
     * no config has arrived.
     */
    fun searchShipment() {
        hideKeyboard()
        val number = searchText.trim()
        viewModel.searchShipments(
            number,
            regexes?.shipmentNumberValidPattern(),
            updatePolicy = UpdatePolicy.CACHE_AND_NETWORK
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.shipmentSearchToolbar)
        binding.shipmentSearchToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        onWindowFocusChangeListener = WindowFocusChangeListener(this)
        primaryClipChangedListener = ClipboardChangeListener(this)

        // Any state other than ConfigState sets regexes back to null, so a config reload that
        // passes through another state briefly restores the default patterns.
        appConfigViewModel.state.observeChanges(this) { config -> regexes = (config as? AppConfigViewModel.AppConfigState.ConfigState)?.config?.regexes }
        viewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(null, ViewModelObserver(this, 5))
        )
        // A view pool of its own: an Epoxy list otherwise shares one with the screen's other lists, and this list's field,
        // whose lifecycle ends when it leaves the window, would be handed to the list of the screen's next view.
        binding.recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        binding.recyclerView.withModels(ShipmentSearchModelBuilder(this))
        // Without arguments getArgs is null and the comparison yields false, so the scanner stays
        // closed.
        val optionBarcodeScan = getArgs()?.openBarcodeScanner == true

        // Opens the scanner only once for a navigation request with openBarcodeScanner set
        if (optionBarcodeScan
            && requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
            && screenState().setOnce("barcodeArgumentHandled", true, StoreValueType.BOOLEAN)
        ) {
            barcodeClickListener.onClick(requireView())
        }
    }

    /**
     * Fills the field from the clipboard only while the field is empty and no shipmentId argument
     * is present, so an argument number always wins over the clipboard.
     */
    fun pasteShipmentNumberFromClipboard() {
        if (!shouldCheckClipboard()) {
            return
        }
        val args = getArgs()
        if (args?.shipmentId != null) {
            return
        }
        val validPattern =
            regexes?.shipmentNumberValidPattern() ?: IdentificationUrlBuilder.SHIPMENT_VALID_NUMBER_PATTERN
        val clipboardManager = requireContext().getClipboardManager()
        // Only the text of the first clip item is read; an empty clipboard gives null and nothing
        // is pasted.
        val clip = clipboardManager.primaryClip?.getItemAt(0)?.text
        var clipboardNumber = clip?.takeIf {
            validPattern.matcher(it).matches()
        }?.toString()
        // A clip that matches the pattern but is only whitespace is dropped.
        if (clipboardNumber?.isBlank() == true) clipboardNumber = null
        clipboardNumber?.let {
            this.searchText = it
            clipboardNumberFound = true
            // P is API 28, so the clipboard is cleared only on API 29 and later, after its number
            // has been taken.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                requireContext().getClipboardManager().clearPrimaryClip()
            }
        }
        // The refresh runs even when nothing was pasted.
        binding.recyclerView.refreshIfAdapterSet()
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, and that case is
     * logged instead of crashing.
     */
    fun hideKeyboard() {
        try {
            val currentView = requireView()
            currentView.hideKeyboard()
        } catch (e: IllegalStateException) {
            PagLogger.logWarning("Could not get the required view", null)
        }
    }

    val scrollListener = EditorActionListener(this)

    /**
     * Evaluated once on first use, so regexes that arrive after that point never change this
     * validator.
     */
    val searchValidatorLazy =
        lazy {
            PagEditTextView.ValidationParams(
                regexes?.shipmentNumberSearchPattern()
                    ?: IdentificationUrlBuilder.SHIPMENT_VALID_SEARCH_PATTERN,
                pagStr(PagStr.ShipmentNumberInvalid)
            )
        }

    val scanClickListener = View.OnClickListener {
        barcodeScanRequested = true
        binding.recyclerView.refreshIfAdapterSet()
    }

    /**
     * onViewCreated also calls this for the openBarcodeScanner argument, passing the root view,
     * which the listener ignores.
     */
    val barcodeClickListener = View.OnClickListener {
        emptyMessage = ""
        scanFailed = true
        binding.recyclerView.refreshIfAdapterSet()
    }

    override fun onPermissionsResult(
        grantedPermissions: List<String>,
        requestedPermissions: List<String>,
    ) {
        permissionMessage = ""
        clipboardNumberFound = false
        // Any granted permission counts as camera access: for example, an empty grant list gives
        // false and the camera description message, and a list with one entry gives true and no
        // message.
        cameraPermissionGranted = grantedPermissions.isNotEmpty()
        emptyMessage =
            if (grantedPermissions.isEmpty()) pagStr(PagStr.PermissionsCameraDescription) else ""
        binding.recyclerView.refreshIfAdapterSet()
    }

    override fun onResume() {
        super.onResume()
        // Both posts run in order after the current main-thread work, so the models are rebuilt
        // before the argument is taken.
        binding.recyclerView.post { binding.recyclerView.requestModelBuild() }
        binding.recyclerView.post { takeShipmentArgument() }
    }

    /**
     * The work of the first commit's TaskRunnable kind 14 (it waits in src/pending): the clipboard first, then the
     * shipment number of the arguments (a tracking link's) into the field, searched once for this navigation.
     */
    fun takeShipmentArgument() {
        // The posted call can run after the view is gone, and this guard then skips all of the
        // work.
        if (!hasBinding()) return
        pasteShipmentNumberFromClipboard()
        getArgs()?.shipmentId?.let { number ->
            searchText = number
            binding.recyclerView.refreshIfAdapterSet()
            // The field is refilled on every resume, but the search itself starts only on the
            // first resume for this navigation.
            if (screenState().setOnce("shipmentArgumentHandled", true, StoreValueType.BOOLEAN)) {
                // The search runs 250 ms later through the recycler view's message queue.
                binding.recyclerView.postDelayed({ searchShipment() }, 250L)
            }
        }
    }

    fun getArgs(): ShipmentSearchFragmentArgs? {
        return navArgs.value
    }

    override fun onStart() {
        super.onStart()
        try {
            val currentView = requireView()
            val viewTree = currentView.viewTreeObserver
            viewTree?.addOnWindowFocusChangeListener(onWindowFocusChangeListener)
            requireContext().getClipboardManager().addPrimaryClipChangedListener(primaryClipChangedListener)
        } catch (e: IllegalStateException) {
            PagLogger.logWarning("Could not past the clipBoard", null)
        }
    }

    /**
     * super.onStop is called in finally, so it runs even when requireView throws.
     */
    override fun onStop() {
        try {
            val currentView = requireView()
            val viewTree = currentView.viewTreeObserver
            viewTree?.removeOnWindowFocusChangeListener(onWindowFocusChangeListener)
            requireContext().getClipboardManager().removePrimaryClipChangedListener(primaryClipChangedListener)
        } catch (e: IllegalStateException) {
            PagLogger.logWarning("Could not get the view on Stop", null)
        } finally {
            super.onStop()
        }
    }

    /**
     * The parent is not used, so the layout is inflated without a parent.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentShipmentSearchBinding {
        return FragmentShipmentSearchBinding.inflate(inflater)
    }
}
