/*
 * Data binding for the forced-update screen that holds the message text, header and button views
 * plus the current available-update state. It leaves applying that state to the concrete subclass.
 */
package app.maintenance2;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagHeaderView;
import at.post.app.ui.element.PagTextView;
import at.post.maintenance.config.MaintenanceHandler;

import androidx.databinding.ViewDataBinding;

public abstract class MaintenanceBinding extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;

    public MaintenanceHandler.UpdateInfo.Available maintenanceState;
    public final PagButtonView buttonView;
    public final PagHeaderView headerView;
    public final PagTextView messageView;

    public MaintenanceBinding(Object _bindingComponent, View _root, PagTextView messageView2, PagHeaderView headerView2, PagButtonView buttonView2) {
        // The 0 tells the base class there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.messageView = messageView2;
        this.headerView = headerView2;
        this.buttonView = buttonView2;
    }

    public abstract void setMaintenanceState(@Nullable MaintenanceHandler.UpdateInfo.Available updateLink);

    @androidx.annotation.NonNull
    public static MaintenanceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates activity_force_update with no parent, without attaching it, and with the
        // default binding component.
        return inflateInternal(inflater, at.post.app.R.layout.activity_force_update, null, false, null);
    }
}
