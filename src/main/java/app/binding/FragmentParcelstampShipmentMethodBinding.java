/*
 * Binds the shipment method screen's layout: a toolbar, an info text and an Epoxy list under a
 * CoordinatorLayout root. The one-argument inflate delegates with no parent and no attaching. Both
 * routes end in bind, which fetches the three children in a fixed order and throws an exception
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of R.layout.fragment_parcelstamp_shipment_method: the delivery methods of a parcel stamp. */
public final class FragmentParcelstampShipmentMethodBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar parcelstampShipmentMethodToolbar;
    @NonNull
    public final PagTextView tvInfoButton;
    /**
     * Declared as EpoxyRecyclerView, so if the layout puts another view type under this ID, bind
     * fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private FragmentParcelstampShipmentMethodBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialToolbar parcelstampShipmentMethodToolbar, @NonNull PagTextView tvInfoButton,
            @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.parcelstampShipmentMethodToolbar = parcelstampShipmentMethodToolbar;
        this.tvInfoButton = tvInfoButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParcelstampShipmentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParcelstampShipmentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; attaching happens through
        // the addView below.
        View root = inflater.inflate(R.layout.fragment_parcelstamp_shipment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParcelstampShipmentMethodBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the ID that was not
        // found. Reaching the return means all three views were present.
        missingId: {
            id = R.id.parcelstamp_shipment_method_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_info_button;
            PagTextView tvInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentParcelstampShipmentMethodBinding((CoordinatorLayout) rootView, toolbar, tvInfoButton, recyclerView);
        }
        // Converts the int ID into its resource name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
