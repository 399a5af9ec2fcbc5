/*
 * Chaining setters for the maintenance card model: two click listeners, one setter that takes no
 * value, and the available maintenance state. Each setter returns the builder for the next call.
 */
package app.ui.epoxy;

import android.view.View;
import at.post.maintenance.config.MaintenanceHandler;

/**
 * Builder of CardMaintenanceModel: the setters that return it for chaining.
 */
public interface CardMaintenanceBuilder {
  CardMaintenanceBuilder setButtonOnClickListener(View.OnClickListener onClickListener);

  CardMaintenanceBuilder setCloseButtonOnClickListener(View.OnClickListener onClickListener);

  CardMaintenanceBuilder setMaintenanceCard();

  CardMaintenanceBuilder setMaintenanceState(MaintenanceHandler.MaintenanceState.Available state);
}
