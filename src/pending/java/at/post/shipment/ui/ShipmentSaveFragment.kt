package at.post.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import app.intent.FragmentNavigationHelper
import app.shipment.databinding.ShipmentSaveBinding
import app.shipment.ui.BaseFragment
import at.post.app.R
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel
import y7.LiveDataObserver

class ShipmentSaveFragment : BaseFragment<ShipmentSaveBinding>() {
    private val navArgs by navArgs<ShipmentSaveFragmentArgs>()
    /**
     * Scoped to the navigation_shipment graph, so this fragment shares one ShipmentDetailViewModel
     * with the other screens of that graph while the graph stays on the back stack.
     */
    private val viewModel by hiltNavGraphViewModels<ShipmentDetailViewModel>(R.id.navigation_shipment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentNavigationHelper.setupToolbar(this, binding.toolbar)
        // Observed with viewLifecycleOwner, so events stop once the view is destroyed and no pop
        // runs against a dead view.
        viewModel.publicActionEvents.observe(viewLifecycleOwner, LiveDataObserver(null) { event ->
            when (event) {
                // With inclusive set to false, shipmentRedirectPlaceFragment stays on the stack
                // and only the screens above it are removed.
                ViewModelActionEvent.Done -> {
                    // Return to the redirect place screen once saving is done
                    findNavController()
                        .popBackStack(
                            R.id.shipmentRedirectPlaceFragment,
                            false
                        )
                }
            }
        })

        // Tapping anywhere on the row checks its button, not only the button itself.
        binding.inboundParent.setOnClickListener {
            binding.buttonInbound.isChecked = true
        }

        binding.outboundParent.setOnClickListener {
            binding.buttonOutbound.isChecked = true
        }

        // Only a checked inbound button gives CUSTOMER_ADDRESS; any other state, including neither
        // button checked, saves RECIPIENT_ADDRESS.
        binding.btnSave.setOnClickListener {
            viewModel.onEvent(
                ShipmentDetailEvent.Save(
                    navArgs.shipment.copy(
                        placeOfUnloadingType = if (binding.buttonInbound.isChecked) AddressType.CUSTOMER_ADDRESS else AddressType.RECIPIENT_ADDRESS
                    )
                )
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentSaveBinding {
        return ShipmentSaveBinding.inflate(inflater)
    }
}
