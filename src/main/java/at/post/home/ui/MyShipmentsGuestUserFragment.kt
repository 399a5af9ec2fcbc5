/*
 * Sets up the guest shipments screen. The list's models come from GuestShipmentModelsBuilder, and
 * the try-out button and the header close button each get a listener holding this fragment and the
 * code 10. Only the try-out button's listener is removed again when the view is destroyed.
 */
package at.post.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMyShipmentsGuestUserBinding
import app.listeners.ActionListener
import app.listeners.ClickActionListener as ClickHandler
import shipments.BaseGuestFragment
import app.home.callbacks.GuestShipmentModelsBuilder

@AndroidEntryPoint
class MyShipmentsGuestUserFragment :
    BaseGuestFragment<FragmentMyShipmentsGuestUserBinding>() {
    companion object {
        val DECORATION_OFFSET_VALUE = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The builder receives this fragment, so the models it produces can reach the fragment's
        // state.
        binding.recyclerView.withModels(GuestShipmentModelsBuilder(this))

        binding.shipmentTryOutBtn.setOnClickListener(ActionListener(this, 10))
        binding.header.setCloseButtonOnClickListener(ClickHandler(this, 10))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMyShipmentsGuestUserBinding = FragmentMyShipmentsGuestUserBinding.inflate(inflater)

    override fun onDestroyView() {
        // Dropped before super so the binding is still reachable.
        binding.shipmentTryOutBtn.setOnClickListener(null)
        super.onDestroyView()
    }
}
