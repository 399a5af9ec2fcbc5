package at.post.shipment.ui.viewmodel

import androidx.lifecycle.viewModelScope

import at.post.authentication.AuthenticationHandler
import at.post.core.error.AppError
import at.post.core.log.Logger
import at.post.core.util.Resource
import at.post.core.viewmodel.BaseViewModel
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.repository.ShipmentRepository

import kotlinx.coroutines.launch

class ShipmentRedirectNeighborViewModel(
	private val repository: ShipmentRepository,
	private val authenticationHandler: AuthenticationHandler
) : BaseViewModel<ShipmentRedirectNeighborViewModel.RedirectResult>() {

	fun redirectShipmentToNeighbor(
		shipment: Shipment,
		firstname: String,
		lastname: String,
		street: String,
		streetNumber: String,
		addition: String?
	) {
		// Redirects are only attempted for the user's own shipments and only while authenticated;
		// otherwise the call has no effect and no state changes.
		if (!shipment.isMyShipment) return
		if (currentState() == RedirectResult.Idle) return
		if (!authenticationHandler.isAuthenticated()) return

		setState(RedirectResult.Idle)

		try {
			viewModelScope.launch {
				// A shipment without an id never reaches the repository and is reported as an
				// unsuccessful redirect.
				shipment.id?.let { shipmentId ->
					setState(when (val result = repository.redirectToNeighbor(
						shipmentId = shipmentId,
						firstname = firstname,
						lastname = lastname,
						street = street,
						streetNumber = streetNumber,
						addition = addition
					)) {
						is Resource.Success -> RedirectResult.RedirectShipmentResult(result.data)
						is Resource.Error -> RedirectResult.RedirectShipmentResult(isSuccessful = false, error = result.error)
						else -> RedirectResult.Idle
					})
				} ?: run {
					setState(RedirectResult.RedirectShipmentResult(isSuccessful = false))
				}
			}
		} catch (e: Exception) {
			Logger.instance.log("Exception: $e")
		}
	}

	/**
	 * Idle carries no outcome; RedirectShipmentResult reports success or failure, with an optional
	 * error.
	 */
	sealed class RedirectResult {
		object Idle : RedirectResult()

		data class RedirectShipmentResult(
			val isSuccessful: Boolean,
			val error: AppError? = null
		) : RedirectResult()
	}
}
