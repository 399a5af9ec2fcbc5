/*
 * Gives typed access to the save screen's views: a toolbar, two rows that each hold a radio
 * button, and the save button. inflate creates the tree without a parent, and bind resolves all
 * six views by id, throwing if any is absent. The two radio buttons sit in separate row layouts.
 * Which of them is checked is decided by the code using the binding, not here.
 */
package app.shipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

/**
 * View binding of res/layout/fragment_shipment_save.xml: the toolbar, the two rows that save the shipment
 * as received (inbound) or as sent (outbound), each with its radio button, and the save button
 * (ShipmentSaveFragment).
 */
public final class ShipmentSaveBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The whole inbound row, kept apart from its radio button, so the screen's code can reach both
     * the row and the button.
     */
    @NonNull
    public final LinearLayout inboundParent;
    @NonNull
    public final MaterialRadioButton buttonInbound;
    @NonNull
    public final LinearLayout outboundParent;
    @NonNull
    public final MaterialRadioButton buttonOutbound;
    @NonNull
    public final PagButtonView btnSave;

    private ShipmentSaveBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull LinearLayout inboundParent, @NonNull MaterialRadioButton buttonInbound,
            @NonNull LinearLayout outboundParent, @NonNull MaterialRadioButton buttonOutbound, @NonNull PagButtonView btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.inboundParent = inboundParent;
        this.buttonInbound = buttonInbound;
        this.outboundParent = outboundParent;
        this.buttonOutbound = buttonOutbound;
        this.btnSave = btnSave;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShipmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached; this class has no overload that takes one.
        return bind(inflater.inflate(R.layout.fragment_shipment_save, null, false));
    }

    @NonNull
    public static ShipmentSaveBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        LinearLayout inboundParent = ViewBindings.findChildViewById(rootView, R.id.inbound_parent);
        MaterialRadioButton buttonInbound = ViewBindings.findChildViewById(rootView, R.id.button_inbound);
        LinearLayout outboundParent = ViewBindings.findChildViewById(rootView, R.id.outbound_parent);
        MaterialRadioButton buttonOutbound = ViewBindings.findChildViewById(rootView, R.id.button_outbound);
        PagButtonView btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
        // All six lookups must succeed. A single missing id throws, and the message names only the
        // layout.
        if (toolbar == null || inboundParent == null || buttonInbound == null || outboundParent == null
                || buttonOutbound == null || btnSave == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_shipment_save));
        }
        // The layout root must be a CoordinatorLayout for this cast.
        return new ShipmentSaveBinding((CoordinatorLayout) rootView, toolbar, inboundParent, buttonInbound, outboundParent, buttonOutbound, btnSave);
    }
}
