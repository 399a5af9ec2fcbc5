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
import app.messaging.api.PushApi
import app.network.ResultCallAdapterFactory
import at.post.ecommerce.api.model.CouponRequest
import at.post.ecommerce.api.model.MyOrdersRequest
import at.post.ecommerce.api.model.ParcelStampOrderRequest
import at.post.ecommerce.api.model.PaymentRequest
import at.post.location.apollo.public_.BoundingBoxQuery
import at.post.messaging.api.model.PushRequest
import at.post.network.api.adapter.BigDecimalAdapter
import at.post.network.api.adapter.LocalDateAdapter
import at.post.network.api.adapter.LocalDateTimeAdapter
import at.post.network.api.adapter.OffsetDateTimeAdapter
import at.post.shared.model.EcoAddress
import com.apollographql.apollo3.api.Optional
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ecommerce.OrderApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import at.post.location.viewmodel.LocationSearchViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.jakewharton.threetenabp.AndroidThreeTen
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import shipmentcache.ShipmentCache

/** The app's clients, pointed at the back-end stand-in by app.backend.url, read and change what it holds. */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    private val server = BackendServer().start()

    @Before
    fun pointAtServer() {
        System.setProperty("app.backend.url", server.url)
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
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

    /** A Retrofit client of the app's REST base URL, with the app's JSON adapters. */
    private fun <T> api(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(BackendUrl.of("https://backend.example/bff/"))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory())
            .add(LocalDateAdapter).add(LocalDateTimeAdapter).add(OffsetDateTimeAdapter).add(BigDecimalAdapter).build()))
        .build().create(service)

    @Test
    fun aPaidCartBecomesAnOrderWithANumberInTheHistory() = runBlocking {
        server.rest.parcelStampConfig["products"] = listOf(mapOf("productId" to "S-AT", "price" to 5.4))
        server.rest.coupons["SPRING"] = "1.00".toBigDecimal()
        val orders = api(OrderApi::class.java)
        val sender = EcoAddress(firstName = "Anna", city = "Wien")

        val cart = (orders.createParcelStampOrder(ParcelStampOrderRequest(shipperAddress = sender,
            consigneeAddress = EcoAddress(firstName = "Ben"), additionalServices = null, productId = "S-AT")) as ApiResult.Success).body!!
        val token = cart.contextToken!!
        assertTrue(orders.applyCoupon(CouponRequest(token, "WINTER")) is ApiResult.ApiError)
        val discounted = (orders.applyCoupon(CouponRequest(token, "SPRING")) as ApiResult.Success).body!!
        assertEquals("4.40", discounted.price!!.totalPrice.toString())

        val paid = (orders.createPayment(PaymentRequest(token, successUrl = "ok", errorUrl = "error", billingAddress = sender))
            as ApiResult.Success).body!!
        assertTrue(orders.createPayment(PaymentRequest(token, successUrl = "ok", errorUrl = "error", billingAddress = sender))
            is ApiResult.ApiError)
        val history = (orders.getOrderHistory(MyOrdersRequest(10, 0)) as ApiResult.Success).body!!
        assertEquals(listOf(paid.orderId), history.orders.map { it.orderId })
        assertEquals("4.40", history.orders.single().totalPrice!!.totalPrice.toString())
        assertEquals("Anna", (orders.getLastShipperAddress() as ApiResult.Success).body!!.firstName)
    }

    @Test
    fun aDeletedNotificationIsGoneFromTheInbox() = runBlocking {
        val push = api(PushApi::class.java)
        val key = (push.registerToken(PushRequest("token-1", "device-1")) as ApiResult.Success).body!!.registrationKey
        server.rest.notify("Parcel", "Your parcel is on its way")
        server.rest.notify("Letter", "A letter is waiting")

        val inbox = (push.getPushNotifications(key) as ApiResult.Success).body!!.values
        push.deletePushNotification(inbox.first { it.title == "Parcel" }.id)

        assertEquals(listOf("Letter"), (push.getPushNotifications(key) as ApiResult.Success).body!!.values.map { it.title })
        assertEquals(key, (push.getRegistration("token-1") as ApiResult.Success).body!!.registrationKey)
    }

    private fun branch(key: String, type: String, lat: Double, lng: Double) = mapOf("branchkey" to key, "type" to type,
        "longname" to "Branch $key", "serviceIds" to listOf(1), "standardstorehours" to emptyList<Any>(),
        "storehourexceptions" to emptyList<Any>(), "address" to mapOf("streetname" to "Street", "streetnumber" to "1",
            "postalcode" to "1010", "city" to "Wien", "coordinates" to mapOf("latitudewgs84" to lat, "longitudewgs84" to lng)))

    @Test
    fun thePlaceSearchOffersTheHeldPlacesAndBranchesThatMatch() {
        server.places += mapOf("id" to "p1", "name" to "Stephansplatz", "address" to "1010 Wien", "country" to "AT",
            "lat" to 48.21, "lng" to 16.37)
        server.places += mapOf("id" to "p2", "name" to "Marienplatz", "address" to "80331 München", "country" to "DE")
        server.branches += branch("in", "FILIALE", 48.2, 16.37)
        val app = RuntimeEnvironment.getApplication()
        Places.initialize(app, "key")
        val viewModel = LocationSearchViewModel(Places.createClient(app))
        val states = mutableListOf<LocationSearchViewModel.SuggestionState>()
        viewModel.suggestionEvents.observeForever { states += it.value }

        viewModel.fetchSuggestions(AutocompleteSessionToken.newInstance(), "wien")
        val deadline = System.currentTimeMillis() + 5000
        while (states.none { it is LocationSearchViewModel.SuggestionState.Result } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(LocationSearchViewModel.SuggestionState.Query("wien"), states.first())
        val found = states.filterIsInstance<LocationSearchViewModel.SuggestionState.Result>().single().result
        assertEquals(listOf("Stephansplatz" to "1010 Wien", "Branch in" to "Street 1, 1010 Wien"), found.map { it.title to it.subtitle })
    }

    @Test
    fun branchesOfTheBoxAndTypeAreFound() = runBlocking {
        server.branches += listOf(branch("in", "FILIALE", 48.2, 16.37), branch("box", "BRIEFKASTEN", 48.2, 16.38),
            branch("out", "FILIALE", 47.0, 15.4))
        val client = ApolloClient.Builder().serverUrl(BackendUrl.of("https://backend.example/bff/public/branches")).build()
        val filter = app.geo.BranchFilter(
            boundingBox = Optional.present(app.geo.BoundingBox(Optional.present(app.geo.Coordinates(48.3, 16.3)),
                Optional.present(app.geo.Coordinates(48.1, 16.5)))),
            branchType = Optional.present(listOf(at.post.location.apollo.public_.type.BranchKind.FILIALE)))

        val found = client.query(BoundingBoxQuery(Optional.present(filter))).execute().dataAssertNoErrors.branches

        assertEquals(listOf("in"), found?.map { it?.branchkey })
    }
}
