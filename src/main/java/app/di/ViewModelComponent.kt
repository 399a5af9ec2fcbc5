/*
 * Builds, for one ViewModel scope, a provider for each screen ViewModel plus a cached Places
 * client provider, and exposes the ViewModel providers as a map keyed by fully qualified class
 * name. Every provider is a ViewModelSwitchingProvider that holds the app-wide AppComponent, this
 * component as its parent, and an index. Its get() picks a constructor by that index and pulls
 * each dependency from the AppComponent's providers or from helpers on the parent. Nothing is
 * built until get() is called, and each call builds a fresh ViewModel, while the Places client at
 * index 14 is memoized through DoubleCheck. The indices in the field initializers and the branches
 * of get() must stay in step, because a mismatch builds the wrong type behind unchecked casts and
 * only fails where the result is used.
 */
package app.di

import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import javax.inject.Provider
import selection.EmptyPlacesClient
import app.preferences2.EcoPreferences
import androidx.lifecycle.SavedStateHandle as UserRepository

import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel;
import at.post.addressselection.viewmodel.AddressSelectionViewModel;
import at.post.app.viewmodel.SplashViewModel;
import at.post.download.viewmodel.PdfDownloadViewModel;
import at.post.ecommerce.viewmodel.CollectionServiceViewModel;
import at.post.ecommerce.viewmodel.EcommerceThanksViewModel;
import at.post.ecommerce.viewmodel.MyOrdersViewModel;
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel;
import at.post.ecommerce.viewmodel.ParcelStampRecipientAddressFragmentViewModel;
import at.post.ecommerce.viewmodel.ParcelStampRecipientSelectLocationViewModel;
import at.post.home.viewmodel.HomeViewModel;
import at.post.home.viewmodel.MyShipmentViewModel;
import at.post.intro.viewmodel.ConsentViewModel;
import at.post.intro.viewmodel.IntroductionViewModel;
import at.post.location.viewmodel.BranchViewModel;
import at.post.location.viewmodel.LocationFilterViewModel;
import at.post.location.viewmodel.LocationSearchViewModel;
import at.post.location.viewmodel.LocationViewModel;
import at.post.network.ui.NoNetworkViewModel;
import at.post.profile.viewmodel.EditAddressViewModel;
import at.post.profile.viewmodel.EditPersonalDataViewModel;
import at.post.profile.viewmodel.NotificationViewModel;
import at.post.profile.viewmodel.ProfileViewModel;
import at.post.shared.AddressPreferences;
import at.post.shared.viewmodel.UserDataViewModel;
import at.post.shipment.ui.viewmodel.ShipmentDetailViewModel;
import at.post.shipment.ui.viewmodel.ShipmentLocationViewModel;
import at.post.shipment.ui.viewmodel.ShipmentPickUpViewModel;
import at.post.shipment.ui.viewmodel.ShipmentPlanningViewModel;
import at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel;
import at.post.shipment.ui.viewmodel.ShipmentRedirectDateViewModel;
import at.post.shipment.ui.viewmodel.ShipmentRedirectLocationViewModel;
import at.post.shipment.ui.viewmodel.ShipmentRedirectNeighborViewModel;
import at.post.shipment.ui.viewmodel.ShipmentRedirectPlaceViewModel;
import at.post.shipment.ui.viewmodel.ShipmentSearchViewModel;
import at.post.user.viewmodel.IdentificationViewModel;
import at.post.user.viewmodel.IxrerexSdkViewModel;
import at.post.user.viewmodel.RegistrationSuccessViewModel;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Objects;

/**
 * Takes the AppComponent that owns the shared dependencies. Constructing it creates all 38
 * switching providers at once, but each only stores its three constructor arguments and builds
 * nothing until asked.
 */
