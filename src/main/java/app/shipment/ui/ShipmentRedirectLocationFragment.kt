/*
 * Lets the user pick a branch or pick-up station as a shipment's new delivery location by filling
 * the hooks of the shared location list screen. Tour deliveries narrow the list to tour stop ids,
 * the first loaded branch state is filtered once, and the detail panel's select button commits the
 * choice. A chosen location is written to the nav-graph-scoped ShipmentLocationViewModel with
 * method ANOTHER_DELIVERY_LOCATION and sent as a fragment result under RESULT_CODE. The shared
 * branchViewModel is reset when the view is created and when it is destroyed.
 */
package app.shipment.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.post.app.R
import at.post.location.map.model.MapLocation
import at.post.location.ui.model.LocationItem
import at.post.location.viewmodel.BranchViewModel
import at.post.shipment.ui.ShipmentRedirectLocationConsentFragmentArgs
import at.post.shipment.ui.viewmodel.ShipmentLocationViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import delivery.DeliveryType
import observers.StateObserver
import app.shipment.ui.HiltLocationFragment as LocationFragment
import at.post.shipment.api.model.deliveryType
import at.post.shipment.api.model.tourStopsIdsAtDoor
import at.post.shipment.api.model.tourStopsIdsInStations
import at.post.shipment.ui.viewmodel.ShipmentLocationViewModel.RedirectMethod.ANOTHER_DELIVERY_LOCATION

class ShipmentRedirectLocationFragment : LocationFragment() {

    /**
     * Scoped to the navigation_shipment graph, so the redirect location written here stays
     * available to that graph's other screens after this one is popped.
     */
    private val viewModel: ShipmentLocationViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    val args: ShipmentRedirectLocationConsentFragmentArgs by navArgs()

    /** The branch view model shared with the other locations screens; it holds the location picked in the list. */
    val sharedViewModel: BranchViewModel get() = branchViewModel

    /**
     * Guards the one-time filtering in onViewCreated; it is a fragment field, so it stays false
     * when the view is recreated for the same instance.
     */
    var firstLoad = true

    /**
     * For tour deliveries, the tour stop ids that match the selected location option; otherwise an empty list.
     */
    private val tourLocations: List<String> get() =
        when(args.request.deliveryType) {
            // Example: a TOUR request whose initial option is PICKUP_STATION yields
            // tourStopsIdsInStations; any other option yields tourStopsIdsAtDoor.
            DeliveryType.TOUR -> if (viewModel.initialSelectableLocationOption == BranchViewModel.LocationType.PICKUP_STATION) args.request.tourStopsIdsInStations else args.request.tourStopsIdsAtDoor
            else -> emptyList()
        }

    override fun onAfterLoad() {
        // tourLocations is read once here, and every later locationsId emission reapplies that
        // same list, with whether it is non-empty as the first argument.
        tourLocations.let { tours ->
            branchViewModel.locationsId.observe(viewLifecycleOwner, Observer {
                branchViewModel.updateLocations(
                    !tours.isNullOrEmpty(),
                    viewModel.initialSelectableLocationOption,
                    tours
                )
            })
        }
    }

    override fun onAfterLoadWarning() {
        val warning = pagStr(PagStr.LocationRedirectDeliveryLocationWarning)
        // A null text clears the info line, so the warning appears only for tour deliveries that
        // have stop ids.
        blankView.setInfoText(if (tourLocations.isNullOrEmpty()) null else warning)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A location picked through the arguments' callback becomes the redirect's location, as
        // in branchSelected.
        args.onSelectLocation = { location -> location?.let { selectLocation(it) } }

        // Starts from a reset branch model because it is shared with the other location screens.
        branchViewModel.reset()

        binding.toolbar.title = pagStr(
            when (viewModel.initialSelectableLocationOption) {
                BranchViewModel.LocationType.PICKUP_STATION -> PagStr.LocationPickUpStations
                else -> PagStr.LocationBranches
            }
        )

        binding.appBarLocation.isVisible = true

        branchViewModel.branchesState.asLiveData().observe(viewLifecycleOwner, StateObserver(null) {
            // Only the first Loaded state is filtered; later states and states that are not Loaded
            // fall to the empty branch.
            when (firstLoad && it is BranchViewModel.BranchesState.Loaded) {
                true -> {
                    branchViewModel
                        .filterDistinctBy(warningText = pagStr(PagStr.LocationRedirectDeliveryExtensionWarning), type = ShipmentSearchType.DISPUTE)
                    firstLoad = false
                }

                false -> {}
            }
        })
    }

    override fun createLocationItem(location: MapLocation): LocationItem {
        pagStr(PagStr.LocationRedirectDeliveryExtensionWarning)
        return LocationItem(requireContext(), location)
    }

    override fun setupDetail() {
        binding.detail.select.text = pagStr(PagStr.ShipmentPickLocation)
        binding.detail.select.setOnClickListener { branchSelected() }
        binding.detail.showOpeningHours(false)
    }

    override fun setupFilterChips() {
        binding.locationList.svFilters.isVisible = false
    }

    private fun branchSelected() {
        branchViewModel.selectedLocation?.let {
            viewModel.shipmentRedirectLocation = it.toDeliveryLocation()
            viewModel.shipmentRedirectMethod = ANOTHER_DELIVERY_LOCATION
            setFragmentResult(RESULT_CODE, bundleOf("location" to it))
        }
        // The screen closes even when nothing is selected; in that case no result is set and the
        // view model keeps its earlier redirect values.
        findNavController().popBackStack()
    }

    /** Stores [location] as the redirect's location and sends it to the calling screen. */
    private fun selectLocation(location: MapLocation) {
        // Makes the same writes as branchSelected but does not leave the screen.
        viewModel.shipmentRedirectLocation = location.toDeliveryLocation()
        viewModel.shipmentRedirectMethod = ANOTHER_DELIVERY_LOCATION
        setFragmentResult(RESULT_CODE, bundleOf("location" to location))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        branchViewModel.reset()
    }

    companion object {
        /**
         * Key the calling screen listens on; the bundle holds the MapLocation under "location".
         */
        const val RESULT_CODE = "REDIRECT_LOCATION_CODE"
    }
}

/** The location as the redirect's delivery location: the shipment screens keep it as the map location itself. */
private fun MapLocation.toDeliveryLocation(): MapLocation = this
