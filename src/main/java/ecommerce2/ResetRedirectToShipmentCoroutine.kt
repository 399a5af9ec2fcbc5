/*
 * Clears the redirect-to-shipment preference flag by storing false.
 */
package ecommerce2

import at.post.ecommerce.viewmodel.CollectionServiceViewModel

internal suspend fun CollectionServiceViewModel.resetRedirectToShipmentCoroutine() {
    preferences.redirectToShipment.set(false)
}
