/*
 * Builds one Epoxy model for each bottom sheet option of the planning dialog and marks the option
 * whose id equals the dialog's selected item.
 */
package app.shipment.ui

import at.post.shipment.ui.ShipmentPlanningDialogFragment
import com.airbnb.epoxy.EpoxyController
import at.post.user.api.model.isIdentified

class PlanningOptionsModelsBuilder(private val activity: ShipmentPlanningDialogFragment):(EpoxyController)->Unit {
    override fun invoke(controller: EpoxyController) {
        activity.bottomSheetOptions.forEach { attributes ->
            val option = ShipmentPlanningOptionsBindingModel().apply {
                // The option id's enum name serves as the description.
                description(attributes.id.name)
                attributes(attributes)
                selected(attributes.id == activity.selectedItem)
                // The identification and lock hints show when the option asks for them and the
                // user is not identified; null userData counts as not identified.
                identificationNeeded(attributes.isIdentificationNeeded && activity.userData?.isIdentified() != true)
                lockShown(attributes.isLockShown && activity.userData?.isIdentified() != true)
            }
            controller.add(option)
        }
    }
}
