package maintenance

import app.base.RequirementsListener
import base.BaseRequirementsActivity

/**
 * Base of the maintenance and update screens, which name their own requirements in [getInjectors].
 */
abstract class BaseMaintenanceActivity : BaseRequirementsActivity() {

    abstract fun getInjectors(): Set<RequirementsListener.Requirement>

    final override fun getFeatures(): Set<RequirementsListener.Requirement> = getInjectors()
}
