/*
 * Declares the bindable state for a layout with no tracked observable fields: one click listener
 * and two nullable Boolean flags.
 */
package app.shipment.databinding;

import android.view.View;

public abstract class ClickFlagBinding extends androidx.databinding.ViewDataBinding {

    public View.OnClickListener clickListener;

    public Boolean firstFlag;

    public Boolean secondFlag;

    public ClickFlagBinding(Object obj, View root) {
        super(obj, root, 0);
    }
}
