/*
 * Sets up the shipments list screen. On view creation it wires the toolbar menu, six filter chips,
 * a clear-all chip, swipe-to-refresh and two swipe handlers on the recycler, then registers
 * observers on the activity-scoped view model and requests the list. Filter state lives in the
 * view model's activeFilters. Each chip toggle edits that set, posts a new State built from
 * getSortedShipments and totalShipments, and recomputes the toolbar filter icon. The epoxy
 * controller belongs to the fragment, so it outlives any single view, and onDestroyView detaches
 * it and the listeners before calling the base class.
 */
package at.post.home.ui

import analytics.AnalyticsTracker.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.DividerItemDecoration
import at.post.app.R
import at.post.app.ui.element.PagPillButtonView
import at.post.authentication.AuthenticationHandler
import at.post.home.ui.epoxy.MyShipmentsController
import at.post.home.viewmodel.MyShipmentViewModel
import at.post.strings.PagStr
import app.cache.policy.CachePolicy
import callbacks.SwipeRefreshCallback
import callbacks.ToolbarMenuItemListener
import androidx.core.content.ContextCompat as ContextCompatHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMyShipmentsBinding
import app.kotlin.ShipmentFilter
import app.navigation.options.observeChanges
import javax.inject.Inject
import app.listeners.ClickActionListener
import app.listeners.ClickDispatcher
import app.livedata.event.LiveDataObserver
import menus.setMenuLabels
import app.intent.FragmentNavigationHelper
import observer.NavigationResultObserver
import shipments.BaseShipmentsFragment
import app.home.callbacks.CompactViewObserver
import app.home.callbacks.ShipmentEventObserver2
import app.home.callbacks.ShipmentListBuilder
import app.home.callbacks.ShipmentRemoveObserver
import app.home.callbacks.ShipmentSwipeCallback
import app.home.callbacks.ShipmentSwipeCallback2
import tasks.StartRunnable
import theme.ThemeAttributes
import views.ViewUtils

@AndroidEntryPoint
class MyShipmentsFragment : BaseShipmentsFragment<FragmentMyShipmentsBinding>() {
    companion object {
        val DECORATION_OFFSET_VALUE = 0

        /** The screen's binding, for the list's observers. */
        @JvmStatic
        fun getBinding(fragment: MyShipmentsFragment): FragmentMyShipmentsBinding = fragment.binding
    }

    val screen: AnalyticsScreen = AnalyticsScreen.HOME_MY_SHIPMENTS

    /**
     * Scoped to the activity, so activeFilters and pendingRefresh outlive this fragment's view and
     * are read back when the chips are bound again.
     */
    val viewModel: MyShipmentViewModel by activityViewModels()

    /**
     * Built once per fragment instance rather than per view; onDestroyView unbinds it from the
     * recycler so that a recreated view can attach it again.
     */
    val controller =
        MyShipmentsController(
            ClickActionListener(this, 7),
        )

    /**
     * Keeps insertion order and ignores duplicate entries.
     */
    val seenItems = LinkedHashSet<Any?>()

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registers for a navigation result under the key "shipment" on this fragment's nav
        // controller.
        FragmentNavigationHelper.observeResult(
            FragmentNavigationHelper.navController(this),
            "shipment",
            null,
            NavigationResultObserver(this, 1),
        )
        viewModel.removeLastShipment()

        with(binding.myShipmentsToolbar) {
            FragmentNavigationHelper.setupWithToolbar(this@MyShipmentsFragment, this)
            setMenuLabels(
                menu = menu,
                context = requireContext(),
                labels =
                    mapOf(
                        R.id.shipment_menu_search to PagStr.HomeGotoShipmentSearch,
                        R.id.shipment_menu_filter to PagStr.LocationFilter,
                        R.id.shipment_menu_view to PagStr.GeneralCompactView,
                    ),
                contentDescriptions =
                    mapOf(
                        R.id.shipment_menu_search to PagStr.HomeGotoShipmentSearch,
                        R.id.shipment_menu_filter to PagStr.LocationFilter,
                        R.id.shipment_menu_view to PagStr.GeneralCompactView,
                    ),
            )
            setOnMenuItemClickListener(ToolbarMenuItemListener(this@MyShipmentsFragment))
        }

