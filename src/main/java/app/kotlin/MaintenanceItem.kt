/*
 * Wraps an available maintenance state for display, with a click callback and a listener that are
 * both null until set.
 */
package app.kotlin

import android.view.View

import at.post.maintenance.config.MaintenanceHandler

data class MaintenanceItem(
    val maintenanceState: MaintenanceHandler.MaintenanceState.Available,
) {
    var onClick: (() -> Unit)? = null
    var clickListener: View.OnClickListener? = null
}
