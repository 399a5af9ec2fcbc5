/*
 * Signs in through the collection service view model's authentication handler.
 */
package ecommerce2

import at.post.ecommerce.viewmodel.CollectionServiceViewModel

internal suspend fun CollectionServiceViewModel.collectionLoginCoroutine() {
    authenticationHandler.signIn()
}
