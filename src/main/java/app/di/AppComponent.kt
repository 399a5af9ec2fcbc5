/*
 * Builds and holds the application-wide object graph by hand, in the shape of a Dagger/Hilt
 * singleton component. Each lateinit field is a Provider that init wires to a SwitchingProvider
 * carrying an integer id. Most are wrapped in DoubleCheck, so the first get creates the instance
 * and later gets return it; the three worker factories use SingleCheck instead.
 * SwitchingProvider.get switches on its id to build the object and pulls every dependency back
 * through the component's own fields, so objects are created lazily along their dependency chain.
 * injectApplication feeds PagApplication at startup, while the companion helpers and several
 * getters build uncached objects over the same cached dependencies.
 */
package app.di

import android.content.Context

import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import at.post.app.AppNavigator
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import app.analytics.CompositeAnalytics as AnalyticsHandler
import app.network2.ApiModule as ApiFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory as ContextProviders
import app.config.AppConfigApi
import app.config.AppConfigETagInterceptor
import app.config.AppConfigViewModel as AppConfigManager
import app.config.AppConfigPreferences
import app.config.ConfigDataSource as AppConfigRepository
import app.config.AppConfigRepositoryImpl
import app.etag.AddETagInterceptor as AppConfigETagHeaderInterceptor
import app.api.AppIdHeaderInterceptor
import apolloadapters.DateTimeAdapters
import app.resource.ResourceResolver as BranchRepository
import app.api.PaulRepository as BranchRepositoryImpl
import accessibility.TouchExplorationObserver as UserBrowser
import app.client.ModifiedCallFactory as LazyCallFactory
import app.observer.ConsentStatesImpl as ConsentStateProvider
import app.api2.ELetterApi
import app.api2.ELetterHandler as ELetterRepository
import app.api2.MeinePostApi as HomeFeedApi
import app.api2.NotificationHistoryHandler as HomeFeedNotifications
import app.api2.ApiPreferences as HomeFeedPreferences
import app.api2.HomeFeedHandler as HomeFeedRepository
import network.interceptor.AcceptLanguageInterceptor
import network.interceptor.CacheControlOverrideInterceptor as CachingInterceptor
import network.interceptor.GzipInterceptor as CommonInterceptor
import network.interceptor.UserAgentInterceptor
import languages.LanguagesProvider
import app.base.ActivityHolder
import app.base.ScreenRouter as Launcher
import service.api.ServiceFilterApi as LocationApi
import locationcache.LocationCache
import app.location.repository.BranchRepository as LocationRepository
import app.location.repository.LocationRepositoryImpl
import app.api.AppIdApi
import app.api.PaulPreferences as LocationsPreferences
import app.location.epoxy.LocationPreferences as LocationSettings
import app.maintenance.MaintenanceApi
import app.maintenance.MaintenanceETagInterceptor
import app.maintenance.MaintenanceFallbackApi
import app.maintenance.MaintenancePreferences
import app.etag.AddETagInterceptor as ETagHeaderInterceptor
import app.intent.NavigationRouteProvider as NavigationRoute
import ecommerce.OrderApi as ParcelApi
import app.download.DownloadApi as ParcelDetailRepository
import app.download.PdfDownloadRepositoryImpl as ParcelDetailRepositoryImpl
import app.ecommerce.api.OrderHistoryApi as ParcelListRepository
import app.ecommerce.api.OrdersServiceRepositoryImpl as ParcelListRepositoryImpl
import app.ecommerce.api.CheckoutApi as ParcelNotificationRepository
import app.ecommerce.api.CollectionServiceRepositoryImpl as ParcelNotificationRepositoryImpl
import ecommerce.OrderApi as ParcelStampApi
import app.network2.ApiModule as ParcelStampApiFactory
import app.ecommerce.api.ParcelStampApi as ParcelStampRepository
import app.ecommerce.api.ParcelStampRepositoryImpl
import push.handler.PushHandler
import push.PushSettingsHandler
import app.messaging.api.PushApi
import app.shipment.ShipmentRepositoryImpl
import app.shipment.StorageLocationsSource as StorageLocationRepository
import app.shipment.StorageLocationRepositoryImpl
import app.shipment.PossibleRelocationRepository as WidgetDataRepository
import app.shipment.PossibleRelocationRepositoryImpl as WidgetDataRepositoryImpl
import shipmentcache.ShipmentCache
import app.preferences2.StorageLocationApi
import app.preferences2.ShipmentPreferences as StorageLocationPreferences
import app.account.api.IdentificationApi as UserAccountApi
import app.account.api.UserDataApi
import app.observers.UserDataStore
import app.preferences.CacheStore as PreferencesService
import app.preferences.AppPreferences as UserPreferences
import app.user.repository.IdentificationRepository as AccountRepository
import app.user.repository.IdentificationRepositoryImpl as AccountRepositoryImpl
import app.user.repository.AddressRepository as ConsentRepository
import app.user.repository.UserRepositoryImpl as ConsentRepositoryImpl
import app.user.repository.IxrerexRepository as ProfileRepository
import app.user.repository.IxrerexSdkRepositoryImpl as ProfileRepositoryImpl
import app.ui.VersionsProvider

import at.post.app.PagApplication
import at.post.app.R
import app.base.ScreenRouter
import at.post.authentication.AuthenticationHandler
import at.post.authentication.AuthenticationInterceptor
import at.post.authentication.IdAustriaXAuthenticationInterceptor as AuthorizationInterceptor
import at.post.authentication.UserXAuthenticationInterceptor as XAuthenticationInterceptor
import at.post.consent.ConsentHandler
import at.post.home.api.model.LinkTypeAdapter
import at.post.home.widget.ShipmentsWidgetAuthenticationUpdateWorker
import at.post.home.widget.ShipmentsWidgetMyShipmentsUpdateWorker
import at.post.home.widget.ShipmentsWidgetUpdateHandler as WidgetHandler
import at.post.intro.WhatIsNewHandler
import at.post.maintenance.config.MaintenanceHandler
import at.post.messaging.PushRegistrationWorker
import at.post.messaging.PushSettingsPreferences
import at.post.network.api.adapter.BigDecimalAdapter
import at.post.network.api.adapter.LocalDateAdapter
import at.post.network.api.adapter.LocalDateTimeAdapter
import at.post.network.api.adapter.OffsetDateTimeAdapter
import at.post.network.api.interceptor.AnalyticsInterceptor
import at.post.preferences.PagPreferencesServiceImpl
import at.post.shipment.api.StorageLocationHandler
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import at.post.strings.PagStringsApi
import at.post.strings.PagStringsImpl
import at.post.strings.PagStringsPreferences
import at.post.strings.db.PagStringDao
import at.post.strings.di.PagStringsModule_ProvideApiFactory
import at.post.strings.di.PagStringsModule_ProvideStringsDaoFactory
import at.post.user.authentication.MSALAuthenticationService

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.network.okHttpClient
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.SingleCheck

import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.json.JSONObject
import org.threeten.bp.Clock

import retrofit2.Retrofit

import app.network.BackendUrl
import app.network.a
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Singleton dependency graph of the application.
 */
internal class AppComponent(val oneTrustHelper: ApplicationContextModule) : WebIdActivityComponent() {
    /**
     * Same reference as this; it is handed to the retained-activity and service component builders
     * so they can reach these providers.
     */
    val self = this

