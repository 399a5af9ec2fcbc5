/*
 * Declares the view references and variable slots for a shipment actions layout: two
 * PagButtonViews, a FrameLayout and six included TextPairBinding sections, plus variables for a
 * flag, two click listeners, a count and a UiShipment. It holds no binding logic of its own. A
 * subclass must supply executeBindings, setVariable and the other methods that ViewDataBinding
 * leaves abstract.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import at.post.app.ui.element.PagButtonView;
import at.post.shipment.ui.model.UiShipment;

public abstract class ShipmentActionsBinding extends androidx.databinding.ViewDataBinding {

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public final TextPairBinding firstDetail;
    public final PagButtonView primaryButton;
    public final PagButtonView secondaryButton;
    public final TextPairBinding secondDetail;
    public final TextPairBinding thirdDetail;
    public final TextPairBinding fourthDetail;
    public final TextPairBinding fifthDetail;
    public final FrameLayout frame;
    public final TextPairBinding sixthDetail;

    /**
     * Variable fields start null; nothing in this class assigns them.
     */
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
                                  TextPairBinding firstDetail,
                                  PagButtonView primaryButton,
                                  PagButtonView secondaryButton,
                                  TextPairBinding secondDetail,
                                  TextPairBinding thirdDetail,
                                  TextPairBinding fourthDetail,
                                  TextPairBinding fifthDetail,
                                  FrameLayout frame,
                                  TextPairBinding sixthDetail) {
        // 6 is the local field count handed to ViewDataBinding, which sizes its table of observed
        // fields. The view fields below are then assigned once and never change.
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
