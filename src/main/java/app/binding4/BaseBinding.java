package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.kotlin.CarouselItem;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base of the home carousel card's binding (epoxy_carousel_item): the colour banner, the description, the icon and
 * the title, with the two bound variables, the card's item and whether it is selected.
 */
public abstract class BaseBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout colorBanner;
    public final MaterialTextView descriptionView;
    /** The card's icon; hidden when the item has none. */
    public final ImageView buttonView;
    public final MaterialTextView titleView;

    /** Variable 18, the carousel item the card shows. */
    protected CarouselItem carouselItemValue;
    /** Variable 32, whether the card is the selected (taller) one. */
    protected Boolean selectedValue;

    protected BaseBinding(Object bindingComponent, View root, FrameLayout colorBanner,
            MaterialTextView descriptionView, ImageView buttonView, MaterialTextView titleView) {
        super(bindingComponent, root, 0);
        this.colorBanner = colorBanner;
        this.descriptionView = descriptionView;
        this.buttonView = buttonView;
        this.titleView = titleView;
    }

    /** The card observes no fields (its local field count is 0), so no field change asks for a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
