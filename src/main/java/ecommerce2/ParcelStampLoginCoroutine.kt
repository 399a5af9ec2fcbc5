/*
 * Signs in through the parcel stamp view model's authentication handler.
 */
package ecommerce2

import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel

internal suspend fun ParcelStampFragmentViewModel.parcelStampLoginCoroutine() {
    authenticationHandler.signIn()
}
