/*
 * Turns a flow of shipment-list query responses into MyShipmentData resources. Invoke collects the
 * upstream flow through the nested collector, so each response yields exactly one downstream
 * emission.
 */
package app.shipment

import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.apollo.auth.ShipmentListQuery
import app.parcel.model.MyShipmentData
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentListTransform(private val flow: Flow<ApolloResponse<ShipmentListQuery.Data2>>) {

    suspend operator fun invoke(collector: FlowCollector<Resource<MyShipmentData?>>) = flow.collect(
        ShipmentListCollector(collector)
    )

    internal class ShipmentListCollector(private val collector: FlowCollector<Resource<MyShipmentData?>>) :
        FlowCollector<ApolloResponse<ShipmentListQuery.Data2>> {
        override suspend fun emit(value: ApolloResponse<ShipmentListQuery.Data2>) {

            // A response without pagedSendungen data emits an empty resource, not an error.
            value.data?.pagedSendungen?.let {
                collector.emit(
                    Resource.success(
                        MyShipmentData(
                            it.sendungen?.mapNotNull { Shipment(it ?: return@mapNotNull null) }
                                ?: emptyList(), it.totalSendungen
                        )
                    ) ?: Resource.empty()
                )
            } ?: collector.emit(Resource.empty())
        }
    }
}
