package at.post.shipment.ui.viewmodel

import androidx.lifecycle.viewModelScope
import errors.ApiError
import app.preferences2.ShipmentPreferences
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.location.map.model.MapLocation
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.ui.viewmodel.ShipmentRedirectLocationViewModel.RedirectLocationViewState
import kotlinx.coroutines.launch

class ShipmentRedirectLocationViewModel constructor(
    val shipmentRepository: ShipmentRepository,
    private val authenticationHandler: AuthenticationHandler,
    private val shipmentPreferences: ShipmentPreferences
) :
    LiveDataViewModel<RedirectLocationViewState>() {

    var currentLocation: MapLocation? = null
    var preferredLocation: MapLocation? = null

    /**
     * Both locations load asynchronously, so right after construction they may still be null;
     * readers must tolerate that.
     */
    init {
        viewModelScope.launch {
            // A missing stored value leaves the field as it is, so a location set before the read
            // finishes is not cleared by a null.
            shipmentPreferences.lastUsedPostBranch.get()?.let {
                currentLocation = it
            }
            shipmentPreferences.lastUsedPickupStation.get()?.let {
                preferredLocation = it
            }
        }
    }


    sealed class RedirectLocationViewState {
        object RedirectLocationIdle : RedirectLocationViewState()
        data class RedirectResult(val isSuccessful: Boolean, val error: ApiError? = null) :
            RedirectLocationViewState() {

            /**
             * Shorthand for a failed redirect; isSuccessful is always false and error may still be
             * null.
             */
            constructor(error: ApiError?) : this(false, error)
        }
    }

}
