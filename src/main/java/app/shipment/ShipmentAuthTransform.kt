/*
 * Turns a flow of authenticated single-shipment query responses into shipment resources. Invoke
 * collects the upstream flow through the nested collector, which maps each response to exactly one
 * downstream emission.
 */
package app.shipment

import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentAuthTransform(private val flow: Flow<ApolloResponse<ShipmentAuthQuery.Data2>>) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Shipment?>>) =
        flow.collect(ShipmentAuthCollector(collector))

    class ShipmentAuthCollector(val collector: FlowCollector<Resource<Shipment?>>) :
        FlowCollector<ApolloResponse<ShipmentAuthQuery.Data2>> {
        override suspend fun emit(value: ApolloResponse<ShipmentAuthQuery.Data2>) {
            // A response with no data or no einzelsendung emits an empty resource instead of
            // failing, so the downstream flow keeps running.
            value.data?.einzelsendung?.let {
                collector.emit(
                    Resource.success(Shipment(it)) ?: Resource.empty()
                )
            } ?: collector.emit(Resource.empty())
        }
    }

}
