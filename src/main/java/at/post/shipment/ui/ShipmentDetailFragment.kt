/*
 * Shows the details of one shipment. The shipment comes from the navigation arguments, and its
 * rows are built into an Epoxy list by a model builder that is given this fragment. In
 * onViewCreated the fragment attaches observers to view models scoped to the shipment navigation
 * graph and to injected handlers for authentication, app config and storage locations. Each of
 * those observers and listeners is handed this fragment. Swipe refresh, dismissal and sign-in
 * results all lead to a new shipment query by id: NETWORK_ONLY for a manual refresh and
 * NETWORK_FIRST after authentication. onDestroyView clears the listeners bound to the view.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import app.config.AppConfigViewModel
import at.post.app.R
import at.post.authentication.AuthenticationCallback
import at.post.authentication.AuthenticationHandler
import at.post.authentication.AuthenticationHost
import at.post.download.viewmodel.PdfDownloadViewModel
import at.post.location.map.model.MapLocation
import at.post.shipment.api.StorageLocationHandler
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.model.StorageLocation
import at.post.shipment.ui.model.UiShipment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.shipment.ui.viewmodel.ShipmentLocationViewModel
import at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.ui.item.ButtonItem
import app.cache.policy.CachePolicy
import app.callbacks.EcommerceThanksButtonsInnerLambda as DispatchingObserver
import app.epoxy.ButtonBindingModel as ButtonBindingModel_
import app.epoxy.InfoButtonCardBindingModel as InfoButtonCardBindingModel_
import com.airbnb.epoxy.EpoxyController as r_2
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import connectivity.NavigationCallback as NavigationCommand
import dagger.hilt.android.AndroidEntryPoint
import dates.DateFormatStyle
import dates.DateFormatter
import app.base.Dismissible
import app.livedata.event.LiveDataObserver as EventObserver
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import languages.LanguagesProvider
import app.location.listeners.LocationEventObserver
import app.menu.setMenuLabels
import app.observer.ObserverDispatch
import org.threeten.bp.OffsetDateTime
import app.shipment.databinding.FragmentShipmentDetailBinding as ShipmentDetailBinding
import app.shipment.ui.InjectableDetailFragment
import app.shipment.ui.ShipmentDetailClickListener
import app.shipment.ui.ShipmentDetailMenuListener
import app.shipment.ui.ShipmentDetailModelBuilder
import app.shipment.ui.ShipmentStateObserver as ShipmentDetailObserver
import app.shipment.ui.ShipmentRedirectClickListener
import app.shipment.ui.PdfDownloadObserver as ShipmentStateObserver
import theme.ThemeAttributes
import app.intent.FragmentNavigationHelper
import app.navigation.options.KeyboardAndViewUtils
import app.navigation.options.observeChanges
import at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel.RelocationsViewState

/**
 * Acts as its own authentication host and callback, and as a Dismissible whose dismissal
 * re-queries the shipment. The internal fields below are the shared state that helper listener and
 * builder classes constructed with this fragment work on.
 */
