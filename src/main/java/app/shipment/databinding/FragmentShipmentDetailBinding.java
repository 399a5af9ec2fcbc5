/*
 * Wraps the shipment detail layout so screen code gets typed access to its views. Both inflate
 * overloads end in bind, which looks up each required child by id once and throws if any is
 * absent. Every field of a finished instance is therefore non-null. An instance holds nothing but
 * these view references.
 */
package app.shipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;

/**
 * View binding of res/layout/fragment_shipment_detail.xml: the toolbar (share and delete menu) and the
 * pull-to-refresh list of the shipment detail screen (ShipmentDetailFragment).
 */
public final class FragmentShipmentDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar shipmentDetailToolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * Private, so every instance has to come through bind and its null checks.
     */
    private FragmentShipmentDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar shipmentDetailToolbar,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.shipmentDetailToolbar = shipmentDetailToolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShipmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params for the root; attaching is done by
        // hand below. When attachToParent is true, parent must be non-null, because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.fragment_shipment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShipmentDetailBinding bind(@NonNull View rootView) {
        MaterialToolbar shipmentDetailToolbar = ViewBindings.findChildViewById(rootView, R.id.shipment_detail_toolbar);
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // A single failed lookup is enough to throw, and the message names the layout resource,
        // not which of the three ids was missing.
        if (shipmentDetailToolbar == null || swipeRefresh == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_shipment_detail));
        }
        // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
        // ClassCastException here.
        return new FragmentShipmentDetailBinding((CoordinatorLayout) rootView, shipmentDetailToolbar, swipeRefresh, recyclerView);
    }
}
