/*
 * Gives typed access to the redirect place screen's views: the toolbar, the list, the free-text
 * field, the consent checkbox and the save button. Both inflate overloads end in bind, which
 * resolves all five views by id or throws. The screen can therefore use every field without null
 * checks. The binding only exposes the views; reading the text, the checkbox state or the chosen
 * list entry is left to the code using it.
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
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagCheckBoxView;
import at.post.app.ui.element.PagEditTextView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;

/**
 * View binding of res/layout/fragment_shipment_redirect_place.xml: the toolbar, the list of places to leave the parcel, the free text of another place, the consent box and the save button (ShipmentRedirectPlaceFragment).
 */
public final class FragmentShipmentRedirectPlaceBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar placeToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final PagEditTextView tvPlaceOther;
    @NonNull
    public final PagCheckBoxView cbAccept;
    @NonNull
    public final PagButtonView btnSave;

    /**
     * Private; bind is the only caller, and it passes views it has already checked.
     */
    private FragmentShipmentRedirectPlaceBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar placeToolbar, @NonNull EpoxyRecyclerView recyclerView, @NonNull PagEditTextView tvPlaceOther, @NonNull PagCheckBoxView cbAccept, @NonNull PagButtonView btnSave) {
        this.rootView = rootView;
        this.placeToolbar = placeToolbar;
        this.recyclerView = recyclerView;
        this.tvPlaceOther = tvPlaceOther;
        this.cbAccept = cbAccept;
        this.btnSave = btnSave;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShipmentRedirectPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShipmentRedirectPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot set to false lets the parent supply layout params
        // while attaching stays under this method's control. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_shipment_redirect_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShipmentRedirectPlaceBinding bind(@NonNull View rootView) {
        MaterialToolbar placeToolbar = ViewBindings.findChildViewById(rootView, R.id.place_toolbar);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        PagEditTextView tvPlaceOther = ViewBindings.findChildViewById(rootView, R.id.tv_place_other);
        PagCheckBoxView cbAccept = ViewBindings.findChildViewById(rootView, R.id.cb_accept);
        PagButtonView btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
        // All five ids must exist in the inflated layout. One missing view aborts with a message
        // that names only the layout.
        if (placeToolbar == null || recyclerView == null || tvPlaceOther == null || cbAccept == null || btnSave == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_shipment_redirect_place));
        }
        // The layout root must be a CoordinatorLayout for this cast.
        return new FragmentShipmentRedirectPlaceBinding((CoordinatorLayout) rootView, placeToolbar, recyclerView, tvPlaceOther, cbAccept, btnSave);
    }
}
