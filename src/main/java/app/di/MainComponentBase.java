/*
 * Gathers the injector interfaces of the app's fragments and dialogs, plus Hilt's fragment entry
 * point for default ViewModel factories, into one abstract component type. A single component
 * object of this type can therefore act as the injector for each listed screen. The identification
 * base fragments show the flow: on attach each builds a FragmentComponentManager, takes its
 * component, and casts it to its own injector interface, such as
 * IdentificationErrorFragmentInjector. It then calls that interface's inject method once.
 */
package app.di;

import app.listeners.AddressFragmentInjector;
import app.listeners.AddressFuzzySearchInjector;
import app.listeners.AddressRedirectionInjector;
import app.listeners.AddressSelectionDialogInjector;
import app.listeners.CountryDialogInjector;
import app.observer.ConsentChildFragmentInjector;
import app.observer.ConsentDialogInjector;
import app.ecommerce.handlers.CollectionServiceOrderFragmentInjector;
import app.ecommerce.handlers.CollectionServicePlaceFragmentInjector;
import app.ecommerce.handlers.ECommerceCheckoutFragmentInjector;
import app.ecommerce.handlers.EcommercePaymentErrorFragmentInjector;
import app.ecommerce.handlers.MyOrderDetailsFragmentInjector;
import app.ecommerce.handlers.MyOrdersFragmentInjector;
import app.ecommerce.handlers.ParcelStampCountryListFragmentInjector;
import app.ecommerce.handlers.Resettable;
import app.ecommerce.handlers.ParcelStampDetermineSizeFragmentInjector;
import app.ecommerce.handlers.ParcelStampFragmentInjector;
import app.ecommerce.handlers.ParcelStampRecipientAddressFragmentInjector;
import app.ecommerce.handlers.ParcelStampRecipientLocationSearchFragmentInjector;
import app.ecommerce.handlers.ParcelStampPickerInjector;
import app.ecommerce.handlers.ParcelStampSelectSizeDialogFragmentInjector;
import app.ecommerce.handlers.ParcelStampSenderRecipientFragmentInjector;
import app.home.callbacks.HomeFragmentInjector;
import app.home.callbacks.NewsFragmentInjector;
import app.home.callbacks.NewsDetailFragmentInjector;
import app.home.callbacks.Callback;
import app.intro2.IntroFragmentInjector;
import app.intro2.IntroPagerFragmentInjector;
import app.intro2.IntroStepFragmentInjector;
import app.location.injection.MapFragmentInjector;
import app.location.listeners.LocationFilterFragmentInjector;
import app.location.listeners.LocationFragmentInjector;
import app.location.listeners.LocationSearchFragmentInjector;
import app.profile.handlers.AddressesFragmentInjector;
import app.profile.handlers.EditAddressFragmentInjector;
import app.profile.handlers.NotificationsFragmentInjector;
import app.profile.handlers.OnlineServiceFragmentInjector;
import app.profile.handlers.PersonalDataFragmentInjector;
import app.profile.handlers.ProfileFragmentInjector;
import app.profile.handlers.SalutationDialogInjector;
import app.dialog.hilt.InfoDialogInjector;
import app.dialog.hilt.PhoneDialogInjector;
import app.dialog.hilt.TitleDialogInjector;
import app.shipment.ui.ShipmentDetailFragmentInjector;
import app.shipment.ui.ShipmentEventsFragmentInjector;
import app.shipment.ui.ShipmentImageDetailFragmentInjector;
import app.shipment.ui.ShipmentPickUpCodeFragmentInjector;
import app.shipment.ui.FragmentInjector;
import app.shipment.ui.PlanningFragmentInjector;
import app.shipment.ui.RedirectBranchSelectionComponent;
import app.shipment.ui.RedirectDateFragmentInjector;
import app.shipment.ui.RedirectNeighborFragmentInjector;
import app.shipment.ui.PlaceFragmentInjector;
import app.shipment.ui.RedirectOverviewFragmentInjector;
import app.shipment.ui.SearchFragmentInjector;
import auth.msal.ResultKt;
import app.identification.IdentificationErrorFragmentInjector;
import app.identification.IdentificationProgressFragmentInjector;
import app.identification.IdentificationSuccessFragmentInjector;
import app.identification.IxrerexDeclarationFragmentInjector;
import app.identification.IxrerexSuccessFragmentInjector;
import app.identification.WebIdAustriaFragmentInjector;
import app.registration.hilt.RegistrationSuccessFragmentInjector;

/**
 * Six of the listed interfaces are the ones the identification base fragments cast to:
 * IdentificationErrorFragmentInjector, IdentificationProgressFragmentInjector,
 * IdentificationSuccessFragmentInjector, IxrerexDeclarationFragmentInjector,
 * IxrerexSuccessFragmentInjector and WebIdAustriaFragmentInjector. A Java cast to an interface
 * that the component's class does not implement throws ClassCastException. A new fragment base
 * built the same way therefore depends on its injector interface appearing in a component type
 * list such as this one.
 */
public abstract class MainComponentBase implements AddressFragmentInjector, AddressFuzzySearchInjector, AddressRedirectionInjector, AddressSelectionDialogInjector, CountryDialogInjector, ConsentChildFragmentInjector, ConsentDialogInjector, CollectionServiceOrderFragmentInjector, CollectionServicePlaceFragmentInjector, ECommerceCheckoutFragmentInjector, EcommercePaymentErrorFragmentInjector, MyOrderDetailsFragmentInjector, MyOrdersFragmentInjector, ParcelStampCountryListFragmentInjector, Resettable, ParcelStampDetermineSizeFragmentInjector, ParcelStampFragmentInjector, ParcelStampRecipientAddressFragmentInjector, ParcelStampRecipientLocationSearchFragmentInjector, ParcelStampPickerInjector, ParcelStampSelectSizeDialogFragmentInjector, ParcelStampSenderRecipientFragmentInjector, HomeFragmentInjector, NewsFragmentInjector, NewsDetailFragmentInjector, Callback, IntroFragmentInjector, IntroPagerFragmentInjector, IntroStepFragmentInjector, MapFragmentInjector, LocationFilterFragmentInjector, LocationFragmentInjector, LocationSearchFragmentInjector, AddressesFragmentInjector, EditAddressFragmentInjector, NotificationsFragmentInjector, OnlineServiceFragmentInjector, PersonalDataFragmentInjector, ProfileFragmentInjector, SalutationDialogInjector, InfoDialogInjector, PhoneDialogInjector, TitleDialogInjector, ShipmentDetailFragmentInjector, ShipmentEventsFragmentInjector, ShipmentImageDetailFragmentInjector, ShipmentPickUpCodeFragmentInjector, FragmentInjector, PlanningFragmentInjector, RedirectBranchSelectionComponent, RedirectDateFragmentInjector, RedirectNeighborFragmentInjector, PlaceFragmentInjector, RedirectOverviewFragmentInjector, SearchFragmentInjector, ResultKt, IdentificationErrorFragmentInjector, IdentificationProgressFragmentInjector, IdentificationSuccessFragmentInjector, IxrerexDeclarationFragmentInjector, IxrerexSuccessFragmentInjector, WebIdAustriaFragmentInjector, RegistrationSuccessFragmentInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
