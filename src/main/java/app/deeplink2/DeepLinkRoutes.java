package app.deeplink2;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkRoutes {
    /**
     * The single shared instance; it holds no state, because all the data lives in the static
     * routes list. Fragment targets are plain strings that the compiler does not check, so
     * renaming or moving a fragment class without updating its string leaves the entry naming a
     * class that no longer exists. The list keeps the order it is written in, so put a new pattern
     * beside the others for the same fragment to keep the grouping by target.
     */
    @NotNull
    public static final DeepLinkRoutes INSTANCE = new DeepLinkRoutes();

    // Deep link patterns paired with the fully qualified name of the fragment that handles them.
    @NotNull
    public static final List<Pair<String, String>> routes = CollectionsKt.listOf(
            new Pair<>("http://internal/new-selection-fragment/", "at.post.addressselection.ui.AddressRedirectionFragment"),
            new Pair<>("http://internal/new-address-fragment/", "at.post.addressselection.ui.AddressRedirectionFragment"),
            new Pair<>("http://internal/new-fuzzy-search-fragment/", "at.post.addressselection.ui.AddressRedirectionFragment"),
            new Pair<>("http://internal/mainfragment", "at.post.app.MainFragment"),
            new Pair<>("http://www.mailcarrier.example/filialfinder", "at.post.app.MainFragment"),
            new Pair<>("http://www.mailcarrier.example/standortsuche", "at.post.app.MainFragment"),
            new Pair<>("http://www.mailcarrier.example/suche/standortsuche", "at.post.app.MainFragment"),
            new Pair<>("http://www.mailcarrier.example/en/suche/standortsuche", "at.post.app.MainFragment"),
            new Pair<>("http://www.mailcarrier.example/privat_filialen_filalfinder", "at.post.app.MainFragment"),
            new Pair<>("http://www.mailcarrier.example/sf/standortfinder?ids={ids}", "at.post.app.MainFragment"),
            new Pair<>("http://www.mailcarrier.example/co/standortfinder?ids={ids}", "at.post.app.MainFragment"),
            new Pair<>("http://www.mailcarrier.example/fe_t/deliveries?deliveryId={deliveryId}", "at.post.app.MainFragment"),
            new Pair<>("http://www.mailcarrier.example/fe/deliveries?deliveryId={deliveryId}", "at.post.app.MainFragment"),
            new Pair<>("at.post.app://mailcarrier.example/profile", "at.post.app.MainFragment"),
            new Pair<>("http://internal/collection_service", "at.post.ecommerce.ui.CollectionServiceOrderFragment"),
            new Pair<>("at.post.app://mailcarrier.example/collectionService/payment?success=true", "at.post.ecommerce.ui.EcommerceThanksFragment"),
            new Pair<>("at.post.app://mailcarrier.example/collectionService/payment?success=false", "at.post.ecommerce.ui.EcommercePaymentErrorFragment"),
            new Pair<>("http://internal/my_orders", "at.post.ecommerce.ui.MyOrdersFragment"),
            new Pair<>("http://www.mailcarrier.example/order/details/{orderId}", "at.post.ecommerce.ui.MyOrderDetailsFragment"),
            new Pair<>("http://internal/parcelstamp", "at.post.ecommerce.ui.ParcelStampFragment"),
            new Pair<>("http://internal/my_shipments", "at.post.home.ui.MyShipmentsFragment"),
            new Pair<>("http://internal/personal-data", "at.post.profile.ui.PersonalDataFragment"),
            new Pair<>("http://internal/addresses", "at.post.profile.ui.AddressesFragment"),
            new Pair<>("http://internal/notifications", "at.post.profile.ui.NotificationsFragment"),
            new Pair<>("http://internal/logs", "at.post.profile.ui.logs.LogsFragment"),
            new Pair<>("http://internal/onlineservices", "at.post.profile.ui.OnlineServiceFragment"),
            new Pair<>("http://internal/shipment_search/", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/sendungsverfolgung.php?pnum1={shipmentId}", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/sendungsverfolgung", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/track/{shipmentId}", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/track", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/track/*", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/en/track", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/en/track_trace", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/en/track/{shipmentId}", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/Tnt", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/en/sv/track-and-trace-search", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/sv/sendungssuche?snr={shipmentId}", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/sv/sendungsdetails?snr={shipmentId}", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://www.mailcarrier.example/en/sv/item-details?snr={shipmentId}", "at.post.shipment.ui.ShipmentSearchFragment"),
            new Pair<>("http://internal/shipment_detail/", "at.post.shipment.ui.ShipmentDetailFragment"),
            new Pair<>("http://internal/shipment_pick_up_location/", "at.post.shipment.ui.ShipmentPickUpConsentLocationFragment"),
            new Pair<>("at.post.app://mailcarrier.example/app/userdelete?success=true", "at.post.user.authentication.AccountDeletionFragment"),
            new Pair<>("at.post.app://mailcarrier.example/app/confirmation?state=success", "at.post.user.registration.RegistrationSuccessFragment"),
            new Pair<>("at.post.privat://mailcarrier.example/app/confirmation?state=success", "at.post.user.registration.RegistrationSuccessFragment"),
            new Pair<>("at.post.app://mailcarrier.example/app/register?state=success&confirmed=false", "at.post.user.registration.RegistrationDoiFragment"),
            new Pair<>("at.post.privat://mailcarrier.example/app/register?state=success&confirmed=false", "at.post.user.registration.RegistrationDoiFragment"),
            new Pair<>("http://www.mailcarrier.example/app-link/sh/s/successfulregistration", "at.post.core.browser.AppLinkFragment"),
            new Pair<>("at.post.app://mailcarrier.example/app/logout", "at.post.user.authentication.LogoutFragment")
    );
}