        val menuItem = binding.myShipmentsToolbar.menu.findItem(R.id.shipment_menu_view)
        val iconList = ContextCompatHelper.getDrawable(requireContext(), R.drawable.ic_list)
        val iconGrid = ContextCompatHelper.getDrawable(requireContext(), R.drawable.ic_cards)
        val myDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.default_padding)

        // The menu item, both icons, the divider and the padding all go to one observer, so the
        // list's look can be switched each time the flow emits. Observation ends with the view
        // lifecycle.
        viewModel.notificationsEnabledFlow.observeChanges(
            viewLifecycleOwner,
            CompactViewObserver(menuItem, iconGrid, this, myDecoration, iconList, defaultPadding),
        )

        // Captured only here. A screen opened with filters already active starts with the filter
        // row shown and the pending icon state. Chip taps later change activeFilters but never
        // this flag.
        viewModel.pendingRefresh = viewModel.activeFilters.isNotEmpty()

        // Binding goes through setFilterSelected, so setting up the six chips alone posts one
        // State per chip.
        listOf(
            binding.chipOnTour to ShipmentFilter.ON_TOUR,
            binding.chipDelivered to ShipmentFilter.DELIVERED,
            binding.chipReceive to ShipmentFilter.RECEIVE,
            binding.chipSend to ShipmentFilter.SEND,
            binding.chipParcels to ShipmentFilter.PARCELS,
            binding.chipLetters to ShipmentFilter.LETTERS,
        ).forEach { (chip, filter) -> bindChip(chip, filter) }

        updateFilterIcon()
        binding.svFilters.isVisible = viewModel.pendingRefresh

        ViewUtils.applyChipStyle(binding.chipClearAll)
        binding.chipClearAll.setIconResource(R.drawable.ic_close)
        binding.chipClearAll.setOnClickListener(ClickDispatcher(this, 8))

        binding.swipeRefresh.apply {
            setColorSchemeColors(ThemeAttributes.resolvePrimaryColor(this))
            setOnRefreshListener(SwipeRefreshCallback(this@MyShipmentsFragment, 9))
        }

        val recycler = binding.recyclerView
        recycler.setController(controller)
        ItemTouchHelper(ShipmentSwipeCallback(requireContext(), resources.getDimension(R.dimen.default_card_corner_radius), controller, this)).attachToRecyclerView(recycler)
        // Two touch helpers share the same recycler and controller, each with its own callback.
        ItemTouchHelper(ShipmentSwipeCallback2(requireContext(), controller, this)).attachToRecyclerView(recycler)

        // Posted so that it runs after the recycler's pending layout pass rather than inside
        // onViewCreated.
        recycler.post(StartRunnable(this, 10))

        viewModel.listState.observe(viewLifecycleOwner, LiveDataObserver(null, ShipmentEventObserver2(this)))
        viewModel.shipmentsLiveData.observe(viewLifecycleOwner, ShipmentListBuilder(this))
        viewModel.uiState.observe(viewLifecycleOwner, LiveDataObserver(MyShipmentsFragment::class, ShipmentRemoveObserver(this)))

        // Called last, after the observers above are registered. The first load animates and uses
        // CACHE_AND_NETWORK.
        loadShipments(true, CachePolicy.CACHE_AND_NETWORK)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMyShipmentsBinding = FragmentMyShipmentsBinding.inflate(inflater)

    override fun getAnalyticsScreen(): AnalyticsScreen = screen

    fun bindChip(
        chip: PagPillButtonView,
        filter: ShipmentFilter,
    ) {
        // Restores the selection from the shared set without toggling it.
        setFilterSelected(chip, filter in viewModel.activeFilters, filter)
        // Each tap flips the chip's current selection.
        chip.setOnClickListener { setFilterSelected(chip, !chip.isSelected, filter) }
    }

    fun setFilterSelected(
        chip: PagPillButtonView,
        selected: Boolean,
        filter: ShipmentFilter,
    ) {
        chip.isSelected = selected
        if (selected) {
            ViewUtils.highlight(chip)
        } else {
            ViewUtils.unhighlight(chip)
        }
        if (selected) viewModel.activeFilters.add(filter) else viewModel.activeFilters.remove(filter)
        // After the set changes, the state is re-posted from getSortedShipments and totalShipments
        // without calling loadShipments.
        viewModel.postState(MyShipmentViewModel.State(viewModel.getSortedShipments(), viewModel.totalShipments))
        updateFilterIcon()
    }

    fun updateFilterIcon() {
        // Does nothing if the menu has no filter item.
        binding.myShipmentsToolbar.menu.findItem(R.id.shipment_menu_filter)?.let { item ->
            val isActive = viewModel.activeFilters.isNotEmpty()
            val isPending = viewModel.pendingRefresh
            val iconRes =
                when {
                    isActive && !isPending -> R.drawable.ic_filter_not_selected_on
                    isActive && isPending -> R.drawable.ic_filter_selected_on
                    !isActive && !isPending -> R.drawable.ic_filter_not_selected_off
                    else -> R.drawable.ic_filter_selected_off
                }
            // The tint depends only on pendingRefresh: colorSecondary when true, colorOnSurface
            // otherwise.
            val colorAttr = if (isPending) R.attr.colorSecondary else R.attr.colorOnSurface
            item.setIcon(iconRes)
            ViewUtils.tintMenuItem(item, requireContext(), colorAttr)
        }
    }

    fun loadShipments(
        startVisibilityAnimation: Boolean,
        cachePolicy: CachePolicy,
    ) {
        // The first argument and the last flag are fixed; only the animation flag and the cache
        // policy vary between calls.
        viewModel.getMyShipmentList(100, cachePolicy, startVisibilityAnimation, true)
    }

    override fun onDestroyView() {
        // Clears the listeners and the adapter while the binding is still reachable, before
        // super.onDestroyView runs.
        with(binding) {
            recyclerView.clear()
            recyclerView.adapter = null
            swipeRefresh.setOnRefreshListener(null)
            myShipmentsToolbar.setNavigationOnClickListener(null)
        }
        super.onDestroyView()
    }
}
