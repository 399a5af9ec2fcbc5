/*
 * Clears the stored shipment redirection by setting that preference to null.
 */
package ecommerce2

import at.post.ecommerce.viewmodel.CollectionServiceViewModel

internal suspend fun CollectionServiceViewModel.resetShipmentCoroutine() {
    preferences.shipmentRedirection.set(null)
}
