package app.shipment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import at.post.app.ui.element.PagImageView;
import at.post.shipment.ui.model.UiShipment;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the shipment detail card; the six ShipmentDetailTitleDescriptionBinding fields
 * are included sections, each showing a label and a value.
 */
public abstract class ShipmentCardBinding extends androidx.databinding.ViewDataBinding {

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public UiShipment shipment;

    /**
     * Shown only when the shipment has an image.
     */
    public final MaterialCardView cardView;
    public final ShipmentDetailTitleDescriptionBinding measureSection;
    public final ShipmentDetailTitleDescriptionBinding weightSection;
    public final PagImageView iconView;
    public final ShipmentDetailTitleDescriptionBinding numberSection;
    public final ShipmentDetailTitleDescriptionBinding originalNumberSection;
    public final ShipmentDetailTitleDescriptionBinding productTypeSection;
    public final LinearLayout container;
    public final ShipmentDetailTitleDescriptionBinding shipperSection;

    // -----------------------------------------------------------------------
    // Class lifecycle
    // -----------------------------------------------------------------------

    public ShipmentCardBinding(Object bindingComponent,
                               View root,
                               MaterialCardView cardView,
                               ShipmentDetailTitleDescriptionBinding measureSection,
                               ShipmentDetailTitleDescriptionBinding weightSection,
                               PagImageView iconView,
                               ShipmentDetailTitleDescriptionBinding numberSection,
                               ShipmentDetailTitleDescriptionBinding originalNumberSection,
                               ShipmentDetailTitleDescriptionBinding productTypeSection,
                               LinearLayout container,
                               ShipmentDetailTitleDescriptionBinding shipperSection) {
        // Passes 6, matching the six included section bindings.
        super(bindingComponent, root, 6);
        this.cardView = cardView;
        this.measureSection = measureSection;
        this.weightSection = weightSection;
        this.iconView = iconView;
        this.numberSection = numberSection;
        this.originalNumberSection = originalNumberSection;
        this.productTypeSection = productTypeSection;
        this.container = container;
        this.shipperSection = shipperSection;
    }
}
