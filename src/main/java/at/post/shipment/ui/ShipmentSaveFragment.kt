/*
 * Lets the user mark the shipment from its navigation arguments as inbound or outbound and save
 * it. Saving goes through a ViewModel shared across the navigation_shipment graph. The fragment
 * then waits for that ViewModel's action events, and only a successful add result pops back to the
 * redirect-place screen.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.intent.FragmentNavigationHelper
import app.shipment.databinding.ShipmentSaveBinding
import app.intent.BaseBindingFragment as BaseFragment
import at.post.app.R
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel.ActionResult

class ShipmentSaveFragment : BaseFragment<ShipmentSaveBinding>() {
    internal val navArgs by navArgs<ShipmentSaveFragmentArgs>()
    /**
     * Scoped to the navigation_shipment graph, so other screens in that graph get the same
     * instance while the graph is on the back stack, and they see the same action events.
     */
    internal val viewModel by hiltNavGraphViewModels<ShipmentDetailViewModel>(R.id.navigation_shipment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentNavigationHelper.setupToolbar(this, binding.toolbar)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not added twice when the view is recreated. Failed add results and all other
        // events are ignored.
        viewModel.publicActionEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ActionResult.AddShipmentResult -> if (event.isSuccessful) {
                    // Return to the redirect place screen once saving is done
                    findNavController()
                        .popBackStack(
                            R.id.shipmentRedirectPlaceFragment,
                            false
                        )
                }
                else -> {}
            }
        }

        // Tapping anywhere on the row checks its button, not only the button itself.
        binding.inboundParent.setOnClickListener {
            binding.buttonInbound.isChecked = true
        }

        binding.outboundParent.setOnClickListener {
            binding.buttonOutbound.isChecked = true
        }

        // Only a checked inbound button saves the shipment as received; any other state, including
        // neither button checked, saves it as sent.
        binding.btnSave.setOnClickListener {
            // navArgs is resolved from the fragment arguments on first access, so a missing
            // shipment throws from fromBundle here, on the first tap.
            viewModel.loadShipment(navArgs.shipment, binding.buttonInbound.isChecked)
        }
    }

    /**
     * Called by the base fragment to create the binding; no container is passed, so the root view
     * is inflated unattached.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentSaveBinding {
        return ShipmentSaveBinding.inflate(inflater)
    }
}
