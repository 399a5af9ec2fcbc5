/*
 * Fills the dependency fields of the app's fragments: each inject method takes one fragment and
 * writes its properties, mostly from get() calls on providers held by the AppComponent passed to
 * the constructor, with a few objects built inline. One MapMarkerController per component instance
 * is shared by every fragment that takes a marker manager here, because its provider is wrapped in
 * DoubleCheck. The activity-level config is read only by getHiltInternalFactoryFactory, which
 * builds the ViewModel factory source for fragments of this component. Assignments are plain
 * property writes, so a fragment's fields stay unset until its inject method has run.
 */
package app.di

import app.address.AddressMapper
import app.api.PaulViewModel as HomeWidgetViewModel
import app.location.injection.MapMarkerController
import app.observer.ConsentStatesImpl as ConsentStates
import app.shipment.ui.PickUpLocationFragment
import at.post.addressselection.ui.AddressFragment
import at.post.addressselection.ui.AddressRedirectionFragment
import at.post.addressselection.ui.CountryDialogFragment
import at.post.consent.EnforceConsentChildFragment
import at.post.consent.EnforceConsentFragment
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.ecommerce.ui.CollectionServicePlaceFragment
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.EcommercePaymentErrorFragment
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.ecommerce.ui.MyOrdersFragment
import at.post.ecommerce.ui.ParcelStampCountryListFragment
import at.post.ecommerce.ui.ParcelStampDetermineSizeFragment
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.ui.ParcelStampRecipientLocationFragment
import at.post.ecommerce.ui.ParcelStampRecipientLocationSearchFragment
import at.post.ecommerce.ui.ParcelStampSelectSizeDialogFragment
import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment
import at.post.home.ui.HomeScreenFragment
import at.post.home.ui.MyShipmentsFragment
import at.post.home.ui.MyShipmentsGuestUserFragment
import at.post.home.ui.NotificationHistoryFragment
import at.post.intro.ui.ConsentFragment
import at.post.intro.ui.IntroductionFragment
import at.post.intro.ui.WhatIsNewFragment
import at.post.location.map.MapFragment
import at.post.location.ui.LocationFilterFragment
import at.post.location.ui.LocationFragment
import at.post.location.ui.LocationSearchFragment
import at.post.profile.ui.AddressesFragment
import at.post.profile.ui.EditAddressFragment
import at.post.profile.ui.NotificationsFragment
import at.post.profile.ui.OnlineServiceFragment
import at.post.profile.ui.PersonalDataFragment
import at.post.profile.ui.ProfileFragment
import at.post.shared.ui.PhoneDialogFragment
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentEventsFragment
import at.post.shipment.ui.ShipmentImageDetailFragment
import at.post.shipment.ui.ShipmentPickUpCodeFragment
import at.post.shipment.ui.ShipmentPlanningDialogFragment
import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment
import at.post.shipment.ui.ShipmentRedirectDateFragment
import at.post.shipment.ui.ShipmentRedirectNeighborFragment
import at.post.shipment.ui.ShipmentRedirectPlaceFragment
import at.post.shipment.ui.ShipmentSaveFragment
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.user.authentication.AccountDeletionFragment
import at.post.user.identification.IdentificationErrorFragment
import at.post.user.identification.IdentificationProgressFragment
import at.post.user.identification.IdentificationSuccessFragment
import at.post.user.identification.IxrerexDeclarationOfConsentFragment
import at.post.user.identification.IxrerexSuccessFragment
import at.post.user.identification.WebIdAustriaFragment
import at.post.user.registration.RegistrationSuccessFragment
import javax.inject.Provider
import dagger.internal.DoubleCheck
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as FragmentViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.components.FragmentComponent
import app.di.RetainedComponentImpl as ComponentInitializer
import app.di.ActivityComponentImpl as ComponentConfig
import app.di.ViewModelComponentBuilderImpl as ViewModelFactoryProvider
import app.ecommerce.handlers.EcommerceThanksFragmentInjector
import app.ecommerce.handlers.ParcelStampDetermineSizeErrorFragmentInjector
import app.profile.handlers.EditPersonalDataFragmentInjector
import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.profile.ui.EditPersonalDataFragment
import app.shipment.ui.ShipmentDetailFragmentInjector2
import app.shipment.ui.ShipmentRedirectLocationFragment

