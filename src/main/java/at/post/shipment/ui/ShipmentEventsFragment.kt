/*
 * Shows a shipment's event history as a swipe-to-refresh list, with placeholder entries for the
 * delivery stages the shipment has not reached yet. onViewCreated takes the shipment from the
 * navigation arguments and fills `events` through buildEventList. Only after that does it set up
 * the toolbar, the list models and the refresh spinner. Pulling to refresh asks
 * ShipmentDetailViewModel to load the shipment again, and its progress LiveData drives the
 * spinner. onDestroyView detaches the list before the base class tears the view down.
 */
package at.post.shipment.ui

import app.shipment.ui.ShipmentEventsModelsBuilder
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import app.shipment.ui.InjectableEventsFragment
import app.shipment.ui.ShipmentEventsModelsBuilder as ShipmentEventsModelsCallback
import dagger.hilt.android.AndroidEntryPoint
import databinding.ShipmentEventsBinding
import app.intent.FragmentNavigationHelper
import at.post.shipment.api.model.ShipmentEvent
import app.livedata.event.LiveDataObserver
import app.status.ParcelStatus
import app.cache.policy.CachePolicy
import app.observers.SwitchObserver
import languages.LanguagesProvider
import javax.inject.Inject
import theme.themeColor

@Suppress("unused")
@AndroidEntryPoint
class ShipmentEventsFragment : InjectableEventsFragment<ShipmentEventsBinding>() {

    internal lateinit var eventsAdapter: ShipmentEventsModelsBuilder

    @Inject
    lateinit var languagesProvider: LanguagesProvider

    lateinit var shipment: Shipment

    /**
     * Stays null until buildEventList runs, then holds the real events plus any placeholders in
     * display order.
     */
    var events: ArrayList<ShipmentEvent>? = null

    override val screenEvent: AnalyticsTracker.AnalyticsScreen = AnalyticsTracker.AnalyticsScreen.SHIPMENTS_DETAILS_EVENTS

    private val viewModel by viewModels<ShipmentDetailViewModel>()
    private val navArgs: ShipmentEventsFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The shipment comes from the navigation arguments each time the view is created, so the
        // event list is first built from the passed shipment; a refresh rebuilds it (below).
        shipment = navArgs.shipment

        buildEventList(shipment)

        FragmentNavigationHelper.setupToolbar(this, binding.shipmentDetailToolbar)

        binding.recyclerView.withModels(ShipmentEventsModelsCallback(this))

        // The spinner follows the view model's progress value, so it stops once a reload reports
        // it is finished.
        viewModel.progressLiveData.observe(viewLifecycleOwner, LiveDataObserver<Boolean>(null) {
            binding.swipeRefresh.isRefreshing = it
        })

        binding.swipeRefresh.setColorSchemeColors(themeColor(binding.swipeRefresh))

        // A refresh loads the shipment again, and the observer rebuilds the list; at first it is built
        // from the navigation arguments.
        binding.swipeRefresh.setOnRefreshListener {
            // With an id, the shipment is queried again by that id under the NETWORK_ONLY policy;
            // without one, loadDetails is used instead.
            shipment.id?.let { viewModel.searchShipmentQuery(it, CachePolicy.NETWORK_ONLY) } ?: viewModel.loadDetails()
        }
        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, SwitchObserver(this, 3)))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ShipmentEventsBinding = ShipmentEventsBinding.inflate(inflater)

    fun buildEventList(shipment: Shipment) {
        // toMutableList makes a new list, so inserting placeholders below never changes the
        // shipment's own events; with no events the list starts empty.
        val list: MutableList<ShipmentEvent> = shipment.events?.toMutableList() ?: mutableListOf()
        // Only the first event's status decides which placeholders are added; missing events count
        // as UNKNOWN, and the checks below compare by ParcelStatus ordering.
        val eventStatus = shipment.events?.firstOrNull()?.reasonCodeType ?: ParcelStatus.UNKNOWN

        // Placeholder events for the stages the shipment has not reached yet
        if (eventStatus < ParcelStatus.DELIVERED) {
            // Stays empty unless the shipment has an estimated delivery time, in which case the
            // second part of the prefixed date pair is shown.
            var deliveryDate = ""
            if (shipment.isEstimatedDeliveryTime) {
                deliveryDate =
                    shipment.getDeliveryDateWithPrefix(requireContext()).second
            }

            // Index 0 puts the DELIVERED placeholder at the top of the list.
            list.add(
                0,
                ShipmentEvent("dummy_event", reasonCodeType = ParcelStatus.DELIVERED, time = deliveryDate),
            )
        }
        if (eventStatus < ParcelStatus.IN_DELIVERY) {
            // If the status is below all three stages, the list becomes DELIVERED, IN_DELIVERY and
            // IN_DISTRIBUTION placeholders at indexes 0, 1 and 2, followed by the real events.
            list.add(1, ShipmentEvent("dummy_event", reasonCodeType = ParcelStatus.IN_DELIVERY))
        }
        if (eventStatus < ParcelStatus.IN_DISTRIBUTION) {
            list.add(2, ShipmentEvent("dummy_event", reasonCodeType = ParcelStatus.IN_DISTRIBUTION))
        }

        // The cast holds because both toMutableList and mutableListOf produce an ArrayList on the
        // JVM.
        events = list as ArrayList<ShipmentEvent>?
    }

    override fun onDestroyView() {
        // Clears the models and drops the adapter while the binding is still in use, before the
        // superclass finishes destroying the view.
        binding.recyclerView.clear()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
