/*
 * Under the handler's mutex, this stores an available force update's version as dismissed and
 * posts Dismissed. If no update is available, it returns without doing anything.
 */
package at.post.maintenance.config

import kotlinx.coroutines.sync.withLock

suspend fun MaintenanceHandler.dismissForceUpdateCoroutine() = mutex.withLock {
    val updateLink = this.updateInfo.value as? MaintenanceHandler.UpdateInfo.Available
        ?: return@withLock

    preferences.dismissedForceUpdateVersion.set(updateLink.version)
    mutableUpdateInfo.postValue(MaintenanceHandler.UpdateInfo.Dismissed)
}