    /**
     * Every field below is assigned in init, and reading one earlier throws
     * UninitializedPropertyAccessException. To learn what a field yields, go by its declared type
     * and the id it receives in init, then read that id's case in SwitchingProvider.get, rather
     * than going by the field name.
     */
    lateinit var launcherProvider: Provider<ActivityHolder>
    lateinit var languagesProviderProvider: Provider<LanguagesProvider>
    lateinit var preferencesProvider: Provider<PreferencesService>
    lateinit var userPreferencesProvider: Provider<UserPreferences>
    lateinit var dispatcherProvider: Provider<CoroutineDispatcher>
    lateinit var consentHandlerProvider: Provider<ConsentHandler>
    lateinit var analyticsProvider: Provider<AnalyticsHandler>
    lateinit var msalServiceProvider: Provider<MSALAuthenticationService>
    lateinit var acceptLanguageInterceptorProvider: Provider<AcceptLanguageInterceptor>
    lateinit var authenticationInterceptorProvider: Provider<AuthenticationInterceptor>
    lateinit var xAuthenticationInterceptorProvider: Provider<XAuthenticationInterceptor>
    lateinit var analyticsInterceptorProvider: Provider<AnalyticsInterceptor>
    lateinit var userAgentInterceptorProvider: Provider<UserAgentInterceptor>
    lateinit var okHttpClientProvider: Provider<OkHttpClient>
    lateinit var kotlinJsonAdapterFactoryProvider: Provider<KotlinJsonAdapterFactory>
    lateinit var moshiProvider: Provider<Moshi>
    lateinit var moshiConverterFactoryProvider: Provider<MoshiConverterFactory>
    lateinit var userDataApiProvider: Provider<UserDataApi>
    lateinit var userDataStoreProvider: Provider<UserDataStore>
    lateinit var authenticationHandlerProvider: Provider<AuthenticationHandler>
    lateinit var authenticatedOkHttpClientProvider: Provider<OkHttpClient>
    lateinit var pushApiProvider: Provider<PushApi>
    lateinit var pushHandlerProvider: Provider<PushHandler>
    lateinit var apolloAuthProvider: Provider<ApolloClient>
    lateinit var publicOkHttpClientProvider: Provider<OkHttpClient>
    lateinit var apolloPublicProvider: Provider<ApolloClient>
    /**
     * Bindings declared twice keep the raw SwitchingProvider next to its DoubleCheck wrapper. A
     * get on the raw one builds a fresh instance every time and skips the cache, while the wrapper
     * always returns the one shared instance.
     */
    lateinit var shipmentRepositoryFactory: SwitchingProvider<ShipmentRepository>
    lateinit var shipmentRepositoryProvider: Provider<ShipmentRepository>
    lateinit var widgetHandlerProvider: Provider<WidgetHandler>
    /**
     * These are typed Provider<Any> because they go into the string-keyed map built in
     * injectApplication; each one actually yields a WorkerAssistedFactory.
     */
    lateinit var pushRegistrationWorkerProvider: Provider<Any>
    lateinit var widgetAuthWorkerProvider: Provider<Any>
    lateinit var widgetUpdateWorkerProvider: Provider<Any>
    lateinit var navigationRouteProvider: Provider<NavigationRoute>
    lateinit var screenRouterProvider: Provider<ScreenRouter>
    lateinit var stringsApiProvider: Provider<PagStringsApi>
    lateinit var stringsPreferencesProvider: Provider<PagStringsPreferences>
    lateinit var stringsDaoProvider: Provider<PagStringDao>
    lateinit var maintenanceSettingsProvider: Provider<MaintenancePreferences>
    lateinit var eTagInterceptorProvider: Provider<MaintenanceETagInterceptor>
    lateinit var maintenanceApiProvider: Provider<MaintenanceApi>
    lateinit var maintenanceFallbackApiProvider: Provider<MaintenanceFallbackApi>
    lateinit var versionsProvider: Provider<VersionsProvider>
    lateinit var appPreferencesProvider: Provider<AppConfigPreferences>
    lateinit var appConfigETagInterceptorProvider: Provider<AppConfigETagInterceptor>
    lateinit var appConfigApiProvider: Provider<AppConfigApi>
    /**
     * Here appConfigRepositoryProvider is the raw SwitchingProvider for id 42, and
     * appConfigRepositoryFactory is the cached wrapper that createAppConfigManager reads.
     */
    lateinit var appConfigRepositoryProvider: SwitchingProvider<AppConfigRepository>
    lateinit var appConfigRepositoryFactory: Provider<AppConfigRepository>
    lateinit var cacheOkHttpClientProvider: Provider<OkHttpClient>
    lateinit var storageLocationApiProvider: Provider<StorageLocationApi>
    lateinit var storageLocationRepositoryFactory: SwitchingProvider<StorageLocationRepository>
    lateinit var storageLocationRepositoryProvider: Provider<StorageLocationRepository>
    lateinit var clockProvider: Provider<Clock>
    lateinit var storageLocationHandlerProvider: Provider<StorageLocationHandler>
    lateinit var userBrowserProvider: Provider<UserBrowser>
    lateinit var locationsPreferencesProvider: Provider<LocationsPreferences>
    lateinit var appIdApiProvider: Provider<AppIdApi>
    lateinit var branchProvider: SwitchingProvider<BranchRepository>
    lateinit var branchRepositoryProvider: Provider<BranchRepository>
    /**
     * homeFeedApiProvider holds HomeFeedPreferences (id 55) and homeFeedPreferencesProvider holds
     * HomeFeedRepository (id 54); id 54 reads the former when it builds the latter.
     */
    lateinit var homeFeedApiProvider: Provider<HomeFeedPreferences>
    lateinit var homeFeedPreferencesProvider: Provider<HomeFeedRepository>
    lateinit var pushSettingsProvider: Provider<PushSettingsHandler>
    /**
     * Holds the ELetterRepository built by id 57 over the authenticated client from id 22.
     */
    lateinit var homeFeedRepositoryProvider: Provider<ELetterRepository>
    lateinit var notificationFactory: Provider<HomeFeedNotifications>
    lateinit var consentRepositoryFactory: SwitchingProvider<ConsentRepository>
    lateinit var addressRepositoryProvider: Provider<ConsentRepository>
    lateinit var locationApiProvider: Provider<LocationApi>
    lateinit var locationRepositoryFactory: SwitchingProvider<LocationRepository>
    lateinit var branchesRepositoryFactory: Provider<LocationRepository>
    lateinit var locationSettingsProvider: Provider<LocationSettings>
    /**
     * eLetterProvider (id 64) and stationFactory (id 74) both hold an ecommerce.OrderApi built by
     * the same ApiModule.provideEcommerceApi call, so each field caches its own separate instance.
     */
    lateinit var eLetterProvider: Provider<ParcelApi>
    lateinit var eLetterHandlerProvider: SwitchingProvider<ParcelListRepository>
    lateinit var shipmentDetailApiProvider: Provider<ParcelListRepository>
    lateinit var cacheFactory: SwitchingProvider<ParcelDetailRepository>
    lateinit var feedbackFactory: Provider<ParcelDetailRepository>
    lateinit var authorizationInterceptorProvider: Provider<AuthorizationInterceptor>
    lateinit var authOkHttpClientProvider: Provider<OkHttpClient>
    lateinit var authRepositoryProvider: Provider<UserAccountApi>
    lateinit var accountRepositoryFactory: SwitchingProvider<AccountRepository>
    lateinit var accountRepositoryProvider: Provider<AccountRepository>
    lateinit var whatIsNewProvider: Provider<WhatIsNewHandler>
    lateinit var shipmentListFactory: SwitchingProvider<ProfileRepository>
    lateinit var userDataProvider: Provider<ProfileRepository>
    lateinit var notificationRepositoryFactory: SwitchingProvider<ParcelNotificationRepository>
    lateinit var notificationRepositoryProvider: Provider<ParcelNotificationRepository>
    lateinit var stationFactory: Provider<ParcelStampApi>
    lateinit var parcelStampRepositoryFactory: SwitchingProvider<ParcelStampRepository>
    lateinit var parcelStampRepositoryProvider: Provider<ParcelStampRepository>
    lateinit var widgetDataFactory: SwitchingProvider<WidgetDataRepository>
    lateinit var widgetDataProvider: Provider<WidgetDataRepository>

