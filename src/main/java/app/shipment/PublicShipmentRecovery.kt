/*
 * Emits an error resource that holds the throwable's cause, which may be null.
 */
package app.shipment

import at.post.core.util.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Nothing>>.publicShipmentRecovery(error: Throwable) = emit(Resource.error(error.cause))
