/*
 * Holds the view references of the shipment card layout and one UiShipment variable for a subclass
 * to bind. ShipmentDetailBindingImpl in this package maps the layout's views into an array and
 * hands nine of them to this constructor in a fixed order.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import at.post.app.ui.element.PagImageView;
import at.post.shipment.ui.model.UiShipment;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the shipment detail card; the six TextPairBinding fields
 * are included sections, each showing a label and a value.
 */
public abstract class ShipmentCardBinding extends androidx.databinding.ViewDataBinding {

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public UiShipment shipment;

    /**
     * The nine final view fields are assigned once in the constructor; the card, icon and
     * container are plain views, and the rest are child bindings.
     */
    public final MaterialCardView cardView;
    public final TextPairBinding measureSection;
    public final TextPairBinding weightSection;
    public final PagImageView iconView;
    public final TextPairBinding numberSection;
    public final TextPairBinding originalNumberSection;
    public final TextPairBinding productTypeSection;
    public final LinearLayout container;
    public final TextPairBinding shipperSection;

    // -----------------------------------------------------------------------
    // Class lifecycle
    // -----------------------------------------------------------------------

    public ShipmentCardBinding(Object bindingComponent,
                               View root,
                               MaterialCardView cardView,
                               TextPairBinding measureSection,
                               TextPairBinding weightSection,
                               PagImageView iconView,
                               TextPairBinding numberSection,
                               TextPairBinding originalNumberSection,
                               TextPairBinding productTypeSection,
                               LinearLayout container,
                               TextPairBinding shipperSection) {
        // The constructor only stores references. Tag clearing and registering the sections as
        // contained bindings happen in the subclass after this call returns.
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
