/*
 * Fans one requirements change out to two listeners, consent first and maintenance second, passing
 * each the same set of enabled requirements.
 */
package app.di

import app.base.RequirementsListener
import app.observer.ConsentActivityInjector
import at.post.maintenance.config.MaintenanceInjector

class CompositeInjector(
    val consentActivityInjector: ConsentActivityInjector,
    val maintenanceActivityInjector: MaintenanceInjector
) : RequirementsListener {

    override fun onRequirementsChanged(enabledInjectors: Set<RequirementsListener.Requirement>) {
        consentActivityInjector.onRequirementsChanged(enabledInjectors)
        maintenanceActivityInjector.onRequirementsChanged(enabledInjectors)
    }
}