/**
 * appComponent and config are kept as public properties and read by the methods below.
 * Implementing the four extra injector interfaces lets callers that hold only one of those
 * interface types reach this same object, and with it the same shared marker controller.
 */
internal class FragmentComponentImpl(
    val appComponent: AppComponent,
    initializer: ComponentInitializer,
    val config: ComponentConfig,
) : MainComponentBase(), FragmentComponent, EcommerceThanksFragmentInjector, EditPersonalDataFragmentInjector, ShipmentDetailFragmentInjector2,
    ParcelStampDetermineSizeErrorFragmentInjector {

    // Single map marker controller shared by the fragments of this component
    var provider: Provider<MapMarkerController> = DoubleCheck.provider(DefaultProvider<MapMarkerController>())

    /**
     * Takes no argument and assigns nothing, so calling it has no effect; the same holds for
     * injectAddressSelectionDialog, injectAddressFuzzySearch, injectSalutationDialog and inject2.
     */
    override fun inject() {
    }

    /**
     * Each get() call is made anew on every injection, so whether two fragments end up sharing one
     * object depends on how these providers are scoped in AppComponent, not on this class.
     */
    override fun injectPersonalDataFragment(fragment: PersonalDataFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    /**
     * Only factory is set; none of the classes named as dialog fragments here (country, planning,
     * phone, size selection) receive an analytics value.
     */
    override fun injectCountryDialog(fragment: CountryDialogFragment) {
        fragment.factory = appComponent.languagesProviderProvider.get()
    }


    /**
     * Gets the same pair of fields from the same providers as
     * injectCollectionServicePlaceFragment: analytics and storageLocationHandler.
     */
    override fun injectRedirectPlaceFragment(fragment: ShipmentRedirectPlaceFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.storageLocationHandler = appComponent.storageLocationHandlerProvider.get()
    }

    override fun injectLocationSearch(fragment: LocationSearchFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    /**
     * One of three methods that call provider.get(), the others being
     * injectBranchSelectionFragment and the ParcelStampRecipientAddressFragment overload. Example:
     * if a MapFragment is injected first, its get() builds the MapMarkerController; the later two
     * calls on the same component return that same instance.
     */
    override fun injectMapFragment(fragment: MapFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        // Reads this component's own provider, not appComponent, so the controller is tied to this
        // FragmentComponentImpl; since provider is a var, replacing it after this call gives later
        // fragments a different controller than this one holds.
        fragment.markerManager = provider.get()
        fragment.accessibility = appComponent.userBrowserProvider.get()
    }

    /**
     * Kotlin picks among the many inject overloads by the argument's static type, so a call only
     * reaches this method when the argument is typed as MyOrderDetailsFragment or a subtype.
     */
    override fun inject(fragment: MyOrderDetailsFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
    }

    /**
     * screenRouter is filled from helperProvider, the same provider that feeds linkHandler,
     * serviceHelper, trackingHelper, launcher, helperHandler and activityLauncher elsewhere in
     * this class.
     */
    override fun injectErrorFragment(fragment: IdentificationErrorFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.screenRouter = appComponent.helperProvider.get()
    }

    override fun injectPaymentErrorFragment(fragment: EcommercePaymentErrorFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    /**
     * notificationHistoryHandler comes from notificationFactory, which injectHomeScreenFragment
     * also uses for its field of the same name.
     */
    override fun injectNotificationHistoryFragment(fragment: NotificationHistoryFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.notificationHistoryHandler = appComponent.notificationFactory.get()
    }

    override fun injectNotificationsFragment(fragment: NotificationsFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    override fun injectMyShipmentsGuestUserFragment(fragment: MyShipmentsGuestUserFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    /**
     * Sets six fields. appConfigViewModel is not read from a provider's get() but from
     * AppComponent.provideAppConfigRepository(appComponent), the same call every method here uses
     * for an appConfigViewModel or appConfigHandler field.
     */
    override fun inject(fragment: ProfileFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        fragment.consentHandler = appComponent.consentHandlerProvider.get()
        fragment.linkHandler = appComponent.helperProvider.get()
        // tracker is filled from languagesProviderProvider, the same source used for fields named
        // factory, helper, dataService, sizeSettings and languagesProvider; the field name alone
        // does not tell which provider feeds it.
        fragment.tracker = appComponent.languagesProviderProvider.get()
        fragment.appConfigViewModel = AppComponent.provideAppConfigRepository(appComponent)
    }

    override fun inject(fragment: MyOrdersFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
        // resolved without being assigned
        appComponent.authenticationHandlerProvider.get()
        fragment.appConfigViewModel = AppComponent.provideAppConfigRepository(appComponent)
    }

    /**
     * Reads the same four sources as the MyOrdersFragment overload but in another order, and here
     * authenticationHandler is assigned while languagesProvider is not.
     */
    override fun injectOnlineServiceFragment(fragment: OnlineServiceFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        // resolved without being assigned
        appComponent.languagesProviderProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        fragment.appConfigViewModel = AppComponent.provideAppConfigRepository(appComponent)
    }

    override fun injectCheckoutFragment(fragment: ECommerceCheckoutFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.tracker = appComponent.languagesProviderProvider.get()
    }

    override fun injectMyShipmentsFragment(fragment: MyShipmentsFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    /**
     * Three fields and no analytics value; serviceHelper takes helperProvider while helper takes
     * languagesProviderProvider, so the field names do not match the provider names.
     */
    override fun injectPlanningFragment(fragment: ShipmentPlanningDialogFragment) {
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        fragment.serviceHelper = appComponent.helperProvider.get()
        fragment.helper = appComponent.languagesProviderProvider.get()
    }

    override fun injectDialog(fragment: EnforceConsentFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        // consentStates is a new ConsentStatesImpl built around the consentHandlerProvider value
        // on every call, so two EnforceConsentFragment instances each hold their own wrapper even
        // if the handler inside is shared.
        fragment.consentStates = ConsentStates(appComponent.consentHandlerProvider.get())
    }

    /**
     * Sets the same three fields from the same sources as injectLocationFragment, the
     * ParcelStampRecipientLocationFragment overload and the ShipmentRedirectLocationFragment
     * method.
     */
    override fun injectFragment(fragment: PickUpLocationFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.accessibility = appComponent.userBrowserProvider.get()
        fragment.maintenanceHandler = AppComponent.provideMaintenanceHandler(appComponent)
    }

    override fun injectAddress(fragment: AddressFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.helper = appComponent.languagesProviderProvider.get()
        // navigator is a fresh AddressMapper constructed here, not read from appComponent; the
        // CollectionServiceOrderFragment overload does the same, so two fragments never share one
        // mapper through this class.
        fragment.navigator = AddressMapper()
    }


    override fun injectLocationFilter(fragment: LocationFilterFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    override fun inject(fragment: ParcelStampRecipientLocationSearchFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    /**
     * Sets five fields, the most of the three marker-manager users; markerManager is the
     * component-shared controller while the other four come from appComponent.
     */
    override fun injectBranchSelectionFragment(fragment: ShipmentRedirectBranchSelectionFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.markerManager = provider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        fragment.trackingHelper = appComponent.helperProvider.get()
        fragment.dataService = appComponent.languagesProviderProvider.get()
    }

    override fun injectAddressesFragment(fragment: AddressesFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    override fun injectAddressSelectionDialog() {
    }

    override fun injectProgressFragment(fragment: IdentificationProgressFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    override fun injectRedirectNeighborFragment(fragment: ShipmentRedirectNeighborFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    /**
     * Sets ten fields, the most of any method in this class.
     */
    override fun injectHomeScreenFragment(fragment: HomeScreenFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.maintenanceHandler = AppComponent.provideMaintenanceHandler(appComponent)
        fragment.appConfigViewModel = AppComponent.provideAppConfigRepository(appComponent)
        // paulViewModel is constructed directly from the locationsPreferencesProvider and
        // branchRepositoryProvider values, so each injection creates a new instance here rather
        // than taking one from a ViewModelStore or from the Hilt factory below.
        fragment.paulViewModel = HomeWidgetViewModel(appComponent.locationsPreferencesProvider.get(), appComponent.branchRepositoryProvider.get())
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        fragment.helperHandler = appComponent.helperProvider.get()
        fragment.homeFeedHandler = appComponent.homeFeedPreferencesProvider.get()
        fragment.pushSettingsFixHandler = appComponent.pushSettingsProvider.get()
        fragment.eLetterHandler = appComponent.homeFeedRepositoryProvider.get()
        fragment.notificationHistoryHandler = appComponent.notificationFactory.get()
    }

    override fun injectRedirectDateFragment(fragment: ShipmentRedirectDateFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    override fun injectSearchFragment(fragment: ShipmentSearchFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.appConfigViewModel = AppComponent.provideAppConfigRepository(appComponent)
    }

    /**
     * dispatcherProvider is read only by this method.
     */
    override fun injectFragment(fragment: ShipmentPickUpCodeFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.dispatcher = appComponent.dispatcherProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    override fun injectLocationFragment(fragment: LocationFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.accessibility = appComponent.userBrowserProvider.get()
        fragment.maintenanceHandler = AppComponent.provideMaintenanceHandler(appComponent)
    }

    override fun injectImageDetailFragment(fragment: ShipmentImageDetailFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    /**
     * Unlike EnforceConsentFragment, which gets a ConsentStatesImpl wrapper, this child fragment
     * receives the consentHandlerProvider value itself.
     */
    override fun injectFragment(fragment: EnforceConsentChildFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.consentHandler = appComponent.consentHandlerProvider.get()
    }

    override fun injectEditAddressFragment(fragment: EditAddressFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.factory = appComponent.languagesProviderProvider.get()
    }

    override fun inject(fragment: ParcelStampFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.appConfigViewModel = AppComponent.provideAppConfigRepository(appComponent)
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
    }

    override fun injectSenderRecipientFragment(fragment: ParcelStampSenderRecipientFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
    }

    override fun inject(fragment: ParcelStampCountryListFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    override fun injectAddressFuzzySearch() {
    }

    override fun injectSalutationDialog() {
    }

    override fun inject2() {
    }

    override fun injectAddressRedirection(fragment: AddressRedirectionFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    /**
     * languagesProvider is the only field set; no analytics value is assigned.
     */
    override fun inject(fragment: PhoneDialogFragment) {
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
    }

    override fun injectIxrerexSuccessFragment(fragment: IxrerexSuccessFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    /**
     * Only authenticationHandler is set, with no analytics value.
     */
    override fun injectAccountDeletionFragment(fragment: AccountDeletionFragment) {
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    override fun injectShipmentSaveFragment(fragment: ShipmentSaveFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    override fun injectWhatIsNewFragment(fragment: WhatIsNewFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.launcher = appComponent.helperProvider.get()
    }

    override fun injectConsentFragment(fragment: ConsentFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.consentHandler = appComponent.consentHandlerProvider.get()
    }

    override fun injectSuccessFragment(fragment: IdentificationSuccessFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    override fun injectEventsFragment(fragmentShipment: ShipmentEventsFragment) {
        fragmentShipment.analytics = appComponent.consentRepositoryProvider.get()
        fragmentShipment.languagesProvider = appComponent.languagesProviderProvider.get()
    }

    override fun injectCollectionServicePlaceFragment(fragment: CollectionServicePlaceFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.storageLocationHandler = appComponent.storageLocationHandlerProvider.get()
    }

    override fun inject(fragment: ParcelStampDetermineSizeFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    /**
     * helper and languagesProvider are filled by two separate get() calls on
     * languagesProviderProvider; whether they hold the same object depends on that provider's
     * scoping in AppComponent.
     */
    override fun inject(fragment: CollectionServiceOrderFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.appConfigViewModel = AppComponent.provideAppConfigRepository(appComponent)
        fragment.helper = appComponent.languagesProviderProvider.get()
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        fragment.navigator = AddressMapper()
    }

    override fun inject(fragment: ParcelStampRecipientAddressFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        // Third user of provider.get(); it receives the same controller as MapFragment and
        // ShipmentRedirectBranchSelectionFragment when all three are injected through one
        // component instance.
        fragment.markerManager = provider.get()
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
    }

    /**
     * Five fields; this overload is chosen for ShipmentDetailFragment, while the
     * injectDetailFragment taking ShipmentRedirectLocationFragment sets only three, so the
     * argument's static type decides which set is written.
     */
    override fun injectDetailFragment(fragment: ShipmentDetailFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        fragment.storageLocationHandler = appComponent.storageLocationHandlerProvider.get()
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
        fragment.appConfigViewModel = AppComponent.provideAppConfigRepository(appComponent)
    }

    override fun injectIntroductionFragment(fragment: IntroductionFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        fragment.activityLauncher = appComponent.helperProvider.get()
    }

    override fun injectDeclarationFragment(fragment: IxrerexDeclarationOfConsentFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    override fun injectWebIdAustriaFragment(fragment: WebIdAustriaFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        // Here the provideAppConfigRepository result goes into appConfigHandler instead of
        // appConfigViewModel, from the same call the other methods make.
        fragment.appConfigHandler = AppComponent.provideAppConfigRepository(appComponent)
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    override fun getHiltInternalFactoryFactory(): FragmentViewModelFactories.InternalFactoryFactory {
        // Builds Hilt's InternalFactoryFactory on each call from config.keys() and a new
        // ViewModelComponentBuilderImpl made from config.context and config.scope; Hilt uses that
        // key set to decide which ViewModel classes its factory creates and which fall back to the
        // default factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(config.keys(), ViewModelFactoryProvider(config.context, config.scope))
    }

    override fun inject(fragment: ParcelStampRecipientLocationFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.accessibility = appComponent.userBrowserProvider.get()
        fragment.maintenanceHandler = AppComponent.provideMaintenanceHandler(appComponent)
    }

    override fun inject(fragment: RegistrationSuccessFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    override fun inject(fragment: ParcelStampSelectSizeDialogFragment) {
        // sizeSettings is filled from languagesProviderProvider; nothing else, analytics included,
        // is set for this dialog.
        fragment.sizeSettings = appComponent.languagesProviderProvider.get()
    }

    /**
     * Expression body returning Unit: reset clears nothing and does not replace provider, so the
     * shared MapMarkerController survives a call.
     */
    override fun reset() = Unit

    override fun injectEditPersonalDataFragment(fragment: EditPersonalDataFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    /**
     * Reads the same two sources as the RegistrationSuccessFragment overload, plus
     * languagesProvider.
     */
    override fun inject(fragment: EcommerceThanksFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    /** The redirect location screen: the same fields as the locations tab it is built on. */
    override fun injectDetailFragment(fragment: ShipmentRedirectLocationFragment) {
        // maintenanceHandler is obtained by calling AppComponent.provideMaintenanceHandler on each
        // injection instead of through a Provider's get().
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.accessibility = appComponent.userBrowserProvider.get()
        fragment.maintenanceHandler = AppComponent.provideMaintenanceHandler(appComponent)
    }
    /**
     * Generic Provider whose get() constructs a new MapMarkerController on every call and casts it
     * to T, so it must be used with T as MapMarkerController, as the provider field does. Sharing
     * comes only from the DoubleCheck wrapper: used alone, two get() calls yield two controllers.
     */
    class DefaultProvider<T> : Provider<T> {
        override fun get(): T {
            return MapMarkerController() as T
        }
    }
}
