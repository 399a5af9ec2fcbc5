/*
 * When MAINTENANCE is among the enabled requirements, this observes updateInfo on the host
 * activity. As soon as an update is available, it replaces that activity with ForceUpdateActivity,
 * and it then asks the handler to refresh.
 */
package at.post.maintenance.config

import android.app.Activity
import android.content.Intent
import androidx.core.app.ComponentActivity
import app.base.RequirementsListener

class MaintenanceInjector(
    private val activity: Activity,
    private val maintenanceHandler: MaintenanceHandler
) :
    RequirementsListener {
    override fun onRequirementsChanged(enabledInjectors: Set<RequirementsListener.Requirement>) {
        if (enabledInjectors.contains(RequirementsListener.Requirement.MAINTENANCE)) {
            (activity as? ComponentActivity)?.let {

                maintenanceHandler.updateInfo.observe(it) { state ->
                    when (state) {
                        is MaintenanceHandler.UpdateInfo.Available -> {
                            activity.startActivity(Intent(activity, ForceUpdateActivity::class.java))
                            activity.finish()
                        }
                        else -> { }
                    }
                }

            }
            maintenanceHandler.refresh()
        }
    }
}
