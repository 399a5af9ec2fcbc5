package app.shipment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import at.post.app.ui.element.PagButtonView;
import at.post.shipment.ui.model.UiShipment;

/**
 * Binding base for a shipment actions block: six detail sections, two buttons and a frame, driven
 * by flag, count, two click listeners and a shipment.
 */
public abstract class ShipmentActionsBinding extends androidx.databinding.ViewDataBinding {

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public final ShipmentDetailTitleDescriptionBinding firstDetail;
    public final PagButtonView primaryButton;
    public final PagButtonView secondaryButton;
    public final ShipmentDetailTitleDescriptionBinding secondDetail;
    public final ShipmentDetailTitleDescriptionBinding thirdDetail;
    public final ShipmentDetailTitleDescriptionBinding fourthDetail;
    public final ShipmentDetailTitleDescriptionBinding fifthDetail;
    public final FrameLayout frame;
    public final ShipmentDetailTitleDescriptionBinding sixthDetail;

    public Boolean flag;

    public View.OnClickListener firstClickListener;

    public Integer count;

    public View.OnClickListener secondClickListener;

    public UiShipment shipment;

    // -----------------------------------------------------------------------
    // Class lifecycle
    // -----------------------------------------------------------------------

    public ShipmentActionsBinding(Object bindingComponent,
                                  View root,
                                  ShipmentDetailTitleDescriptionBinding firstDetail,
                                  PagButtonView primaryButton,
                                  PagButtonView secondaryButton,
                                  ShipmentDetailTitleDescriptionBinding secondDetail,
                                  ShipmentDetailTitleDescriptionBinding thirdDetail,
                                  ShipmentDetailTitleDescriptionBinding fourthDetail,
                                  ShipmentDetailTitleDescriptionBinding fifthDetail,
                                  FrameLayout frame,
                                  ShipmentDetailTitleDescriptionBinding sixthDetail) {
        // Passes 6, matching the six included detail section bindings.
        super(bindingComponent, root, 6);
        this.firstDetail = firstDetail;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.fourthDetail = fourthDetail;
        this.fifthDetail = fifthDetail;
        this.frame = frame;
        this.sixthDetail = sixthDetail;
    }
}
