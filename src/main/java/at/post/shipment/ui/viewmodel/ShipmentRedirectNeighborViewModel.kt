/*
 * Holds the state of a redirect to a neighbour as LiveData of RedirectResult, starting with a
 * neighbour loaded from the preferences in the background. Each redirect method sets Loading
 * straight away, then runs the work in viewModelScope and ends in a RedirectShipmentResult or
 * Idle. ViewState and Event give observers other names for the same states.
 */
package at.post.shipment.ui.viewmodel

import androidx.lifecycle.viewModelScope

import at.post.authentication.AuthenticationHandler
import errors.ApiError as AppError
import app.logging.PagLogger
import at.post.core.util.Resource
import app.viewmodel.LiveDataViewModel
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.api.repository.redirectToNeighbor
import at.post.shipment.api.model.Neighbor
import app.preferences2.ShipmentPreferences

import kotlinx.coroutines.launch

class ShipmentRedirectNeighborViewModel(
	internal val repository: ShipmentRepository,
	val authenticationHandler: AuthenticationHandler,
	internal val preferences: ShipmentPreferences,
) : LiveDataViewModel<ShipmentRedirectNeighborViewModel.RedirectResult>() {

	/** The neighbour entered last (kept in the preferences), which prefills the form. */
	var neighbor: Neighbor? = null
	/**
	 * Reads the backing field on each access, so it stays null until the coroutine started in init
	 * has finished.
	 */
	val userNeighbor: Neighbor? get() = neighbor

	init {
		// Runs asynchronously, so anything that reads neighbor right after construction can still
		// get null.
		viewModelScope.launch { neighbor = preferences.neighbor.get() }
	}

	/** Redirects [shipment] to [preferredNeighbor] and keeps that neighbour for next time; Loading first. */
	fun redirectPackageNeighbor(shipment: Shipment, preferredNeighbor: Neighbor) {
		setValue(RedirectResult.Loading)
		viewModelScope.launch {
			// Null neighbour fields become empty strings. The object also receives this view model
			// and the shipment, and is invoked with the launching coroutine's scope.
			RedirectShipmentToNeighborContinuation(
				preferredNeighbor.firstname.orEmpty(), preferredNeighbor.lastname.orEmpty(), preferredNeighbor.street.orEmpty(),
				preferredNeighbor.streetNumber.orEmpty(), preferredNeighbor.doorNumber.orEmpty(), this@ShipmentRedirectNeighborViewModel, shipment
			).invoke(this)
		}
	}

	fun redirectShipmentToNeighbor(
		shipment: Shipment,
		firstname: String,
		lastname: String,
		street: String,
		streetNumber: String,
		addition: String?
	) {
		// Each guard returns without changing state. The Loading check stops a second request
		// while one is still pending.
		if (!shipment.isMyShipment) return
		if (value == RedirectResult.Loading) return
		if (authenticationHandler.currentAuthState !is AuthenticationHandler.AuthState.LoggedIn) return

		setValue(RedirectResult.Loading)

		try {
			viewModelScope.launch {
				// A null id skips the repository and reports an unsuccessful result with no error.
				// A Resource that is neither Success nor Failure maps to Idle.
				shipment.id?.let { shipmentId ->
					setValue(when (val result = repository.redirectToNeighbor(
						shipmentId = shipmentId,
						firstname = firstname,
						lastname = lastname,
						street = street,
						streetNumber = streetNumber,
						addition = addition
					)) {
						is Resource.Success -> RedirectResult.RedirectShipmentResult(result.value)
						is Resource.Failure -> RedirectResult.RedirectShipmentResult(isSuccessful = false, error = result.error)
						else -> RedirectResult.Idle
					})
				} ?: run {
					setValue(RedirectResult.RedirectShipmentResult(isSuccessful = false))
				}
			}
		} catch (e: Exception) {
			PagLogger.logError("Exception: $e", null)
		}
	}

	/** The states under the name the neighbour click handler uses. */
	object ViewState {
		/**
		 * Returns the same RedirectResult.Loading object, so a state compared against either name
		 * matches.
		 */
		val Loading: RedirectResult get() = RedirectResult.Loading
	}

	/** The states under the name the neighbour observer uses: Loading, and a redirect's outcome. */
	abstract class Event {
		/**
		 * Implemented by RedirectShipmentResult, so an observer can read the outcome without
		 * naming the sealed subtype.
		 */
		interface Redirected {
			val isSuccessful: Boolean
		}

		companion object {
			val Loading: RedirectResult get() = RedirectResult.Loading
		}
	}

	/**
	 * Because RedirectResult extends Event, every state the LiveData emits is also an Event.
	 */
	sealed class RedirectResult : Event() {
		object Idle : RedirectResult()
		object Loading : RedirectResult()

		data class RedirectShipmentResult(
			override val isSuccessful: Boolean,
			val error: AppError? = null
		) : RedirectResult(), Event.Redirected {
			/**
			 * Always builds an unsuccessful result carrying the given error, which may be null.
			 */
			constructor(error: AppError?) : this(false, error)
		}
	}
}
