package backend

import apolloadapters.DateTimeAdapters
import app.cache.policy.CachePolicy
import app.network.ApiResult
import app.network.BackendUrl
import app.shipment.ShipmentRepositoryImpl
import at.post.core.util.Resource
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import at.post.strings.di.PagStringsModule
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import dagger.Lazy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import shipmentcache.ShipmentCache

/** The app's clients, pointed at the back-end stand-in by app.backend.url, read and change what it holds. */
class BackendServerTest {
    private val server = BackendServer().start()

    @Before
    fun pointAtServer() {
        System.setProperty("app.backend.url", server.url)
    }

    @After
    fun stop() {
        System.clearProperty("app.backend.url")
        server.stop()
    }

    @Test
    fun addedRenamedAndRemovedShipmentsShowInTheList() = runBlocking {
        val client = ApolloClient.Builder()
            .serverUrl(BackendUrl.of("https://backend.example/bff/auth/shipments"))
            .addCustomScalarAdapter(DateTime.type, DateTimeAdapters.dateTimeAdapter)
            .addCustomScalarAdapter(DateTimeOffset.type, DateTimeAdapters.offsetDateTimeAdapter)
            .normalizedCache(MemoryCacheFactory(), ShipmentCache.cacheKeyGenerator)
            .build()
        val repository = ShipmentRepositoryImpl(client, client)

        assertEquals(Resource.Success(true), repository.addShipmentInbound("RR1"))
        assertEquals(Resource.Success(true), repository.addShipmentOutbound("RR2"))
        assertEquals(Resource.Success(true), repository.renameShipment("RR1", "Boots"))
        assertEquals(Resource.Success(true), repository.removeSentShipment("RR2"))

        val list = repository.loadShipmentFeed(20, 0, CachePolicy.NETWORK_ONLY).first().value!!
        assertEquals(listOf("RR1" to "Boots"), list.shipments.map { it.id to it.description })
        assertEquals(1, list.totalShipments)
    }

    @Test
    fun remoteStringsComeFromTheServer() = runBlocking {
        server.strings["de"] = mutableMapOf("greeting" to "Grüß Gott & willkommen")

        val result = PagStringsModule.provideApi(Lazy { OkHttpClient() }).getXml("de") as ApiResult.Success

        assertEquals(listOf("greeting" to "Grüß Gott & willkommen"), result.body!!.strings.map { it.key to it.value })
    }
}
