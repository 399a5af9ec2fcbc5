/*
 * Supplies a fixed deep-link routing table through NavigationRouteProvider, exposed as the shared
 * INSTANCE. getFragmentRoutes maps a navigation destination id to the routes it accepts. Each
 * route pairs a target name with a host and path pattern in which braces mark a placeholder, such
 * as {orderId}. getNavigationIds then maps some of those target names to other navigation ids.
 */
package app.di;

import at.post.app.R;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

import app.intent.NavigationRouteProvider;

public final class NavigationRoutes implements NavigationRouteProvider {
    /**
     * Holds no state, so one instance serves all callers.
     */
    @NotNull
    public static final NavigationRoutes INSTANCE = new NavigationRoutes();

    // Deep-link patterns handled by each navigation destination
    @Override
    @NotNull
    public final Map<Integer, Set<NavigationRouteProvider.NavigationRoute>> getFragmentRoutes() {
        // mainFragment takes 11 routes (one main, seven location, three profile) and
        // myOrderDetailsFragment takes one; both maps are built anew on each call.
        return MapsKt.mapOf(new Pair(Integer.valueOf(R.id.mainFragment), SetsKt.setOf(new NavigationRouteProvider.NavigationRoute("main_fragment", "internal/mainfragment"), new NavigationRouteProvider.NavigationRoute("location_fragment", "www.parcelco.example/filialfinder"), new NavigationRouteProvider.NavigationRoute("location_fragment", "www.parcelco.example/standortsuche"), new NavigationRouteProvider.NavigationRoute("location_fragment", "www.parcelco.example/suche/standortsuche"), new NavigationRouteProvider.NavigationRoute("location_fragment", "www.parcelco.example/en/suche/standortsuche"), new NavigationRouteProvider.NavigationRoute("location_fragment", "www.parcelco.example/privat_filialen_filalfinder"), new NavigationRouteProvider.NavigationRoute("location_fragment", "www.parcelco.example/sf/standortfinder?ids={ids}"), new NavigationRouteProvider.NavigationRoute("location_fragment", "www.parcelco.example/co/standortfinder?ids={ids}"), new NavigationRouteProvider.NavigationRoute("profile_fragment", "www.parcelco.example/fe_t/deliveries?deliveryId={deliveryId}"), new NavigationRouteProvider.NavigationRoute("profile_fragment", "www.parcelco.example/fe/deliveries?deliveryId={deliveryId}"), new NavigationRouteProvider.NavigationRoute("profile_fragment", "at.post.app://parcelco.example/profile"))), new Pair(Integer.valueOf(R.id.myOrderDetailsFragment), SetsKt.setOf(new NavigationRouteProvider.NavigationRoute("myOrdersFragment", "www.parcelco.example/order/details/{orderId}"))));
    }

    @Override
    @NotNull
    public final Map<String, Integer> getNavigationIds() {
        // Only location_fragment and profile_fragment appear here, so looking up main_fragment or
        // myOrdersFragment gives null.
        return MapsKt.mapOf(new Pair("location_fragment", Integer.valueOf(R.id.navigation_location)), new Pair("profile_fragment", Integer.valueOf(R.id.navigation_profile_sub)));
    }
}
