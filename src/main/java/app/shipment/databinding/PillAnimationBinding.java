/*
 * Holds the views of a pill row that pairs a Lottie animation with a pill button and a divider,
 * plus an event item and a float progress as bindable values.
 */
package app.shipment.databinding;

import android.view.View;

import app.shipment.ui2.UiShipmentEvent;
import at.post.app.ui.element.PagPillButtonView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class PillAnimationBinding extends androidx.databinding.ViewDataBinding {
    public final LottieAnimationView animationView;
    public final View dividerView;
    public final PagPillButtonView pillButton;

    public UiShipmentEvent item;

    public float progress;

    /**
     * Takes the pill button before the divider, an order that differs from the field order.
     */
    public PillAnimationBinding(
            Object obj,
            View root,
            LottieAnimationView animationView,
            PagPillButtonView pagPillButtonView,
            View dividerView) {
        super(obj, root, 0);
        this.animationView = animationView;
        this.pillButton = pagPillButtonView;
        this.dividerView = dividerView;
    }
}
