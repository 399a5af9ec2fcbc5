/*
 * Redirects a shipment to a free-text place and keeps the last such place from preferences. On
 * creation the stored otherLocation is read into place in viewModelScope. redirectShipmentPlace
 * first sets Loading, then launches a RedirectShipmentPlaceContinuation with the description, this
 * view model, the shipment and the place, and invokes it with the launched scope.
 */
package at.post.shipment.ui.viewmodel

import androidx.lifecycle.viewModelScope
import errors.ApiError
import app.preferences2.ShipmentPreferences
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentRedirectPlaceViewModel.RedirectPlaceViewState
import kotlinx.coroutines.launch

class ShipmentRedirectPlaceViewModel constructor(
    val repository: ShipmentRepository,
    private val authenticationHandler: AuthenticationHandler,
    val preferences: ShipmentPreferences,
) : LiveDataViewModel<RedirectPlaceViewState>() {

    /**
     * This is empty until the stored value is read, and a null from preferences keeps it empty.
     */
    var place = ""

    init {
        viewModelScope.launch {

            preferences.otherLocation
                .get()?.let {
                    place = it
                }
        }
    }

    /** Redirects [shipment] to the place [place] ([description]: the free text of another place); Loading first. */
    fun redirectShipmentPlace(shipment: Shipment, place: String, description: String) {
        // Loading is set synchronously, so the state changes before the coroutine even starts.
        setValue(RedirectPlaceViewState.RedirectPlaceLoading)
        viewModelScope.launch { RedirectShipmentPlaceContinuation(description, this@ShipmentRedirectPlaceViewModel, shipment, place).invoke(this) }
    }

    sealed class RedirectPlaceViewState {
        object RedirectPlaceIdle : RedirectPlaceViewState()
        object RedirectPlaceLoading : RedirectPlaceViewState()

        data class RedirectShipmentResult(val isSuccessful: Boolean, val error: ApiError? = null) :
            RedirectPlaceViewState() {

            constructor(error: ApiError?) : this(false, error)
        }
    }
}
