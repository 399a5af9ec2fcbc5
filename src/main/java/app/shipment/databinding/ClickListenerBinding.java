/*
 * Holds the click listener that CenteredIconButtonBinding stores through setVariable and reads
 * when it binds.
 */
package app.shipment.databinding;

import android.view.View;

public abstract class ClickListenerBinding extends androidx.databinding.ViewDataBinding {

    public View.OnClickListener clickListener;

    public ClickListenerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
