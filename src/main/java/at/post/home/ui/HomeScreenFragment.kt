/*
 * Drives the home screen, which has two parts: a sticky-header Epoxy feed (maintenance notice,
 * news, shipments, placeholder) and a Compose carousel of shortcut cards. onViewCreated wires
 * click navigation and subscribes to the config, maintenance, login, shipment, news, eLetter,
 * notification and collection-service sources, then starts their loads. Feed content goes straight
 * into stickyHeaderController. Most carousel-relevant changes call buildCards, which rebuilds
 * every card from the sources' current values. State keeps the scroll-to-top flag and the motion
 * layout progress across stop and start, and onDestroyView releases what onViewCreated attached.
 */
package at.post.home.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import app.home.callbacks.EBriefLinkCoroutine
import app.home.callbacks.HomeNewsComposable
import app.home.callbacks.ShipmentListStateObserver
import app.livedata.event.LiveDataObserver
import kotlinx.coroutines.launch
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import app.config.AppConfigViewModel
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.authentication.AuthenticationHost
import at.post.authentication.addAuthEventHandler
import at.post.authentication.isLoggedIn
import at.post.authentication.loginState
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.home.ui.epoxy.StickyHeaderController
import at.post.home.util.HomeTimeZone
import at.post.home.viewmodel.HomeViewModel
import at.post.home.viewmodel.MyShipmentViewModel
import at.post.maintenance.config.MaintenanceHandler
import at.post.maintenance.config.dismissMaintenanceCoroutine
import at.post.shipment.ui.model.UiShipment
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.kotlin.CarouselItem
import app.kotlin.MaintenanceItem
import app.kotlin.ShipmentItem
import app.kotlin.UiNewsItem
import app.ecommerce.handlers.ActionClickListener
import app.listeners.DispatchingClickListener
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import databinding.HomeScreenBinding
import epoxyext.attachModelBuildListener
import errorhandling.PagErrorMessageHandler
import app.api2.ELetterHandler
import app.api2.HomeFeedHandler
import app.api2.NotificationHistoryHandler
import app.base.ScreenRouter as HelperHandler
import homeitems.HeaderData
import homeitems.NoShipmentItem
import homescreen.HomeBaseFragment
import app.home.callbacks.HomeSwipeCallback
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.navigation.options.observeChanges
import app.logging.PagLogger
import at.post.home.ui.FunctionObserver
import app.api.PaulViewModel
import push.PushSettingsHandler
import theming.primaryColor

/**
 * The base fragment is parameterised with the binding type and the State class; as an
 * AuthenticationHost it exposes the injected handler.
 */
