/*
 * Under the handler's mutex, this adds the available maintenance's id to the stored set of
 * dismissed ids and posts Dismissed. Any other state returns with nothing changed.
 */
package at.post.maintenance.config

import kotlinx.coroutines.sync.withLock

suspend fun MaintenanceHandler.dismissMaintenanceCoroutine() = mutex.withLock {
    val activeState = this.maintenanceState.value
        as? MaintenanceHandler.MaintenanceState.Available
        ?: return@withLock

    val dismissedMaintenanceIds = preferences.dismissedMaintenanceIds.get()
        ?.toMutableSet()
        ?: mutableSetOf()

    // A null id throws IllegalStateException before anything is saved or posted.
    dismissedMaintenanceIds.add(
        checkNotNull(activeState.id) { "Can't dismiss maintenance with invalid id" }
    )

    preferences.dismissedMaintenanceIds.set(dismissedMaintenanceIds)
    mutableMaintenanceState.postValue(MaintenanceHandler.MaintenanceState.Dismissed)
}
