/*
 * Ties the three views of the shipment events layout to typed fields. Both inflate overloads build
 * the layout and pass its root to bind. bind looks each view up by id and fails at once if one is
 * absent, so a binding never holds a null view. The fields are final and set only in the private
 * constructor, so a binding can only be had through inflate or bind.
 */
package databinding;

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
 * View binding of res/layout/fragment_shipment_events.xml: the toolbar and the pull-to-refresh list of all events of a shipment (ShipmentEventsFragment).
 */
public final class ShipmentEventsBinding implements ViewBinding {
    /**
     * The layout's root, reachable only through getRoot and typed as the CoordinatorLayout that
     * bind casts it to.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar shipmentDetailToolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private ShipmentEventsBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar shipmentDetailToolbar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.shipmentDetailToolbar = shipmentDetailToolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /** The pull-to-refresh of the list, under the name the events observer uses. */
    @NonNull
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShipmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShipmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the parent only supplies
        // layout params and the view is added by hand below. When attachToParent is true the
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_shipment_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShipmentEventsBinding bind(@NonNull View rootView) {
        // Each lookup searches the views below the root, not the root itself, and yields null
        // rather than throwing when an id is absent.
        MaterialToolbar shipmentDetailToolbar = ViewBindings.findChildViewById(rootView, R.id.shipment_detail_toolbar);
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (shipmentDetailToolbar == null || swipeRefresh == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_shipment_events));
        }
        // The root must be a CoordinatorLayout; any other root type throws ClassCastException
        // here.
        return new ShipmentEventsBinding((CoordinatorLayout) rootView, shipmentDetailToolbar, swipeRefresh, recyclerView);
    }
}
