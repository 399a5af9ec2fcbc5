package app.shipment.ui;

import at.post.shipment.ui.ShipmentPlanningDialogFragment;

/**
 * Injects the members of a {@link ShipmentPlanningDialogFragment}.
 */
public interface PlanningFragmentInjector {

    /**
     * Called once per fragment instance from the Hilt base's onAttach.
     */
    void injectPlanningFragment(ShipmentPlanningDialogFragment fragment);

}
