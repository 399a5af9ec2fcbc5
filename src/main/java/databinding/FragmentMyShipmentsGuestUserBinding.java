/*
 * Gives the guest version of the shipments screen typed references to its header, list and try-out
 * button, under a LinearLayout root. Both inflate overloads end in bind. bind looks all three
 * views up, checks them together, and passes them to the private constructor, so a binding it
 * returns never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagHeaderView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.R;

/** View binding of R.layout.fragment_my_shipments_guest_user: my shipments for a guest: the header with its close button, the list and the try-out button. */
public final class FragmentMyShipmentsGuestUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PagHeaderView header;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final PagButtonView shipmentTryOutBtn;

    private FragmentMyShipmentsGuestUserBinding(@NonNull LinearLayout rootView, @NonNull PagHeaderView header, @NonNull EpoxyRecyclerView recyclerView, @NonNull PagButtonView shipmentTryOutBtn) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.shipmentTryOutBtn = shipmentTryOutBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyShipmentsGuestUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller adds getRoot() to a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyShipmentsGuestUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; the addView below attaches it only when asked and throws
        // if parent is null.
        View root = inflater.inflate(R.layout.fragment_my_shipments_guest_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyShipmentsGuestUserBinding bind(@NonNull View rootView) {
        // All three lookups run before the check. A failure names the layout, not which of the
        // three views was not found.
        PagHeaderView header = ViewBindings.findChildViewById(rootView, R.id.header);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        PagButtonView shipmentTryOutBtn = ViewBindings.findChildViewById(rootView, R.id.shipment_try_out_btn);
        if (header == null || recyclerView == null || shipmentTryOutBtn == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_my_shipments_guest_user));
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new FragmentMyShipmentsGuestUserBinding((LinearLayout) rootView, header, recyclerView, shipmentTryOutBtn);
    }
}
