/*
 * Gives typed access to the redirect date screen's toolbar and list. Either inflate overload ends
 * in bind, which finds both views by id and throws if one is absent. A finished instance therefore
 * always holds two non-null views next to its CoordinatorLayout root.
 */
package app.shipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;

/**
 * View binding of res/layout/fragment_shipment_redirect_date.xml: the toolbar and the list of possible delivery dates (ShipmentRedirectDateFragment).
 */
public final class FragmentShipmentRedirectDateBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar shipmentRedirectDateToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * Private, so only bind creates instances, after its checks.
     */
    private FragmentShipmentRedirectDateBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar shipmentRedirectDateToolbar, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.shipmentRedirectDateToolbar = shipmentRedirectDateToolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShipmentRedirectDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: there is no container to derive layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShipmentRedirectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params here. Attaching happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shipment_redirect_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShipmentRedirectDateBinding bind(@NonNull View rootView) {
        MaterialToolbar shipmentRedirectDateToolbar = ViewBindings.findChildViewById(rootView, R.id.shipment_redirect_date_toolbar);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // The message names the layout resource, not which of the two ids failed.
        if (shipmentRedirectDateToolbar == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_shipment_redirect_date));
        }
        // Needs the layout root to be a CoordinatorLayout; otherwise the cast throws.
        return new FragmentShipmentRedirectDateBinding((CoordinatorLayout) rootView, shipmentRedirectDateToolbar, recyclerView);
    }
}
