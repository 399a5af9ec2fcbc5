/*
 * Stores the given place string in the view model's preferences.
 */
package ecommerce2

import at.post.ecommerce.viewmodel.CollectionServiceViewModel

internal suspend fun CollectionServiceViewModel.setOtherPlaceCoroutine(place: String) {
    preferences.place.set(place)
}
