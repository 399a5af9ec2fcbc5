package at.post.location.ui

import analytics.AnalyticsTracker.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import at.post.location.api.model.ServiceFilter
import at.post.location.viewmodel.LocationFilterViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import binding.LocationFilterBinding
import app.hours.OpeningTimeFilter
import app.hours.OpeningTimeItem
import app.hours.ServiceFilterItem
import app.intent.FragmentNavigationHelper.setupToolbar
import app.location.listeners.FilterItemClickListener
import app.location.listeners.FilterOrConsentClickListener
import app.location.listeners.FilterStateObserver
import app.location.listeners.HiltLocationFilterFragment
import app.location.listeners.LocationModelsBuilder

/**
 * Lets the user select the location filters.
 */
class LocationFilterFragment : HiltLocationFilterFragment<LocationFilterBinding>() {

    companion object {
        /**
         * Index used when no other selection applies.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Constructs and adds all default category items to display.
         *
         * @param filters Already selected filters.
         */
        internal fun LocationFilterFragment.buildCategoryItems(
            filters: Set<OpeningTimeFilter>
        ) {
            // Clearing first lets repeated rebuilds replace the list instead of appending
            // duplicates.
            categoryItems.clear()
            categoryItems.addAll(
                OpeningTimeFilter.values().map { filter ->
                    OpeningTimeItem(
                        filter,
                        filters.contains(filter),
                    ).apply {
                        // Each item gets its own listener bound to its filter and to the item
                        // itself, so a click acts on that one entry.
                        onClick = FilterItemClickListener(
                            this@buildCategoryItems,
                            filter,
                            this
                        )
                    }
                }
            )
        }

        /**
         * Constructs and adds all service items to display from the view model.
         *
         * @param filters Already selected filters.
         */
        internal fun LocationFilterFragment.buildServiceItems(filters: Set<ServiceFilter>) {
            // Cleared before refilling, for the same reason as the category items.
            serviceFilterItems.clear()
            // toSet drops duplicate service filters before items are built, so each filter appears
            // once.
            serviceFilterItems.addAll(
                viewModel.serviceFilters
                    .toSet()
                    .map { filter ->
                        ServiceFilterItem(
                            id = filter.serviceid,
                            category = filter.category,
                            description = filter.description,
                            oftenUsed = filter.isOftenUsed,
                            enabled = filters.contains(filter)
                        ).apply {
                            // Unlike category items, service items also pass a trailing index of 0
                            // to their listener.
                            onClick = FilterOrConsentClickListener(
                                this@buildServiceItems,
                                filter,
                                this,
                                0
                            )
                        }
                    }
            )
        }
    }

    /**
     * Filter location data consisting of default filters and queried filters from the api.
     */
    internal val categoryItems = arrayListOf<OpeningTimeItem>()
    internal val serviceFilterItems = arrayListOf<ServiceFilterItem>()

    override val screenEvent: AnalyticsScreen = AnalyticsScreen.LOCATIONS_FILTER

    /**
     * Scoped to the activity, so the selected filters outlive this fragment and are shared with
     * other screens of that activity.
     */
    internal val viewModel: LocationFilterViewModel by activityViewModels()

    /**
     * Override of the lifecycle for initialization.
     *
     * @param view The created view.
     * @param savedInstanceState The saved instancestate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(this, binding.locationFilterListToolbar)
        // Loading is started before observing, and the observer then receives the current state.
        viewModel.loadFilters()

        viewModel.filterState.observe(
            viewLifecycleOwner,
            Observer(FilterStateObserver(this))
        )

        // The active filter count is read once, when the view is created.
        binding.tvInfo.text = requireContext().pagStr(
            PagStr.LocationActiveFilters(
                viewModel.activeFilterCount()
            )
        )

        binding.chipResetFilters.setOnClickListener {
            viewModel.onResetFilters()
        }

        // Models for the list are built from this fragment's categoryItems and serviceFilterItems.
        binding.rvFilters.withModels(
            LocationModelsBuilder(this)
        )
    }

    /**
     * Creates the binding for the filter fragment.
     *
     * @param inflater The inflater for the viewbinding.
     * @param container Not used.
     *
     * @return The [ViewBinding].
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LocationFilterBinding =
        LocationFilterBinding.inflate(inflater)

    /**
     * Called on destroy view, removes the toolbar navigation listener.
     */
    override fun onDestroyView() {
        // The listener is cleared before super, while binding still refers to the live view.
        binding.locationFilterListToolbar.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * Applies the filter ids passed as arguments, then clears the arguments.
     */
    override fun onResume() {
        super.onResume()
        // Expects a comma separated list, for example "a,b" gives ["a", "b"]. An empty string
        // still yields one empty id.
        val ids = arguments?.getString("ids")
        if (ids != null) {
            viewModel.applyFilterIds(ids.split(","))
            // Arguments are cleared after applying, so a later resume does not apply the same ids
            // again and override the user's changes.
            arguments?.clear()
        }
    }
}
