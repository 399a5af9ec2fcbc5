/*
 * Declares the four views of a shipment info row (a ConstraintLayout root, an icon and two texts)
 * together with its click listener, expanded flag and UiShipment variables.
 * ShipmentInfoBindingImpl in this package maps the views and binds the variables.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import at.post.shipment.ui.model.UiShipment;

public abstract class ShipmentInfoBinding extends androidx.databinding.ViewDataBinding {

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public final ConstraintLayout rootLayout;

    public final PagImageView iconView;

    public final PagTextView titleView;

    public final PagTextView valueView;

    /**
     * Set by ShipmentInfoBindingImpl.setVariable under id 27; expanded and shipment use ids 50 and
     * 132.
     */
    public View.OnClickListener clickListener;

    public Boolean expanded;

    public UiShipment shipment;

    // -----------------------------------------------------------------------
    // Class lifecycle
    // -----------------------------------------------------------------------

    public ShipmentInfoBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, PagImageView iconView, PagTextView titleView, PagTextView valueView) {
        // 0 local fields, so ViewDataBinding tracks no observables for this row.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
