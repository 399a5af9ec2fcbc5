/*
 * Turns a flow of public single-shipment query responses into shipment resources. Invoke collects
 * the upstream flow through the nested collector, so each response produces one downstream
 * emission.
 */
package app.shipment

import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.apollo.public_.ShipmentPublicQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentPublicTransform(private val flow: Flow<ApolloResponse<ShipmentPublicQuery.Data>>) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Shipment?>>) =
        flow.collect(ShipmentPublicCollector(collector))

    class ShipmentPublicCollector(val collector: FlowCollector<Resource<Shipment?>>) :
        FlowCollector<ApolloResponse<ShipmentPublicQuery.Data>> {
        override suspend fun emit(value: ApolloResponse<ShipmentPublicQuery.Data>) {
            // A response lacking data or einzelsendung emits an empty resource, so subscribers see
            // no error for it.
            value.data?.einzelsendung?.let {
                collector.emit(
                    Resource.success(Shipment(it)) ?: Resource.empty()
                )
            } ?: collector.emit(Resource.empty())
        }
    }

}
