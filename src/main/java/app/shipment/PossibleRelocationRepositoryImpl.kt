/*
 * Fetches possible redirections for one shipment number from the network only, skipping the
 * normalized cache, and turns each response into a Resource through PossibleRelocationCollector.
 * An exception thrown upstream ends the flow with an error resource built from its cause.
 */
package app.shipment

import at.post.core.util.Resource
import at.post.shipment.apollo.auth.PossibleRedirectionsQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.parcel.model.RedirectionsData

internal class PossibleRelocationRepositoryImpl(
    apolloAuth: ApolloClient
) : PossibleRelocationRepository {

    private val apolloClient: ApolloClient = apolloAuth

    override fun getPossibleRelocations(sendungsnummer: String): Flow<Resource<RedirectionsData>> {
        val query = PossibleRedirectionsQuery(sendungsnummer)
        val responses = apolloClient.query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
        // Nothing is fetched until this flow is collected; the collector forwards each mapped
        // response as this flow's emission.
        return flow { responses.collect(PossibleRelocationCollector(this)) }
            .catch { emit(Resource.error(it.cause)) }
    }
}
