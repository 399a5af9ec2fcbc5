package app.binding4;

import android.view.View;

import at.post.app.ui.element.PagImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of the compact shipment item's binding (epoxy_my_shipment_compact_item): the delivery date and its prefix,
 * the status icon, the redirect marker, the subtitle and the title, with the bound shipment item.
 */
public abstract class ChipStatusInfoBindingBase extends androidx.databinding.ViewDataBinding {
    public final MaterialTextView deliveryDateText;
    public final ShapeableImageView statusIcon;
    public final PagImageView redirectedView;
    public final MaterialTextView deliveryDatePrefixText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /** Variable 132, the shipment item (app.kotlin.ShipmentItem) the row shows. */
    public Object viewModel;

    protected ChipStatusInfoBindingBase(Object bindingComponent, View root, MaterialTextView deliveryDateText,
            ShapeableImageView statusIcon, PagImageView redirectedView, MaterialTextView deliveryDatePrefixText,
            MaterialTextView subtitleText, MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.deliveryDateText = deliveryDateText;
        this.statusIcon = statusIcon;
        this.redirectedView = redirectedView;
        this.deliveryDatePrefixText = deliveryDatePrefixText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /** The row observes no fields, so no field change asks for a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
