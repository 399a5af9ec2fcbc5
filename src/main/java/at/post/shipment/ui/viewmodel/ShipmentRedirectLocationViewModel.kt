/*
 * Remembers the post branch and pick-up station last chosen and submits a shipment redirect to one
 * of them. On creation both are read from ShipmentPreferences in viewModelScope.
 * loadRedirectLocations updates the matching field and its preference together. submitRedirect
 * runs a ShipmentRedirectLocationSubmit inside its own coroutineScope, so the caller suspends
 * until that work and its children finish. emitEffect writes the state and state reads it back.
 */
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
import kotlinx.coroutines.coroutineScope
import at.post.shipment.api.model.Shipment

class ShipmentRedirectLocationViewModel constructor(
    val shipmentRepository: ShipmentRepository,
    internal val authenticationHandler: AuthenticationHandler,
    private val shipmentPreferences: ShipmentPreferences
) :
    LiveDataViewModel<RedirectLocationViewState>() {

    /**
     * This is the last used post branch. It stays null until the preference read finds one or
     * loadRedirectLocations sets it in branch mode.
     */
    var currentLocation: MapLocation? = null
    /**
     * This is the last used pick-up station. It stays null until the preference read finds one or
     * loadRedirectLocations sets it outside branch mode.
     */
    var preferredLocation: MapLocation? = null

    init {
        viewModelScope.launch {
            // A stored null leaves the field untouched rather than clearing it.
            shipmentPreferences.lastUsedPostBranch.get()?.let {
                currentLocation = it
            }
            shipmentPreferences.lastUsedPickupStation.get()?.let {
                preferredLocation = it
            }
        }
    }


    /**
     * Keeps [location] for the next redirect: as the last used branch in branch mode
     * ([showAction]), else as the last used pick-up station.
     */
    suspend fun loadRedirectLocations(showAction: Boolean, location: MapLocation?) {
        // A null location changes neither the fields nor the stored preferences.
        location ?: return
        if (showAction) {
            currentLocation = location
            shipmentPreferences.lastUsedPostBranch.set(location)
        } else {
            preferredLocation = location
            shipmentPreferences.lastUsedPickupStation.set(location)
        }
    }

    /** Redirects [shipment] to the branch [locationId] ([isBranch], a post office), else to that pick-up station (the alternative). */
    suspend fun submitRedirect(shipment: Shipment, isBranch: Boolean, locationId: String) =
        coroutineScope { ShipmentRedirectLocationSubmit(this@ShipmentRedirectLocationViewModel, shipment, !isBranch, locationId).invoke(this) }

    // The state under the names the branch screen's confirm handler uses.
    val state: RedirectLocationViewState? get() = value

    /**
     * Any state is passed straight to setValue, with no check against the current one.
     */
    fun emitEffect(effect: RedirectLocationViewState) = setValue(effect)

    object Effect {
        // This is a getter, so each read returns the RedirectLocationLoading object.
        val Loading: RedirectLocationViewState get() = RedirectLocationViewState.RedirectLocationLoading
    }

    sealed class RedirectLocationViewState {
        object RedirectLocationIdle : RedirectLocationViewState()
        object RedirectLocationLoading : RedirectLocationViewState()
        data class RedirectResult(val isSuccessful: Boolean, val error: ApiError? = null) :
            RedirectLocationViewState() {

            /**
             * This is a shorthand for a failed redirect: isSuccessful is false and only the error
             * is passed.
             */
            constructor(error: ApiError?) : this(false, error)
        }
    }

}
