/*
 * Keeps typed references to the neighbour form's views and wraps its five text fields in Input
 * objects that expose only their text. Both inflate overloads end in bind. Unlike the per-view
 * stops in the other bindings here, bind looks up all eight children first and then checks them
 * together, so a failure names the layout, not the missing view. The root must be a
 * CoordinatorLayout because bind casts it.
 */
package at.post.app.databinding;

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
import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;

/**
 * View binding of res/layout/fragment_shipment_redirect_neighbor.xml: the toolbar, the neighbour's name and address fields, the distance confirmation and the hand-over button (ShipmentRedirectNeighborFragment).
 */
public final class FragmentShipmentRedirectNeighborBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar shipmentDetailToolbar;
    @NonNull
    public final PagEditTextView etFirstname;
    @NonNull
    public final PagEditTextView etLastname;
    @NonNull
    public final PagEditTextView etStreet;
    @NonNull
    public final PagEditTextView etStreetNumber;
    @NonNull
    public final PagEditTextView etDoor;
    @NonNull
    public final PagCheckBoxView cbDistance;
    @NonNull
    public final PagButtonView btnHandOver;

    private FragmentShipmentRedirectNeighborBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar shipmentDetailToolbar, @NonNull PagEditTextView etFirstname, @NonNull PagEditTextView etLastname, @NonNull PagEditTextView etStreet, @NonNull PagEditTextView etStreetNumber, @NonNull PagEditTextView etDoor, @NonNull PagCheckBoxView cbDistance, @NonNull PagButtonView btnHandOver) {
        this.rootView = rootView;
        this.shipmentDetailToolbar = shipmentDetailToolbar;
        this.etFirstname = etFirstname;
        this.etLastname = etLastname;
        this.etStreet = etStreet;
        this.etStreetNumber = etStreetNumber;
        this.etDoor = etDoor;
        this.cbDistance = cbDistance;
        this.btnHandOver = btnHandOver;
    }

    /** One input of the form, as the neighbour click handler reads it: its text. */
    public static final class Input {
        @NonNull
        private final PagEditTextView view;

        /**
         * Package-private, so outside code gets Inputs only from the getters below.
         */
        Input(@NonNull PagEditTextView view) {
            this.view = view;
        }

        @NonNull
        public String getText() {
            // Read on each call from the wrapped field, so an Input kept around reflects later
            // edits.
            return view.getText();
        }
    }

    // The inputs under the names the neighbour click handler uses.
    @NonNull
    public Input getFirstnameInput() {
        // Each call builds a new Input around the same field, so two calls give different objects;
        // compare their text, not the Inputs. The toolbar, checkbox and button have no wrapper.
        return new Input(etFirstname);
    }

    @NonNull
    public Input getLastnameInput() {
        return new Input(etLastname);
    }

    @NonNull
    public Input getStreetInput() {
        return new Input(etStreet);
    }

    @NonNull
    public Input getStreetNumberInput() {
        return new Input(etStreetNumber);
    }

    @NonNull
    public Input getDoorNumberInput() {
        return new Input(etDoor);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShipmentRedirectNeighborBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShipmentRedirectNeighborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root is returned and bound. It is added to parent
        // only afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_shipment_redirect_neighbor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShipmentRedirectNeighborBinding bind(@NonNull View rootView) {
        // All eight lookups run even when an earlier one returned null; nothing is checked until
        // the test below.
        MaterialToolbar shipmentDetailToolbar = ViewBindings.findChildViewById(rootView, R.id.shipment_detail_toolbar);
        PagEditTextView etFirstname = ViewBindings.findChildViewById(rootView, R.id.et_firstname);
        PagEditTextView etLastname = ViewBindings.findChildViewById(rootView, R.id.et_lastname);
        PagEditTextView etStreet = ViewBindings.findChildViewById(rootView, R.id.et_street);
        PagEditTextView etStreetNumber = ViewBindings.findChildViewById(rootView, R.id.et_street_number);
        PagEditTextView etDoor = ViewBindings.findChildViewById(rootView, R.id.et_door);
        PagCheckBoxView cbDistance = ViewBindings.findChildViewById(rootView, R.id.cb_distance);
        PagButtonView btnHandOver = ViewBindings.findChildViewById(rootView, R.id.btn_hand_over);
        // One combined check: any null view throws, and the message gives only the layout's
        // resource name. To find which view is missing, check the locals above.
        if (shipmentDetailToolbar == null || etFirstname == null || etLastname == null || etStreet == null || etStreetNumber == null || etDoor == null || cbDistance == null || btnHandOver == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_shipment_redirect_neighbor));
        }
        // The cast throws a ClassCastException if the root of the layout is not a
        // CoordinatorLayout.
        return new FragmentShipmentRedirectNeighborBinding((CoordinatorLayout) rootView, shipmentDetailToolbar, etFirstname, etLastname, etStreet, etStreetNumber, etDoor, cbDistance, btnHandOver);
    }
}
