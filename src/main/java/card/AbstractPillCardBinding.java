package card;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import at.post.app.ui.element.PagPillButtonView;

/**
 * Base of the event image card binding (res/layout/epoxy_shipment_detail_header_image.xml): the
 * pill, the card's root, the image, its background and the spacer, with the event bound to them.
 */
public abstract class AbstractPillCardBinding extends ViewDataBinding {
    public final PagPillButtonView pillButton;
    public final CoordinatorLayout rootLayout;
    public final ImageView imageView;
    public final View backgroundView;
    public final View spacer;

    public Object state;

    public AbstractPillCardBinding(Object bindingComponent, View root, PagPillButtonView pillButton,
                                   CoordinatorLayout rootLayout, ImageView imageView, View backgroundView, View spacer) {
        super(bindingComponent, root, 0);
        this.pillButton = pillButton;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.backgroundView = backgroundView;
        this.spacer = spacer;
    }
}
