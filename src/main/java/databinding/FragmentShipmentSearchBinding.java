/*
 * Gives the shipment search screen typed access to its CoordinatorLayout root, the app bar, the
 * toolbar inside it and the list. inflate builds the tree and defers to bind. bind finds the three
 * children by id once and refuses to build a binding unless all three are present. Holding the app
 * bar as well as the toolbar lets callers reach the bar itself, not only the toolbar it contains.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;

/**
 * View binding of res/layout/fragment_shipment_search.xml: the app bar with its toolbar and the list of the search screen (field, button, clipboard and error notes, camera) (ShipmentSearchFragment).
 */
public final class FragmentShipmentSearchBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Found by id like the other children, not taken from the root, even though it sits directly
     * under the root in this screen.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialToolbar shipmentSearchToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private FragmentShipmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar shipmentSearchToolbar, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.shipmentSearchToolbar = shipmentSearchToolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShipmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShipmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater only borrows layout params from the parent; attaching is
        // left to the next step.
        View root = inflater.inflate(R.layout.fragment_shipment_search, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent, or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShipmentSearchBinding bind(@NonNull View rootView) {
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
        MaterialToolbar shipmentSearchToolbar = ViewBindings.findChildViewById(rootView, R.id.shipment_search_toolbar);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // All three lookups run before this test, and a failure names only the layout, so the
        // maintainer must check each id in it.
        if (appBar == null || shipmentSearchToolbar == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_shipment_search));
        }
        // The root view is cast to CoordinatorLayout, so a layout with another root type throws
        // ClassCastException here.
        return new FragmentShipmentSearchBinding((CoordinatorLayout) rootView, appBar, shipmentSearchToolbar, recyclerView);
    }
}
