package app.shipment

import at.post.core.util.Resource
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.apollo.auth.PossibleRedirectionsQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import app.parcel.model.RedirectionAreaCode
import app.parcel.model.RedirectionsData

/**
 * Maps each possible-redirections response to a [Resource] and passes it on to [collector].
 */
class PossibleRelocationCollector(private val collector: FlowCollector<Resource<RedirectionsData>>) :
    FlowCollector<ApolloResponse<PossibleRedirectionsQuery.Data2>> {
    /**
     * Area codes match case-insensitively. An unmatched code or a null code both become UNKNOWN
     * rather than failing.
     */
    override suspend fun emit(value: ApolloResponse<PossibleRedirectionsQuery.Data2>) {
        // A missing response or a missing shipment maps to an empty resource. A shipment with no
        // redirection block maps to a success carrying null.
        val resource = value.data?.einzelsendung?.let { einzelsendung ->
            val redirections = einzelsendung.possibleRedirections?.let {
                // The list fields are copied without null entries, so the model never shares the response's
                // list instances. A null list stays null.
                PossibleRedirections(
                    pickupStation = it.abholstation,
                    pickupLocation = it.abstellort,
                    date = it.datum,
                    branch = it.filliale,
                    neighbor = it.nachbar,
                    deliveryDate = it.zustelldatum?.filterNotNull(),
                    branchesParcelLocker = it.branchesParcelLocker?.filterNotNull(),
                    branchesPostOffice = it.branchesPostOffice?.filterNotNull(),
                    redirectionAreaCode = it.redirectionAreaCode?.let { area ->
                        RedirectionAreaCode.values()
                            .firstOrNull { it.code.equals(area, ignoreCase = true) } ?: RedirectionAreaCode.UNKNOWN
                    } ?: RedirectionAreaCode.UNKNOWN
                )
            }
            // A shipment without redirection data still counts as a success, carrying no data
            Resource.success(redirections?.let { RedirectionsData(it) })
        } ?: Resource.empty()
        collector.emit(resource)
    }
}