    // The names under which the fragment and view-model components read these bindings.
    val consentRepositoryProvider: Provider<AnalyticsHandler> get() = analyticsProvider
    /**
     * Exposes the ScreenRouter from id 32, the same cached AppNavigator that getLauncher returns.
     */
    val helperProvider: Provider<ScreenRouter> get() = screenRouterProvider
    val authenticationHandler: Provider<AuthenticationHandler> get() = authenticationHandlerProvider
    val userPreferences: Provider<UserPreferences> get() = userPreferencesProvider
    val userDataStore: Provider<UserDataStore> get() = userDataStoreProvider
    val clock: Provider<Clock> get() = clockProvider
    val languagesProvider: Provider<LanguagesProvider> get() = languagesProviderProvider
    val pushHandler: Provider<PushHandler> get() = pushHandlerProvider
    val shipmentRepository: Provider<ShipmentRepository> get() = shipmentRepositoryProvider
    val whatIsNew: Provider<WhatIsNewHandler> get() = whatIsNewProvider
    /**
     * locationsPreferences exposes locationSettingsProvider (id 62, LocationSettings), not
     * locationsPreferencesProvider (id 51).
     */
    val locationsPreferences: Provider<LocationSettings> get() = locationSettingsProvider
    /**
     * branch exposes widgetDataProvider, the cached repository from id 75.
     */
    val branch: Provider<WidgetDataRepository> get() = widgetDataProvider

