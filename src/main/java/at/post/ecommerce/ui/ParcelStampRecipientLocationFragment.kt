/*
 * Lets the user pick a branch or a pickup station as the recipient's redirection target, on top of
 * the shared location fragment base. The allowed location types come from the navigation
 * arguments' possible redirections. For tour redirections they depend on the branch type held by
 * the recipient view model. They are passed into the search load and decide whether a warning is
 * shown after loading. The branch view model is reset when the view is created and again when it
 * is destroyed, and its events go to BranchSelectionObserver. Chip handlers select a chip, set the
 * branch type and reload.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import at.post.app.R
import at.post.ecommerce.viewmodel.ParcelStampRecipientSelectLocationViewModel
import at.post.location.map.model.MapLocation
import at.post.location.ui.model.LocationItem
import at.post.location.viewmodel.BranchViewModel.BranchType
import at.post.location.viewmodel.LocationFilterViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.button.MaterialButton
import app.ecommerce.handlers.BranchSelectionObserver
import app.ecommerce.handlers.HiltLocationFragmentBase
import views.markSelected
import views.markUnselected
import app.livedata.event.LiveDataObserver
import app.listeners.ClickDispatcher2
import app.parcel.model.RedirectionAreaCode

/**
 * This fragment is used to pick an existing service point of destination.
 */
class ParcelStampRecipientLocationFragment : HiltLocationFragmentBase() {

    /**
     * Every searchState emission triggers two loads. The first is limited to the allowed location
     * types, and its first flag is true only when that list has entries. Then updateBranchList
     * reloads branches with the current filters and switches the chip back to branches.
     */
    override fun observeLocationResults() {
        // The types are computed once, when observing starts, so later changes to the recipient's
        // branch type do not reach this observer.
        val locationTypes = getLocationTypes()
        requireBranchViewModel().searchState.observe(viewLifecycleOwner) {
            requireBranchViewModel().loadLocations(
                !locationTypes.isNullOrEmpty(),
                recipientViewModel.branch,
                locationTypes,
            )
            updateBranchList()
        }
    }

    /**
     * Scoped to the collection service navigation graph, so the branch choice is shared by that
     * graph's destinations while the graph is on the back stack.
     */
    val recipientViewModel: ParcelStampRecipientSelectLocationViewModel by hiltNavGraphViewModels(
        R.id.navigation_collection_service,
    )

    private val locationFilterViewModel: LocationFilterViewModel by activityViewModels()

    private val consentFragmentArgs: ParcelStampRecipientSelectLocationConsentFragmentArgs by navArgs()

    var isFirstLoad = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resetting before the events observer is attached means it starts from the reset state.
        requireBranchViewModel().reset()
        binding.toolbarLocation.title = pagStr(PagStr.ParcelstampLocation)
        binding.appBarLocation.isVisible = true

        // distinctUntilChanged drops an event that equals the previous one, so a repeated
        // selection reaches BranchSelectionObserver only once.
        requireBranchViewModel().events.distinctUntilChanged()
            .observe(viewLifecycleOwner, LiveDataObserver(null, BranchSelectionObserver(this)))
    }

    override fun createLocationItem(location: MapLocation): LocationItem {
        pagStr(PagStr.LocationRedirectDeliveryExtensionWarning)
        return LocationItem(
            requireContext(),
            location,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireBranchViewModel().reset()
    }

    /**
     * Called by the branches chip and after every search result. Unlike the pickup station
     * handlers, it applies the selected service and opening-time filters.
     */
    fun updateBranchList() {
        selectChip(binding.locationList.chipBranches)
        requireBranchViewModel().selectType(
            BranchType.BRANCHES,
        )
        requireBranchViewModel().loadLocations(
            branchType = BranchType.BRANCHES,
            serviceFilter = getSelectedServiceIds(),
            openingTimeFilter = getSelectedFilterItems(),
        )
    }

    /** Highlights the given chip and resets the other location type chips. */
    override fun selectChip(button: MaterialButton) {
        // Chips are compared by reference, so a button outside these three leaves all of them
        // unselected.
        listOf(
            binding.locationList.chipBranches,
            binding.locationList.chipPostBoxes,
            binding.locationList.chipPickupStations,
        ).forEach {
            if (it == button) {
                it.markSelected()
            } else {
                it.markUnselected()
            }
        }
    }

    override fun setupDetail() {
        binding.locationDetail.directionsButton.text = pagStr(PagStr.ShipmentPickLocation)
        binding.locationDetail.directionsButton.setOnClickListener(ClickDispatcher2(this, 9))
    }

    /**
     * Hiding post boxes and the generic filters chip leaves branches and pickup stations as the
     * only location-type choices.
     */
    override fun setupFilterChips() {
        binding.locationList.svFilters.isVisible = true
        binding.locationList.chipFilters.isVisible = false
        binding.locationList.chipPostBoxes.isVisible = false
        binding.locationList.chipBranches.setOnClickListener { updateBranchList() }
        binding.locationList.chipPickupStations.setOnClickListener {
            selectChip(binding.locationList.chipPickupStations)
            requireBranchViewModel().selectType(
                BranchType.PICKUP_STATION,
            )
            // The same steps as onPickupStationChipClick: pickup stations load without service or
            // opening-time filters.
            requireBranchViewModel().loadLocations(branchType = BranchType.PICKUP_STATION)
        }
    }

    fun getLocationTypes(): List<String> {
        // Example: a TOUR redirection whose recipient branch is PICKUP_STATION yields
        // branchesParcelLocker, and any other branch type yields branchesPostOffice, with a null
        // list becoming empty. Every other area code gives an empty list. That turns off type
        // filtering in the search load and suppresses the warning in onAfterLoad.
        return when (consentFragmentArgs.possibleRedirections.redirectionAreaCode) {
            RedirectionAreaCode.TOUR -> {
                if (recipientViewModel.branch == BranchType.PICKUP_STATION) {
                    consentFragmentArgs.possibleRedirections.branchesParcelLocker.orEmpty()
                } else {
                    consentFragmentArgs.possibleRedirections.branchesPostOffice.orEmpty()
                }
            }

            else -> emptyList()
        }
    }

    companion object {
        /** The pickup stations chip: pickup stations only, without the filter screen's filters. */
        @JvmStatic
        fun onPickupStationChipClick(fragment: ParcelStampRecipientLocationFragment) = with(fragment) {
            selectChip(binding.locationList.chipPickupStations)
            requireBranchViewModel().selectType(BranchType.PICKUP_STATION)
            requireBranchViewModel().loadLocations(branchType = BranchType.PICKUP_STATION)
        }
    }

    /** The branch view model shared with the locations screen. */
    fun requireBranchViewModel() = branchViewModel

    override fun onAfterLoad() {
        val warning = pagStr(PagStr.LocationRedirectDeliveryLocationWarning)
        // The warning appears only when restricted location types exist; otherwise null clears the
        // info text.
        val message = if (getLocationTypes().isNullOrEmpty()) {
            null
        } else {
            warning
        }
        locationController.setInfoText(message)
    }
}
