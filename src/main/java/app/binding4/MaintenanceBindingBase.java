/*
 * Abstract binding that holds the variables a maintenance layout binds: an available-maintenance
 * item and two click listeners, one for a button and one for closing.
 */
package app.binding4;

import android.view.View;

import at.post.maintenance.config.MaintenanceHandler;

public abstract class MaintenanceBindingBase extends androidx.databinding.ViewDataBinding {
    public MaintenanceHandler.MaintenanceState.Available maintenanceItem;
    public View.OnClickListener buttonClickListener;
    public View.OnClickListener closeClickListener;

    public MaintenanceBindingBase(Object component, View view) {
        super(component, view, 0);
    }
}
