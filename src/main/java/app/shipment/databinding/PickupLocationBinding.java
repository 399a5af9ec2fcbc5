/*
 * Gives typed access to the pick-up location layout and wraps its nested location detail view in a
 * data binding of its own. inflate creates the tree without a parent. bind then looks up the
 * bottom sheet and the detail view and throws if either is absent. The detail view is handed to
 * LocationDetailBindingImpl, so callers reach the detail through locationDetail rather than
 * through this class.
 */
package app.shipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.LocationDetailBinding;
import app.binding2.LocationDetailBindingImpl;
import at.post.app.R;

/**
 * View binding of res/layout/fragment_pickup_location.xml: the map, and the bottom sheet holding the
 * location detail (layout_location_detail, data bound) of the pick-up location (PickUpLocationFragment).
 */
public final class PickupLocationBinding implements ViewBinding {
    /**
     * Also serves as the root that getRoot returns; unlike the other bindings, it is a public
     * field.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final FrameLayout bottomSheet;
    @NonNull
    public final LocationDetailBinding locationDetail;

    private PickupLocationBinding(@NonNull CoordinatorLayout coordinator, @NonNull FrameLayout bottomSheet,
            @NonNull LocationDetailBinding locationDetail) {
        this.coordinator = coordinator;
        this.bottomSheet = bottomSheet;
        this.locationDetail = locationDetail;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return coordinator;
    }

    @NonNull
    public static PickupLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_pickup_location, null, false));
    }

    @NonNull
    public static PickupLocationBinding bind(@NonNull View rootView) {
        FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet);
        View detail = ViewBindings.findChildViewById(rootView, R.id.location_detail);
        if (bottomSheet == null || detail == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_pickup_location));
        }
        // Each bind call creates a new detail binding over the found view, with a null binding
        // component. The root must be a CoordinatorLayout for the cast.
        return new PickupLocationBinding((CoordinatorLayout) rootView, bottomSheet, new LocationDetailBindingImpl(null, detail));
    }
}
