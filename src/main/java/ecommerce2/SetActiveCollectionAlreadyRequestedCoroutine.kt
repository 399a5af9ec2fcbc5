/*
 * Stores true in preferences to mark an active collection service.
 */
package ecommerce2

import at.post.ecommerce.viewmodel.CollectionServiceViewModel

internal suspend fun CollectionServiceViewModel.setActiveCollectionAlreadyRequestedCoroutine() {
    preferences.hasActiveCollectionService.set(true)
}
