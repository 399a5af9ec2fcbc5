/*
 * Searches shipments by a query and exposes the outcome as one of four states: idle, loading, a
 * found shipment or an error. searchShipments launches a SearchShipmentQueryContinuation in
 * viewModelScope with the query, the cache policy and the optional shipment number pattern, and
 * invokes it with the launched scope. Nothing here sets Loading beforehand, and each call launches
 * its own coroutine.
 */
package at.post.shipment.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.cache.policy.CachePolicy
import errors.ApiError
import app.viewmodel.LiveDataViewModel
import at.post.authentication.AuthenticationHandler
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.ui.viewmodel.ShipmentSearchViewModel.SearchViewState
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class ShipmentSearchViewModel(
    val repository: ShipmentRepository,
    val authenticationHandler: AuthenticationHandler
) :
    LiveDataViewModel<SearchViewState>() {

    sealed class SearchViewState {
        object SearchIdle : SearchViewState()
        data class ShowShipment(val shipment: Shipment) : SearchViewState()
        /**
         * The error defaults to null, so ShowError() is a failure that carries no error.
         */
        data class ShowError(val error: ApiError? = null) : SearchViewState()
        object Loading : SearchViewState()
    }

    /**
     * Looks the query up (the user's own shipments when logged in) and posts the first result as a
     * search state.
     */
    fun searchShipments(query: String, shipmentNumberPattern: Pattern?, updatePolicy: CachePolicy) {
        viewModelScope.launch {
            SearchShipmentQueryContinuation(this@ShipmentSearchViewModel, query, updatePolicy, shipmentNumberPattern).invoke(this)
        }
    }
}
