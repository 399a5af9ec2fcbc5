/*
 * Abstract base for a shipment header data binding. The constructor takes views and included row
 * bindings that have already been resolved and keeps each one in a final field. Subclasses
 * implement the three abstract setters, which are the only members declared here that take the
 * loading, shipment and location values.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagTextView;
import at.post.location.ui.model.LocationItem;
import at.post.shipment.ui.model.UiShipment;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the shipment header binding. It holds the views and the loading, shipment and location
 * variables that subclasses bind.
 */
public abstract class ShipmentHeaderBindingBase extends ViewDataBinding {
    public final ImageView bannerView;
    /**
     * titleRow, statusRow, senderBlock and recipientBlock are included layout bindings rather than
     * plain views, so their content goes through those bindings.
     */
    public final DrawableTextBinding titleRow;
    public final TitleDescriptionBinding senderBlock;
    public final ImageView iconView;
    public final DrawableTextBinding statusRow;
    public final PagTextView postalCodeText;
    public final PagTextView cityText;
    public final MaterialToolbar toolbar;
    public final PagTextView countryText;
    public final PagTextView streetText;
    public final PagTextView dateText;
    public final TitleDescriptionBinding recipientBlock;
    /**
     * 0 equals View.VISIBLE.
     */
    public static final int VISIBLE_FLAG = 0;
    /**
     * These variables are not final and start as false and null until a subclass writes them.
     */
    public boolean loading;
    public UiShipment shipment;
    public LocationItem location;

    public abstract void setLoading(boolean z);

    public abstract void setShipment(@Nullable UiShipment Shipment);

    public abstract void setLocation(@Nullable LocationItem LocationItem);

    /**
     * The parameter order differs from the field order, so views must be passed by position
     * exactly as listed. Swapping two ImageViews or two PagTextViews still compiles but binds the
     * wrong view.
     */
    public ShipmentHeaderBindingBase(Object _bindingComponent, View _root,
                                     ImageView bannerView, ImageView iconView, DrawableTextBinding titleRow,
                                     TitleDescriptionBinding senderBlock,
                                     DrawableTextBinding statusRow, PagTextView postalCodeText,
                                     PagTextView cityText, MaterialToolbar toolbar, TitleDescriptionBinding recipientBlock, PagTextView streetText,
                                     PagTextView countryText, PagTextView dateText) {
        // 4 is the count passed to the base for observed fields; the fields themselves are not
        // shown here.
        super(_bindingComponent, _root, 4);
        this.bannerView = bannerView;
        this.iconView = iconView;
        this.titleRow = titleRow;
        this.senderBlock = senderBlock;
        this.statusRow = statusRow;
        this.postalCodeText = postalCodeText;
        this.cityText = cityText;
        this.toolbar = toolbar;
        this.recipientBlock = recipientBlock;
        this.streetText = streetText;
        this.countryText = countryText;
        this.dateText = dateText;
    }
}
