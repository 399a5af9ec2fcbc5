/*
 * Looks up a shipment for a search query as a suspending function object. It picks the repository
 * flow by login state, waits for that flow's first emission, maps it to a SearchViewState and
 * hands that state to the view model.
 */
package at.post.shipment.ui.viewmodel

import at.post.authentication.AuthenticationHandler
import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.viewmodel.ShipmentSearchViewModel.SearchViewState
import app.cache.policy.CachePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import validation.patterns.IdentificationUrlBuilder
import java.util.regex.Pattern

class SearchShipmentQueryContinuation(
    private val viewModel: ShipmentSearchViewModel,
    private val shipmentQuery: String,
    private val useCache: CachePolicy,
    private val shipmentNumberPattern: Pattern?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Logged-in users search through their own shipments
        val flow: Flow<Resource<Shipment>> =
            if (viewModel.authenticationHandler.authenticationState.value is AuthenticationHandler.AuthState.LoggedIn) {
                viewModel.repository.observeShipment(shipmentQuery, useCache)
            } else {
                viewModel.repository.observeShipmentDetails(shipmentQuery, useCache)
            }
        // first() suspends until one value arrives and then stops collecting, so later emissions
        // of the flow never reach the view state.
        val resource = flow.first()

        val state = when (resource) {
            is Resource.Success -> SearchViewState.ShowShipment(resource.value)
            is Resource.Failure -> {
                // Without a supplied pattern the shared id-number pattern is used; the cast throws
                // if that value is not a Pattern.
                val pattern = shipmentNumberPattern ?: IdentificationUrlBuilder.idNumberPattern.value as Pattern
                // A valid shipment number still yields a placeholder shipment when the lookup fails
                if (pattern.matcher(shipmentQuery).matches()) {
                    SearchViewState.ShowShipment(Shipment(shipmentQuery))
                } else {
                    SearchViewState.ShowError(resource.error)
                }
            }
            else -> SearchViewState.Loading
        }
        viewModel.setValue(state)
    }
}