    /**
     * init only wraps providers; no object is created until something calls get. The ids do not
     * follow field order, so the mapping from field to id exists only in these lines. For example,
     * userPreferencesProvider is id 7 and preferencesProvider is id 8, and id 7 reads id 8 when it
     * is first built.
     */
    init {
        launcherProvider = DoubleCheck.provider(SwitchingProvider(this, 0))
        languagesProviderProvider = DoubleCheck.provider(SwitchingProvider(this, 6))
        preferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 8))
        userPreferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 7))
        dispatcherProvider = DoubleCheck.provider(SwitchingProvider(this, 9))
        consentHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 5))
        analyticsProvider = DoubleCheck.provider(SwitchingProvider(this, 4))
        msalServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 3))
        acceptLanguageInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 12))
        authenticationInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 13))
        xAuthenticationInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 14))
        analyticsInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 15))
        userAgentInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 16))
        okHttpClientProvider = DoubleCheck.provider(SwitchingProvider(this, 11))
        kotlinJsonAdapterFactoryProvider = DoubleCheck.provider(SwitchingProvider(this, 19))
        moshiProvider = DoubleCheck.provider(SwitchingProvider(this, 18))
        moshiConverterFactoryProvider = DoubleCheck.provider(SwitchingProvider(this, 17))
        userDataApiProvider = DoubleCheck.provider(SwitchingProvider(this, 10))
        userDataStoreProvider = DoubleCheck.provider(SwitchingProvider(this, 20))
        authenticationHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 2))
        authenticatedOkHttpClientProvider = DoubleCheck.provider(SwitchingProvider(this, 22))
        pushApiProvider = DoubleCheck.provider(SwitchingProvider(this, 21))
        pushHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 1))
        apolloAuthProvider = DoubleCheck.provider(SwitchingProvider(this, 25))
        publicOkHttpClientProvider = DoubleCheck.provider(SwitchingProvider(this, 27))
        apolloPublicProvider = DoubleCheck.provider(SwitchingProvider(this, 26))
        // The raw SwitchingProvider must be assigned before the next line wraps it; swapping the
        // two lines would read an uninitialized lateinit and throw. The same pairing recurs for
        // ids 42, 46, 52, 59, 60, 63, 65, 66, 71, 72, 73 and 75.
        shipmentRepositoryFactory = SwitchingProvider(this, 24)
        shipmentRepositoryProvider = DoubleCheck.provider(shipmentRepositoryFactory)
        widgetHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 23))
        // SingleCheck caches the first result without locking, so under concurrent first use a
        // factory object may be built more than once. These factories hold no state of their own
        // and read their dependencies only when a worker is created.
        pushRegistrationWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 28))
        widgetAuthWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 29))
        widgetUpdateWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 30))
        navigationRouteProvider = DoubleCheck.provider(SwitchingProvider(this, 31))
        screenRouterProvider = DoubleCheck.provider(SwitchingProvider(this, 32))
        stringsApiProvider = DoubleCheck.provider(SwitchingProvider(this, 33))
        stringsPreferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 34))
        stringsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 35))
        maintenanceSettingsProvider = DoubleCheck.provider(SwitchingProvider(this, 36))
        eTagInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 38))
        maintenanceApiProvider = DoubleCheck.provider(SwitchingProvider(this, 37))
        maintenanceFallbackApiProvider = DoubleCheck.provider(SwitchingProvider(this, 39))
        versionsProvider = DoubleCheck.provider(SwitchingProvider(this, 40))
        appPreferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 41))
        appConfigETagInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 44))
        appConfigApiProvider = DoubleCheck.provider(SwitchingProvider(this, 43))
        appConfigRepositoryProvider = SwitchingProvider(this, 42)
        appConfigRepositoryFactory = DoubleCheck.provider(appConfigRepositoryProvider)
        cacheOkHttpClientProvider = DoubleCheck.provider(SwitchingProvider(this, 48))
        storageLocationApiProvider = DoubleCheck.provider(SwitchingProvider(this, 47))
        storageLocationRepositoryFactory = SwitchingProvider(this, 46)
        storageLocationRepositoryProvider = DoubleCheck.provider(storageLocationRepositoryFactory)
        clockProvider = DoubleCheck.provider(SwitchingProvider(this, 49))
        storageLocationHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 45))
        userBrowserProvider = DoubleCheck.provider(SwitchingProvider(this, 50))
        locationsPreferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 51))
        appIdApiProvider = DoubleCheck.provider(SwitchingProvider(this, 53))
        branchProvider = SwitchingProvider(this, 52)
        branchRepositoryProvider = DoubleCheck.provider(branchProvider)
        homeFeedApiProvider = DoubleCheck.provider(SwitchingProvider(this, 55))
        homeFeedPreferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 54))
        pushSettingsProvider = DoubleCheck.provider(SwitchingProvider(this, 56))
        homeFeedRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 57))
        notificationFactory = DoubleCheck.provider(SwitchingProvider(this, 58))
        consentRepositoryFactory = SwitchingProvider(this, 59)
        addressRepositoryProvider = DoubleCheck.provider(consentRepositoryFactory)
        locationApiProvider = DoubleCheck.provider(SwitchingProvider(this, 61))
        locationRepositoryFactory = SwitchingProvider(this, 60)
        branchesRepositoryFactory = DoubleCheck.provider(locationRepositoryFactory)
        locationSettingsProvider = DoubleCheck.provider(SwitchingProvider(this, 62))
        eLetterProvider = DoubleCheck.provider(SwitchingProvider(this, 64))
        eLetterHandlerProvider = SwitchingProvider(this, 63)
        shipmentDetailApiProvider = DoubleCheck.provider(eLetterHandlerProvider)
        cacheFactory = SwitchingProvider(this, 65)
        feedbackFactory = DoubleCheck.provider(cacheFactory)
        authorizationInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 69))
        authOkHttpClientProvider = DoubleCheck.provider(SwitchingProvider(this, 68))
        authRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 67))
        accountRepositoryFactory = SwitchingProvider(this, 66)
        accountRepositoryProvider = DoubleCheck.provider(accountRepositoryFactory)
        whatIsNewProvider = DoubleCheck.provider(SwitchingProvider(this, 70))
        shipmentListFactory = SwitchingProvider(this, 71)
        userDataProvider = DoubleCheck.provider(shipmentListFactory)
        notificationRepositoryFactory = SwitchingProvider(this, 72)
        notificationRepositoryProvider = DoubleCheck.provider(notificationRepositoryFactory)
        stationFactory = DoubleCheck.provider(SwitchingProvider(this, 74))
        parcelStampRepositoryFactory = SwitchingProvider(this, 73)
        parcelStampRepositoryProvider = DoubleCheck.provider(parcelStampRepositoryFactory)
        widgetDataFactory = SwitchingProvider(this, 75)
        widgetDataProvider = DoubleCheck.provider(widgetDataFactory)
    }

    /**
     * Needed for the map cast below, where Provider<Any> values are passed on as providers of
     * WorkerAssistedFactory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun injectApplication(application: PagApplication) {
        // Gives the application the cached ActivityHolder from id 0. MSALAuthenticationService,
        // ConsentHandler and AppNavigator receive this same instance.
        application.activityContainer = launcherProvider.get()
        // Both are created here although the instances are not kept.
        pushHandlerProvider.get()
        // Both providers are DoubleCheck wrappers, so these calls fix the single instances that
        // later gets return and build their chains right now. The push handler pulls in
        // AuthenticationHandler, MSALAuthenticationService, the analytics handler and
        // ConsentHandler. The widget handler pulls in ShipmentRepositoryImpl with both
        // ApolloClients and the authenticated and public OkHttp clients.
        widgetHandlerProvider.get()
        // The keys must equal the workers' fully qualified class names, because the worker factory
        // looks up an assisted factory by the class name WorkManager passes in; a worker whose
        // name is missing here is not built from this map. The 3 is the expected size and matches
        // the three put calls.
        val workerFactories = MapBuilder.newMapBuilder<String, Provider<Any>>(3)
            .put("at.post.messaging.PushRegistrationWorker", pushRegistrationWorkerProvider)
            .put("at.post.home.widget.ShipmentsWidgetAuthenticationUpdateWorker", widgetAuthWorkerProvider)
            .put("at.post.home.widget.ShipmentsWidgetMyShipmentsUpdateWorker", widgetUpdateWorkerProvider)
            .build()
        // The cast holds only because ids 28 to 30 each return a WorkerAssistedFactory. Any other
        // object stored under one of these keys would fail with ClassCastException when its worker
        // is created, not at this line.
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>)
        // Same cached AuthenticationHandler (id 2) that the push handler above already received.
        application.authenticationHandler = authenticationHandlerProvider.get()
    }

    /**
     * Returns the DoubleCheck-cached value of id 31, which is NavigationRoutes.INSTANCE, typed
     * here as NavigationRoute.
     */
    override fun getAcceptLanguageInterceptor(): NavigationRoute {
        return navigationRouteProvider.get()
    }

    /**
     * Returns a new builder on every call, each bound to this component so that child components
     * share its singletons.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return RetainedComponentBuilderImpl(self)
    }

    /**
     * Returns the cached AppNavigator (id 32), built from the application context and the shared
     * ActivityHolder.
     */
    override fun getLauncher(): Launcher {
        return screenRouterProvider.get()
    }

    /**
     * Builds a new PagStringsImpl on every call; only its six arguments come from cached
     * providers. Two calls therefore give two distinct objects that share one strings API,
     * preferences, DAO, LanguagesProvider and IO dispatcher.
     */
    override fun getStringsImpl(): PagStringsImpl {
        return PagStringsImpl(
            ContextProviders.provideContext(oneTrustHelper),
            stringsApiProvider.get(),
            stringsPreferencesProvider.get(),
            stringsDaoProvider.get(),
            languagesProviderProvider.get(),
            dispatcherProvider.get())
    }

    /**
     * Always returns an empty, immutable set.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return Collections.emptySet()
    }

    /**
     * Returns a new builder per call, bound to this component like the retained builder above.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceComponentBuilderImpl(self)
    }

    /**
     * Static entry points that build a fresh object from the given component on every call; none
     * of their results is cached, and the three provide functions only forward to the create
     * functions.
     */
    companion object {
        // The names under which the fragment and view-model components call these.
        fun provideAppConfigRepository(appComponent: AppComponent) = createAppConfigManager(appComponent)
        fun provideMaintenanceHandler(appComponent: AppComponent) = createMaintenanceHandler(appComponent)
        fun providePreferences(appComponent: AppComponent) = createStorageLocationPreferences(appComponent)

        @JvmStatic
        fun createAppConfigManager(appComponent: AppComponent): AppConfigManager {
            // Creates a new AppConfigManager per call. The preferences, the cached repository from
            // id 42, LanguagesProvider and Moshi are shared singletons, so any state kept inside
            // them is seen by every instance.
            return AppConfigManager(
                appComponent.appPreferencesProvider.get(),
                appComponent.appConfigRepositoryFactory.get(),
                appComponent.languagesProviderProvider.get(),
                appComponent.moshiProvider.get())
        }

        @JvmStatic
        fun createMaintenanceHandler(appComponent: AppComponent): MaintenanceHandler {
            // Creates a new MaintenanceHandler per call over shared dependencies. The two APIs
            // from ids 37 and 39 use the same MaintenanceETagInterceptor (id 38), which is backed
            // by the MaintenancePreferences this handler also receives.
            return MaintenanceHandler(
                appComponent.maintenanceSettingsProvider.get(),
                appComponent.maintenanceApiProvider.get(),
                appComponent.maintenanceFallbackApiProvider.get(),
                appComponent.versionsProvider.get(),
                appComponent.languagesProviderProvider.get(),
                appComponent.dispatcherProvider.get())
        }

        @JvmStatic
        fun createStorageLocationPreferences(appComponent: AppComponent): StorageLocationPreferences {
            // Not cached. Id 45 calls this, so StorageLocationHandler gets its own
            // StorageLocationPreferences, and every other caller gets another one.
            return StorageLocationPreferences(ContextProviders.provideContext(appComponent.oneTrustHelper))
        }
    }

    /**
     * Creates a new instance of the binding selected by [id] on every call.
     */
    class SwitchingProvider<T : Any>(
        val appComponent: AppComponent,
        val id: Int,
    ) : Provider<T> {
        /**
         * The as T casts are unchecked. Because of erasure, a wrong T is not caught here; it
         * surfaces as ClassCastException where the caller uses the value. Every caller must pair
         * an id with the type its case returns.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Each branch builds a new object; any caching comes from the DoubleCheck or
            // SingleCheck wrapper set up in init. Ids run from 0 to 75, which makes 76 cases. Any
            // other id, for example 76, reaches else and throws AssertionError carrying that id.
            return when (id) {
                0 ->  {
                    // Takes no dependencies. Its single cached instance is shared by the
                    // application, MSALAuthenticationService, ConsentHandler and AppNavigator.
                    ActivityHolder() as T
                }
                1 ->  {
                    // Reaches id 2 for AuthenticationHandler and id 21 for PushApi. The PushApi
                    // receives its authenticated client from id 22 through a Lazy rather than a
                    // direct get.
                    PushHandler(this.appComponent.authenticationHandlerProvider.get(), this.appComponent.pushApiProvider.get(), this.appComponent.userPreferencesProvider.get(), this.appComponent.languagesProviderProvider.get(), this.appComponent.dispatcherProvider.get()) as T
                }
                2 ->  {
                    // First use triggers id 3, which builds MSALAuthenticationService and, through
                    // it, the analytics handler (id 4) and ConsentHandler (id 5). It also builds
                    // the UserDataApi (id 10) and UserDataStore (id 20).
                    AuthenticationHandler(this.appComponent.msalServiceProvider.get(), this.appComponent.userDataApiProvider.get(), this.appComponent.userDataStoreProvider.get(), this.appComponent.dispatcherProvider.get()) as T
                }
                3 ->  {
                    // Takes the ActivityHolder from id 0, the one shared with the application.
                    MSALAuthenticationService(ContextProviders.provideContext(this.appComponent.oneTrustHelper), this.appComponent.launcherProvider.get(), this.appComponent.analyticsProvider.get(), this.appComponent.userPreferencesProvider.get(), this.appComponent.dispatcherProvider.get()) as T
                }
                4 ->  {
                    // The ConsentStateProvider wrapper is built inline and not cached by itself.
                    // Because this case runs once under DoubleCheck, the analytics handler keeps a
                    // single wrapper around the single ConsentHandler.
                    AnalyticsHandler(ConsentStateProvider(this.appComponent.consentHandlerProvider.get()), this.appComponent.dispatcherProvider.get(), this.appComponent.userPreferencesProvider.get()) as T
                }
                5 ->  {
                    // Builds a fresh OTPublishersHeadlessSDK inline. It reads the whole raw
                    // resource R.raw.onetrust as text, with use closing the stream, and parses it
                    // with JSONObject. Malformed JSON throws JSONException out of get.
                    ConsentHandler(OTPublishersHeadlessSDK(ContextProviders.provideContext(this.appComponent.oneTrustHelper)), this.appComponent.languagesProviderProvider.get(), this.appComponent.launcherProvider.get(), this.appComponent.userPreferencesProvider.get(),
                            ContextProviders.provideContext(this.appComponent.oneTrustHelper).resources.openRawResource(R.raw.onetrust).bufferedReader().use { r -> r.readText() }.let { JSONObject(it) }, this.appComponent.dispatcherProvider.get()) as T
                }
                6 ->  {
                    LanguagesProvider() as T
                }
                7 ->  {
                    // Wraps the preferences service from id 8, so both objects work on the same
                    // underlying store.
                    UserPreferences(this.appComponent.preferencesProvider.get()) as T
                }
                8 ->  {
                    // This one instance named "pag_preferences" backs UserPreferences,
                    // UserDataStore, PagStringsPreferences and HomeFeedPreferences, so they all
                    // share it.
                    PagPreferencesServiceImpl(ContextProviders.provideContext(this.appComponent.oneTrustHelper), "pag_preferences") as T
                }
                9 ->  {
                    // Binds Dispatchers.IO as the coroutine dispatcher that every consumer in the
                    // graph receives.
                    Objects.requireNonNull(Dispatchers.IO, "Cannot return null from a non-@Nullable @Provides method") as T
                }
                10 ->  {
                    // The client from id 11 is handed over as a Lazy. DoubleCheck.lazy does not
                    // call get until the Lazy is first read.
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.okHttpClientProvider)
                    val moshiConverterFactory = this.appComponent.moshiConverterFactoryProvider.get()
                    val builder = Retrofit.Builder()
                    builder.addConverterFactory(moshiConverterFactory)
                    builder.a()
                    // Most Retrofit services below share this base URL, which passes through
                    // BackendUrl.of before Retrofit receives it.
                    builder.baseUrl(BackendUrl.of("https://backend.example/bff/"))
                    // The call factory receives the Lazy, so the client behind UserDataApi is id
                    // 11, the one carrying both authentication interceptors.
                    builder.callFactory(LazyCallFactory(okHttpClient))
                    val userDataApi = builder.build().create(UserDataApi::class.java)
                    Objects.requireNonNull(userDataApi, "Cannot return null from a non-@Nullable @Provides method") as T
                }
                11 ->  {
                    ContextProviders.provideContext(this.appComponent.oneTrustHelper)
                    // The interceptor providers are cached, so clients 11, 22, 27 and 48 share the
                    // same interceptor instances.
                    val acceptLanguageInterceptor = this.appComponent.acceptLanguageInterceptorProvider.get()
                    val authenticationInterceptor = this.appComponent.authenticationInterceptorProvider.get()
                    val xAuthenticationInterceptor = this.appComponent.xAuthenticationInterceptorProvider.get()
                    val analyticsInterceptor = this.appComponent.analyticsInterceptorProvider.get()
                    val userAgentInterceptor = this.appComponent.userAgentInterceptorProvider.get()
                    // OkHttp runs application interceptors in the order they were added on the way
                    // out, and in reverse on the way back. A request here passes six interceptors:
                    // accept-language, authentication, x-authentication, CommonInterceptor,
                    // analytics, then user-agent.
                    val interceptors = arrayOf<Interceptor>(acceptLanguageInterceptor, authenticationInterceptor, xAuthenticationInterceptor, CommonInterceptor, analyticsInterceptor, userAgentInterceptor)
                    val builder = OkHttpClient.Builder()
                    // Connect, read and write are each capped at 45 seconds separately, and no
                    // overall call timeout is set, so one call can take longer than 45 s in total.
                    // Clients 22, 27 and 48 use the same three values.
                    builder.connectTimeout(45L, TimeUnit.SECONDS)
                    builder.readTimeout(45L, TimeUnit.SECONDS)
                    builder.writeTimeout(45L, TimeUnit.SECONDS)
                    for (interceptor in interceptors) {
                        builder.addInterceptor(interceptor)
                    }
                    builder.build() as T
                }
                12 ->  {
                    // Built over the shared LanguagesProvider from id 6.
                    AcceptLanguageInterceptor(this.appComponent.languagesProviderProvider.get()) as T
                }
                13 ->  {
                    // Ids 13, 14 and 69 each build their interceptor around the same cached
                    // MSALAuthenticationService.
                    AuthenticationInterceptor(this.appComponent.msalServiceProvider.get()) as T
                }
                14 ->  {
                    XAuthenticationInterceptor(this.appComponent.msalServiceProvider.get()) as T
                }
                15 ->  {
                    // Uses the cached analytics handler, so creating any of the OkHttp clients
                    // also creates the analytics handler and ConsentHandler.
                    AnalyticsInterceptor(this.appComponent.analyticsProvider.get()) as T
                }
                16 ->  {
                    UserAgentInterceptor() as T
                }
                17 ->  {
                    // Wraps the shared Moshi from id 18. Every Retrofit service except the home
                    // feed API of id 54 converts through this one factory.
                    MoshiConverterFactory.create(this.appComponent.moshiProvider.get()) as T
                }
                18 ->  {
                    // The date, date-time, offset date-time and BigDecimal adapters are added as
                    // objects. The same adapter instances therefore serve this Moshi and the copy
                    // that id 54 derives from it with newBuilder.
                    Moshi.Builder()
                        .add(this.appComponent.kotlinJsonAdapterFactoryProvider.get())
                        .add(LocalDateAdapter)
                        .add(LocalDateTimeAdapter)
                        .add(OffsetDateTimeAdapter)
                        .add(BigDecimalAdapter)
                        .build() as T
                }
                19 ->  {
                    // Reflection-based adapter factory for Kotlin classes; only id 18 consumes it.
                    KotlinJsonAdapterFactory() as T
                }
                20 ->  {
                    // Shares the preferences service from id 8 with UserPreferences.
                    UserDataStore(ContextProviders.provideContext(this.appComponent.oneTrustHelper), this.appComponent.preferencesProvider.get()) as T
                }
                21 ->  {
                    // Uses the authenticated client from id 22. That client lacks the
                    // x-authentication interceptor that client 11, the one behind UserDataApi,
                    // carries.
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.authenticatedOkHttpClientProvider)
                    val moshiConverterFactory = this.appComponent.moshiConverterFactoryProvider.get()
                    val builder = Retrofit.Builder()
                    builder.addConverterFactory(moshiConverterFactory)
                    builder.a()
                    builder.baseUrl(BackendUrl.of("https://backend.example/bff/"))
                    builder.callFactory(LazyCallFactory(okHttpClient))
                    val pushApi = builder.build().create(PushApi::class.java)
                    Objects.requireNonNull(pushApi, "Cannot return null from a non-@Nullable @Provides method") as T
                }
                // Authenticated client used by PushApi, the shipment ApolloClient of id 25,
                // ELetterApi, and the ecommerce, order-document and stamp APIs. It has the same
                // chain as client 11 minus XAuthenticationInterceptor, five interceptors in all.
                22 ->  {
                    ContextProviders.provideContext(this.appComponent.oneTrustHelper)
                    val acceptLanguageInterceptor = this.appComponent.acceptLanguageInterceptorProvider.get()
                    val authenticationInterceptor = this.appComponent.authenticationInterceptorProvider.get()
                    val analyticsInterceptor = this.appComponent.analyticsInterceptorProvider.get()
                    val userAgentInterceptor = this.appComponent.userAgentInterceptorProvider.get()
                    val interceptors = arrayOf<Interceptor>(acceptLanguageInterceptor, authenticationInterceptor, CommonInterceptor, analyticsInterceptor, userAgentInterceptor)
                    val builder = OkHttpClient.Builder()
                    builder.connectTimeout(45L, TimeUnit.SECONDS)
                    builder.readTimeout(45L, TimeUnit.SECONDS)
                    builder.writeTimeout(45L, TimeUnit.SECONDS)
                    for (interceptor in interceptors) {
                        builder.addInterceptor(interceptor)
                    }
                    builder.build() as T
                }
                23 ->  {
                    // Pulls ShipmentRepositoryImpl through its cached provider (id 24).
                    // ShipmentsWidgetMyShipmentsUpdateWorker receives this same instance.
                    WidgetHandler(ContextProviders.provideContext(this.appComponent.oneTrustHelper), this.appComponent.authenticationHandlerProvider.get(), this.appComponent.shipmentRepositoryProvider.get(), this.appComponent.dispatcherProvider.get()) as T
                }
                24 ->  {
                    // Takes both ApolloClients, so first use builds id 25 over client 22 and id 26
                    // over client 27.
                    ShipmentRepositoryImpl(this.appComponent.apolloAuthProvider.get(), this.appComponent.apolloPublicProvider.get()) as T
                }
                25 ->  {
                    val context = ContextProviders.provideContext(this.appComponent.oneTrustHelper)
                    val okHttpClient = this.appComponent.authenticatedOkHttpClientProvider.get()
                    // The SQL cache file lives in the app's files directory, unlike the OkHttp
                    // cache of id 48, which uses cacheDir.
                    val cacheFactory = SqlNormalizedCacheFactory("shipment_auth.db", context.filesDir.path)
                    val memoryCacheFactory = MemoryCacheFactory()
                    // The memory cache sits in front of the SQL cache: reads try memory first and
                    // then the file, and writes go to both.
                    memoryCacheFactory.chain(cacheFactory)
                    val builder = ApolloClient.Builder()
                    builder.serverUrl(BackendUrl.of("https://backend.example/bff/auth/shipments"))
                    // Uses the key generator from ShipmentCache, the same one the public client of
                    // id 26 uses, so both database files share one key scheme.
                    builder.normalizedCache(memoryCacheFactory, ShipmentCache.cacheKeyGenerator)
                    builder.okHttpClient(okHttpClient)
                    // Registers adapters for the DateTime and DateTimeOffset custom scalars; id 26
                    // registers the same pair.
                    builder.addCustomScalarAdapter(DateTime.type, DateTimeAdapters.dateTimeAdapter)
                    builder.addCustomScalarAdapter(DateTimeOffset.type, DateTimeAdapters.offsetDateTimeAdapter)
                    // CacheFirst becomes the default policy for every operation on this client
                    // unless a call sets its own. A cached result is returned without a network
                    // call, and the network is used only on a cache miss.
                    builder.fetchPolicy(FetchPolicy.CacheFirst)
                    builder.build() as T
                }
                26 ->  {
                    val context = ContextProviders.provideContext(this.appComponent.oneTrustHelper)
                    val okHttpClient = this.appComponent.publicOkHttpClientProvider.get()
                    // A separate database file keeps public shipment data apart from the
                    // authenticated data of id 25. Otherwise the setup matches id 25, except for
                    // the server path and the public client from id 27.
                    val cacheFactory = SqlNormalizedCacheFactory("shipment_public.db", context.filesDir.path)
                    val memoryCacheFactory = MemoryCacheFactory()
                    memoryCacheFactory.chain(cacheFactory)
                    val builder = ApolloClient.Builder()
                    builder.serverUrl(BackendUrl.of("https://backend.example/bff/public/shipments"))
                    builder.normalizedCache(memoryCacheFactory, ShipmentCache.cacheKeyGenerator)
                    builder.okHttpClient(okHttpClient)
                    builder.addCustomScalarAdapter(DateTime.type, DateTimeAdapters.dateTimeAdapter)
                    builder.addCustomScalarAdapter(DateTimeOffset.type, DateTimeAdapters.offsetDateTimeAdapter)
                    builder.fetchPolicy(FetchPolicy.CacheFirst)
                    builder.build() as T
                }
                // Public client with no authentication interceptor. It is used by the
                // ApolloClients of ids 26 and 60, the strings API, both maintenance APIs, the app
                // config API, AppIdApi and the home feed API.
                27 ->  {
                    ContextProviders.provideContext(this.appComponent.oneTrustHelper)
                    val analyticsInterceptor = this.appComponent.analyticsInterceptorProvider.get()
                    val acceptLanguageInterceptor = this.appComponent.acceptLanguageInterceptorProvider.get()
                    val userAgentInterceptor = this.appComponent.userAgentInterceptorProvider.get()
                    // The order differs from the authenticated clients: CommonInterceptor runs
                    // first, then analytics, accept-language and user-agent.
                    val interceptors = arrayOf<Interceptor>(CommonInterceptor, analyticsInterceptor, acceptLanguageInterceptor, userAgentInterceptor)
                    val builder = OkHttpClient.Builder()
                    builder.connectTimeout(45L, TimeUnit.SECONDS)
                    builder.readTimeout(45L, TimeUnit.SECONDS)
                    builder.writeTimeout(45L, TimeUnit.SECONDS)
                    for (interceptor in interceptors) {
                        builder.addInterceptor(interceptor)
                    }
                    builder.build() as T
                }
                28 ->  {
                    // Each create call builds a new worker and reads the push handler and
                    // dispatcher only at that moment, not when the factory itself is made.
                    object : WorkerAssistedFactory<ListenableWorker> {
                        override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                            return PushRegistrationWorker(context, parameters, appComponent.pushHandlerProvider.get(), appComponent.dispatcherProvider.get())
                        }
                    } as T
                }
                29 ->  {
                    object : WorkerAssistedFactory<ListenableWorker> {
                        override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                            // Receives the cached AuthenticationHandler, the one shared with the
                            // application object.
                            return ShipmentsWidgetAuthenticationUpdateWorker(context, parameters, appComponent.authenticationHandlerProvider.get(), appComponent.dispatcherProvider.get())
                        }
                    } as T
                }
                30 ->  {
                    object : WorkerAssistedFactory<ListenableWorker> {
                        override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
                            // Receives the cached ShipmentRepositoryImpl, the same instance the
                            // widget handler holds.
                            return ShipmentsWidgetMyShipmentsUpdateWorker(context, parameters, appComponent.shipmentRepositoryProvider.get(), appComponent.dispatcherProvider.get())
                        }
                    } as T
                }
                31 ->  {
                    // Returns the existing NavigationRoutes.INSTANCE rather than building a new
                    // object.
                    NavigationRoutes.INSTANCE as T
                }
                32 ->  {
                    // Combines the application context with the shared ActivityHolder. getLauncher
                    // and helperProvider both return this cached object.
                    AppNavigator(ContextProviders.provideContext(this.appComponent.oneTrustHelper), this.appComponent.launcherProvider.get()) as T
                }
                33 ->  {
                    // The public client is passed as a Lazy, so it is requested only when that
                    // Lazy is read.
                    PagStringsModule_ProvideApiFactory.provideApi(DoubleCheck.lazy(this.appComponent.publicOkHttpClientProvider)) as T
                }
                34 ->  {
                    // Shares the preferences service from id 8.
                    PagStringsPreferences(this.appComponent.preferencesProvider.get()) as T
                }
                35 ->  {
                    PagStringsModule_ProvideStringsDaoFactory.provideStringsDao(ContextProviders.provideContext(this.appComponent.oneTrustHelper)) as T
                }
                36 ->  {
                    // Also read by MaintenanceETagInterceptor (id 38) and by every
                    // MaintenanceHandler, so all of them see one settings instance.
                    MaintenancePreferences(ContextProviders.provideContext(this.appComponent.oneTrustHelper)) as T
                }
                37 ->  {
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.publicOkHttpClientProvider)
                    val moshiConverterFactory = this.appComponent.moshiConverterFactoryProvider.get()
                    // Ids 37 and 39 get the same cached ETag interceptor, but each wraps it in its
                    // own ETagHeaderInterceptor.
                    val eTagInterceptor = this.appComponent.eTagInterceptorProvider.get()
                    val builder = Retrofit.Builder()
                    builder.addConverterFactory(moshiConverterFactory)
                    builder.a()
                    builder.baseUrl(BackendUrl.of("https://storage.example"))
                    val eTagHeaderInterceptor = ETagHeaderInterceptor(eTagInterceptor)
                    // The header interceptor goes to the call factory rather than into client 27's
                    // builder, so the interceptor list built in id 27 stays unchanged.
                    builder.callFactory(LazyCallFactory(okHttpClient, eTagHeaderInterceptor))
                    val maintenanceApi = builder.build().create(MaintenanceApi::class.java)
                    Objects.requireNonNull(maintenanceApi, "Cannot return null from a non-@Nullable @Provides method") as T
                }
                38 ->  {
                    MaintenanceETagInterceptor(this.appComponent.maintenanceSettingsProvider.get()) as T
                }
                39 ->  {
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.publicOkHttpClientProvider)
                    val moshiConverterFactory = this.appComponent.moshiConverterFactoryProvider.get()
                    val eTagInterceptor = this.appComponent.eTagInterceptorProvider.get()
                    val builder = Retrofit.Builder()
                    builder.addConverterFactory(moshiConverterFactory)
                    builder.a()
                    // Same setup as id 37 with a different base URL, sharing the ETag interceptor
                    // of id 38 and the settings behind it.
                    builder.baseUrl(BackendUrl.of("https://cdn.example"))
                    val eTagHeaderInterceptor = ETagHeaderInterceptor(eTagInterceptor)
                    builder.callFactory(LazyCallFactory(okHttpClient, eTagHeaderInterceptor))
                    val maintenanceFallbackApi = builder.build().create(MaintenanceFallbackApi::class.java)
                    Objects.requireNonNull(maintenanceFallbackApi, "Cannot return null from a non-@Nullable @Provides method") as T
                }
                40 ->  {
                    VersionsProvider(ContextProviders.provideContext(this.appComponent.oneTrustHelper)) as T
                }
                41 ->  {
                    // Read by AppConfigETagInterceptor (id 44) and by every AppConfigManager, so
                    // they all share one preferences instance.
                    AppConfigPreferences(ContextProviders.provideContext(this.appComponent.oneTrustHelper)) as T
                }
                42 ->  {
                    // Wraps the AppConfigApi from id 43 and is cached through
                    // appConfigRepositoryFactory.
                    AppConfigRepositoryImpl(this.appComponent.appConfigApiProvider.get()) as T
                }
                43 ->  {
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.publicOkHttpClientProvider)
                    val moshiConverterFactory = this.appComponent.moshiConverterFactoryProvider.get()
                    val eTagInterceptor = this.appComponent.appConfigETagInterceptorProvider.get()
                    val builder = Retrofit.Builder()
                    builder.addConverterFactory(moshiConverterFactory)
                    builder.a()
                    builder.baseUrl(BackendUrl.of("https://backend.example/bff/"))
                    // Mirrors id 37: the app config ETag interceptor from id 44 is wrapped for
                    // this API and passed to the call factory over the public client.
                    val eTagHeaderInterceptor = AppConfigETagHeaderInterceptor(eTagInterceptor)
                    builder.callFactory(LazyCallFactory(okHttpClient, eTagHeaderInterceptor))
                    val appConfigApi = builder.build().create(AppConfigApi::class.java)
                    Objects.requireNonNull(appConfigApi, "Cannot return null from a non-@Nullable @Provides method") as T
                }
                44 ->  {
                    AppConfigETagInterceptor(this.appComponent.appPreferencesProvider.get()) as T
                }
                45 ->  {
                    // Builds StorageLocationPreferences through the companion each time this case
                    // runs; because the case is cached, the handler keeps one. The clock comes
                    // from id 49.
                    StorageLocationHandler(this.appComponent.storageLocationRepositoryProvider.get(), AppComponent.createStorageLocationPreferences(this.appComponent), this.appComponent.languagesProviderProvider.get(), this.appComponent.clockProvider.get(), this.appComponent.dispatcherProvider.get()) as T
                }
                46 ->  {
                    StorageLocationRepositoryImpl(this.appComponent.storageLocationApiProvider.get()) as T
                }
                47 ->  {
                    // Goes through the caching client of id 48, the only client configured with a
                    // disk cache.
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.cacheOkHttpClientProvider)
                    val moshiConverterFactory = this.appComponent.moshiConverterFactoryProvider.get()
                    val builder = Retrofit.Builder()
                    builder.addConverterFactory(moshiConverterFactory)
                    builder.a()
                    builder.baseUrl(BackendUrl.of("https://backend.example/bff/"))
                    builder.callFactory(LazyCallFactory(okHttpClient))
                    val storageLocationApi = builder.build().create(StorageLocationApi::class.java)
                    Objects.requireNonNull(storageLocationApi, "Cannot return null from a non-@Nullable @Provides method") as T
                }
                48 ->  {
                    val context = ContextProviders.provideContext(this.appComponent.oneTrustHelper)
                    val analyticsInterceptor = this.appComponent.analyticsInterceptorProvider.get()
                    val acceptLanguageInterceptor = this.appComponent.acceptLanguageInterceptorProvider.get()
                    val userAgentInterceptor = this.appComponent.userAgentInterceptorProvider.get()
                    // Five interceptors. CachingInterceptor appears only in this client, placed
                    // after CommonInterceptor and before analytics.
                    val interceptors = arrayOf<Interceptor>(CommonInterceptor, CachingInterceptor, analyticsInterceptor, acceptLanguageInterceptor, userAgentInterceptor)
                    val builder = OkHttpClient.Builder()
                    builder.connectTimeout(45L, TimeUnit.SECONDS)
                    builder.readTimeout(45L, TimeUnit.SECONDS)
                    builder.writeTimeout(45L, TimeUnit.SECONDS)
                    for (interceptor in interceptors) {
                        builder.addInterceptor(interceptor)
                    }
                    val cacheDir = context.cacheDir
                    // 10L * 1024 * 1024 = 10,485,760 bytes, a 10 MiB limit inside the context's
                    // cacheDir. OkHttp evicts least recently used entries once stored responses
                    // pass that size, and the platform may delete cacheDir files when storage runs
                    // low.
                    builder.cache(Cache(cacheDir, 10L * 1024 * 1024))
                    builder.build() as T
                }
                49 ->  {
                    // Clock.systemUTC from threetenbp; StorageLocationHandler and
                    // PushSettingsHandler share this instance.
                    Objects.requireNonNull(Clock.systemUTC(), "Cannot return null from a non-@Nullable @Provides method") as T
                }
                50 ->  {
                    UserBrowser(ContextProviders.provideContext(this.appComponent.oneTrustHelper)) as T
                }
                51 ->  {
                    LocationsPreferences(ContextProviders.provideContext(this.appComponent.oneTrustHelper)) as T
                }
                52 ->  {
                    // Wraps the AppIdApi from id 53 and is cached as branchRepositoryProvider.
                    BranchRepositoryImpl(this.appComponent.appIdApiProvider.get()) as T
                }
                53 ->  {
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.publicOkHttpClientProvider)
                    val moshiConverterFactory = this.appComponent.moshiConverterFactoryProvider.get()
                    val builder = Retrofit.Builder()
                    builder.addConverterFactory(moshiConverterFactory)
                    builder.a()
                    builder.baseUrl(BackendUrl.of("https://backend.example/bff/"))
                    // AppIdHeaderInterceptor is a singleton object passed to the call factory, not
                    // added to client 27.
                    builder.callFactory(LazyCallFactory(okHttpClient, AppIdHeaderInterceptor))
                    val appIdApi = builder.build().create(AppIdApi::class.java)
                    Objects.requireNonNull(appIdApi, "Cannot return null from a non-@Nullable @Provides method") as T
                }
                54 ->  {
                    // homeFeedApiProvider is the field holding HomeFeedPreferences (id 55).
                    val homeFeedPreferences = this.appComponent.homeFeedApiProvider.get()
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.publicOkHttpClientProvider)
                    val moshi = this.appComponent.moshiProvider.get()
                    val builder = Retrofit.Builder()
                    // newBuilder copies the shared Moshi's configuration and adds LinkTypeAdapter.
                    // Only this API's converter knows that adapter, and the shared Moshi from id
                    // 18 stays unchanged.
                    builder.addConverterFactory(MoshiConverterFactory.create(moshi.newBuilder().add(LinkTypeAdapter).build()))
                    builder.a()
                    builder.baseUrl(BackendUrl.of("https://backend.example/bff/"))
                    builder.callFactory(LazyCallFactory(okHttpClient))
                    val homeFeedApi = builder.build().create(HomeFeedApi::class.java)
                    // The HomeFeedApi is built inline and bound nowhere else. Only the repository
                    // built from it is cached, so there is one HomeFeedApi per component.
                    Objects.requireNonNull(homeFeedApi, "Cannot return null from a non-@Nullable @Provides method")
                    HomeFeedRepository(homeFeedPreferences, homeFeedApi, this.appComponent.languagesProviderProvider.get(), this.appComponent.dispatcherProvider.get()) as T
                }
                55 ->  {
                    HomeFeedPreferences(this.appComponent.preferencesProvider.get()) as T
                }
                56 ->  {
                    // PushSettingsPreferences is built inline for the handler and is not cached on
                    // its own.
                    PushSettingsHandler(this.appComponent.clockProvider.get(), this.appComponent.pushHandlerProvider.get(), PushSettingsPreferences(ContextProviders.provideContext(this.appComponent.oneTrustHelper)), this.appComponent.dispatcherProvider.get()) as T
                }
                57 ->  {
                    // ELetterApi runs over the authenticated client from id 22 and is not exposed
                    // by itself; ELetterRepository wraps it together with the IO dispatcher.
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.authenticatedOkHttpClientProvider)
                    val moshiConverterFactory = this.appComponent.moshiConverterFactoryProvider.get()
                    val builder = Retrofit.Builder()
                    builder.addConverterFactory(moshiConverterFactory)
                    builder.a()
                    builder.baseUrl(BackendUrl.of("https://backend.example/bff/"))
                    builder.callFactory(LazyCallFactory(okHttpClient))
                    val eLetterApi = builder.build().create(ELetterApi::class.java)
                    Objects.requireNonNull(eLetterApi, "Cannot return null from a non-@Nullable @Provides method")
                    ELetterRepository(eLetterApi, this.appComponent.dispatcherProvider.get()) as T
                }
                58 ->  {
                    // Shares the cached HomeFeedPreferences instance with the home feed repository
                    // of id 54, and the cached push and authentication handlers with the rest of
                    // the graph.
                    HomeFeedNotifications(this.appComponent.pushHandlerProvider.get(), this.appComponent.authenticationHandlerProvider.get(), this.appComponent.homeFeedApiProvider.get(), this.appComponent.dispatcherProvider.get()) as T
                }
                59 ->  {
                    // Uses the UserDataApi from id 10, and through it client 11 with both
                    // authentication interceptors.
                    ConsentRepositoryImpl(this.appComponent.userDataApiProvider.get(), this.appComponent.moshiProvider.get()) as T
                }
                60 ->  {
                    // Builds its own ApolloClient over the public client. That client is not bound
                    // separately, so this repository is its only holder.
                    val context = ContextProviders.provideContext(this.appComponent.oneTrustHelper)
                    val okHttpClient = this.appComponent.publicOkHttpClientProvider.get()
                    // A third SQL cache file, next to the two shipment files in the files
                    // directory.
                    val cacheFactory = SqlNormalizedCacheFactory("locations.db", context.filesDir.path)
                    val memoryCacheFactory = MemoryCacheFactory()
                    memoryCacheFactory.chain(cacheFactory)
                    val builder = ApolloClient.Builder()
                    builder.serverUrl(BackendUrl.of("https://backend.example/bff/public/branches"))
                    builder.fetchPolicy(FetchPolicy.CacheFirst)
                    builder.okHttpClient(okHttpClient)
                    // Unlike ids 25 and 26, this also passes LocationCache.cacheResolver and a
                    // trailing true, which turns on asynchronous cache writes in Apollo's
                    // normalizedCache extension.
                    builder.normalizedCache(memoryCacheFactory, LocationCache.cacheKeyGenerator, LocationCache.cacheResolver, true)
                    val apolloClient = builder.build()
                    // The repository also receives the REST LocationApi from id 61, which goes
                    // through the disk-cached client of id 48.
                    LocationRepositoryImpl(apolloClient, this.appComponent.locationApiProvider.get(), this.appComponent.languagesProviderProvider.get()) as T
                }
                61 ->  {
                    val okHttpClient = DoubleCheck.lazy(this.appComponent.cacheOkHttpClientProvider)
                    val moshiConverterFactory = this.appComponent.moshiConverterFactoryProvider.get()
                    val builder = Retrofit.Builder()
                    builder.addConverterFactory(moshiConverterFactory)
                    builder.a()
                    builder.baseUrl(BackendUrl.of("https://backend.example/bff/"))
                    builder.callFactory(LazyCallFactory(okHttpClient))
                    val locationApi = builder.build().create(LocationApi::class.java)
                    Objects.requireNonNull(locationApi, "Cannot return null from a non-@Nullable @Provides method") as T
                }
                62 ->  {
                    LocationSettings(ContextProviders.provideContext(this.appComponent.oneTrustHelper)) as T
                }
                63 ->  {
                    // Ids 63 and 72 both read eLetterProvider, so the parcel list and notification
                    // repositories share one ecommerce API instance. Id 73 reads stationFactory
                    // instead and gets a separate one.
                    ParcelListRepositoryImpl(this.appComponent.eLetterProvider.get()) as T
                }
                64 ->  {
                    // The authenticated client is passed lazily and the shared converter factory
                    // directly.
                    ApiFactory.provideEcommerceApi(DoubleCheck.lazy(this.appComponent.authenticatedOkHttpClientProvider), this.appComponent.moshiConverterFactoryProvider.get()) as T
                }
                65 ->  {
                    // The order-document API is made inline and cached only as part of the
                    // repository that wraps it.
                    ParcelDetailRepositoryImpl(ApiFactory.provideOrderDocumentApi(DoubleCheck.lazy(this.appComponent.authenticatedOkHttpClientProvider), this.appComponent.moshiConverterFactoryProvider.get())) as T
                }
                66 ->  {
                    // Ids 66 and 71 both wrap the same cached UserAccountApi from id 67.
                    AccountRepositoryImpl(this.appComponent.authRepositoryProvider.get()) as T
                }
                67 ->  {
                    // Uses the client from id 68 rather than id 22; id 68 is the only client given
                    // AuthorizationInterceptor.
                    ApiFactory.provideVerificationApi(DoubleCheck.lazy(this.appComponent.authOkHttpClientProvider), this.appComponent.moshiConverterFactoryProvider.get()) as T
                }
                68 ->  {
                    // Receives the shared accept-language, authentication, analytics and
                    // user-agent interceptors, plus AuthorizationInterceptor from id 69.
                    ApiFactory.provideOkHttpClient(ContextProviders.provideContext(this.appComponent.oneTrustHelper), this.appComponent.acceptLanguageInterceptorProvider.get(), this.appComponent.authenticationInterceptorProvider.get(), this.appComponent.authorizationInterceptorProvider.get(), this.appComponent.analyticsInterceptorProvider.get(), this.appComponent.userAgentInterceptorProvider.get()) as T
                }
                69 ->  {
                    AuthorizationInterceptor(this.appComponent.msalServiceProvider.get()) as T
                }
                70 ->  {
                    // Shares the cached UserPreferences also used by ids 1, 3, 4 and 5.
                    WhatIsNewHandler(this.appComponent.dispatcherProvider.get(), this.appComponent.userPreferencesProvider.get()) as T
                }
                71 ->  {
                    ProfileRepositoryImpl(this.appComponent.authRepositoryProvider.get()) as T
                }
                72 ->  {
                    ParcelNotificationRepositoryImpl(this.appComponent.eLetterProvider.get()) as T
                }
                73 ->  {
                    // Reads stationFactory (id 74), not eLetterProvider.
                    ParcelStampRepositoryImpl(this.appComponent.stationFactory.get()) as T
                }
                74 ->  {
                    // Same call as id 64, since both aliases name ApiModule.provideEcommerceApi,
                    // so this yields a second instance of the same API type.
                    ParcelStampApiFactory.provideEcommerceApi(DoubleCheck.lazy(this.appComponent.authenticatedOkHttpClientProvider), this.appComponent.moshiConverterFactoryProvider.get()) as T
                }
                75 ->  {
                    // Shares the authenticated ApolloClient of id 25 with ShipmentRepositoryImpl,
                    // so both read and write the same memory and shipment_auth.db caches.
                    WidgetDataRepositoryImpl(this.appComponent.apolloAuthProvider.get()) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
