/*
 * Turns an inflated addresses layout, whose root must be a LinearLayout, into typed references to
 * its toolbar, pull-to-refresh container and list. The one-argument inflate delegates to the
 * three-argument one, which inflates and passes the view to bind. bind looks the three views up in
 * a fixed order and either builds the binding through the private constructor or throws. Each
 * field is final and set once, so a binding reflects the view tree as it was when bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;
import com.airbnb.epoxy.EpoxyRecyclerView;

/** View binding of R.layout.fragment_addresses: its root and the views that its screen looks up. */
public final class FragmentAddressesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar addressesInfoToolbar;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private FragmentAddressesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar addressesInfoToolbar, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.addressesInfoToolbar = addressesInfoToolbar;
        this.swipeToRefresh = swipeToRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching means the root gets no parent's layout parameters and
        // stays detached; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching by itself, so the root is added at most once.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressesBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the one shared throw below. id holds the id tried last, so
        // the message names the first view not found, in the order addresses_info_toolbar,
        // swipe_to_refresh, recycler_view; later ids are not searched.
        missingId: {
            id = R.id.addresses_info_toolbar;
            Toolbar addressesInfoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (addressesInfoToolbar == null) {
                break missingId;
            }
            id = R.id.swipe_to_refresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentAddressesBinding((LinearLayout) rootView, addressesInfoToolbar, swipeToRefresh, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