@AndroidEntryPoint
class ShipmentDetailFragment : InjectableDetailFragment<ShipmentDetailBinding>(), AuthenticationHost, Dismissible,
    AuthenticationCallback {
    /**
     * Set by resolveRedirectionReason and passed into buildUiShipment. It is null when no selected
     * storage location matches the redirection place.
     */
    internal var redirectionReason: String? = null
    internal var isLoaded = false
    /**
     * Set true by editorActionListener before the list is redrawn and the rename is sent.
     */
    internal var searchTriggered = false
    /** [searchTriggered] (a rename is running) under the name the list's handlers call it. */
    internal var isRenaming by ::searchTriggered
    internal var isPaused = false
    internal var isHandled = false
    /**
     * Must be true together with the view model's isReviewPending for onViewCreated to ask for the
     * in-app review.
     */
    internal var reviewEligible = false
    /**
     * resolveRedirectionReason searches this list for the key taken from the redirection place
     * description. While the list is empty, no reason is found.
     */
    internal val storageLocations = mutableListOf<StorageLocation>()
    /**
     * Replaced only when a PossibleRedirectionsResult arrives. Other relocation states leave the
     * previous value.
     */
    internal var possibleRedirections: PossibleRedirections? = null
    /**
     * The property's generated setter would have the same JVM signature as
     * setRecyclerVisible(Boolean) below, so the setter gets another JVM name.
     */
    @set:JvmName("assignRecyclerVisible")
    internal var recyclerVisible = false
    /**
     * While true, a successful sign-in shows the logged-in snackbar. handleAuthentication clears
     * it after any result.
     */
    internal var loginPending = false
    internal var hasPendingLoad = false

    /** Adds the shown shipment again; the retry of a failed save snackbar runs it. */
    internal val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            shipmentDetailViewModel.addShipment(shipment, false)
        }
    }

    /**
     * Sends the toolbar's delete item through the same menu listener the toolbar uses, so deletion
     * takes the menu path.
     */
    internal fun delete() {
        ShipmentDetailMenuListener(this).onMenuItemClick(binding.shipmentDetailToolbar.menu.findItem(R.id.shipment_menu_delete))
    }
    internal var isInitialized = true
    /**
     * Taken when the fragment object is constructed, not when its view is created, so it keeps its
     * value across view recreation.
     */
    internal var creationTimeMillis = System.currentTimeMillis()

    override val screenEvent: AnalyticsTracker.AnalyticsScreen = AnalyticsTracker.AnalyticsScreen.SHIPMENTS_DETAILS

    /**
     * Holds an empty Shipment until onViewCreated replaces it with the navigation argument. Before
     * that, shipment.id is null and the id-based calls below do nothing.
     */
    internal var shipment: Shipment = Shipment()

    internal val navArgs by navArgs<ShipmentDetailFragmentArgs>()

    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel

    @Inject
    override lateinit var authenticationHandler: AuthenticationHandler

    @Inject
    lateinit var storageLocationHandler: StorageLocationHandler

    @Inject
    lateinit var languagesProvider: LanguagesProvider

    /**
     * Treats either a hardware Enter key or the IME Done action as submit. It hides the keyboard
     * and, only when the shipment has an id, marks the rename, redraws the list and sends the view
     * model's current description as the new name.
     */
    internal val editorActionListener = TextView.OnEditorActionListener { view, actionId, keyEvent ->
        if ((keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            KeyboardAndViewUtils.hideKeyboard(requireView())
            shipment.id?.let {
                searchTriggered = true
                KeyboardAndViewUtils.refreshIfAdapterSet(binding.recyclerView)
                shipmentDetailViewModel.renameShipment(it, shipmentDetailViewModel.description)
            }
        }
        // Returning false leaves the event unconsumed, so the editor's own handling still runs.
        false
    }

    /**
     * Passed into UiShipment. It is null until assigned.
     */
    internal var currentLocation: MapLocation? = null

    /**
     * The group argument is ignored, so the root is inflated without a parent.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ShipmentDetailBinding {
        return ShipmentDetailBinding.inflate(inflater)
    }

    /** The view binding, under the name the list's handlers call it ([binding]). */
    internal fun getBinding() = binding


    /**
     * Passed as isLoading to the parcel-stamp button, so true shows that button loading.
     */
    internal var parcelStampEnabled = false
    /**
     * Adds rows only when the shipment has no events: a no-data notice, then at most one
     * parcel-stamp row. Example: a non-empty validTo that is not expired, with a non-empty stamp
     * id, gives the show button. A non-empty validTo with an empty id or a past date gives the
     * expired card. A null or empty validTo adds only the notice.
     */
    internal fun buildTimelineModels(controller: r_2) {
        if (shipment.events.isNullOrEmpty()) {
            controller.add(InfoButtonCardBindingModel_().apply {
                id("no_events_notice")
                description = pagStr(PagStr.ShipmentNoDataInfoText)
                onClickListener = ShipmentDetailClickListener(this@ShipmentDetailFragment, 1)
            })

            val validTo = shipment.parcelStampValidTo
            when {
                validTo != null && validTo.isNotEmpty() &&
                        shipment.parcelStampId?.let { it.isNotEmpty() && !DateFormatter.isExpired(validTo) } == true -> ButtonItem(
                    text = PagStr.ShipmentShowParcelStamp,
                    isLoading = parcelStampEnabled,
                    marginTop = R.dimen.small_margin
                ).apply {
                    onClick = ShipmentRedirectClickListener(this@ShipmentDetailFragment, 1)
                }.let {
                    ButtonBindingModel_().apply { id("show_parcel_stamp_button"); setButtonItem(it) }
                }
                // An empty validTo shows no card here; this branch is only reached when the first
                // branch failed, so a parseable ISO offset date
                // is expected.
                !validTo.isNullOrEmpty() -> InfoButtonCardBindingModel_().apply { id("parcel_stamp_expired_pending_information") }
                    .apply { description = (
                        pagStr(
                            PagStr.ParcelstampExpiredOnDate(
                                DateFormatter.toLocalDateTime(
                                    OffsetDateTime.parse(validTo)
                                ).let { DateFormatter.format(it, requireContext(), DateFormatStyle.SHORT).orEmpty() })
                        )
                    ) }
                else -> null
            }?.let(controller::add)
        }
    }

    /**
     * Splits the place description on dashes and takes the first part as the location key, matched
     * only when the place is selected. Example: "sonstige-left at door" with a "sonstige" location
     * gives "left at door". "garage-x" with a "garage" location gives that location's text. No
     * redirection place leaves the field unchanged, and no match sets it to null.
     */
    internal fun resolveRedirectionReason() {
        shipment.packageRedirection?.place?.let { place ->
            val parts = place.description?.split("-")
            val location = storageLocations
                .takeIf {
                    place.isSelected
                }?.firstOrNull {
                    it.key == parts?.firstOrNull()
                }
            // The text after the last dash is only used for the "sonstige" location
            redirectionReason = parts?.lastOrNull()?.takeIf { location?.key == "sonstige" }
                ?: location?.text
        }
    }

    /**
     * Scoped to this fragment, unlike the navigation-graph view models below.
     */
    private val pdfDownloadViewModel: PdfDownloadViewModel by viewModels()

    /**
     * The PDF result comes back through the observer that onViewCreated attaches to
     * pdfDownloadViewModel.
     */
    internal fun requestPdfDownload(parcelStampId: String) {
        pdfDownloadViewModel.getParcelStampPdf(parcelStampId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentNavigationHelper.setupToolbar(this, binding.shipmentDetailToolbar)
        binding.shipmentDetailToolbar.menu.setMenuLabels(
            requireContext(),
            mapOf(R.id.shipment_menu_delete to PagStr.GeneralDelete, R.id.shipment_menu_share to PagStr.ShipmentShare),
            emptyMap()
        )
        binding.shipmentDetailToolbar.setOnMenuItemClickListener(
            ShipmentDetailMenuListener(
                this
            )
        )

        // This runs before any observer or the list builder is registered, so they all see the
        // passed shipment. A missing argument throws and stops the screen.
        shipment = navArgs.shipment ?: throw IllegalStateException("Shipment must be passed to details")

        // Init viewmodel
        shipmentDetailViewModel.description = shipment.description

        authenticationHandler.authStateView.observeChanges(viewLifecycleOwner, ShipmentDetailObserver(this, 0))

        // The fragment is passed in a WeakReference, so the handler does not keep it reachable,
        // and the listener is tied to the view lifecycle.
        authenticationHandler.addAuthUserEventListener(WeakReference(this), viewLifecycleOwner)

        // Also called again in onResume, so the check is repeated whenever the screen returns.
        shipmentDetailViewModel.checkActiveCollectionService()

        appConfigViewModel.state.observeChanges(
            viewLifecycleOwner,
            ShipmentStateObserver(this, 1)
        )

        possibleRelocationsViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            EventObserver(null) {
                (it as? RelocationsViewState.PossibleRedirectionsResult)?.let { result -> possibleRedirections = result.possibleRedirections.possibleRedirections }
                // The planning row shows whether the shipment may be redirected.
                KeyboardAndViewUtils.refreshIfAdapterSet(binding.recyclerView)
            }
        )

        storageLocationHandler.observableState.observeChanges(
            viewLifecycleOwner, LocationEventObserver(
                this,
                2
            )
        )

        // Requested only after the observer above is attached.
        storageLocationHandler.loadStorageLocations()
        pdfDownloadViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            EventObserver(
                null,
                ShipmentStateObserver(
                    this,
                    0
                )
            )
        )

        // The builder is given this fragment. The refreshIfAdapterSet calls in this class redraw
        // the list after state changes.
        binding.recyclerView.withModels(
            ShipmentDetailModelBuilder(
                this
            )
        )

        shipmentDetailViewModel.publicLiveData.observeChanges(viewLifecycleOwner, EventObserver(null, ObserverDispatch(this, 3)))

        shipmentDetailViewModel.publicActionEvents.observe(
            viewLifecycleOwner,
            ShipmentDetailObserver(this, 1)
        )

        shipmentLocationViewModel.publicLiveData.observe(
            viewLifecycleOwner,
            EventObserver(
                null,
                DispatchingObserver(
                    this,
                    5
                )
            )
        )

        binding.swipeRefresh.setColorSchemeColors(ThemeAttributes.resolvePrimaryColor(binding.swipeRefresh))
        // The same menu listener class also serves as the swipe refresh listener.
        binding.swipeRefresh.setOnRefreshListener(
            ShipmentDetailMenuListener(
                this
            )
        )

        // The pending flag is cleared before the request is made, so a later view creation does
        // not ask again.
        if (shipmentDetailViewModel.isReviewPending && reviewEligible) {

            shipmentDetailViewModel.isReviewPending = false

            ReviewManagerFactory.create(requireContext()).run {
                val request = requestReviewFlow()
                request.addOnCompleteListener {
                    if (it.isSuccessful) {
                        // The review flow is launched only when requestReviewFlow completed
                        // successfully.
                        launchReviewFlow(requireActivity(), it.result)
                    }
                }
            }
        }
    }

    /**
     * Scoped to the shipment navigation graph, so fields such as description and isReviewPending
     * outlive this fragment's view.
     */
    internal val shipmentDetailViewModel: ShipmentDetailViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    internal val shipmentLocationViewModel: ShipmentLocationViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    internal val possibleRelocationsViewModel: ShipmentPossibleRelocationsViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    /**
     * The user name is null when there is no current user data.
     */
    internal fun buildUiShipment(): UiShipment = UiShipment(
        requireContext(),
        shipment,
        authenticationHandler.getCurrentUserData()?.fullName,
        redirectionReason,
        currentLocation
    )

    /**
     * NETWORK_ONLY skips cached data for a manual refresh. The spinner is set before the id is
     * checked.
     */
    internal fun refreshShipment() {
        binding.swipeRefresh.isRefreshing = true
        shipment.id?.let {
            shipmentDetailViewModel.searchShipmentQuery(it, CachePolicy.NETWORK_ONLY)
        }
    }

    /**
     * Stores the flag and redraws the list so the builder can use the new value.
     */
    internal fun setRecyclerVisible(visible: Boolean) {
        recyclerVisible = visible
        KeyboardAndViewUtils.refreshIfAdapterSet(binding.recyclerView)
    }

    override fun dismiss() {
        refreshShipment()
    }

    /**
     * Launches on lifecycleScope and returns at once. After any result it clears loginPending,
     * re-queries with NETWORK_FIRST and redraws, so the rows reflect the new sign-in state.
     */
    override suspend fun handleAuthentication(event: AuthenticationHandler.SignInResult) {
        lifecycleScope.launch {
            if (loginPending && event is AuthenticationHandler.SignInResult.SignIn && event.success) {
                Snackbar.make(
                    binding.root,
                    pagStr(PagStr.GeneralLoggedIn),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            loginPending = false
            shipment.id?.let {
                shipmentDetailViewModel.searchShipmentQuery(it, CachePolicy.NETWORK_FIRST)
            }
            KeyboardAndViewUtils.refreshIfAdapterSet(binding.recyclerView)
        }
    }

    override fun onNoNetworkRetry(command: NavigationCommand) {
        // Picks AuthenticationHost's implementation by name.
        super<AuthenticationHost>.onNoNetworkRetry(command)
    }

    /**
     * Detaches the Epoxy models, the adapter, and the swipe and toolbar listeners before the view
     * is released.
     */
    override fun onDestroyView() {
        binding.recyclerView.clear()
        binding.recyclerView.setAdapter(null)
        binding.swipeRefresh.setOnRefreshListener(null)
        binding.shipmentDetailToolbar.setNavigationOnClickListener(null)
        binding.shipmentDetailToolbar.setOnMenuItemClickListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        shipmentDetailViewModel.checkActiveCollectionService()
    }

    override fun onStop() {
        super.onStop()
        // Closes any open keyboard when the screen is no longer visible.
        KeyboardAndViewUtils.hideKeyboard(requireView())
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
