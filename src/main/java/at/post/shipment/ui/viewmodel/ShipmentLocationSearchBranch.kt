/*
 * Starts a branch query for one search string with the given cache policy. Every emitted result
 * goes to ShipmentLocationSearchCollector, which turns it into location view states.
 */
package at.post.shipment.ui.viewmodel

import app.cache.policy.CachePolicy
import kotlinx.coroutines.CoroutineScope

class ShipmentLocationSearchBranch(
    private val viewModel: ShipmentLocationViewModel,
    private val query: String,
    private val criteria: CachePolicy,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The query is wrapped in a one-element list, and the two nulls fill the middle positional
        // arguments.
        viewModel.locationRepository.queryByBranches(
            listOf(query), null, null,
            criteria,
        ).collect(
            ShipmentLocationSearchCollector(viewModel),
        )
    }
}