internal class ViewModelComponent(
  val component: AppComponent,
  userRepository: UserRepository,
) : ViewModelComponentBase() {
  /**
   * The index passed here selects the matching branch in ViewModelSwitchingProvider.get(), so 0
   * builds AddressFuzzySearchViewModel. The provider is not wrapped in DoubleCheck, so each get()
   * returns a new instance.
   */
  val addressFuzzySearchProvider:
  Provider<Any> =
    ViewModelSwitchingProvider(component,
        this, 0)

  val addressSelectionProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 1)

  val branchProvider: Provider<Any> =
      ViewModelSwitchingProvider(component, this, 2)

  val collectionServiceProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 3)

  val consentProvider: Provider<Any> =
      ViewModelSwitchingProvider(component, this, 4)

  val ecommerceThanksProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 5)

  val editAddressProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 6)

  val editPersonalDataProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 7)

  val homeProvider: Provider<Any> =
      ViewModelSwitchingProvider(component, this, 8)

  val identificationProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 9)

  val introductionProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 10)

  val ixrerexSdkProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 11)

  val locationFilterProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 12)

  // Cached so that all location searches share one PlacesClient
  val placesClientProvider: Provider<PlacesClient> =
      DoubleCheck.provider(ViewModelSwitchingProvider<PlacesClient>(component,
          this, 14))

  /**
   * Index 13 reads placesClientProvider only when its get() runs, not while it is being
   * constructed, so these two fields need no particular declaration order during construction.
   */
  val locationSearchProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 13)

  /**
   * Index 14 belongs to the Places client, so from here on each ViewModel's index is one more than
   * its position in the map below. LocationViewModel, for example, is entry 14 in the map and
   * index 15.
   */
  val locationProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 15)

  val myOrdersProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 16)

  val myShipmentProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 17)

  val noNetworkProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 18)

  val notificationProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 19)

  val parcelStampFragmentProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 20)

  val parcelStampRecipientAddressFragmentProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 21)

  val parcelStampRecipientSelectLocationProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 22)

  val pdfDownloadProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 23)

  val profileProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 24)

  val registrationSuccessProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 25)

  val shipmentDetailProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 26)

  val shipmentLocationProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 27)

  val shipmentPickUpProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 28)

  val shipmentPlanningProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 29)

  val shipmentPossibleRelocationsProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 30)

  val shipmentRedirectDateProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 31)

  val shipmentRedirectLocationProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 32)

  val shipmentRedirectNeighborProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 33)

  val shipmentRedirectPlaceProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 34)

  val shipmentSearchProvider:
  Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 35)

  val splashProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 36)

  /**
   * Index 37 is the highest branch in get(). A new ViewModel needs a new field here, a new branch
   * there, and a new map entry.
   */
  val userDataProvider: Provider<Any> =
      ViewModelSwitchingProvider(component,
          this, 37)

  /**
   * Returns the 37 ViewModel providers keyed by class name. The Places client provider is left out
   * because it yields a PlacesClient, not a ViewModel. The casts from Provider<Any> are unchecked
   * under erasure, so correctness rests on each key's provider index building exactly that class.
   */
  override fun viewModelProviders(): Map<String, Provider<ViewModel>> {
      // The expected size of 37 matches the put calls below, one for each index from 0 to 37
      // except 14.
      val builder =
          MapBuilder.newMapBuilder<String,
              Provider<ViewModel>>(
              37)
      // Keys are string literals rather than names derived from the class. Renaming or moving a
      // ViewModel class therefore means editing its key here too, or a lookup by the new name
      // finds nothing.
      builder.put("at.post.addressselection.viewmodel.AddressFuzzySearchViewModel",
          addressFuzzySearchProvider as Provider<ViewModel>)
      builder.put("at.post.addressselection.viewmodel.AddressSelectionViewModel",
          addressSelectionProvider as Provider<ViewModel>)
      builder.put("at.post.location.viewmodel.BranchViewModel",
          branchProvider as Provider<ViewModel>)
      builder.put("at.post.ecommerce.viewmodel.CollectionServiceViewModel",
          collectionServiceProvider as Provider<ViewModel>)
      builder.put("at.post.intro.viewmodel.ConsentViewModel",
          consentProvider as Provider<ViewModel>)
      builder.put("at.post.ecommerce.viewmodel.EcommerceThanksViewModel",
          ecommerceThanksProvider as Provider<ViewModel>)
      builder.put("at.post.profile.viewmodel.EditAddressViewModel",
          editAddressProvider as Provider<ViewModel>)
      builder.put("at.post.profile.viewmodel.EditPersonalDataViewModel",
          editPersonalDataProvider as Provider<ViewModel>)
      builder.put("at.post.home.viewmodel.HomeViewModel",
          homeProvider as Provider<ViewModel>)
      builder.put("at.post.user.viewmodel.IdentificationViewModel",
          identificationProvider as Provider<ViewModel>)
      builder.put("at.post.intro.viewmodel.IntroductionViewModel",
          introductionProvider as Provider<ViewModel>)
      builder.put("at.post.user.viewmodel.IxrerexSdkViewModel",
          ixrerexSdkProvider as Provider<ViewModel>)
      builder.put("at.post.location.viewmodel.LocationFilterViewModel",
          locationFilterProvider as Provider<ViewModel>)
      // Example: looking up this key yields locationSearchProvider. Its get() runs branch 13,
      // which calls placesClientProvider.get(). The first such call runs branch 14 and DoubleCheck
      // stores the client, and later calls return that same client.
      builder.put("at.post.location.viewmodel.LocationSearchViewModel",
          locationSearchProvider as Provider<ViewModel>)
      builder.put("at.post.location.viewmodel.LocationViewModel",
          locationProvider as Provider<ViewModel>)
      builder.put("at.post.ecommerce.viewmodel.MyOrdersViewModel",
          myOrdersProvider as Provider<ViewModel>)
      builder.put("at.post.home.viewmodel.MyShipmentViewModel",
          myShipmentProvider as Provider<ViewModel>)
      builder.put("at.post.network.ui.NoNetworkViewModel",
          noNetworkProvider as Provider<ViewModel>)
      builder.put("at.post.profile.viewmodel.NotificationViewModel",
          notificationProvider as Provider<ViewModel>)
      builder.put("at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel",
          parcelStampFragmentProvider as Provider<ViewModel>)
      builder.put("at.post.ecommerce.viewmodel.ParcelStampRecipientAddressFragmentViewModel",
          parcelStampRecipientAddressFragmentProvider as Provider<ViewModel>)
      builder.put("at.post.ecommerce.viewmodel.ParcelStampRecipientSelectLocationViewModel",
          parcelStampRecipientSelectLocationProvider as Provider<ViewModel>)
      builder.put("at.post.download.viewmodel.PdfDownloadViewModel",
          pdfDownloadProvider as Provider<ViewModel>)
      builder.put("at.post.profile.viewmodel.ProfileViewModel",
          profileProvider as Provider<ViewModel>)
      builder.put("at.post.user.viewmodel.RegistrationSuccessViewModel",
          registrationSuccessProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentDetailViewModel",
          shipmentDetailProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentLocationViewModel",
          shipmentLocationProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentPickUpViewModel",
          shipmentPickUpProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentPlanningViewModel",
          shipmentPlanningProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentPossibleRelocationsViewModel",
          shipmentPossibleRelocationsProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentRedirectDateViewModel",
          shipmentRedirectDateProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentRedirectLocationViewModel",
          shipmentRedirectLocationProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentRedirectNeighborViewModel",
          shipmentRedirectNeighborProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentRedirectPlaceViewModel",
          shipmentRedirectPlaceProvider as Provider<ViewModel>)
      builder.put("at.post.shipment.ui.viewmodel.ShipmentSearchViewModel",
          shipmentSearchProvider as Provider<ViewModel>)
      builder.put("at.post.app.viewmodel.SplashViewModel",
          splashProvider as Provider<ViewModel>)
      builder.put("at.post.shared.viewmodel.UserDataViewModel",
          userDataProvider as Provider<ViewModel>)
      // A new map is built on each call, but it always holds the same provider field instances.
      return builder.build()
  }

  /**
   * Creates a new AddressPreferences from the application context on every call, so the ViewModels
   * built by indices 0, 1, 24 and 37 each receive their own instance.
   */
  fun provideAddressPreferences(): AddressPreferences {
    return AddressPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.oneTrustHelper))
  }

  /**
   * Serves every binding in this component through one Provider class by switching on an integer
   * index. T is never verified, except by the unchecked cast on each returned value.
   */
  class ViewModelSwitchingProvider<T>(
    component: AppComponent,
    parent: ViewModelComponent,
    index: Int,
  ) : Provider<T> {
    val component: AppComponent

    val parent: ViewModelComponent

    /**
     * Fixed for the provider's lifetime and compared on every get() call.
     */
    val index: Int

    init {
      this.component = component
      this.parent = parent
      this.index = index
    }

    /**
     * Builds the object for index on every call and returns it cast to T. Results are cached only
     * where a field wraps the provider in DoubleCheck, as placesClientProvider does for 14.
     * Dependencies come through get() on the AppComponent's providers, so their scoping is decided
     * there.
     */
    override fun get(): T {
      when (index) {
        
        0 -> {
          return AddressFuzzySearchViewModel(component.addressRepositoryProvider.get(),
          parent.provideAddressPreferences(),
          component.clock.get()) as T;
        }
        
        1 -> {
          return AddressSelectionViewModel(component.authenticationHandler.get(),
          parent.provideAddressPreferences()) as T;
        }
        
        2 -> {
          return BranchViewModel(component.locationRepositoryFactory.get(),
          component.locationsPreferences.get()) as T;
        }
        
        // Builds a fresh EcoPreferences from the application context instead of taking one from a
        // provider. Branch 26 does the same, so the two ViewModels never share an instance.
        // parent.component is the same AppComponent as component, because the parent passes its
        // own to every switching provider.
        3 -> {
          return CollectionServiceViewModel(component.authenticationHandler.get(),
          component.notificationRepositoryProvider.get(), EcoPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(
            parent.component.oneTrustHelper))) as T;
        }
        
        4 -> {
          return ConsentViewModel(component.userPreferences.get()) as T;
        }
        
        5 -> {
          return EcommerceThanksViewModel(component.shipmentDetailApiProvider.get()) as T;
        }
        
        6 -> {
          return EditAddressViewModel(component.authenticationHandler.get(),
          component.addressRepositoryProvider.get()) as T;
        }
        
        7 -> {
          return EditPersonalDataViewModel(component.authenticationHandler.get(),
          component.addressRepositoryProvider.get(), component.userDataStore.get()) as T;
        }
        
        8 -> {
          return HomeViewModel(component.authenticationHandler.get()) as T;
        }
        
        9 -> {
          return IdentificationViewModel(component.authenticationHandler.get(),
          component.accountRepositoryProvider.get(), component.userPreferences.get()) as T;
        }
        
        10 -> {
          return IntroductionViewModel(component.userPreferences.get(), component.authenticationHandler.get(), component.whatIsNew.get()) as T;
        }
        
        11 -> {
          return IxrerexSdkViewModel(component.authenticationHandler.get(),
          component.userDataProvider.get()) as T;
        }
        
        12 -> {
          return LocationFilterViewModel(component.locationRepositoryFactory.get()) as T;
        }
        
        // Goes through the parent's cached provider instead of building a client inline, which is
        // what lets every LocationSearchViewModel from this component share one PlacesClient.
        13 -> {
          return LocationSearchViewModel(parent.placesClientProvider.get()) as T;
        }
        
        14 -> {
          // Reached through placesClientProvider, this branch runs at most once per
          // ViewModelComponent. Places.isInitialized() is therefore checked once, and a component
          // created before the Places SDK was initialized keeps the fallback client for its whole
          // lifetime.
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(
              component.oneTrustHelper)
          // Without an initialized Places SDK the fallback client is used
          val client: PlacesClient = if (Places.isInitialized()) Places.createClient(context) else EmptyPlacesClient
          // requireNonNull would throw NullPointerException with this message for a null client.
          // Both arms of the if above yield a PlacesClient, so the value passes straight through.
          return Objects.requireNonNull<PlacesClient>(client,
            "Cannot return null from a non-@Nullable @Provides method") as T;
        }
        
        // LocationViewModel, like branches 18, 21 and 22, takes no arguments and draws nothing
        // from the component.
        15 -> {
          return LocationViewModel() as T;
        }
        
        16 -> {
          return MyOrdersViewModel(component.shipmentDetailApiProvider.get()) as T;
        }
        
        17 -> {
          return MyShipmentViewModel(component.authenticationHandler.get(),
          component.shipmentRepository.get(), component.userPreferences.get()) as T;
        }
        
        18 -> {
          return NoNetworkViewModel() as T;
        }
        
        19 -> {
          return NotificationViewModel(component.pushHandler.get(), component.userPreferences.get()) as T;
        }
        
        20 -> {
          return ParcelStampFragmentViewModel(component.parcelStampRepositoryProvider.get(),
          component.notificationRepositoryProvider.get(), component.authenticationHandler.get()) as T;
        }
        
        21 -> {
          return ParcelStampRecipientAddressFragmentViewModel() as T;
        }
        
        22 -> {
          return ParcelStampRecipientSelectLocationViewModel() as T;
        }
        
        23 -> {
          return PdfDownloadViewModel(component.feedbackFactory.get()) as T;
        }
        
        // Combines a store from the component, a new AddressPreferences from the parent, and the
        // result of AppComponent.providePreferences called with this component. Whether that last
        // value is shared is decided in AppComponent, not here.
        24 -> {
          return ProfileViewModel(component.authenticationHandler.get(), component.userDataStore.get(),
          parent.provideAddressPreferences(), AppComponent.providePreferences(component)) as T;
        }
        
        25 -> {
          return RegistrationSuccessViewModel(component.authenticationHandler.get()) as T;
        }
        
        26 -> {
          return ShipmentDetailViewModel(component.shipmentRepository.get(),
          EcoPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(
            parent.component.oneTrustHelper)), component.authenticationHandler.get()) as T;
        }
        
        27 -> {
          return ShipmentLocationViewModel(component.locationRepositoryFactory.get()) as T;
        }
        
        28 -> {
          return ShipmentPickUpViewModel(component.locationRepositoryFactory.get()) as T;
        }
        
        29 -> {
          return ShipmentPlanningViewModel(component.shipmentRepository.get(),
          component.authenticationHandler.get()) as T;
        }
        
        30 -> {
          return ShipmentPossibleRelocationsViewModel(component.branch.get()) as T;
        }
        
        31 -> {
          return ShipmentRedirectDateViewModel(component.shipmentRepository.get(),
          component.authenticationHandler.get()) as T;
        }
        
        // Branches 32, 33 and 34 pass the same three dependencies in the same order; only the
        // constructed class differs.
        32 -> {
          return ShipmentRedirectLocationViewModel(component.shipmentRepository.get(),
          component.authenticationHandler.get(), AppComponent.providePreferences(component)) as T;
        }
        
        33 -> {
          return ShipmentRedirectNeighborViewModel(component.shipmentRepository.get(),
          component.authenticationHandler.get(), AppComponent.providePreferences(component)) as T;
        }
        
        34 -> {
          return ShipmentRedirectPlaceViewModel(component.shipmentRepository.get(),
          component.authenticationHandler.get(), AppComponent.providePreferences(component)) as T;
        }
        
        35 -> {
          return ShipmentSearchViewModel(component.shipmentRepository.get(),
          component.authenticationHandler.get()) as T;
        }
        
        // Reads userPreferences and whatIsNew from the same component providers as branch 10, so
        // the two ViewModels see the same instances only if those providers are scoped in
        // AppComponent.
        36 -> {
          return SplashViewModel(component.userPreferences.get(), component.whatIsNew.get()) as T;
        }
        
        // This is the last valid branch. Any other index falls to the else and throws an
        // AssertionError carrying the index, so index 38 throws AssertionError(38).
        37 -> {
          return UserDataViewModel(component.addressRepositoryProvider.get(),
          parent.provideAddressPreferences(), component.clock.get(),
          component.languagesProvider.get()) as T;
        }
        
        else -> throw AssertionError(index);
      }
    }
  }
}