class HomeScreenFragment : HomeBaseFragment<HomeScreenBinding, HomeScreenFragment.State>(State::class),
    AuthenticationHost {

    /**
     * scrollToTop starts true and is cleared after the first post-layout scroll;
     * motionLayoutProgress is written in onStop and read back, rounded, in onStart.
     */
    @Parcelize
    data class State(
        var scrollToTop: Boolean = true,
        var motionLayoutProgress: Float = 0f
    ) : Parcelable

    override val screenType = PagErrorMessageHandler.ScreenType.HOME

    @Inject
    override lateinit var authenticationHandler: AuthenticationHandler

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Activity-scoped, so every fragment of the same activity shares this instance and its loaded
     * collection services; the same holds for myShipmentViewModel below.
     */
    val collectionServiceViewModel: CollectionServiceViewModel by activityViewModels()
    val myShipmentViewModel: MyShipmentViewModel by activityViewModels()

    @Inject
    lateinit var helperHandler: HelperHandler

    @Inject
    lateinit var maintenanceHandler: MaintenanceHandler

    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel

    @Inject
    lateinit var paulViewModel: PaulViewModel

    @Inject
    lateinit var homeFeedHandler: HomeFeedHandler

    @Inject
    lateinit var notificationHistoryHandler: NotificationHistoryHandler

    @Inject
    lateinit var pushSettingsFixHandler: PushSettingsHandler

    @Inject
    lateinit var eLetterHandler: ELetterHandler

    private val args: HomeScreenFragmentArgs by navArgs()

    private val shipmentCards = ArrayList<CarouselItem>()
    private val collectionCards = ArrayList<CarouselItem>()

    /**
     * Lazy, so the controller is built on first access; its click lambdas resolve
     * findNavController() and binding only when clicked. The first header offers "show all" (My
     * Shipments with false) and scrolls the list to the top on a title tap; the second has an
     * empty action text.
     */
    val stickyHeaderController: StickyHeaderController by lazy {
        StickyHeaderController(
            HeaderData(
                pagStr(PagStr.HomeMyShipments),
                pagStr(PagStr.GeneralShowAll)
            ).apply {
                onActionClick = {
                    findNavController().navigate(
                        HomeScreenFragmentDirections.actionHomeFragmentToMyShipmentsFragment(
                            false
                        )
                    )
                }
                onTitleClick = {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            },
            HeaderData(
                pagStr(PagStr.HomeMyPost),
                ""
            )
        )
    }

    /**
     * The controller and tracker are fields that outlive the view, so they are detached from the
     * RecyclerView and emptied here, together with the click listeners, before
     * super.onDestroyView() runs.
     */
    override fun onDestroyView() {
        visibilityTracker.detach(binding.recyclerView)
        stickyHeaderController.clearItems()
        binding.recyclerView.adapter = null
        binding.recyclerView.clear()
        binding.recyclerView.clearOnScrollListeners()

        binding.ivSearchShipment.setOnClickListener(null)
        binding.ivNotifications.setOnClickListener(null)
        binding.cardSearchShipment.setOnClickListener(null)
        binding.ivCardScanIcon.setOnClickListener(null)

        super.onDestroyView()
    }

    /**
     * The back callback is bound to viewLifecycleOwner and finishes the activity, so back on the
     * home screen leaves the app instead of popping the back stack; it is removed when the view is
     * destroyed.
     */
    override fun onResume() {
        paulViewModel.send()
        super.onResume()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

    }

    override fun onStart() {
        super.onStart()
        // Snaps to an end state: a saved 0.7 restores as 1.0, while 0.3 and exactly 0.5 restore as
        // 0.0.
        binding.homeScreenRoot.progress = if (state.motionLayoutProgress > 0.5f) 1.0f else 0.0f

        // eLetters are only requested for a logged-in user; their result reaches the carousel
        // through the eLetter observer in onViewCreated.
        if (authenticationHandler.isLoggedIn()) {
            eLetterHandler.loadELetters()
        }

    }
    /**
     * True until the first maintenance state arrives, so only that first emission triggers
     * buildCards.
     */
    var initialized = true
    override fun onStop() {
        state.motionLayoutProgress = binding.homeScreenRoot.progress
        super.onStop()
    }

    /**
     * Observers are registered before checkMaintenance, loadShipments and loadNews are called, so
     * the results of those requests have subscribers waiting.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivSearchShipment.setOnClickListener {
            findNavController().navigate(HomeScreenFragmentDirections.actionHomeFragmentToArchiveFragment())
        }
        binding.ivNotifications.setOnClickListener {
            findNavController().navigate(HomeScreenFragmentDirections.actionHomeFragmentToNotificationsGraph())
        }
        binding.cardSearchShipment.setOnClickListener {
            findNavController().navigate(
                HomeScreenFragmentDirections.actionHomeFragmentToScanFragment(
                    sourceScreen = Screen.HOME.logValue
                )
            )
        }
        binding.ivCardScanIcon.setOnClickListener {
            findNavController().navigate(
                HomeScreenFragmentDirections.actionHomeFragmentToScanFragment(
                    sourceScreen = Screen.HOME.logValue
                )
            )
        }
        pushSettingsFixHandler.handle()

        // Every config state change rebuilds the carousel; triggerReload then asks for fresh
        // config using this fragment's resources.
        appConfigViewModel.state.observeChanges(viewLifecycleOwner) {
            buildCards()
        }

        appConfigViewModel.triggerReload(resources)

        maintenanceHandler.maintenanceState.observeChanges(viewLifecycleOwner) {
            // An active notice is the feed's first card (its close button and a swipe dismiss it); any other state, none.
            stickyHeaderController.maintenanceCard = (it as? MaintenanceHandler.MaintenanceState.Available)?.let { active ->
                MaintenanceItem(active).apply {
                    // The dismiss runs in the handler's own scope rather than the view's lifecycle
                    // scope, so it is not cancelled when the view is destroyed.
                    onClick = { maintenanceHandler.handlerScope.launch { maintenanceHandler.dismissMaintenanceCoroutine() } }
                    clickListener = DispatchingClickListener(this, this@HomeScreenFragment, 3)
                }
            }
            // Later maintenance changes only swap the controller's card and do not rebuild the
            // carousel.
            if (initialized) {
                buildCards()
            }
            initialized = false
        }
        maintenanceHandler.checkMaintenance()

        addAuthEventHandler(viewLifecycleOwner) { }

        // Logging in loads shipments and collection services; logging out resets the greeting to
        // no name and shows a placeholder whose action starts login. buildCards follows either
        // way, because the account, eLetter and collection cards depend on login.
        authenticationHandler.loginState.observeChanges(viewLifecycleOwner) {
            if (authenticationHandler.isLoggedIn()) {
                myShipmentViewModel.loadShipments()
                // The active pickups (collection services) of the user, as HomeScreenAuthObserver loads them on login.
                collectionServiceViewModel.loadMyActiveCollectionServices()
            } else {
                setGreeting(null)
                showNoShipmentItem(
                    R.drawable.paket_without_underline,
                    pagStr(PagStr.ShipmentsNoLoginTitle),
                    pagStr(PagStr.ShipmentsNoLoginDescription),
                    pagStr(PagStr.ShipmentsNoLoginAction)
                ) {
                    authenticationHandler.login()
                }
            }
            buildCards()
        }
        myShipmentViewModel.shipmentListLiveData.observe(viewLifecycleOwner, FunctionObserver(null) {
            buildCards()
        })
        // Any UI state change ends the pull-to-refresh spinner, whether a load succeeded or not.
        myShipmentViewModel.uiState.observeChanges(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
        // The list's load states: the loading row, and on an error one silent retry, then a message.
        myShipmentViewModel.listState.observe(viewLifecycleOwner, LiveDataObserver(null, ShipmentListStateObserver(this)))

        myShipmentViewModel.shipmentList.observe(viewLifecycleOwner) { shipments ->
            binding.swipeRefresh.isRefreshing = false

            // A null or empty list shows the "nothing tracked" placeholder only for logged-in
            // users; logged-out users keep the login placeholder set by the login observer.
            if (shipments.isNullOrEmpty() && authenticationHandler.isLoggedIn()) {
                showNoShipmentItem(
                    R.drawable.paket_without_underline,
                    pagStr(PagStr.ShipmentsNoTrackedTitle),
                    pagStr(PagStr.ShipmentsNoTrackedDescription),
                    pagStr(PagStr.ShipmentsNoTrackedAction)
                ) {
                    findNavController().navigate(HomeScreenFragmentDirections.actionHomeFragmentToScanFragment(Screen.HOME.logValue))
                }
            }

            // buildCards reads shipmentList.value, so the pick-up card follows this list.
            buildCards()
        }
        myShipmentViewModel.notificationsEnabledFlow.observe(viewLifecycleOwner, FunctionObserver(MyShipmentsFragment::class) {
            // The shipment-notification prompt is allowed only while notifications are off.
            stickyHeaderController.canAddShipmentNotificationItem(!it)
        })
        myShipmentViewModel.loadShipments()

        // News changes also rebuild the carousel; the observer below hands the same items to the
        // feed.
        homeFeedHandler.newsItems.observeChanges(viewLifecycleOwner) {
            buildCards()
        }

        // The server's news as the feed's news cards, and the user's shipments under their header.
        homeFeedHandler.newsItems.observe(viewLifecycleOwner) { items ->
            stickyHeaderController.setFeedItems(items.map { UiNewsItem(it).apply { clickListener = ActionClickListener(it, this@HomeScreenFragment, 1) } })
        }
        // Each shipment item gets the current user's full name, or null without user data;
        // totalShipments is passed apart from the mapped list, so the count shown can exceed the
        // items shown.
        myShipmentViewModel.shipmentsLiveData.observe(viewLifecycleOwner) { state ->
            stickyHeaderController.setMyShipmentItems(state.shipments.map { shipment ->
                ShipmentItem(requireContext(), shipment, authenticationHandler.getCurrentUserData()?.fullName)
                    .apply { clickListener = DispatchingClickListener(this@HomeScreenFragment, shipment, 2) }
            }, state.totalShipments)
        }

        homeFeedHandler.loadNews()

        eLetterHandler.eLetter.observeChanges(viewLifecycleOwner) {
            buildCards()
        }

        // The dot shows when at least one notification is unread; an empty map hides it.
        notificationHistoryHandler.notificationStateView.observe(viewLifecycleOwner) { state ->
            binding.ivNotificationDot.isVisible = state.notifications.values.any { it.unread }
        }

        collectionServiceViewModel.publicLiveData.observe(viewLifecycleOwner, FunctionObserver(null) {
            buildCards()
        })

        // The layout manager must be set before the controller, so the controller's header models
        // can stick.
        binding.recyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
        binding.recyclerView.setController(stickyHeaderController)

        stickyHeaderController.setShowAllShipmentsListener {
            findNavController().navigate(
                HomeScreenFragmentDirections.actionHomeFragmentToMyShipmentsFragment(
                    false
                )
            )
        }

        // Lets Epoxy report item visibility; detached again in onDestroyView.
        visibilityTracker.attach(binding.recyclerView)

        // The swipe handling gets the card corner radius, the controller (to find and remove
        // swiped models) and this fragment.
        val itemTouchCallback =
            HomeSwipeCallback(
                requireContext(),
                resources.getDimension(R.dimen.default_card_corner_radius),
                stickyHeaderController,
                this
            )
        // Attaching the ItemTouchHelper to the RecyclerView is what enables swiping its items.
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.recyclerView)

        stickyHeaderController.attachModelBuildListener(binding.recyclerView)

        // Posted so that it runs after the first layout; once the flag is cleared, later views
        // reuse the current scroll position.
        binding.recyclerView.post {
            if (state.scrollToTop) {
                (binding.recyclerView.layoutManager as? StickyHeaderLinearLayoutManager)?.scrollToPositionWithOffset(
                    0,
                    0
                )
                state.scrollToTop = false
            }
        }

        // The spinner shows until shipmentList holds a value, that is, until the first load has
        // delivered a result.
        binding.swipeRefresh.post {
            binding.swipeRefresh.isRefreshing =
                myShipmentViewModel.shipmentList.value == null
        }

        // consumed[1] is the vertical distance the motion layout took from this scroll step. For
        // example, 12 disables pull-to-refresh while the layout is still moving, and 0 enables it
        // again.
        binding.homeScreenRoot.setOnNestedPreScrollListener { _, _, _, consumed, _ -> val free = consumed[1] == 0

            if (free) {
                binding.swipeRefresh.isEnabled = true
            } else {
                binding.swipeRefresh.isEnabled = false
            }
            true
        }

        binding.swipeRefresh.setColorSchemeColors(binding.swipeRefresh.primaryColor())

        // Reloads shipments; the spinner is stopped by the uiState and shipmentList observers.
        binding.swipeRefresh.setOnRefreshListener {
            myShipmentViewModel.loadShipments()
        }
    }

    /**
     * Inflates without a container, so the view is not attached to a parent here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeScreenBinding =
        HomeScreenBinding.inflate(inflater)

    private val pendingIds = LinkedHashSet<Any>()

    private val visibilityTracker = EpoxyVisibilityTracker()

    /**
     * Null while no eLetter data is loaded.
     */
    private val unreadDeliveryCount: Int?
        get() = eLetterHandler.eLetter.value?.eLetter?.numberOfUnreadDeliveries

    /**
     * Rebuilds every carousel card from the current values of the shipments, eLetter, login and
     * collection-service sources, and sets the Compose content again. With no cards, it sets empty
     * content.
     */
    private fun buildCards() {

        // For example, null gives no description, 1 the singular text, and 4 the plural text with
        // 4. A count of 0 also gets the plural text, but the card is removed by the check further
        // down.
        val description = when (val unreadDeliveries = unreadDeliveryCount) {
            null -> null
            1 -> pagStr(PagStr.HomeELetterCardDescriptionSingular)
            else -> pagStr(PagStr.HomeELetterCardDescription(unreadDeliveries))
        }

        val shipments = myShipmentViewModel.shipmentList.value

        val news = arrayOf(
            // Picked up parcel
            if (shipments != null) {
                // An empty list gives no card. One shipment uses its description if it is not
                // blank, then its category and sender if those are not blank, then a generic text.
                // Three shipments give the plural text with 3.
                when (shipments.size) {
                    0 -> null
                    1 -> {
                        val primaryShipment = shipments.firstOrNull()
                        CarouselItem(
                            pagStr(PagStr.HomePickUpCodeCardActionSingular),
                            primaryShipment?.description?.takeIf { it.isNotBlank() }
                                ?: primaryShipment?.let { UiShipment.getCategoryAndSender(requireContext(), it) }?.takeIf { it.isNotBlank() }
                                ?: pagStr(PagStr.HomePickUpCodeCardDescriptionSingular),
                            R.drawable.ic_card_delivery
                        )
                    }
                    else -> CarouselItem(
                        pagStr(PagStr.HomePickUpCodeCardAction),
                        pagStr(PagStr.HomePickUpCodeCardDescription(shipments.size)),
                        R.drawable.ic_card_delivery
                    )
                }?.apply {
                    // Arguments stay null when building them fails
                    var pickUpCodesArgs: Bundle? = null
                    // This block only runs for a non-null card, which needs at least one shipment,
                    // so shipments.last() in the log call always has an element.
                    try {
                        pickUpCodesArgs = HomeScreenFragmentDirections.toShipmentPickUpCodesViewPager(ShipmentPickUpCodesViewPagerFragment.buildArgs(shipments)).arguments
                    } catch (e: Exception) {
                        PagLogger.instance.logWarning("ClassCast exception shipmentPickUpCodesViewPagerFragmentShipments, Shipment pickupcode: ${shipments.last().id}", null)
                    }
                    // Navigates by destination id with the prepared bundle, which is null if
                    // building it threw.
                    onClick = {
                        findNavController().navigate(R.id.shipmentPickUpCodesViewPagerFragment, pickUpCodesArgs)
                    }
                }
            } else {
                null
            },
            // Account
            CarouselItem(
                pagStr(PagStr.HomeYourAccount),
                pagStr(PagStr.HomeDiscoverPostServices),
                R.drawable.ic_card_account
            ).apply {
                onClick = {
                    findNavController().navigate(HomeScreenFragmentDirections.actionHomeFragmentToAccountFragment())
                }
            }.takeUnless {
                authenticationHandler.isLoggedIn()
            },
            // eLetter
            (if (description != null) {
                CarouselItem(
                    pagStr(PagStr.HomeELetterCardTitle),
                    description,
                    R.drawable.ic_card_eletter
                ).apply {
                    // Launched in the view's lifecycle scope, so the link handling is cancelled if
                    // the view is destroyed.
                    onClick = {
                        viewLifecycleOwner.lifecycleScope.launch { EBriefLinkCoroutine(this@HomeScreenFragment)(this) }
                    }
                }
            } else null)
                .takeIf {
                    // Needs a login and at least one unread delivery. A count of 0 therefore shows
                    // no card, even though a description was built for it.
                    authenticationHandler.isLoggedIn() && (unreadDeliveryCount?.let { it > 0 } ?: false)
                }
        )

        // Only services whose time frame can be rendered as a string become cards; a null service
        // list gives an empty list.
        val collectionServiceCards = collectionServiceViewModel.activeServices?.activeCollectionServices?.mapNotNull {
            it.timeFrame?.getTimeframeString(requireContext(), false)?.let { timeframeString ->
                CarouselItem(
                    pagStr(PagStr.HomeActiveCollectionServiceCardTitle),
                    pagStr(PagStr.HomeActiveCollectionServiceCardDescription(timeframeString)),
                    R.drawable.ic_card_info,

                ).apply {
                    onClick = {
                        findNavController().navigate(HomeScreenFragmentDirections.actionHomeFragmentToOrdersFragment())
                    }
                }
            }
        }.orEmpty()

        (news.filterNotNull() + (collectionServiceCards.takeIf {
            // Collection-service cards are added only for a logged-in user, after the non-null
            // items of the other three slots.
            authenticationHandler.isLoggedIn()
        } ?: emptyList())).takeIf { it.isNotEmpty() }?.let {
            (binding.myComposable).apply {
                // The composition is disposed when the view tree's lifecycle is destroyed; each
                // call replaces the previous content.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    HomeNewsComposable(it, this@HomeScreenFragment).invoke(currentComposer, 0)
                }
            }
        } ?: binding.myComposable.setContent { }
    }

    /**
     * Builds the controller's placeholder item, with its second and last arguments fixed to false
     * and null, and attaches the click action through actionListener.
     */
    private fun showNoShipmentItem(
        imageResource: Int?,
        title: String,
        description: String,
        actionText: String,
        action: View.OnClickListener
    ) {
        stickyHeaderController.setNoShipmentItem(
            NoShipmentItem(
                imageResource,
                false,
                title,
                description,
                actionText,
                null
            ).apply {
                actionListener = action
            }
        )
    }

    private fun setGreeting(greetName: String?) {
        // A non-blank name is appended after a comma and a line break; null or blank text, such as
        // "  ", leaves only the title.
        val greeting = pagStr(HomeTimeZone.title) + (greetName?.takeIf { it.isNotBlank() }?.let {
            ",\n${it}"
        } ?: "")
        binding.greeting.text = greeting

    }

}
