/*
 * Base for the data binding of a list section. It holds three variables: a click listener, a list
 * of shipment events and a selected flag. It also holds four views: a container layout, a header
 * binding, and bindings for the start and end events.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.shipment.ui2.UiShipmentEvent;

import java.util.List;

// Classes ---------------------------------------------------------------------

public abstract class AbstractListBinding extends ViewDataBinding {

    // Properties --------------------------------------------------------------

    // variables
    public View.OnClickListener clickListener;
    public List<UiShipmentEvent> items;
    public boolean selected;
    // views
    public final LinearLayout container;
    public final ButtonBindingBase headerView;
    public final ShipmentEventBaseBinding endView;
    public final ShipmentEventBaseBinding startView;

    // Constructors ----------------------------------------------------------

    public AbstractListBinding(Object $bindingComponent, View $root, LinearLayout container, ButtonBindingBase headerView,
                               ShipmentEventBaseBinding endView, ShipmentEventBaseBinding startView) {
        // Three sets how many observable local fields the base class keeps listeners for.
        super($bindingComponent, $root, 3);
        this.container = container;
        this.headerView = headerView;
        this.endView = endView;
        this.startView = startView;
    }

}
