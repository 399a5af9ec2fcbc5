/*
 * Asks the parcel stamp repository for the size matching the three codes and writes the resulting
 * ViewState back to the view model.
 */
package at.post.ecommerce.viewmodel

import at.post.core.util.Resource
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel.ViewState

class DetermineParcelStampSizeLambda(
    private val model: ParcelStampFragmentViewModel,
    private val originCode: String,
    private val destinationCode: String,
    private val sizeCode: String
) {
    suspend operator fun invoke() {
        val result = model.parcelStampRepository.getParcelStampSize(originCode, destinationCode, sizeCode)
        // Any Resource that is neither Success nor Failure resets the screen to IdleState.
        model.value = when (result) {
            is Resource.Success -> ViewState.ShowDeterminedSize(result.value)
            is Resource.Failure -> ViewState.ErrorDetermineParcelStamp(result.error)
            else -> ViewState.IdleState
        }
    }
}
