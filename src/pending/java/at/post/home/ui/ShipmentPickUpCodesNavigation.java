/*
 * Opens the pick-up codes view pager from the home screen with the shipments held in an
 * ErrorHolder. Each invocation reads the holder's current value and, when it is non-null,
 * navigates through the fragment's NavController with the toShipmentPickUpCodesViewPager
 * direction; a null value makes the call do nothing and still return Unit.
 */
package at.post.home.ui;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ErrorHolder;
import lambdas.LambdaBase;

import app.navigation.options.NavigationUtils;

public final class ShipmentPickUpCodesNavigation extends LambdaBase implements Function0 {
    public final ErrorHolder<ShipmentPickUpCodesViewPagerFragmentShipments> shipmentsHolder;
    public final HomeScreenFragment fragment;

    public ShipmentPickUpCodesNavigation(ErrorHolder<ShipmentPickUpCodesViewPagerFragmentShipments> shipmentsHolder, HomeScreenFragment homeScreenFragment) {
        super(0);
        this.shipmentsHolder = shipmentsHolder;
        this.fragment = homeScreenFragment;
    }

    @Override
    public final Object invoke() {
        ShipmentPickUpCodesViewPagerFragmentShipments shipmentPickUpCodesViewPagerFragmentShipments = this.shipmentsHolder.value;
        if (shipmentPickUpCodesViewPagerFragmentShipments != null) {
            NavigationUtils.navigate(FragmentKt.findNavController(this.fragment), HomeScreenFragmentDirections.Companion.toShipmentPickUpCodesViewPager(shipmentPickUpCodesViewPagerFragmentShipments));
        }
        return Unit.INSTANCE;
    }
}
