package at.post.shipment.ui.viewmodel

import api.ApiError
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.ui.viewmodel.ShipmentSearchViewModel.SearchViewState

class ShipmentSearchViewModel(
    private val repository: ShipmentRepository,
    private val authenticationHandler: AuthenticationHandler
) :
    LiveDataViewModel<SearchViewState>() {

    /**
     * States the search screen renders; ShowError may hold a null error.
     */
    sealed class SearchViewState {
        object SearchIdle : SearchViewState()
        data class ShowShipment(val shipment: Shipment) : SearchViewState()
        data class ShowError(val error: ApiError? = null) : SearchViewState()
    }
}
