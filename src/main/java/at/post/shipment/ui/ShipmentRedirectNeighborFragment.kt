/*
 * Lets the user name a neighbour to whom a shipment should be redirected. When the view is
 * created, it reads the shipment from the navigation arguments and prefills the form from the
 * shipment's existing redirection neighbour, or else from the view model's neighbour. The
 * hand-over button builds a Neighbor from the fields and passes it to the neighbour view model.
 * The redirect result reloads the shared detail view model, then leaves the screen on success or
 * re-evaluates the button on failure. Field validation and the distance-checkbox listener are
 * attached in onStart and removed in onStop.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import app.livedata.event.LiveDataObserver
import app.intent.FragmentNavigationHelper
import app.shipment.ui.ShipmentRedirectNeighborBaseFragment
import at.post.app.R
import at.post.app.databinding.FragmentShipmentRedirectNeighborBinding
import at.post.shipment.api.model.Neighbor
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectNeighborViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectNeighborViewModel.RedirectResult
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.appbar.MaterialToolbar

class ShipmentRedirectNeighborFragment : ShipmentRedirectNeighborBaseFragment<FragmentShipmentRedirectNeighborBinding>() {

    override val screenEvent = AnalyticsTracker.AnalyticsScreen.SHIPMENTS_DETAILS_PREFERRED_NEIGHBOUR

    companion object {
        const val DEFAULT_INDEX = 0
    }

    internal val navArgs: ShipmentRedirectNeighborFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated before any listener can read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shipment: Shipment

    val neighborViewModel: ShipmentRedirectNeighborViewModel by viewModels()
    /**
     * Scoped to the navigation_shipment graph, so the same instance is shared with the other
     * screens in that graph, which see the reload triggered here.
     */
    internal val detailViewModel: ShipmentDetailViewModel by hiltNavGraphViewModels(R.id.navigation_shipment)

    /** The detail view model under the name the neighbour observer uses. */
    internal val detailViewModelLazy: ShipmentDetailViewModel get() = detailViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shipment = navArgs.shipment

        val fragmentToolbar: MaterialToolbar = binding.shipmentDetailToolbar
        FragmentNavigationHelper.setupToolbar(fragment = this, toolbar = fragmentToolbar)

        binding.apply {
            btnHandOver.setOnClickListener {
                // The button disables itself so a second tap cannot send again; only
                // updateSubmitState re-enables it.
                it.isEnabled = false
                // Street number and door are joined with a slash, for example "12" and "3" become
                // "12/3", and an empty door gives "12/".
                val preferredNeighbor = Neighbor(
                    firstname = etFirstname.text.trim(),
                    lastname = etLastname.text.trim(),
                    street = etStreet.text.trim(),
                    streetNumber = etStreetNumber.text.trim() + "/" + etDoor.text.trim()
                )
                neighborViewModel.redirectPackageNeighbor(
                    shipment = shipment,
                    preferredNeighbor = preferredNeighbor
                )
            }
        }

        // Fields are prefilled from the shipment's redirection neighbor, or from the view model's
        // neighbor when the shipment carries none.
        shipment.packageRedirection?.neighbor?.also { existing ->
            binding.etFirstname.setText(existing.firstname ?: "")
            binding.etLastname.setText(existing.lastname ?: "")
            binding.etStreet.setText(existing.street ?: "")
            // preselect preferred neighbor

            // the street number is stored as "<number>/<door>"
            existing.streetNumber?.let { streetNumberWithDoor ->
                val index = streetNumberWithDoor.indexOf("/")
                // Only the first slash splits the value: "1/2/3" gives street number "1" and door
                // "2/3".
                if (index != -1) {
                    val streetNumberLength = streetNumberWithDoor.length
                    val streetNumber = streetNumberWithDoor.substring(0, index)
                    binding.etStreetNumber.setText(streetNumber)
                    // A found index is always below the length, so a trailing slash, as in "12/",
                    // yields substring(3) on a length-3 string, giving an empty door.
                    val door = if (index < streetNumberLength) {
                        streetNumberWithDoor.substring(index + 1)
                    } else ""
                    binding.etDoor.setText(door)
                } else {
                    // Without a slash the whole value is the street number and the door field is
                    // left as it was.
                    binding.etStreetNumber.setText(streetNumberWithDoor)
                }

            }
        } ?: run {
            // no redirection neighbor: prefill from the view model's neighbor
            val userInfo = neighborViewModel.userNeighbor
            binding.etFirstname.setText(userInfo?.firstname ?: "")
            binding.etLastname.setText(userInfo?.lastname ?: "")
            binding.etStreet.setText(userInfo?.street ?: "")
            binding.etStreetNumber.setText(userInfo?.streetNumber ?: "")
            binding.etDoor.setText(userInfo?.doorNumber ?: "")
        }

        // Bound to viewLifecycleOwner, so results arriving after the view is destroyed are not
        // delivered here.
        neighborViewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver<RedirectResult>(null) { result ->
            detailViewModel.loadDetails()
            when (result) {
                is RedirectResult.RedirectShipmentResult -> if (result.isSuccessful) {
                    findNavController().navigateUp()
                } else {
                    // After a failed redirect, the button comes back only if all required fields
                    // and the checkbox are still valid.
                    updateSubmitState()
                }
                else -> {}
            }
        })

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentShipmentRedirectNeighborBinding.inflate(inflater)

    override fun onDestroyView() {
        // Listeners are cleared before super so the binding is still available when they are
        // removed.
        binding.shipmentDetailToolbar.setNavigationOnClickListener(null)
        binding.btnHandOver.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Validators are attached on every start and reset in onStop, so they are active only
        // while the fragment is started.
        val emptyFieldMsg = pagStr(PagStr.GeneralErrorEmptyField)
        binding.etFirstname.requireNotEmpty(emptyFieldMsg) { updateSubmitState() }
        binding.etLastname.requireNotEmpty(emptyFieldMsg) { updateSubmitState() }
        binding.etStreet.requireNotEmpty(emptyFieldMsg) { updateSubmitState() }
        binding.etStreetNumber.requireNotEmpty(emptyFieldMsg) { updateSubmitState() }

        // The asterisk appended to the label marks the checkbox as required, matching its check in
        // updateSubmitState.
        binding.cbDistance.text = PagStr.shipmentRedirectNeighborDistance(context) + "*"
        binding.cbDistance.setOnCheckedChangeListener { _, _ ->
            updateSubmitState()
        }
    }

    override fun onStop() {
        binding.etFirstname.resetState()
        binding.etLastname.resetState()
        binding.etStreet.resetState()
        binding.etStreetNumber.resetState()
        binding.cbDistance.setOnCheckedChangeListener(null)
        super.onStop()
    }

    /** The distance confirmation changed: submitting needs it checked. */
    fun onConsentChanged() = updateSubmitState()

    /**
     * The button is enabled only when first name, last name, street and street number are
     * non-blank and the distance box is checked; the door is optional.
     */
    fun updateSubmitState() {
        binding.btnHandOver.isEnabled = with(binding) {
            etFirstname.text.isNotBlank() &&
                etLastname.text.isNotBlank() &&
                etStreet.text.isNotBlank() &&
                etStreetNumber.text.isNotBlank() &&
                cbDistance.isChecked
        }
    }
}
