/*
 * Exercises ShipmentRepositoryImpl against an Apollo client whose network transport answers from
 * canned JSON and whose in-memory normalized cache uses ShipmentCache's key generator. The first
 * test loads a page from the network, then changes shipments through the repository and reads back
 * with CACHE_ONLY, so its assertions see only what the repository wrote into the cache. The second
 * test wraps the transport to record each operation name in a blocking queue and waits on it with
 * a timeout, because deleteShipment is called outside any coroutine and its request may go out
 * later.
 */
package app.shipment

import apolloadapters.DateTimeAdapters
import app.cache.policy.CachePolicy
import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.NetworkTransport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import shipmentcache.ShipmentCache

class ShipmentRepositoryImplTest {

    /**
     * Answers parses responses itself, outside the client, so it needs its own copy of the
     * DateTime and DateTimeOffset adapters that the clients below also register.
     */
    private val scalars = CustomScalarAdapters.Builder()
        .add(DateTime.type, DateTimeAdapters.dateTimeAdapter)
        .add(DateTimeOffset.type, DateTimeAdapters.offsetDateTimeAdapter)
        .build()

    /** Answers each operation with the JSON given for its name. */
    private inner class Answers(private val byName: Map<String, String>) : NetworkTransport {
        // getValue throws for an operation the map has no entry for, so an unexpected request
        // fails the test instead of being answered with nothing.
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            flowOf(request.operation.parseJsonResponse(byName.getValue(request.operation.name()), scalars))

        override fun dispose() {}
    }

    /**
     * A minimal list entry; the same code goes into both bezeichnung and activeIdentityCode.
     */
    private fun sendung(code: String) = """{"bezeichnung":"$code","isMeineSendung":true,"hasNewFlag":false,
        "activeIdentityCode":"$code","__typename":"AuthenticatedSendungType"}"""

    @Test
    fun renamingOrRemovingAShipmentEditsTheCachedList() = runBlocking {
        val client = ApolloClient.Builder()
            .networkTransport(Answers(mapOf(
                "ShipmentList" to """{"data":{"pagedSendungen":{"totalSendungen":3,"sendungen":[${sendung("AB1")},${sendung("AB2")}]}}}""",
                "RemoveShipmentInbound" to """{"data":{"removeSendungEmpfang":true}}""",
                "RenameShipment" to """{"data":{"renameSendung":true}}"""
            )))
            .addCustomScalarAdapter(DateTime.type, DateTimeAdapters.dateTimeAdapter)
            .addCustomScalarAdapter(DateTimeOffset.type, DateTimeAdapters.offsetDateTimeAdapter)
            .normalizedCache(MemoryCacheFactory(), ShipmentCache.cacheKeyGenerator)
            .build()
        // The same client is passed for both parameters, so both share one normalized cache.
        val repository = ShipmentRepositoryImpl(client, client)

        // NETWORK_ONLY fetches ShipmentList from Answers; the JSON claims a total of 3 while
        // holding only two entries, which the next assertions rely on.
        val loaded = repository.loadShipmentFeed(100, 0, CachePolicy.NETWORK_ONLY).first().value!!
        assertEquals(listOf("AB1", "AB2"), loaded.shipments.map { it.id })

        assertEquals(Resource.Success(true), repository.removeReceivedShipment("AB1"))

        // The cached page loses the entry and its total follows; the one shipment that the page
        // never held stays counted.
        val cached = repository.loadShipmentFeed(100, 0, CachePolicy.CACHE_ONLY).first().value!!
        assertEquals(listOf("AB2"), cached.shipments.map { it.id })
        // Worked through: total 3, one entry removed, 2 left, while AB2 is the only id still
        // listed.
        assertEquals(2, cached.totalShipments)

        // A rename is written into the shipment's own record, so the cached list shows it at once.
        assertEquals(Resource.Success(true), repository.renameShipment("AB2", "Boots"))
        val renamed = repository.loadShipmentFeed(100, 0, CachePolicy.CACHE_ONLY).first().value!!
        // The single remaining entry, first described as AB2, now reads Boots without any network
        // call.
        assertEquals(listOf("Boots"), renamed.shipments.map { it.description })
    }

    @Test
    fun deletingAShipmentRemovesItAsTheReceivedOrTheSentOne() {
        // The queue lets the test thread wait for names added on whatever thread sends the
        // request.
        val asked = LinkedBlockingQueue<String>()
        val answers = Answers(mapOf(
            "RemoveShipmentInbound" to """{"data":{"removeSendungEmpfang":true}}""",
            "RemoveShipmentOutbound" to """{"data":{"removeSendungVersand":true}}"""
        ))
        val client = ApolloClient.Builder()
            .networkTransport(object : NetworkTransport by answers {
                override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
                    answers.execute(request).also { asked.add(request.operation.name()) }
            })
            .addCustomScalarAdapter(DateTime.type, DateTimeAdapters.dateTimeAdapter)
            .addCustomScalarAdapter(DateTimeOffset.type, DateTimeAdapters.offsetDateTimeAdapter)
            .normalizedCache(MemoryCacheFactory(), ShipmentCache.cacheKeyGenerator)
            .build()
        val repository = ShipmentRepositoryImpl(client, client)

        repository.deleteShipment(Shipment("AB1", isRecipient = true))
        // isRecipient true must select the inbound removal and false the outbound one.
        assertEquals("RemoveShipmentInbound", asked.poll(20, TimeUnit.SECONDS))
        repository.deleteShipment(Shipment("AB2", isRecipient = false))
        assertEquals("RemoveShipmentOutbound", asked.poll(20, TimeUnit.SECONDS))
        // Without a number there is nothing to remove.
        repository.deleteShipment(Shipment())
        // The shorter one-second poll coming back null is how the test tells that no operation was
        // sent at all.
        assertEquals(null, asked.poll(1, TimeUnit.SECONDS))
    }
}
