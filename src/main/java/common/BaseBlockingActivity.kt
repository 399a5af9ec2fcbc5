package common

import app.base.RequirementsListener
import base.BaseRequirementsActivity

/**
 * Base of a screen that stays blocked until the requirements of [blockingStates] are met.
 */
abstract class BaseBlockingActivity : BaseRequirementsActivity() {

    abstract val blockingStates: Set<RequirementsListener.Requirement>

    final override fun getFeatures(): Set<RequirementsListener.Requirement> = blockingStates
}
