/*
 * Shows a shipment's detail info, first from the navigation argument and then from each Loaded
 * state of the view model. An Error state shows a snackbar and leaves the current shipment on
 * screen. Tapping the image navigates to an image screen using the current shipment's image. The
 * listener is cleared when the view is destroyed.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import at.post.core.event.EventObserver
import at.post.core.fragment.navigate
import at.post.core.fragment.setUpNavigation
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.databinding.FragmentShipmentDetailInfoBinding
import at.post.shipment.ui.model.ShipmentUiModel
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel

import com.google.android.material.snackbar.Snackbar

class ShipmentDetailInfoFragment : ShipmentBaseFragment<FragmentShipmentDetailInfoBinding>() {
	val viewModel: ShipmentDetailViewModel by viewModels()
	val navArgs: ShipmentDetailInfoFragmentArgs by navArgs()

	lateinit var shipment: Shipment

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) : FragmentShipmentDetailInfoBinding {
		// Inflates without the container, so the root view is not attached here.
		return FragmentShipmentDetailInfoBinding.inflate(inflater)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The lateinit field must be set before the model is bound and before any click or
		// observer reads it.
		shipment = navArgs.input
		binding.setModel(ShipmentUiModel(requireContext(), shipment))

		setUpNavigation(binding.shipmentDetailInfoToolbar, ShipmentToolbarType.DETAIL_INFO)

		// States other than Loaded and Error are ignored.
		viewModel.state.observe(viewLifecycleOwner, EventObserver(observer = Observer<ShipmentDetailViewModel.State> { viewModelState ->
			when (viewModelState) {
				is ShipmentDetailViewModel.State.Loaded -> {
					// Replacing the field means later image clicks use the reloaded shipment's
					// image.
					shipment = viewModelState.shipment
					binding.setModel(ShipmentUiModel(requireContext(), shipment))
				}

				is ShipmentDetailViewModel.State.Error -> {
					Snackbar.make(requireView(), "Sendung konnte nicht geladen werden", Snackbar.LENGTH_LONG).S()
				}
			}
		}))
		setupImageClick()
	}

	fun setupImageClick() {
		binding.shipmentDetailInfoImage.setOnClickListener {
			// If the shipment has no image, the click does nothing.
			shipment.image?.let { fullShipmentImage ->
				navigate(ShipmentDetailInfoFragmentDirections.actionShowImage(fullShipmentImage), this@ShipmentDetailInfoFragment)
			}
		}
	}

	override fun onDestroyView() {
		// Removes the lambda, and its reference to this fragment, from the view that is being torn
		// down.
		binding.shipmentDetailInfoImage.setOnClickListener(null)
		super.onDestroyView()
	}
}
