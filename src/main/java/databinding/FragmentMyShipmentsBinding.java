/*
 * Gives the shipments screen typed references to thirteen views of its layout: the toolbar, a
 * HorizontalScrollView, seven pill buttons, the swipe-to-refresh container, the list, a
 * FrameLayout and a TextView. Both inflate overloads end in bind, which looks all thirteen up,
 * checks them in one condition, and passes them with the LinearLayout root to the private
 * constructor. Every field is final and non-null once bind returns, so screen code can use them
 * without null checks. The binding holds no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import at.post.app.ui.element.PagPillButtonView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;

/** View binding of R.layout.fragment_my_shipments: my shipments: the toolbar with search, filter and view, the filter chips with clear all, the pull-to-refresh list and the message shown when it is empty. */
public final class FragmentMyShipmentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar myShipmentsToolbar;
    @NonNull
    public final HorizontalScrollView svFilters;
    @NonNull
    public final PagPillButtonView chipClearAll;
    @NonNull
    public final PagPillButtonView chipOnTour;
    @NonNull
    public final PagPillButtonView chipDelivered;
    @NonNull
    public final PagPillButtonView chipReceive;
    @NonNull
    public final PagPillButtonView chipSend;
    @NonNull
    public final PagPillButtonView chipParcels;
    @NonNull
    public final PagPillButtonView chipLetters;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final FrameLayout emptyParent;
    @NonNull
    public final TextView emptyText;

    private FragmentMyShipmentsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar myShipmentsToolbar, @NonNull HorizontalScrollView svFilters, @NonNull PagPillButtonView chipClearAll, @NonNull PagPillButtonView chipOnTour, @NonNull PagPillButtonView chipDelivered, @NonNull PagPillButtonView chipReceive, @NonNull PagPillButtonView chipSend, @NonNull PagPillButtonView chipParcels, @NonNull PagPillButtonView chipLetters, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EpoxyRecyclerView recyclerView, @NonNull FrameLayout emptyParent, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.myShipmentsToolbar = myShipmentsToolbar;
        this.svFilters = svFilters;
        this.chipClearAll = chipClearAll;
        this.chipOnTour = chipOnTour;
        this.chipDelivered = chipDelivered;
        this.chipReceive = chipReceive;
        this.chipSend = chipSend;
        this.chipParcels = chipParcels;
        this.chipLetters = chipLetters;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyParent = emptyParent;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyShipmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does, only on request, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_shipments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyShipmentsBinding bind(@NonNull View rootView) {
        // The thirteen lookups are independent of one another, so their order does not matter, and
        // all of them run before anything is checked.
        MaterialToolbar myShipmentsToolbar = ViewBindings.findChildViewById(rootView, R.id.my_shipments_toolbar);
        HorizontalScrollView svFilters = ViewBindings.findChildViewById(rootView, R.id.sv_filters);
        PagPillButtonView chipClearAll = ViewBindings.findChildViewById(rootView, R.id.chip_clear_all);
        PagPillButtonView chipOnTour = ViewBindings.findChildViewById(rootView, R.id.chip_on_tour);
        PagPillButtonView chipDelivered = ViewBindings.findChildViewById(rootView, R.id.chip_delivered);
        PagPillButtonView chipReceive = ViewBindings.findChildViewById(rootView, R.id.chip_receive);
        PagPillButtonView chipSend = ViewBindings.findChildViewById(rootView, R.id.chip_send);
        PagPillButtonView chipParcels = ViewBindings.findChildViewById(rootView, R.id.chip_parcels);
        PagPillButtonView chipLetters = ViewBindings.findChildViewById(rootView, R.id.chip_letters);
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        FrameLayout emptyParent = ViewBindings.findChildViewById(rootView, R.id.empty_parent);
        TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
        // A single null anywhere fails the whole bind. The message gives only the layout's
        // resource name: if only chip_letters were absent, the message would name
        // fragment_my_shipments, not chip_letters, so finding the absent id means checking the
        // layout.
        if (myShipmentsToolbar == null || svFilters == null || chipClearAll == null || chipOnTour == null || chipDelivered == null || chipReceive == null || chipSend == null || chipParcels == null || chipLetters == null || swipeRefresh == null || recyclerView == null || emptyParent == null || emptyText == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_my_shipments));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout. The argument order
        // must match the constructor's parameter order, because seven of them share the
        // PagPillButtonView type, and a swap between them would still compile.
        return new FragmentMyShipmentsBinding((LinearLayout) rootView, myShipmentsToolbar, svFilters, chipClearAll, chipOnTour, chipDelivered, chipReceive, chipSend, chipParcels, chipLetters, swipeRefresh, recyclerView, emptyParent, emptyText);
    }
}
