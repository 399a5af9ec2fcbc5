/*
 * Gives typed access to the delivery planning sheet's views: the close button, the option list and
 * the continue button under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the three views or throws, so every field of an instance is non-null. Nothing here sets
 * click handling or list content; that belongs to the code using the binding.
 */
package app.shipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import at.post.app.ui.element.PagButtonView;
import com.airbnb.epoxy.EpoxyRecyclerView;

import at.post.app.R;

/**
 * View binding of res/layout/fragment_shipment_planning.xml: the bottom sheet of the delivery planning with its close button, the list of options and the continue button (ShipmentPlanningDialogFragment).
 */
public final class ShipmentPlanningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton shipmentCloseBtn;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final PagButtonView shipmentContinueBtn;

    /**
     * Private; instances come only through bind.
     */
    private ShipmentPlanningBinding(@NonNull LinearLayout rootView, @NonNull ImageButton shipmentCloseBtn, @NonNull EpoxyRecyclerView recyclerView, @NonNull PagButtonView shipmentContinueBtn) {
        this.rootView = rootView;
        this.shipmentCloseBtn = shipmentCloseBtn;
        this.recyclerView = recyclerView;
        this.shipmentContinueBtn = shipmentContinueBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShipmentPlanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShipmentPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params. When attachToParent is true, parent must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_shipment_planning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShipmentPlanningBinding bind(@NonNull View rootView) {
        ImageButton shipmentCloseBtn = ViewBindings.findChildViewById(rootView, R.id.shipment_close_btn);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        PagButtonView shipmentContinueBtn = ViewBindings.findChildViewById(rootView, R.id.shipment_continue_btn);
        // One missing id is enough to throw, and the message names the layout, not the view.
        if (shipmentCloseBtn == null || recyclerView == null || shipmentContinueBtn == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_shipment_planning));
        }
        // Unlike the screens above, this layout's root must be a LinearLayout, or the cast throws.
        return new ShipmentPlanningBinding((LinearLayout) rootView, shipmentCloseBtn, recyclerView, shipmentContinueBtn);
    }
}
