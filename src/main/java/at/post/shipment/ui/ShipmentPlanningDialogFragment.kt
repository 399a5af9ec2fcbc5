/*
 * Shows a bottom sheet of delivery choices for one shipment (deliver at address, pickup place,
 * redirect, neighbour, date) and lets the user pick one before continuing. Which choices are
 * available comes either from the navigation arguments or from a request through the relocations
 * view model, and either path ends in setupBottomSheet. setupBottomSheet builds the option set,
 * preselects an option from the shipment's current redirection and hands this fragment to the
 * recycler's model builder. Observing the authentication state keeps userData and the pickup
 * option's blocked flag current. The continue button is enabled only while the selected option is
 * available.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.shipment.ui.viewmodel.ShipmentPlanningViewModel
import at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.UserData
import app.shipment.ui.HiltShipmentPlanningFragment
import app.shipment.ui.PlanningOptionsModelsBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.shipment.databinding.ShipmentPlanningBinding
import languages.LanguagesProvider
import app.livedata.event.LiveDataObserver
import app.shipment.ui2.RadioButtonAttribute
import app.parcel.model.RadioButtonId
import app.base.ScreenRouter
import javax.inject.Inject
import androidx.lifecycle.Observer
import app.listeners.ClickActionListener
import app.location.listeners.LocationEventObserver
import at.post.user.api.model.isIdentified

@AndroidEntryPoint
class ShipmentPlanningDialogFragment :
    HiltShipmentPlanningFragment<ShipmentPlanningBinding>() {

    @Inject
    internal lateinit var serviceHelper: ScreenRouter
    @Inject internal lateinit var helper: LanguagesProvider
    @Inject
    internal lateinit var authenticationHandler: AuthenticationHandler

    internal val navArgs by navArgs<ShipmentPlanningDialogFragmentArgs>()

    /**
     * Scoped to the navigation_shipment graph, so other destinations in that graph share this
     * instance and it outlives this dialog.
     */
    internal val planningViewModel: ShipmentPlanningViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    private val relocationsViewModel: ShipmentPossibleRelocationsViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    internal val detailViewModel: ShipmentDetailViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    /**
     * Set only in setupBottomSheet and by option clicks, so reading it before the sheet is built
     * throws.
     */
    internal lateinit var selectedItem: RadioButtonId
    internal var possibleRedirections: PossibleRedirections? = null
    internal var userData: UserData? = null
    /**
     * Filled by setupBottomSheet. The auth observer checks isInitialized because the auth state
     * can arrive before the redirections do.
     */
    internal lateinit var bottomSheetOptions: Set<RadioButtonAttribute>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With redirections in the arguments the sheet is built at once. Otherwise it is built
        // when the view model later publishes a PossibleRedirectionsResult.
        if (navArgs.possibleRedirections != null) {
            possibleRedirections = navArgs.possibleRedirections
            setupBottomSheet()
        } else {
            // A shipment without an id sends an empty string rather than skipping the request.
            relocationsViewModel.getPossibleRedirections(navArgs.shipment.id ?: "")
        }
        authenticationHandler.authStateView.observe(viewLifecycleOwner, Observer(
            fun(state: AuthenticationHandler.AuthState) { val userData = (state as? AuthenticationHandler.AuthState.LoggedIn)?.userData
                this.userData = userData
                if (::bottomSheetOptions.isInitialized) {
                    // Mutates the existing option in place. The rebuild observer registered in
                    // setupBottomSheet makes the change visible. The set always contains
                    // PICKUP_LOCATION, so first does not throw here.
                    val place = bottomSheetOptions.first { it.id == RadioButtonId.PICKUP_LOCATION }
                    place.readonlyBlocked = !(userData?.isIdentified() ?: false)
                }
            }
        ))
        relocationsViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(
            null,
            Observer { state -> val redirections = (state as? ShipmentPossibleRelocationsViewModel.RelocationsViewState.PossibleRedirectionsResult)?.possibleRedirections?.possibleRedirections ?: return@Observer
                possibleRedirections = redirections
                setupBottomSheet()
            }
        ))

        planningViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, LocationEventObserver(this, 3)))

        // With skipCollapsed the sheet opens fully expanded, and dragging it down hides it instead
        // of stopping at a collapsed height.
        behavior.apply {
            skipCollapsed = true
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.shipmentCloseBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentPlanningBinding =
        ShipmentPlanningBinding.inflate(inflater, container, false)

    /**
     * linkedSetOf keeps insertion order, which is the display order. When possibleRedirections is
     * null, every option except DELIVER is unavailable. onEach attaches the selection click
     * handler to each option.
     */
    internal fun buildBottomSheetOptions(): Set<RadioButtonAttribute> {
        return linkedSetOf(
            RadioButtonAttribute(
                id = RadioButtonId.DELIVER,
                drawableRes = R.drawable.ic_badge_delivery,
                title = pagStr(PagStr.ShipmentDeliveryAtAddressTitle),
                desc = pagStr(PagStr.ShipmentReceiveAtAddress),
                isAvailable = true
            ),
            RadioButtonAttribute(
                id = RadioButtonId.PICKUP_LOCATION,
                drawableRes = R.drawable.ic_badge_place,
                title = pagStr(PagStr.ShipmentDropOff),
                desc = navArgs.otherPlace?.takeIf { it.isNotBlank() }
                    ?: pagStr(PagStr.ShipmentDesiredPlace),
                isAvailable = possibleRedirections?.pickupLocation ?: false,
                isReadonly = true,
                readonlyBlocked = userData?.isIdentified() != true
            ),
            RadioButtonAttribute(
                id = RadioButtonId.POST_OFFICE,
                drawableRes = R.drawable.ic_badge_redirect,
                title = pagStr(PagStr.ShipmentRedirect),
                desc = navArgs.shipment.packageRedirection?.let {
                    // A selected parcel locker takes priority over a selected post office. The
                    // generic text is used when neither is selected, when pagStr returns null, or
                    // when there is no redirection.
                    requireContext().pagStr(
                        when {
                            it.parcelLocker?.isSelected == true -> PagStr.ShipmentPickUpStation
                            it.postOffice?.isSelected == true -> PagStr.ShipmentBranch
                            else -> PagStr.ShipmentRedirectOptions
                        }
                    ) ?: pagStr(PagStr.ShipmentRedirectOptions)
                } ?: pagStr(PagStr.ShipmentRedirectOptions),
                isAvailable = possibleRedirections
                    ?.let { it.branch || it.pickupStation } ?: false
            ),
            RadioButtonAttribute(
                id = RadioButtonId.NEIGHBOR,
                drawableRes = R.drawable.ic_badge_handover,
                title = pagStr(PagStr.ShipmentLetParkAtNeighborTitle),
                desc = navArgs.shipment.packageRedirection?.neighbor?.fullName?.takeIf { it.isNotBlank() }
                    ?: pagStr(PagStr.ShipmentDesiredNeighbour),
                isAvailable = possibleRedirections?.neighbor ?: false
            ),
            RadioButtonAttribute(
                id = RadioButtonId.DATE,
                drawableRes = R.drawable.ic_badge_date,
                title = pagStr(PagStr.ShipmentDesiredDate),
                desc = pagStr(PagStr.ShipmentReceiveAtAddress),
                isAvailable = possibleRedirections?.date ?: false
            )
        ).onEach { it.withClickAction() }
    }

    private fun setupBottomSheet() {
        bottomSheetOptions = buildBottomSheetOptions()
        binding.shipmentContinueBtn.setOnClickListener(ClickActionListener(this, 17))

            // Checked in this order: place, neighbour, post office, parcel locker, date. Post
            // office and parcel locker both map to POST_OFFICE. For example, a shipment whose
            // neighbour is selected opens with NEIGHBOR chosen.
            selectedItem = when {
                navArgs.shipment.packageRedirection?.place?.isSelected == true -> RadioButtonId.PICKUP_LOCATION
                navArgs.shipment.packageRedirection?.neighbor?.isSelected == true -> RadioButtonId.NEIGHBOR
                navArgs.shipment.packageRedirection?.postOffice?.isSelected == true -> RadioButtonId.POST_OFFICE
                navArgs.shipment.packageRedirection?.parcelLocker?.isSelected == true -> RadioButtonId.POST_OFFICE
                navArgs.shipment.packageRedirection?.customDeliveryDay?.isSelected == true -> RadioButtonId.DATE
                else -> RadioButtonId.DELIVER
            }
        binding.recyclerView.withModels(PlanningOptionsModelsBuilder(this))
        // Rebuilds the models on every auth change, so readonlyBlocked updates made by the earlier
        // observer are drawn.
        authenticationHandler.authStateView.observe(viewLifecycleOwner) {
            binding.recyclerView.requestModelBuild()
        }
        // For example, a preselected DATE with possibleRedirections.date false leaves continue
        // disabled until an available option is tapped.
        binding.shipmentContinueBtn.isEnabled = bottomSheetOptions.first { it.id == selectedItem }.isAvailable

    }

    /**
     * Taps on a blocked option are ignored. Otherwise the selection moves to this option, and
     * continue follows its availability, so choosing an unavailable option disables continue.
     */
    private fun RadioButtonAttribute.withClickAction() = apply {
        clickListener = View.OnClickListener {
            if (!readonlyBlocked) {
                selectedItem = id
                binding.shipmentContinueBtn.isEnabled = isAvailable
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the listener, which holds this fragment, before the view is torn down.
        binding.shipmentContinueBtn.setOnClickListener(null)
        super.onDestroyView()
    }
}
